/*
 * Runs one town screen as a state machine over plain fields shared by two threads. keyPressed and
 * keyReleased on the event thread only write LastKey and key_pending; run() reads the key once per
 * frame, updates resources, buildings and armies, and calls repaint() and serviceRepaints() so
 * that paint() draws the same fields. Flag fields decide which overlay is visible and which keys
 * act: enter_rampart, rampart_build1, rampart_building1, rampart_buy1, rampart_buying1, cmenu,
 * resource_menu and info, and most key handlers test several of them together. Handlers run in a
 * fixed order within a frame, so one that changes a flag or cursor can let a later one react to
 * the same key unless it clears LastKey. Creature pictures go into anim, anim2 and anim3 only
 * while their dialogs are open and are dropped when those close, and upgradeCost() gives the
 * per-unit gold difference that guards a stack upgrade.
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



/**
 * Town screen for the rampart. It is a Canvas whose run() drives its own game loop. On the first
 * frame it loads the game state, either from the midlet's fields (launch_type 3) or from one
 * record store per field. After that, each frame handles at most one key, applies weekly growth,
 * loads pictures for the open screen, repaints and sleeps to hold FPS. Leaving the screen copies
 * the state back (launch_type 3) or saves the week, then hands control to the midlet through
 * mid.stop and mid.request.
 */
public class MyCanvas3 extends Canvas implements Runnable {
	
/**
 * run() keeps looping while this is false. The exit branch sets it to true after handing control
 * back to the midlet, and the loop ends the next time its condition is tested.
 */
public boolean stop = false;
/**
 * Owning midlet. It supplies launch_type, the picture and frame settings and, under launch_type 3,
 * the whole game state. It takes that state back on exit, receives the next screen through its
 * request and stop fields, and is destroyed when the 0 key is pressed.
 */
MainCl mid;
	/**
	 * Key code of the press waiting to be handled. keyPressed writes it, and run() tests it
	 * against every handler in order, then resets it to 0 at the end of the frame, so each frame
	 * acts on at most one key. A handler that sets it to 0 early hides that key from all later
	 * handlers in the same frame. Several handlers use this to stop a cursor moving twice on one
	 * press.
	 */
	int LastKey = 0;
	/**
	 * Set by keyPressed and cleared by run() at the end of the frame that handled the key. While
	 * it is true, keyReleased leaves LastKey alone, so a key that is released before run() reaches
	 * it still gets handled.
	 */
	boolean key_pending = false;
	/**
	 * Popup frame shared by the empty-slot message, the hero name message and the Please wait
	 * message; all three draw it at y 58, and the wait message is drawn last so it covers the
	 * others.
	 */
	Image message1;
	/**
	 * rampart_main_back is the town picture, drawn unless the build menu overlay is up.
	 * game_menu_main is the background of the resource summary that key 3 opens.
	 */
	Image rampart_main_back,game_menu_main;
	/**
	 * cursor marks buttons in the recruit dialog and in the unit window; cursor90 marks town
	 * spots, garrison and hero slots, and positions in the build menu.
	 */
	Image cursor,cursor90;
	/**
	 * rampart_build is the full-screen build menu overlay, and rampart_building is the background
	 * of the building card that key 9 opens from that menu.
	 */
	Image rampart_build, rampart_building;
	/**
	 * Resource icons for the cost line at the bottom of a building card. Each card places only the
	 * icons it needs, and most cards print the amounts below them as one string padded with
	 * spaces.
	 */
	Image building_wood,building_ore,building_crystal,building_gems,building_gold,building_mercury,building_sulfur;
	/**
	 * Town sprites, drawn over the background according to built flags and levels. build_true is
	 * the confirm button on a card whose building can be paid for now; build_true2 marks the
	 * recruit dialog when the chosen total is affordable.
	 */
	Image rampart_blacksmith, rampart_townhall, rampart_minguild, rampart_cityhall, rampart_capitol, rampart_grail, build_true, build_true2,
	rampart_halllevel2, rampart_halllevel3, rampart_citadel, rampart_castle, rampart_tavern, rampart_marketplace, 
	rampart_rsilo, rampart_densaplings, rampart_treasury, rampart_mageguild_lvl1, rampart_mageguild_lvl2,
	rampart_mageguild_lvl3, rampart_mageguild_lvl4, rampart_mageguild_lvl5;
	/**
	 * Dwelling sprites for state 1. Tiers 3 and 5 swap this sprite for the upgraded one at state
	 * 2, while the other tiers keep it drawn underneath the upgraded sprite.
	 */
	Image rampart_11,rampart_12,rampart_13,rampart_14,rampart_15,rampart_16,rampart_17;
	/**
	 * Upgraded dwelling sprites for state 2, then rampart_buy, the background of the dwelling
	 * list, and rampart_buying, the background of the recruit dialog opened from that list.
	 */
	Image rampart_11upg,rampart_12upg,rampart_13upg,rampart_14upg,rampart_15upg,rampart_16upg,rampart_17upg,
	rampart_buy,rampart_buying;
	/**
	 * Hero portraits, the c1..c14 stack icons indexed by unit id, the unit window and its upgrade
	 * button, the build menu markers, the slider knob, and the luck and morale icons. anim, anim2,
	 * anim3 and cover are not loaded in the constructor. run() loads them while their dialog is
	 * open and sets them back to null when it closes, and paint checks each of them for null
	 * before drawing.
	 */
	Image hero1_town_icon, hero2_town_icon,c1_town_icon,c2_town_icon,c3_town_icon,c4_town_icon,c5_town_icon,c6_town_icon,
	c7_town_icon,c8_town_icon,c9_town_icon,c10_town_icon,c11_town_icon,c12_town_icon,c13_town_icon,c14_town_icon,
	unit_info,cmenu_upg,b_r,b_gr,b_go,slide,anim,anim2,anim3, cover, luck1b,luck2b,luck3b,morale0b,morale1b,
	morale2b,morale3b,morale_1b,morale_2b,morale_3b;
	/**
	 * Copied from mid at the top of every frame. A value of 3 makes run() exchange state with the
	 * midlet's fields. Any other value loads the state from record stores and saves only the week
	 * to them on exit.
	 */
	byte launch_type = 0;
	/**
	 * Picture mode, taken from mid only under launch_type 3. 0 shows no creature pictures, and 3
	 * uses single big pictures with a cover frame. Other values use sprite sheets, and only the
	 * value 1 adds the per-frame creature animation in the recruit dialog.
	 */
	byte anim_type = 1;
	/**
	 * When 1, paint prints the frame rate limit and the animation counter in the top left corner.
	 */
	int view_FPS = 0;
	/**
	 * Read from mid in the constructor: 1 turns full-screen mode on, 0 turns it off, and any other
	 * value leaves the Canvas default.
	 */
	int fullscreen = 1;
	/**
	 * BuildingResources
	 */
	int Wood= 0; //Дерево							
	/**
	 * Resource totals, Wood above included. Build handlers test each amount one below its cost
	 * before spending it, e.g. Wood > 4 before taking 5 wood. Recruiting spends Gold and, for tier
	 * 7, Crystal. The only gain in run() is the treasury's weekly tenth of Gold.
	 */
	int Mercury = 0;//Ртуть
	int Ore = 0; //Руда
	int Sulfur = 0; //Сера
	int Crystal = 0;//Кристаллы
	int Gems = 0;//Самоцветы
	int Gold = 0; //Золото
	/**
	 * 0 lets one building be bought. Every build handler requires 0 and sets it to 1, so the next
	 * building needs it cleared again. In run() only the -3 key clears it; otherwise a new value
	 * arrives only with state loaded from the midlet or from its record store.
	 */
	int day_build = 0;
	/**
	 * Current week number, loaded on the first frame. It is copied back on exit under launch_type
	 * 3, and it is the only field the record store path saves.
	 */
	int week = 1;
	/**
	 * Week for which growth was last applied. Growth runs in a frame where this differs from week
	 * and is positive, and every frame then sets it to week, so a change of week adds growth once.
	 * A value of 0 skips the growth for that change.
	 */
	int r_l_week = 1; //Неделя появления 14 unit`а рампарта
	/**
	 * вошли в замок или нет(для селекта)
	 */
	byte enter_rampart = 1;
	/**
	 * Hall level, 1 village hall to 4 capitol. Each hall build raises it by one and needs the
	 * level below, and paint and the resource summary choose pictures and texts from it. Key code
	 * -3 sets it to 4 directly.
	 */
	int rampart_hall_level = 1; 
	/**
	 * 0 is the plain fort. Each fort level has its own weekly growth table unless the grail is
	 * built, and the Capitol can only be built at level 2.
	 */
	int rampart_fort_level = 0; //1 = Citadel, 2 = Castle
	/**
	 * Town cursor codes: 1 to 6 are the town spots, 10 to 17 the garrison slots and 20 to 27 the
	 * hero slots. Other values draw no cursor. At 1, the build menu opens when rampart_build1 is
	 * 1.
	 * Town cursor: 1..6 are the buildings, 10..17 the garrison column and 20..27 the hero column.
	 */
	byte rampart_cursor_pos = 1;
	/**
	 * 1 while the build menu overlay is shown; key 5 on spot 1 sets it and key 7 clears it. While
	 * it is 1, paint hides the town background and shows green or gold markers on the menu cells.
	 */
	byte rampart_build1 = 0;
	/**
	 * Build menu cursor 1 to 17; 0 draws no cursor.
	 * 0 means the build menu is closed; 1..17 is the selected build position.
	 */
	byte rampart_build_cursor_pos = 0;
	/**
	 * Building card shown over the build menu. Key 9 copies the build cursor into it, so card
	 * numbers equal menu positions, and 0 means no card. While a card is open, key -6 builds that
	 * card's building if its guard passes, and key 7 closes the card.
	 */
	byte rampart_building1 = 0;
	/**
	 * Built flags for the buildings without levels: 0 missing, 1 built. They are read by
	 * prerequisites, by paint and, for the treasury, saplings and miners' guild, by weekly growth.
	 */
	int rampart_build_blacksmith = 0;
	int rampart_build_tavern = 0;
	/**
	 * Mage guild level, 0 to 5. Each level is built separately from card 4, level 2 and higher
	 * also cost the rare resources, and having any level unlocks the town's spot 2.
	 */
	int rampart_mageguild1 = 0;
	int rampart_build_marketplace = 0;
	int rampart_build_rsilo = 0;
	int rampart_build_densaplings = 0;
	int rampart_build_minguild = 0;
	int rampart_build_treasury = 0;
	/**
	 * Grail flag. In run() only the -3 key sets it, apart from loaded state. When it is 1 it
	 * replaces the three fort growth tables with the largest one and changes the resource summary
	 * text.
	 */
	int rampart_build_grail = 0;
	/**
	 * rampart_b11 has no initializer of its own, but as an int field it still starts at 0 like the
	 * others in this list.
	 * rampart_b11: Dwelling states: 0 not built, 1 built, 2 upgraded. rampart_b11 has no initializer, but as a
	 * field it starts at 0.
	 */
	int rampart_b11, rampart_b12 = 0, rampart_b13 = 0, rampart_b14 = 0, rampart_b15 = 0, 
	rampart_b16 = 0, rampart_b17 = 0;
	/**
	 * 1 once key 5 is pressed on spot 2. In the exit block at the top of the next frame it makes
	 * the midlet's next request 11.
	 */
	byte rampart_mageguild_enter = 0;
	/**
	 * Set to 1, 2 and 3 by key 5 on spots 3, 4 and 6. On exit, 1 requests screen 8, and both 2 and
	 * 3 request screen 15.
	 */
	byte marketplace_enter = 0;
	/**
	 * 1 while the dwelling list is open, from key 5 on spot 5 until key 7. The recruit animation
	 * counter advances only while this is 1, and closing the list frees its pictures.
	 */
	byte rampart_buy1 = 0;
	/**
	 * Dwelling shown in the list, 1 to 7, which is also the tier the recruit dialog buys. Keys 8
	 * and 2 step it while the dialog is closed, and key 7 resets it to 1.
	 */
	byte rampart_buy_pos = 0;
	/**
	 * Selects whose army, luck, morale and name are shown: 1 or 2.
	 * где находится герой
	 */
	int rampart_hero1in = 1; //0 - Перемещение Героя
	/**
	 * 1 while the recruit dialog is open over the list. Key 9 opens it only for a built dwelling;
	 * the cancel button and key 7 close it.
	 */
	byte rampart_buying1 = 0;
	/**
	 * rampart_cN_avil is the stock of tier N for sale and rampart_cN_rec the garrison count of
	 * that tier. Building a dwelling resets its stock to 10, or to 1 for tier 7, and weekly growth
	 * adds to it. A purchase moves the chosen count from the stock to the garrison.
	 */
	int rampart_c1_avil = 0;
	int rampart_c1_rec = 0;
	int rampart_c2_avil = 5;
	int rampart_c2_rec = 0;
	int rampart_c3_avil = 15;
	int rampart_c3_rec = 0;
	int rampart_c4_avil = 8;
	int rampart_c4_rec = 0;
	int rampart_c5_avil = 10;
	int rampart_c5_rec = 0;
	int rampart_c6_avil = 7;
	int rampart_c6_rec = 0;
	int rampart_c7_avil = 0;
	int rampart_c7_rec = 0;
	/**
	 * Garrison slot codes: slot n holds n for the base creature or n+7 for the upgraded one, so 1
	 * or 8 for the first slot. Any other value hides the slot.
	 * Centaurs
	 * rampart_posN is the unit id in garrison slot N: 0 empty, N base, N+7 upgraded.
	 * rampart_cN_rec is that slot's count, and rampart_cN_avil the stock offered for sale.
	 */
	int rampart_pos1 = 0; //POS - устанавливаемые параметры юнита
	/**
	 * Dwarves
	 */
	int rampart_pos2 = 0;
	/**
	 * Wood Elves
	 */
	int rampart_pos3 = 0;
	/**
	 * Pegasi
	 */
	int rampart_pos4 = 0;
	/**
	 * Dendroid Guards
	 */
	int rampart_pos5 = 0;
	/**
	 * Unicorns
	 */
	int rampart_pos6 = 0;
	/**
	 * Green Dragons
	 */
	int rampart_pos7 = 0;
	/**
	 * Recruit dialog button. 1 adds one to the chosen count, 2 takes one away, 3 chooses the whole
	 * stock, 4 buys and 5 cancels. # cycles through 1 to 5, and keys 2, 4, 6 and 8 move between
	 * buttons.
	 */
	byte rampart_buying_cursor = 1;
	/**
	 * The available and chosen counts shown in the recruit dialog. The available count also scales
	 * the slider, and 0 is handled separately.
	 * Working values of the open buying dialog, shared by all tiers: stock, chosen count and price
	 * of the chosen count.
	 */
	int rampart_cx_avil = 0;
	/**
	 * Chosen count. The + and - buttons keep it between 0 and rampart_cx_avil, the max button sets
	 * it to the stock, and cancel or key 7 reset it to 0.
	 */
	int rampart_cx_rec = 0;
	/**
	 * Base creature prices in gold, shown in the recruit dialog while the dwelling is at state 1.
	 * At state 2 the rampart_c8 to c14 prices are shown instead.
	 * Unit prices per tier. c1..c7 are the base tiers, and c8..c14 the upgraded tier N+7 of each.
	 * Upgrading a stack charges the difference, e.g. 90 - 70 = 20 per unit for tier 1.
	 */
	int rampart_c1_cost = 70;
	/**
	 * Base prices of tiers 2 to 7. The same fields feed rampart_cx_total, the price line in the
	 * dialog, and upgradeCost.
	 */
	int rampart_c2_cost = 120;
	int rampart_c3_cost = 200;
	int rampart_c4_cost = 250;
	int rampart_c5_cost = 350;
	int rampart_c6_cost = 850;
	int rampart_c7_cost = 2400;
	/**
	 * Upgraded prices, tiers 1 to 7 in order. upgradeCost subtracts the matching base price from
	 * each.
	 */
	int rampart_c8_cost = 90;
	int rampart_c9_cost = 150;
	int rampart_c10_cost = 225;
	int rampart_c11_cost = 275;
	int rampart_c12_cost = 425;
	int rampart_c13_cost = 950;
	int rampart_c14_cost = 4000;
	/**
	 * Gold price of the chosen count. It is recomputed every frame while the dialog is open as
	 * count times the tier's price for the dwelling state, e.g. 3 centaurs at 70 each gives 210.
	 */
	int rampart_cx_total = 0;

	
	/**
	 * A purchase sets this to 1, and every purchase handler requires 0, so one confirm buys
	 * exactly once. Cancel and key 7 reset it to 0 for the next purchase.
	 */
	byte rampart_buying_locker = 0; //0 - открыт, 1 - закрыт во что, 2 - закрыт в герой 1
	/**
	 * 1 shows the stack counts over the garrison and hero icons; key -2 sets it and key -1 clears
	 * it.
	 */
	byte rampart_view_stat = 0;
	
	/**
	 * Hero 1's army uses the garrison's coding: slot N holds 0, N or N+7, and the matching _number
	 * field is its count. Each code has its own row, so a stack moved between garrison and hero
	 * keeps its slot number. These initial values stay until the first frame loads the state.
	 */
	int hero1_pos1 = 0;
	int hero1_pos1_number = 0;
	int hero1_pos2 = 2;
	int hero1_pos2_number = 5;
	int hero1_pos3 = 3;
	int hero1_pos3_number = 3;
	int hero1_pos4 = 4;
	int hero1_pos4_number = 1;
	int hero1_pos5 = 5;
	int hero1_pos5_number = 1;
	int hero1_pos6 = 6;
	int hero1_pos6_number = 1;
	int hero1_pos7 = 7;
	int hero1_pos7_number = 1;
	
	/**
	 * Hero 2's army, with the same coding as hero 1. rampart_hero1in chooses which of the two
	 * armies is shown, traded with and inspected.
	 */
	int hero2_pos1 = 0;
	int hero2_pos1_number = 0;
	int hero2_pos2 = 2;
	int hero2_pos2_number = 5;
	int hero2_pos3 = 3;
	int hero2_pos3_number = 3;
	int hero2_pos4 = 4;
	int hero2_pos4_number = 1;
	int hero2_pos5 = 5;
	int hero2_pos5_number = 1;
	int hero2_pos6 = 6;
	int hero2_pos6_number = 1;
	int hero2_pos7 = 7;
	int hero2_pos7_number = 1;
	
	int hero1_morale = 0; //0 - Обычное состояние, 1 и -1 - хорошее/плохое
	int hero1_luck1 = 0; //"Удача" Гирой 1
	
	/**
	 * Hero 2's morale and luck, drawn in the unit window while rampart_hero1in is 2. paint has
	 * icons for morale -3 to 3 and for luck 1 to 3.
	 */
	int hero2_morale = 0;
	int hero2_luck1 = 0;
	
	/**
	 * Stats of unit 1, printed in the dwelling list and in the unit window. c1..c7 are the base
	 * units and c8..c14 the upgraded ones, the same ids as the slot codes.
	 */
	byte c1_attack = 5;
	byte c1_def = 3;
	byte c1_min_damage = 2;
	byte c1_max_damage = 3;
	byte c1_health = 8;
	byte c1_healthl = 1;
	byte c1_speed = 3;
	
	byte c2_attack = 6;
	byte c2_def = 7;
	byte c2_min_damage = 2;
	byte c2_max_damage = 4;
	byte c2_health = 20;
	byte c2_healthl = 1;
	byte c2_speed = 2;
	
	byte c3_attack = 9;
	byte c3_def = 5;
	byte c3_min_damage = 3;
	byte c3_max_damage = 5;
	byte c3_health = 15;
	byte c3_healthl = 1;
	byte c3_speed = 3;
	
	byte c4_attack = 9;
	byte c4_def = 8;
	byte c4_min_damage = 5;
	byte c4_max_damage = 9;
	byte c4_health = 30;
	byte c4_healthl = 1;
	byte c4_speed = 4;
	
	byte c5_attack = 9;
	byte c5_def = 12;
	byte c5_min_damage = 10;
	byte c5_max_damage = 14;
	byte c5_health = 55;
	byte c5_healthl = 1;
	byte c5_speed = 1;


	byte c6_attack = 15;
	byte c6_def = 14;
	byte c6_min_damage = 18;
	byte c6_max_damage = 22;
	byte c6_health = 90;
	byte c6_healthl = 1;
	byte c6_speed = 4;
	
	byte c7_attack = 18;
	byte c7_def = 18;
	byte c7_min_damage = 40;
	byte c7_max_damage = 50;
	/**
	 * Declared short rather than byte because 180 is above the byte maximum of 127; c14_health
	 * below is a short for the same reason, holding 250.
	 */
	short c7_health = 180;
	byte c7_healthl = 1;
	byte c7_speed = 5;

	byte c8_attack = 6;
	byte c8_def = 3;
	byte c8_min_damage = 2;
	byte c8_max_damage = 3;
	byte c8_health = 10;
	byte c8_healthl = 1;
	byte c8_speed = 4;
	
	byte c9_attack = 7;
	byte c9_def = 7;
	byte c9_min_damage = 2;
	byte c9_max_damage = 4;
	byte c9_health = 20;
	byte c9_healthl = 1;
	byte c9_speed = 3;
	
	byte c10_attack = 9;
	byte c10_def = 5;
	byte c10_min_damage = 3;
	byte c10_max_damage = 5;
	byte c10_health = 15;
	byte c10_healthl = 1;
	byte c10_speed = 4;
	
	byte c11_attack = 9;
	byte c11_def = 10;
	byte c11_min_damage = 5;
	byte c11_max_damage = 9;
	byte c11_health = 30;
	byte c11_healthl = 1;
	byte c11_speed = 6;
	
	byte c12_attack = 9;
	byte c12_def = 12;
	byte c12_min_damage = 10;
	byte c12_max_damage = 14;
	byte c12_health = 65;
	byte c12_healthl = 1;
	byte c12_speed = 2;
	
	byte c13_attack = 15;
	byte c13_def = 14;
	byte c13_min_damage = 18;
	byte c13_max_damage = 22;
	byte c13_health = 110;
	byte c13_healthl = 1;
	byte c13_speed = 5;
	
	byte c14_attack = 27;
	byte c14_def = 27;
	byte c14_min_damage = 40;
	byte c14_max_damage = 50;
	short c14_health = 250;
	byte c14_healthl = 1;
	byte c14_speed = 8;
	
	/**
	 * Popup state. 1 shows the empty message after key 9 on slot 10, and 2 shows the hero's name
	 * after key 9 on slot 20. The next key press closes it.
	 */
	byte info = 0;
	/**
	 * 1 once the Capitol is built. The Capitol handler requires 0, and once it is 1 the hall card
	 * shows the refusal text. It is copied to the midlet on exit.
	 */
	int capitol = 0;
	
	byte cmenu = 0; //0 - не включено, 1 - активировано
	/**
	 * Unit id of the stack in the unit window, 1 to 14. It selects the name, stats and picture.
	 * Only ids below 8 can be upgraded, and an upgrade adds 7 to it.
	 */
	int cmenu_number = 0;
	/**
	 * Count of the inspected stack. It is shown in the window and multiplied by the per-unit
	 * upgrade price, both for the gold check and for the charge.
	 */
	int cmenu_cnumber = 0;
	/**
	 * Button in the unit window. With key 5, 1 closes the window and 2 upgrades the stack; keys 4
	 * and 6 step between 1, 2 and 3.
	 */
	int cmenu_cursor = 1;
	/**
	 * Where the inspected stack lives: 1 garrison, 2 hero 1, 3 hero 2. The upgrade writes the new
	 * id back into that slot's field.
	 */
	int cmenu_xpos = 0;
	
	/**
	 * 1 while the resource summary is open. Key 3 opens it, and keys 1 and 7 close it and bring
	 * the town back.
	 */
	byte resource_menu = 0;
	
	/**
	 * run() never changes this; it is only written back to mid.castle on exit under launch_type 3.
	 */
	int castle = 1;
	/**
	 * 1 until the first frame loads the state, then 0, so loading runs once for this canvas.
	 */
	int income = 1;
	/**
	 * In run(), key 1 sets 1, which leaves for request 2, and entering a building sets 2. Any
	 * positive value makes the top of the next frame copy or save the state, pick the midlet's
	 * request and end the loop.
	 */
	int output = 0; //Если 10, то завершаем ход
	/**
	 * 1 shows the Please wait popup, from the key that starts leaving until the loop ends.
	 */
	int wait_log = 0;
	
	/**
	 * Recruit animation frame. It advances in each frame with no key while the list is open and
	 * wraps from 36 to 1, so after every frame it holds 1 to 35. paint picks the sheet cell from
	 * it.
	 */
	byte cycle = 1; //0 - закрыт, 1 - открыт
	/**
	 * Target frame rate: run() sleeps 1000/FPS ms minus the frame's own time. Under launch_type 3
	 * it comes from mid.FPS_castle, raised to at least 5, and keys -3 and -4 set it to 30.
	 */
	int FPS = 5;
	/**
	 * Unit id whose picture is in anim3. The picture is reloaded only when the window shows a
	 * different unit.
	 */
	int cmenu_number_set = 0;
	/**
	 * Dwelling whose big picture is in anim2 under picture mode 3. It is reset to 0 when the list
	 * closes, so the next opening reloads the picture.
	 */
	int buy_number_set = 0;


	
	
	/**
	 * Loads every fixed picture, then applies the midlet's screen mode and keeps the midlet
	 * reference. All the loads share one try, so a missing resource leaves that image and every
	 * later one null, and the empty catch lets construction carry on.
	 */
	public MyCanvas3(MainCl id1){
		// The order of loads matters only on failure: fields loaded before the failing resource
		// keep their images.
		try{
	        rampart_main_back = Image.createImage("/rampart_main_back.PNG");
	        cursor = Image.createImage("/cursor.PNG");
	        cursor90 = Image.createImage("/cursor90.PNG");
	        rampart_blacksmith = Image.createImage("/rampart_blacksmith.PNG");
	        rampart_citadel = Image.createImage("/rampart_citadel.PNG");
	        rampart_castle = Image.createImage("/rampart_castle.PNG");
	        rampart_townhall = Image.createImage("/rampart_townhall.PNG");
	        rampart_cityhall = Image.createImage("/rampart_cityhall.PNG");
	        rampart_capitol = Image.createImage("/rampart_capitol.PNG");
	        rampart_grail = Image.createImage("/rampart_grail.PNG");
	        rampart_tavern = Image.createImage("/rampart_tavern.PNG");
	        rampart_marketplace = Image.createImage("/rampart_marketplace.PNG");
	        rampart_rsilo = Image.createImage("/rampart_rsilo.PNG");
	        rampart_minguild = Image.createImage("/rampart_minguild.PNG");
	        rampart_densaplings = Image.createImage("/rampart_densaplings.PNG");
	        rampart_treasury = Image.createImage("/rampart_treasury.PNG");
	        rampart_halllevel2 = Image.createImage("/rampart_halllevel2.PNG");
	        rampart_halllevel3 = Image.createImage("/rampart_halllevel3.PNG");	  
	        rampart_mageguild_lvl1 = Image.createImage("/r_m1.PNG");
	        rampart_mageguild_lvl2 = Image.createImage("/r_m2.PNG");
	        rampart_mageguild_lvl3 = Image.createImage("/r_m3.PNG");
	        rampart_mageguild_lvl4 = Image.createImage("/r_m4.PNG");
	        rampart_mageguild_lvl5 = Image.createImage("/r_m5.PNG");
	        rampart_11 = Image.createImage("/rampart_11.PNG");
	        rampart_12 = Image.createImage("/rampart_12.PNG");
	        rampart_13 = Image.createImage("/rampart_13.PNG");
	        rampart_14 = Image.createImage("/rampart_14.PNG");
	        rampart_15 = Image.createImage("/rampart_15.PNG");
	        rampart_16 = Image.createImage("/rampart_16.PNG");
	        rampart_17 = Image.createImage("/rampart_17.PNG");
	        rampart_11upg = Image.createImage("/rampart_11upg.PNG");
	        rampart_12upg = Image.createImage("/rampart_12upg.PNG");
	        rampart_13upg = Image.createImage("/rampart_13upg.PNG");
	        rampart_14upg = Image.createImage("/rampart_14upg.PNG");
	        rampart_15upg = Image.createImage("/rampart_15upg.PNG");
	        rampart_16upg = Image.createImage("/rampart_16upg.PNG");
	        rampart_17upg = Image.createImage("/rampart_17upg.PNG");
	        rampart_build = Image.createImage("/rampart_build.PNG");
	        rampart_buy = Image.createImage("/rampart_buy.PNG");
	        rampart_buying = Image.createImage("/rampart_buying.PNG"); 
	        rampart_building = Image.createImage("/rampart_building.PNG");
	        building_wood = Image.createImage("/building_wood.PNG");
	        building_ore = Image.createImage("/building_ore.PNG"); 
	        building_crystal = Image.createImage("/building_crystal.PNG"); 
	        building_gems = Image.createImage("/building_gems.PNG"); 
	        building_gold = Image.createImage("/building_gold.PNG"); 
	        building_mercury = Image.createImage("/building_mercury.PNG"); 
	        building_sulfur = Image.createImage("/building_sulfur.PNG");
	        build_true = Image.createImage("/build_true.PNG");
	        build_true2 = Image.createImage("/build_true2.PNG");        
	        hero1_town_icon = Image.createImage("/hero1_town_icon.PNG");
	        hero2_town_icon = Image.createImage("/hero2_town_icon.PNG");
	        c1_town_icon = Image.createImage("/c1_t_icon.PNG"); 
	        c2_town_icon = Image.createImage("/c2_t_icon.PNG");  
	        c3_town_icon = Image.createImage("/c3_t_icon.PNG"); 
	        c4_town_icon = Image.createImage("/c4_t_icon.PNG"); 
	        c5_town_icon = Image.createImage("/c5_t_icon.PNG"); 
	        c6_town_icon = Image.createImage("/c6_t_icon.PNG"); 
	        c7_town_icon = Image.createImage("/c7_t_icon.PNG");
	        c8_town_icon = Image.createImage("/c8_t_icon.PNG");  
	        c9_town_icon = Image.createImage("/c9_t_icon.PNG");  
	        c10_town_icon = Image.createImage("/c10_t_icon.PNG");  
	        c11_town_icon = Image.createImage("/c11_t_icon.PNG");  
	        c12_town_icon = Image.createImage("/c12_t_icon.PNG");   
	        c13_town_icon = Image.createImage("/c13_t_icon.PNG");   
	        c14_town_icon = Image.createImage("/c14_t_icon.PNG");   
	        unit_info = Image.createImage("/unit_info.PNG");
	        cmenu_upg = Image.createImage("/cmenu_upg.PNG");
	        message1 = Image.createImage("/message1.PNG");
	        game_menu_main = Image.createImage("/game_menu_main.PNG");
	        b_r = Image.createImage("/b_r.PNG");
	        b_gr = Image.createImage("/b_gr.PNG");
	        b_go = Image.createImage("/b_go.PNG");   	        
	        slide= Image.createImage("/slide.PNG"); 
	        luck1b= Image.createImage("/luck1b.PNG");
	        luck2b= Image.createImage("/luck2b.PNG");
	        luck3b= Image.createImage("/luck3b.PNG");
	        morale0b= Image.createImage("/morale0b.PNG");
	        morale1b= Image.createImage("/morale1b.PNG");
	        morale2b= Image.createImage("/morale2b.PNG");
	        morale3b= Image.createImage("/morale3b.PNG");
	        morale_1b= Image.createImage("/morale_1b.PNG");
	        morale_2b= Image.createImage("/morale_2b.PNG");
	        morale_3b= Image.createImage("/morale_3b.PNG");
	}
		
        catch(IOException e){}
		
		// Both checks run against the same value, taken from mid, so at most one of them fires.
		fullscreen = id1.fullscreen;
		if(fullscreen == 1){setFullScreenMode(true);}
		if(fullscreen == 0){setFullScreenMode(false);}
		
		// The constructor itself reads only id1.fullscreen; run() and keyPressed use this
		// reference afterwards.
		this.mid = id1;
		
	}
	

	/**
	 * Draws the whole screen from the shared fields, in layers: town and armies, counts,
	 * buildings, cursors, build menu, dwelling list, recruit dialog, building cards, unit window,
	 * resource summary, then popups. Later layers cover earlier ones, so an overlay needs only its
	 * own flag to hide what is beneath. Anchor 20 is Graphics TOP|LEFT, 17 is TOP|HCENTER and 24
	 * is TOP|RIGHT.
	 */
	public void paint(Graphics g)
	{
	   // Fills a 176 by 220 area. All coordinates below assume that size, with x 88 as the
	   // horizontal centre used for titles.
	   g.fillRect(0, 0, 176, 220);
			    // White is used for all text. Only the resource summary switches to black for its
			    // lower band and then back to white.
			    g.setColor(255, 255, 255);
			    
			    // The town picture is skipped while the build menu is up, because the menu overlay
			    // is drawn over the full screen anyway.
			    if(enter_rampart>0&&rampart_build1==0){g.drawImage(rampart_main_back, 11, 0, 20 );}
			    // Portrait of hero 1 or 2 at the top of the hero column; no portrait for any other
			    // rampart_hero1in value.
			    if(enter_rampart>0&&rampart_hero1in==1){g.drawImage(hero1_town_icon, 25, 65, 20 );}
			    if(enter_rampart>0&&rampart_hero1in==2){g.drawImage(hero2_town_icon, 25, 65, 20 );}
            //============================гарнизон замка
			    if(rampart_c1_rec>0&&rampart_pos1==1&&enter_rampart>0){g.drawImage(c1_town_icon, 51, 82, 20 );}
			    // A garrison icon needs a count above 0 and one of the slot's own codes, N for the
			    // base unit or N+7 for the upgraded one. Both codes share a row, so slot 1 draws
			    // c1 for code 1 and c8 for code 8 at y 82.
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
			    // Hero army icons depend only on the slot code, not on its count, and sit at x 25,
			    // left of the garrison column at x 51.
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
			    // Same rows for hero 2. rampart_hero1in selects either this block or the one
			    // above, so only one army column is drawn.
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
			
				// Stack counts, shown after key -2. Garrison counts follow each slot's code, while
				// all seven hero counts are printed for the hero chosen by rampart_hero1in, empty
				// slots included.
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
                // Building sprites need enter_rampart to be exactly 1, so they disappear with the
                // resource summary. The drawing order settles overlaps; for example, the mage
                // guild and hall pictures come after the dwellings.
                if(rampart_fort_level==1&&enter_rampart==1){g.drawImage(rampart_citadel, 137, 33, 20 );}
				if(rampart_fort_level==2&&enter_rampart==1){g.drawImage(rampart_castle, 138, 34, 20 );}
				// The grail sprite is drawn before the hall and dwelling pictures, so those can
				// cover parts of it.
				if(rampart_build_grail==1&&enter_rampart==1){g.drawImage(rampart_grail, 130, 10, 20 );}
					// Each hall level draws two pictures, one on the street and one behind the
					// buildings; level 4 further down repeats the city hall pair and adds the
					// capitol.
					if(rampart_hall_level==2&&enter_rampart==1){g.drawImage(rampart_townhall, 88, 160, 20 );}
					if(rampart_hall_level==2&&enter_rampart==1){g.drawImage(rampart_halllevel2, 72, 85, 20 );}
					if(rampart_hall_level==3&&enter_rampart==1){g.drawImage(rampart_cityhall, 77, 160, 20 );}
					if(rampart_hall_level==3&&enter_rampart==1){g.drawImage(rampart_halllevel3, 107, 81, 20 );}
				if(rampart_build_blacksmith>0&&enter_rampart==1){g.drawImage(rampart_blacksmith, 124, 172, 20 );}
                // Tier 5 swaps between its base and upgraded sprites, like tier 3 below. The other
                // dwellings draw the base sprite for any state above 0 and add the upgraded sprite
                // on top at state 2.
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
				if(rampart_b11==2&&enter_rampart==1){g.drawImage(rampart_11upg, 89, 40, 20 );}
				if(rampart_b12==2&&enter_rampart==1){g.drawImage(rampart_12upg, 128, 2, 20 );}
                if(rampart_b13==2&&enter_rampart==1){g.drawImage(rampart_13upg, 121, 183, 20 );}
				if(rampart_b14==2&&enter_rampart==1){g.drawImage(rampart_14upg, 152, 91, 20 );}
                if(rampart_b16==2&&enter_rampart==1){g.drawImage(rampart_16upg, 126, 118, 20 );}
                if(rampart_b17==2&&enter_rampart==1){g.drawImage(rampart_17upg, 141, 177, 20 );}
                // Miners' guild and treasury sprites sit at the top right near tier 2's dwelling,
                // after it in drawing order.
                if(rampart_build_minguild>0&&enter_rampart==1){g.drawImage(rampart_minguild,  122, 8, 20 );}
				if(rampart_build_treasury>0&&enter_rampart==1){g.drawImage(rampart_treasury, 120, 1, 20 );}	
                // One mage guild picture per level from 1 to 5, each replacing the previous one;
                // level 5 sits 3 pixels lower than levels 2 to 4.
                if(rampart_mageguild1==1&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl1, 92, 133, 20 );}
                if(rampart_mageguild1==2&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl2, 95, 133, 20 );}								
				if(rampart_mageguild1==3&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl3, 95, 133, 20 );}
				if(rampart_mageguild1==4&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl4, 95, 133, 20 );}								
				if(rampart_mageguild1==5&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl5, 95, 136, 20 );}
				// At the capitol level the city hall pictures are drawn again and the capitol
				// sprite is drawn over them.
				if(rampart_hall_level==4&&enter_rampart==1){g.drawImage(rampart_cityhall, 77, 160, 20 );}
				if(rampart_hall_level==4&&enter_rampart==1){g.drawImage(rampart_capitol, 88, 151, 20);}
				if(rampart_hall_level==4&&enter_rampart==1){g.drawImage(rampart_halllevel3, 107, 81, 20 );}
				
				
				// Town spots: key 5 on 1 opens the build menu, on 2 the mage guild screen, on 3, 4
				// and 6 the screens reached through marketplace_enter 1, 2 and 3, and on 5 the
				// dwelling list. The # key skips 2, 3, 4 and 6 while the mage guild, marketplace,
				// tavern or blacksmith is missing.
				if(enter_rampart>0&&rampart_cursor_pos==1){g.drawImage(cursor90, 88, 188, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==2){g.drawImage(cursor90, 92, 153, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==3){g.drawImage(cursor90, 72, 69, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==4){g.drawImage(cursor90, 91, 78, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==5){g.drawImage(cursor90, 132, 73, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==6){g.drawImage(cursor90, 117, 179, 20 );}//cursor
                //===========реальным    рекрутам замка      
				
				if(enter_rampart>0&&rampart_cursor_pos==10){g.drawImage(cursor90, 52, 78, 20 );}//rampart_cursor_pos1_rec
                // Garrison arrows: 10 is the row above the stacks, and 11 to 17 are stack slots 1
                // to 7, 16 or 17 pixels apart.
                if(enter_rampart>0&&rampart_cursor_pos==11){g.drawImage(cursor90, 52, 94, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==12){g.drawImage(cursor90, 52, 113, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==13){g.drawImage(cursor90, 52, 129, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==14){g.drawImage(cursor90, 52, 146, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==15){g.drawImage(cursor90, 52, 163, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==16){g.drawImage(cursor90, 52, 180, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==17){g.drawImage(cursor90, 52, 197, 20 );}
				
				// Hero column arrows: 20 is the portrait and 21 to 27 army slots 1 to 7, at the
				// same heights as the garrison rows.
				if(enter_rampart>0&&rampart_cursor_pos==20){g.drawImage(cursor90, 26, 78, 20 );}//WAR TOWN HERO PROPPERTIES
				if(enter_rampart>0&&rampart_cursor_pos==21){g.drawImage(cursor90, 26, 94, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==22){g.drawImage(cursor90, 26, 113, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==23){g.drawImage(cursor90, 26, 129, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==24){g.drawImage(cursor90, 26, 146, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==25){g.drawImage(cursor90, 26, 163, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==26){g.drawImage(cursor90, 26, 180, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==27){g.drawImage(cursor90, 26, 197, 20 );}//cursor
				// The build menu also needs the town cursor still on spot 1. Key 7 clears
				// rampart_build1 and puts the cursor back to 1.
				if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1){g.drawImage(rampart_build, 0, 0, 20 );}
				
				// Arrows for build positions 1 to 17. The x values 146, 118, 89, 60 and 31 are the
				// menu's columns, and the position numbers follow the links of the key handlers
				// rather than the screen order.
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
                
				// Dwelling list: the background and the selected position number at (5,40). The
				// panels below add the name, dwelling name, stock and stats for that position.
				if(rampart_buy1==1){g.drawImage(rampart_buy, 0, 0, 20 );g.drawString(": "+String.valueOf(rampart_buy_pos), 5, 40, 20 );
// Base panel for a dwelling at state 0 or 1; the stock line appears only once it is built. Names
// are centred with anchor 17 and stats right-aligned at x 147 with anchor 24, while the minimum
// damage is left-aligned at x 120 so that minimum and maximum read as one range.
if(enter_rampart==1&&rampart_b11<2&&rampart_buy_pos==1){
	g.drawString("Centaurs", 88, 1, 17);
               	g.drawString("Centaur Stables", 88, 91, 17);
				if(rampart_b11>0){g.drawString("Avilable"+String.valueOf(rampart_c1_avil), 88, 108, 17);}
            	g.drawString(""+String.valueOf(c1_attack), 147, 124, 24);
                g.drawString(""+String.valueOf(c1_def), 147, 144, 24);
                g.drawString(""+String.valueOf(c1_min_damage), 120, 165, 20);
				g.drawString("-"+String.valueOf(c1_max_damage), 147, 165, 24);
                g.drawString(""+String.valueOf(c1_health), 147, 185, 24);
                g.drawString(""+String.valueOf(c1_speed), 147, 206, 24);}
				
			// Tier 2 panel with the c2 stats. Each tier has a base block for states below 2 and an
			// upgraded block for state 2, so exactly one panel is drawn for the chosen position.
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
				
		// Tier 4 panel. From here on the titles carry a trailing colon and space, which are
		// centred together with the name.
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
				
		// Tier 7 panel. c7_health is a short, but String.valueOf prints it the same way as the
		// byte stats.
		if(enter_rampart==1&&rampart_b17<2&&rampart_buy_pos==7){
	g.drawString("Green Dragons: ", 88, 1, 17);
               	g.drawString("Dragon Cliffs: ", 88, 91, 17);
				if(rampart_b17>0){g.drawString("Avilable"+String.valueOf(rampart_c7_avil), 88, 108, 17);}
				g.drawString(""+String.valueOf(c7_attack), 147, 124, 24);g.drawString(""+String.valueOf(c7_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c7_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c7_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c7_health), 147, 185, 24);g.drawString(""+String.valueOf(c7_speed), 147, 206, 24);}
				
				
				
				
				
				//******************************************
				if(enter_rampart==1&&rampart_b11==2&&rampart_buy_pos==1){
	// Upgraded panels at state 2 print the c8..c14 stats and always show the stock line, since the
	// dwelling is known to be built.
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
			
			// Sprite sheet mode: anim2 holds one 150 by 70 picture per dwelling, in rows 72 pixels
			// apart, with base pictures in the left column and upgraded ones from x 151. For
			// example, tier 3 upgraded reads the cell at (151, 144) and draws it at (13,17).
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
			
			// Big picture mode: anim2 already holds the single picture for this dwelling, loaded
			// by run() when the list position changed.
			if(rampart_buy1==1&&anim2!=null&&anim_type==3)
			{
				
			   g.drawImage(anim2, 13, 17, 20 );
				 
			}//end of animation check
			
		// Recruit dialog. The creature animation is drawn first, so the dialog background drawn
		// next frames it.
		if(rampart_buying1==1&&enter_rampart==1)
		{
			// anim is a grid of 100 by 120 frames, spaced 102 pixels across and 122 down, 9 per
			// row. Frame n is at column (n-1) mod 9 and row (n-1)/9, so cycle 12 is column 2, row
			// 1, source (204,122). For tier 1, column 7 is read 2 pixels further left.
			if(anim!=null&&anim_type==1)
			{
				
					 if(cycle==1){g.drawRegion(anim, 0, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==2){g.drawRegion(anim, 102*1, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==3){g.drawRegion(anim, 102*2, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==4){g.drawRegion(anim, 102*3, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==5){g.drawRegion(anim, 102*4, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==6){g.drawRegion(anim, 102*5, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==7){g.drawRegion(anim, 102*6, 0, 100, 120, 0, 0, 3, 20);}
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
			
	  	// Dialog background, then the stock, the chosen count and the total price. The animation
	  	// counter is also printed at (20,150).
	  	g.drawImage(rampart_buying, 0, 0, 20 );g.drawString(""+String.valueOf(cycle), 20, 150, 20 );
		g.drawString(""+String.valueOf(rampart_cx_avil), 59, 132, 20 );
		g.drawString(""+String.valueOf(rampart_cx_rec), 102, 132, 20 );
		g.drawString(""+String.valueOf(rampart_cx_total), 117, 107, 20 );
								
		// Slider knob from x 58 up to 106. 48000000/avil*rec/1000000 is about 48*rec/avil, so 5 of
		// 10 gives 24 and x 82. Dividing first keeps the product at most 48000000 while rec stays
		// at most avil. An empty stock uses the fixed position below instead, which avoids
		// dividing by 0.
		if(rampart_cx_avil>0){g.drawImage(slide,58+48000000/rampart_cx_avil*rampart_cx_rec/1000000,154, 20 );}
		if(rampart_cx_avil==0){g.drawImage(slide,58,154, 20 );}
		
			// Big picture mode draws the cover and the single picture over the dialog instead of
			// the frame animation.
			if(anim!=null&&anim_type==3)
			{
				 g.drawImage(cover, 2, 9, 20 );
				 g.drawImage(anim, 30, 40, 20 );
				 
			}//end of animation check
		}//end of animation redraw check
		// Unit price line: the base price at state 1 and the upgraded price at state 2, the same
		// prices run() multiplies into rampart_cx_total.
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
	 
	    // Affordable marker. It needs a non-zero total and Gold above total plus 1, e.g. Gold of
	    // at least 212 for a total of 210.
	    if(rampart_buying1==1&&enter_rampart==1&&rampart_cx_total<Gold-1&&rampart_cx_total>0){g.drawImage(build_true2, 68, 173, 20 );}
	    
	    // Arrows for dialog buttons 1 to 5: two on the upper row at y 162 and three on the lower
	    // row at y 187.
	    if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==1){g.drawImage(cursor, 122, 162, 20 );}// BUY OK  
        if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==2){g.drawImage(cursor, 53, 162, 20 );}// /BUY CANCEL 
        if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==3){g.drawImage(cursor, 58, 187, 20 );}
		if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==4){g.drawImage(cursor, 99, 187, 20 );}
        if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==5){g.drawImage(cursor, 144, 187, 20 );}
 						  
	//======================================================================билдинг меню и ее стата
				if(enter_rampart==1&&rampart_building1>0){g.drawImage(rampart_building, 0, 0, 20 );}
	
				// Blacksmith card, one of the cards drawn over the card background above. It costs
				// 5 wood and 1000 gold, the amounts the -6 handler takes.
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
				// Build availability, with the same test as the -6 handler. With the card open it
				// shows the confirm button; with only the menu open it puts a green marker on the
				// building's menu cell.
				if(enter_rampart==1&&day_build==0&&Wood>4&&Gold>999&&rampart_build_blacksmith==0){
				if(rampart_building1==1){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 169, 20 );}//строитьbuild
				}
				
		
        // Hall card for the next level: Town Hall costs 2500 gold, City Hall 5000 and Capitol
        // 10000, the amounts the hall handlers take.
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
				
				
		// Prerequisite text for the Town Hall: a tavern is needed, and the met text replaces it
		// once the tavern is built.
		if(rampart_build_tavern==0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==1)//таверна
	   {  
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Tavern", 21, 105, 20);}
				
		if(rampart_build_tavern==1&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==1)//таверна
	   {  
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
		   
		// Each missing City Hall prerequisite prints the same two lines at the same place, so
		// several missing ones simply overwrite each other.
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
		   
		   
		// City Hall met text, printed only when the tavern, blacksmith, marketplace and some mage
		// guild level are all present.
		if(rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace==1&&rampart_mageguild1>0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==2)
	   {  
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
		
		
		
    // This if has no braces, so it governs only the next if: the Castle requirement text is
    // printed while the fort is below level 2.
    if(rampart_fort_level<2)
		if(enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3)
	   {  
           g.drawString("Requires: Castle", 21, 94, 20);
		 }
		
		  // Capitol met text while capitol is 0, and the refusal text once a Capitol exists.
		  if(rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace==1&&rampart_mageguild1>0&&rampart_fort_level==2&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3&&capitol==0)
	   {  
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
		 if(rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace==1&&rampart_mageguild1>0&&rampart_fort_level==2&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3&&capitol==1)
	   {  
           g.drawString("Cannot build more", 21, 94, 20);
		   g.drawString("than one Capitol.", 21, 105, 20);}
		
		
		
		
		// Hall availability markers, one for each current level, with the same resource and
		// prerequisite tests as the three hall handlers in run().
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
			
		// The fort card reads the current fort level: citadel at 0, castle at 1.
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
		// Citadel availability: 5 ore and 2500 gold. Its menu marker shares cell (141,63) with the
		// castle marker and with the gold marker for a finished fort.
		if(enter_rampart==1&&day_build==0&&rampart_fort_level==0&&Gold>2499&&Ore>4){
				if(rampart_building1==5){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 63, 20 );}//строитьbuild
				}
			
		  // Castle card at fort level 1: 10 wood, 10 ore and 5000 gold. Three icons spread the
		  // cost line over the card.
		  if(enter_rampart==1&&rampart_building1==5&&rampart_fort_level==1)
	   {
		   g.drawString("Build Castle", 88, 4, 17);
           g.drawString("Allows to", 21, 59, 20);
		   g.drawString("struct.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_wood, 36, 141, 20 );
			g.drawImage(building_ore, 80, 141, 20 );
			g.drawImage(building_gold, 124, 141, 20 );
			g.drawString("10       10      5000", 36, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&rampart_fort_level==1&&Gold>4999&&Wood>9&&Ore>9){
				if(rampart_building1==5){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 63, 20 );}//строитьbuild
				}
			
			
			
			
			
		   // Tavern card: 5 wood and 500 gold, buildable once; the tavern unlocks the Town Hall
		   // and town spot 4.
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
		if(enter_rampart==1&&day_build==0&&Gold>499&&Wood>4&&rampart_build_tavern==0){
				if(rampart_building1==3){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 116, 20 );}//строитьbuild
				}
				
				
				
				
				
				
		
		
		  // Mage guild cards, one for each current level. Level 1 costs 5 wood, 5 ore and 2000
		  // gold. Levels 2 to 5 cost 5 wood, 5 ore, 1000 gold, and 4, 6, 8 or 10 each of mercury,
		  // sulfur, crystal and gems. Their icons run wood, mercury, ore, sulfur, crystal, gems,
		  // gold.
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
		if(enter_rampart==1&&day_build==0&&Gold>1999&&Wood>4&&Ore>4&&rampart_mageguild1==0){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
		 // Level 2 card: 4 of each rare resource. Its availability test below is the same as the
		 // level-2 handler's.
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
			g.drawString("5      4      5     4     4     4   1000", 20, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&Ore>4&&Mercury>3&&Sulfur>3&&Crystal>3&&Gems>3&&rampart_mageguild1==1){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
		  // Level 3 card: 6 of each rare resource.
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
				
	 // Level 4 card: 8 of each rare resource.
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
				
				
			 // Level 5 card: 10 of each rare resource. Once level 5 is built, no card matches and
			 // the menu shows the gold marker instead.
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
			
		// Centaur stables availability: 10 wood and 500 gold, with no prerequisite. The card above
		// only appears at state 0, and the upgrade card takes over at state 1.
		if(enter_rampart==1&&day_build==0&&Gold>499&&Wood>9&&rampart_b11==0){
				if(rampart_building1==11){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 10, 20 );}//строитьbuild
				}
			
			
			
			
		   // Dwarf cottage card: 5 wood and 1000 gold.
		   if(enter_rampart==1&&rampart_building1==12&&rampart_b12==0)
	   {
		   g.drawString("Build Dwarf cottage", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Dwarves.", 21, 70, 20);
				g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5         1000", 36, 154, 20 );}
			
	// Cottage prerequisite text, switching between missing stables and the met text.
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
			
		// Cottage availability needs the stables, like its handler.
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&rampart_b12==0&&rampart_b11>0){
				if(rampart_building1==12){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 63, 20 );}//строитьbuild
				}
				
				
			 	
	// Homestead card: 10 wood and 1500 gold.
	if(enter_rampart==1&&rampart_building1==13&&rampart_b13==0)
	   {
		   g.drawString("Build Homestead", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Wood Elves.", 21, 70, 20);
				  					g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("10         1500", 36, 154, 20 );}
			
	// Homestead prerequisite text refers to the stables, and the met text follows once they are
	// built.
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
			
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Wood>9&&rampart_b13==0){
				if(rampart_building1==13){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 116, 20 );}//строитьbuild
				}
				
			
		 	
	// Enchanted spring card: 10 crystal and 2000 gold.
	if(enter_rampart==1&&rampart_building1==14&&rampart_b14==0)
	   {
		   g.drawString("Build Enchanted spring", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Pegasi.", 21, 70, 20);
				  			
			g.drawImage(building_crystal, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("10         2000", 36, 154, 20 );}
			
	// Spring prerequisite texts name the stables and homestead.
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
			
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Crystal>9&&rampart_b14==0){
				if(rampart_building1==14){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 169, 20 );}//строитьbuild
				}
			
			
						 	
	// Dendroid archers card: only gold, 2500, so it carries a single icon.
	if(enter_rampart==1&&rampart_building1==15&&rampart_b15==0)
	   {
		   g.drawString("Build Dendroid Arches", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Dendroid Guards.", 21, 70, 20);
					g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        2500", 58, 154, 20 );}									
				
				
	// Archers met text needs both the stables and the homestead.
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
				
			
		// Archers availability: 2500 gold, stables and homestead.
		if(enter_rampart==1&&day_build==0&&Gold>2499&&rampart_b11>0&&rampart_b13>0&&rampart_b15==0){
				if(rampart_building1==15){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 36, 20 );}//строитьbuild
				}	
					
								

		 	
	// Unicorn glade card: 5 wood, 5 ore, 10 gems and 4000 gold. Each amount is printed under its
	// own icon instead of as one padded string.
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
			
	// Glade met text needs stables, homestead, spring and archers.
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
				
			
		// Glade availability: the same resources and four prerequisites as its build handler.
		if(enter_rampart==1&&day_build==0&&Gold>3999&&Wood>4&&Ore>4&&Gems>9&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16==0){
				if(rampart_building1==16){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 89, 20 );}//строитьbuild
				}
			
									 	
	// Dragon cliffs card: 30 ore, 20 crystal and 10000 gold.
	if(enter_rampart==1&&rampart_building1==17&&rampart_b17==0)
	   {
		   g.drawString("Build Dragon Cliffs", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Green Dragons.", 21, 70, 20);
		   
					g.drawImage(building_ore, 36, 141, 20 );
			g.drawImage(building_crystal, 80, 141, 20 );
			g.drawImage(building_gold, 124, 141, 20 );
			g.drawString("30       20      10000", 36, 154, 20 );}					
					
		// Cliffs met text needs the five lower dwellings other than the cottage, plus some mage
		// guild level.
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
				
			
		// Cliffs availability, with the same test as the build handler. The marker sits at
		// (27,142), the last cell of the dwelling column.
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
		// Card 6 serves two buildings: the marketplace while it is missing and the resource silo
		// once the marketplace exists. Both use menu cell (113,36). Marketplace: 5 wood and 500
		// gold.
		if(enter_rampart==1&&day_build==0&&Gold>499&&Wood>4&&rampart_build_marketplace==0){
				if(rampart_building1==6){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 36, 20 );}//строитьbuild
				}
				
				
	// Resource silo card, shown once the marketplace exists: 5 ore and 5000 gold.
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
		if(enter_rampart==1&&day_build==0&&Gold>4999&&Ore>4&&rampart_build_marketplace==1&&rampart_build_rsilo==0){
				if(rampart_building1==6){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 36, 20 );}//строитьbuild
				}		//========resource silo			
	
			
	
	
	// Dendroid saplings card: 2000 gold. Once built, it adds 2 to tier 5's stock in every weekly
	// growth.
	if(enter_rampart==1&&rampart_building1==9&&rampart_build_densaplings==0)
	   {
		   g.drawString("Build Dendroid Saplings", 88, 4, 17);
           g.drawString("Increases Dendroid product.", 21, 59, 20);
		   g.drawString("by +2 per week.", 21, 70, 20);
			
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        2000", 58, 154, 20 );}
			
			
	// Saplings met text needs stables, homestead and archers.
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
				
			
		if(enter_rampart==1&&day_build==0&&Gold>1999&&rampart_b11>0&&rampart_b13>0&&rampart_b15>0&&rampart_build_densaplings==0){
				if(rampart_building1==9){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 84, 89, 20 );}//строитьbuild
				}	
			
	
	
			
			// Miners' guild card: 1000 gold. Once built, it adds 4 to tier 2's stock in every
			// weekly growth.
			if(enter_rampart==1&&rampart_building1==8&&rampart_build_minguild==0)
	   {
		   g.drawString("Build Miners' Guild", 88, 4, 17);
           g.drawString("Increases Dwarf product.", 21, 59, 20);
		   g.drawString("by +4 per week.", 21, 70, 20);
			
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        1000", 58, 154, 20 );}
			
			
	// Miners' guild met text needs the stables and cottage.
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
				
			
		if(enter_rampart==1&&day_build==0&&Gold>999&&rampart_b11>0&&rampart_b12>0&&rampart_build_minguild==0){
				if(rampart_building1==8){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 84, 142, 20 );}//строитьbuild
				}	
				
			
			// Treasury card: 5 wood, 10 ore and 5000 gold. Once built, it adds a tenth of Gold
			// each week before the creature growth.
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
			
			
	// Treasury met text needs stables, cottage and miners' guild.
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
				
			
		// Treasury availability, with the same test as its handler.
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
			
		// Upgrade cards for dwellings at state 1 start with the stables: 5 wood and 1000 gold. The
		// upgrade enables the upgraded unit in the list and the upgrade button in the unit window.
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&rampart_b11==1){
				if(rampart_building1==11){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 10, 20 );}//строитьbuild
				}
			
			
			
			
		   // Upgraded cottage card: 5 wood and 1000 gold.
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
				
				
						 	
	// Upgraded homestead card: 10 wood and 1500 gold.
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
				
			
		 	
	// Upgraded spring card: 5 crystal and 2000 gold.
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
			
		// Upgraded spring marker at the spring's own cell (56,169).
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Crystal>4&&rampart_b14==1){
				if(rampart_building1==14){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 169, 20 );}//строитьbuild
				}
			
			
						 	
	// Upgraded archers card: 1500 gold only.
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
					
								

		 	
	// Upgraded glade card: 5 gems and 3000 gold.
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
			
									 	
	// Upgraded cliffs card: 30 ore, 20 crystal and 20000 gold.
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
			
		// Upgraded cliffs availability. It also needs mage guild level 3, the same test as the
		// upgrade handler.
		if(enter_rampart==1&&day_build==0&&Gold>19999&&Crystal>19&&Ore>29&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16>0&&rampart_mageguild1>2&&rampart_b17==1){
				if(rampart_building1==17){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 142, 20 );}//строитьbuild
				}	
					
		



					// With the menu open and no card, gold markers cover finished or fully raised
					// buildings at the cells of their green markers: fort at level 2, hall at 4,
					// mage guild at 5, dwellings at state 2 and the one-level buildings once
					// built.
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
			
			
			
			
														 	
	// Unit window, drawn over every earlier layer. anim3, the unit's picture loaded by run(), is
	// drawn when present.
	if(cmenu>0){g.drawImage(unit_info, 0, 0, 20 );
	
	if(anim3!=null){g.drawImage(anim3, 12, 29, 20 );}//анимация юнита
	
	// Stack count. The name and stats below come from the unit id, not from the slot that was
	// inspected.
	g.drawString(""+String.valueOf(cmenu_cnumber), 50, 92, 20 );//количество
	// Arrows for window buttons 1 to 3, from right to left.
	if(cmenu_cursor==1){g.drawImage(cursor, 157, 150, 20 );}
	if(cmenu_cursor==2){g.drawImage(cursor, 72, 150, 20 );}
	if(cmenu_cursor==3){g.drawImage(cursor, 32, 150, 20 );}
	   
	   // Base units 1 to 7 print their stats. The upgrade button picture appears only when the
	   // matching dwelling is at state 2, the same dwelling test the upgrade handler makes.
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
		   
    // Upgraded units 8 to 14 print their own stats and have no upgrade button, since run() only
    // upgrades ids below 8.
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
		   // Luck and morale icons belong to the hero chosen by rampart_hero1in and are drawn for
		   // every stack, including garrison stacks. Luck 0 and morale values outside -3..3 draw
		   // no icon.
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
			// Resource summary, drawn instead of the town because key 3 set enter_rampart to 0. It
			// shows the totals, the hall and fort lines, and the weekly growth table.
			g.drawImage(game_menu_main, 0, 0, 20 );
			
			// Leading spaces move each value to the right. The longer padding puts mercury, sulfur
			// and gems in a second column on the same rows as wood, ore and crystal.
			g.drawString("             : "+String.valueOf(Wood), 2, 17, 20 );
			g.drawString("             : "+String.valueOf(Ore), 2, 42, 20 );
			g.drawString("             : "+String.valueOf(Crystal), 2, 67, 20 );
			g.drawString("                    : "+String.valueOf(Gold), 2, 91, 20 );
			g.drawString("                                     : "+String.valueOf(Mercury), 2, 17, 20 );
			g.drawString("                                     : "+String.valueOf(Sulfur), 2, 42, 20 );
			g.drawString("                                     : "+String.valueOf(Gems), 2, 67, 20 );
			
			
			
			
			
			// Black band over the lower part of the screen so the text is readable, then white
			// again for the text.
			g.setColor(0, 0, 0);
            g.fillRect( 0, 114, 176, 106 );
			g.setColor(255, 255, 255);
			
			
			// The Town has heading gives way to the grail line, printed at the same place when the
			// grail is built.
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
				
				
			// Growth text for each fort level. The numbers match what run() adds each week, and
			// the grail table replaces all three.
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
			// Slot 10 popup, opened by key 9 on the top garrison row.
			g.drawImage(message1, 0, 58, 20 );
			g.drawString("Empty", 88, 87, 17);
		}
		// Hero popup, opened by key 9 on the portrait row; the name follows rampart_hero1in.
		if(info==2)//в замке
		{
			g.drawImage(message1, 0, 58, 20 );
			if(rampart_hero1in==1){g.drawString("Hero: Ivor", 88, 87, 17);}
			if(rampart_hero1in==2){g.drawString("Hero: Gem", 88, 87, 17);}
		}
		
		
		// Frame rate limit and animation counter, shown when view_FPS is 1.
		if(view_FPS==1){g.drawString("FPS_limit:"+String.valueOf(FPS), 5, 0, 20 );
		g.drawString("cycler: "+String.valueOf(cycle), 5, 15, 20 );
		}
			
		///wait messsage drawing
		if(wait_log==1){
		// Wait popup, drawn last so that it covers everything while the canvas is leaving.
		g.drawImage(message1, 0, 58, 20 );
		g.drawString("Please wait...", 50, 87, 20 );}
	}     //end of paint
	
	protected void init() {}

	/**
	 * Frame loop: load the state once, carry out a pending exit, apply weekly growth, act on
	 * LastKey, load or drop pictures, repaint, then sleep for the rest of the frame. Keys that
	 * leave the town set output in one frame, and the exit happens at the top of the next frame,
	 * where stop ends the loop.
	 */
	public void run() {
		long fStart = 0, fEnd = 0;

		while (!stop) { //main loop

			// Frame start, used with fEnd so that the sleep covers only the part of the frame
			// budget left unused.
			fStart = System.currentTimeMillis(); //frame time

			// Read again every frame, so the load and save branches follow the midlet's current
			// value.
			launch_type = mid.launch_type;

			// First frame under launch_type 3: the settings and the whole game state are copied
			// from the midlet's fields.
			if (income == 1 && launch_type == 3) { // take the state from the main midlet

				// Picture mode and frame rate come only from the midlet; the record store path
				// keeps their initial values, 1 and 5.
				anim_type = mid.anim_type;

				FPS = mid.FPS_castle;

				// Keeps the rate at 5 or more, which also keeps 1000/FPS in the frame delay from
				// dividing by zero.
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

				day_build = mid.day_build;

				r_l_week = mid.r_l_week;

				week = mid.week;

				rampart_hall_level = mid.rampart_hall_level;
				rampart_fort_level = mid.rampart_fort_level;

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

				hero2_pos1 = mid.hero2_pos1;
				hero2_pos1_number = mid.hero2_pos1_number;
				hero2_pos2 = mid.hero2_pos2;
				hero2_pos2_number = mid.hero2_pos2_number;
				hero2_pos3 = mid.hero2_pos3;
				hero2_pos3_number = mid.hero2_pos3_number;
				hero2_pos4 = mid.hero2_pos4;
				hero2_pos4_number = mid.hero2_pos4_number;
				hero2_pos5 = mid.hero2_pos5;
				hero2_pos5_number = mid.hero2_pos5_number;
				hero2_pos6 = mid.hero2_pos6;
				hero2_pos6_number = mid.hero2_pos6_number;
				hero2_pos7 = mid.hero2_pos7;
				hero2_pos7_number = mid.hero2_pos7_number;

				rampart_build_blacksmith = mid.rampart_build_blacksmith;
				rampart_build_tavern = mid.rampart_build_tavern;
				rampart_mageguild1 = mid.rampart_mageguild1;
				rampart_build_marketplace = mid.rampart_build_marketplace;
				rampart_build_rsilo = mid.rampart_build_rsilo;
				rampart_build_densaplings = mid.rampart_build_densaplings;
				rampart_build_minguild = mid.rampart_build_minguild;
				rampart_build_treasury = mid.rampart_build_treasury;
				rampart_build_grail = mid.rampart_build_grail;

				rampart_b11 = mid.rampart_b11;
				rampart_b12 = mid.rampart_b12;
				rampart_b13 = mid.rampart_b13;
				rampart_b14 = mid.rampart_b14;
				rampart_b15 = mid.rampart_b15;
				rampart_b16 = mid.rampart_b16;
				rampart_b17 = mid.rampart_b17;

				rampart_c1_rec = mid.rampart_c1_rec;
				rampart_c2_rec = mid.rampart_c2_rec;
				rampart_c3_rec = mid.rampart_c3_rec;
				rampart_c4_rec = mid.rampart_c4_rec;
				rampart_c5_rec = mid.rampart_c5_rec;
				rampart_c6_rec = mid.rampart_c6_rec;
				rampart_c7_rec = mid.rampart_c7_rec;

				rampart_c1_avil = mid.rampart_c1_avil;
				rampart_c2_avil = mid.rampart_c2_avil;
				rampart_c3_avil = mid.rampart_c3_avil;
				rampart_c4_avil = mid.rampart_c4_avil;
				rampart_c5_avil = mid.rampart_c5_avil;
				rampart_c6_avil = mid.rampart_c6_avil;
				rampart_c7_avil = mid.rampart_c7_avil;

				rampart_pos1 = mid.rampart_pos1;
				rampart_pos2 = mid.rampart_pos2;
				rampart_pos3 = mid.rampart_pos3;
				rampart_pos4 = mid.rampart_pos4;
				rampart_pos5 = mid.rampart_pos5;
				rampart_pos6 = mid.rampart_pos6;
				rampart_pos7 = mid.rampart_pos7;

				// Morale, luck and capitol are copied only in this branch; the record store path
				// keeps their initial values.
				rampart_hero1in = mid.rampart_hero1in;

				capitol = mid.capitol;

				hero1_morale = mid.hero1_morale;
				hero1_luck1 = mid.hero1_luck1;
				hero2_morale = mid.hero2_morale;
				hero2_luck1 = mid.hero2_luck1;


				// Clearing income makes this copy run only once.
				income = 0;

			}
			//######################################################################
			if (income == 1 && launch_type != 3) {

			// First frame otherwise. Each field has its own record store, usually named after the
			// field, and one int is read from record 1. openRecordStore creates a missing store,
			// but a new store has no record 1, so getRecord throws a RecordStoreException. That is
			// caught, and the field keeps its initial value.
			RecordStore rs;
			byte[] recData; 
			ByteArrayInputStream bais;
			DataInputStream dis; 

			try {
				// получаем доступ к хранилищу
				rs = RecordStore.openRecordStore("week", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 // A record shorter than four bytes makes readInt throw IOException; the field
                 // then keeps its value and the store is still closed.
                 try { 
                     week = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("r_l_week", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     r_l_week = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Wood", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Wood = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Ore", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Ore = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Sulfur", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Sulfur = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Mercury", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Mercury = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Crystal", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Crystal = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Gems", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Gems = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("Gold", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     Gold = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("day_build", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     day_build = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_hall_level", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_hall_level = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_fort_level", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_fort_level = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				// Hero armies: one store per slot code and one per slot count, codes first.
				rs = RecordStore.openRecordStore("hero1_pos1", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos1 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos2", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos2 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos3", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos3 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos4", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos4 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos5", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos5 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos6", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos6 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos7", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos7 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos1_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos1_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos2_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos2_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos2_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos2_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos3_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos3_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos4_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos4_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos5_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos5_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos6_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos6_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero1_pos7_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero1_pos7_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos1", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos1 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos2", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos2 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos3", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos3 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos4", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos4 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos5", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos5 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos6", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos6 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos7", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos7 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos1_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos1_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos2_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos2_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos2_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos2_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos3_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos3_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos4_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos4_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos5_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos5_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos6_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos6_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("hero2_pos7_number", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     hero2_pos7_number = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				// Dwelling states 0 to 2 for all seven tiers.
				rs = RecordStore.openRecordStore("rampart_b11", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b11 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_b12", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b12 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_b13", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b13 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_b14", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b14 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_b15", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b15 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_b16", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b16 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_b17", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_b17 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_build_blacksmith", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_blacksmith = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_build_tavern", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_tavern = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				// The marketplace flag is kept under the short name r_b_mark. The saplings,
				// miners' guild and treasury flags below use r_b_densap, r_b_ming and r_b_treas.
				rs = RecordStore.openRecordStore("r_b_mark", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_marketplace = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_build_rsilo", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_rsilo = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("r_b_densap", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_densaplings = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("r_b_ming", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_minguild = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("r_b_treas", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_build_treasury = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_mageguild1", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_mageguild1 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {} 

				// получаем доступ к хранилищу
				try {
				// Garrison counts, then slot codes, then stocks, each field in its own store.
				rs = RecordStore.openRecordStore("rampart_c1_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c1_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c2_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c2_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c3_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c3_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c4_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c4_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c5_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c5_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c6_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c6_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c7_rec", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c7_rec = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos1", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos1 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos2", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos2 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos3", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos3 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos4", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos4 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos5", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos5 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos6", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos6 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_pos7", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_pos7 = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c1_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c1_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c2_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c2_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c3_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c3_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c4_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c4_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c5_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c5_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c6_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c6_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_c7_avil", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_c7_avil = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// получаем доступ к хранилищу
				try {
				rs = RecordStore.openRecordStore("rampart_hero1in", true);
				// получаем запись
				recData = rs.getRecord(1);
				bais = new ByteArrayInputStream(recData);
				dis = new DataInputStream(bais);

                 try { 
                     rampart_hero1in = dis.readInt(); 
                 } catch (IOException e) { 
                 } 
                 rs.closeRecordStore();
                } 
                catch (RecordStoreException e) {}

				// Set after all reads, whether or not the stores held data, so loading is never
				// retried.
				income = 0;
			}
			//######################################################################
			
			if (output > 0 && launch_type == 3) { // copy the state back to the main midlet
				
				// Exit under launch_type 3: the game state goes back to the midlet's fields so its
				// other screens see this town's changes. Picture mode, frame rate, morale and luck
				// are not written back.
				mid.Wood = Wood;
				mid.Mercury = Mercury;
				mid.Ore = Ore;
				mid.Sulfur = Sulfur;
				mid.Crystal = Crystal;
				mid.Gems = Gems;
				mid.Gold = Gold;

				mid.day_build = day_build;

				mid.r_l_week = r_l_week;

				mid.week = week;

				mid.hero1_pos1 = hero1_pos1;
				mid.hero1_pos1_number = hero1_pos1_number;
				mid.hero1_pos2 = hero1_pos2;
				mid.hero1_pos2_number = hero1_pos2_number;
				mid.hero1_pos3 = hero1_pos3;
				mid.hero1_pos3_number = hero1_pos3_number;
				mid.hero1_pos4 = hero1_pos4;
				mid.hero1_pos4_number = hero1_pos4_number;
				mid.hero1_pos5 = hero1_pos5;
				mid.hero1_pos5_number = hero1_pos5_number;
				mid.hero1_pos6 = hero1_pos6;
				mid.hero1_pos6_number = hero1_pos6_number;
				mid.hero1_pos7 = hero1_pos7;
				mid.hero1_pos7_number = hero1_pos7_number;

				mid.hero2_pos1 = hero2_pos1;
				mid.hero2_pos1_number = hero2_pos1_number;
				mid.hero2_pos2 = hero2_pos2;
				mid.hero2_pos2_number = hero2_pos2_number;
				mid.hero2_pos3 = hero2_pos3;
				mid.hero2_pos3_number = hero2_pos3_number;
				mid.hero2_pos4 = hero2_pos4;
				mid.hero2_pos4_number = hero2_pos4_number;
				mid.hero2_pos5 = hero2_pos5;
				mid.hero2_pos5_number = hero2_pos5_number;
				mid.hero2_pos6 = hero2_pos6;
				mid.hero2_pos6_number = hero2_pos6_number;
				mid.hero2_pos7 = hero2_pos7;
				mid.hero2_pos7_number = hero2_pos7_number;

				mid.rampart_hall_level = rampart_hall_level;
				mid.rampart_fort_level = rampart_fort_level;

				mid.rampart_build_blacksmith = rampart_build_blacksmith;
				mid.rampart_build_tavern = rampart_build_tavern;
				mid.rampart_mageguild1 = rampart_mageguild1;
				mid.rampart_build_marketplace = rampart_build_marketplace;
				mid.rampart_build_rsilo = rampart_build_rsilo;
				mid.rampart_build_densaplings = rampart_build_densaplings;
				mid.rampart_build_minguild = rampart_build_minguild;
				mid.rampart_build_treasury = rampart_build_treasury;
				mid.rampart_build_grail = rampart_build_grail;

				mid.rampart_b11 = rampart_b11;
				mid.rampart_b12 = rampart_b12;
				mid.rampart_b13 = rampart_b13;
				mid.rampart_b14 = rampart_b14;
				mid.rampart_b15 = rampart_b15;
				mid.rampart_b16 = rampart_b16;
				mid.rampart_b17 = rampart_b17;

				mid.rampart_c1_rec = rampart_c1_rec;
				mid.rampart_c2_rec = rampart_c2_rec;
				mid.rampart_c3_rec = rampart_c3_rec;
				mid.rampart_c4_rec = rampart_c4_rec;
				mid.rampart_c5_rec = rampart_c5_rec;
				mid.rampart_c6_rec = rampart_c6_rec;
				mid.rampart_c7_rec = rampart_c7_rec;

				mid.rampart_c1_avil = rampart_c1_avil;
				mid.rampart_c2_avil = rampart_c2_avil;
				mid.rampart_c3_avil = rampart_c3_avil;
				mid.rampart_c4_avil = rampart_c4_avil;
				mid.rampart_c5_avil = rampart_c5_avil;
				mid.rampart_c6_avil = rampart_c6_avil;
				mid.rampart_c7_avil = rampart_c7_avil;

				mid.rampart_pos1 = rampart_pos1;
				mid.rampart_pos2 = rampart_pos2;
				mid.rampart_pos3 = rampart_pos3;
				mid.rampart_pos4 = rampart_pos4;
				mid.rampart_pos5 = rampart_pos5;
				mid.rampart_pos6 = rampart_pos6;
				mid.rampart_pos7 = rampart_pos7;

				mid.rampart_hero1in = rampart_hero1in;

				mid.castle = castle;
				mid.capitol = capitol;
			}


			// Exit otherwise: only week is saved, replacing record 1 of its store. setRecord needs
			// that record to exist already, and a RecordStoreException is caught without any other
			// save.
			if (output > 0 && launch_type != 3) { // save the week to the record store


				RecordStore rs;
				ByteArrayOutputStream baos;
				DataOutputStream dos;
				byte[] recData;


				try {
					rs = RecordStore.openRecordStore("week", true);
					baos = new ByteArrayOutputStream(); 
					dos = new DataOutputStream(baos); 
					try { dos.writeInt(week); 
					} catch (IOException e) {}
					recData = baos.toByteArray(); 
					rs.setRecord(1, recData,0, recData.length);
					rs.closeRecordStore();
				
				} 
				catch (RecordStoreException e) {} 

			} 
			// Leaving the canvas: mid.request picks the midlet's next screen, and mid.stop = false
			// lets its loop run. The entry-flag checks come after the output == 1 check, so when
			// one of those flags is set, its screen wins.
			if (output > 0) { //returning to main midlet loop
				
				// Key 1 exit: back to the midlet's request 2.
				if (output == 1) {
					mid.stop = false;
					mid.request = 2;
				}

					// Entry flags map to screens: marketplace_enter 1 to request 8, 2 and 3 to 15,
					// and the mage guild to 11. Key 5 sets them at town positions 3, 4, 6 and 2.
					if (marketplace_enter == 1) {
					mid.stop = false;
					mid.request = 8;	
					}

					if (marketplace_enter == 2) {
					mid.stop = false;
					mid.request = 15;	
					}
					if (marketplace_enter == 3) {
					mid.stop = false;
					mid.request = 15;	
					}
					if (rampart_mageguild_enter == 1) {
					mid.stop = false;
					mid.request = 11;	
					}

				// The rest of this frame still runs, growth, key handling and repaint included,
				// before the loop test sees stop.
				output = 0;
				stop = true;
			}

			// Weekly growth, once per change of week. With a citadel and no grail, tier 1 stock
			// goes from 10 to 31. With a treasury, Gold 5000 becomes 5500 before the stock
			// changes.
			if ((r_l_week != week) && r_l_week > 0) {

                    // Treasury interest is Gold/10 rounded down, e.g. 1234 adds 123.
                    if (rampart_build_treasury ==1){
                    Gold += Gold/10;
                    								}
                    if (rampart_build_densaplings == 1){
                    rampart_c5_avil += 2;							}

                    if (rampart_build_minguild == 1){
                    rampart_c2_avil = rampart_c2_avil + 4;				}
                    // Exactly one table applies: the three fort tables require no grail, and the
                    // grail table stands alone.
                    if ((rampart_fort_level == 0) && (rampart_build_grail == 0)) {
                    rampart_c1_avil = rampart_c1_avil + 14;
                    rampart_c2_avil = rampart_c2_avil + 8;
                    rampart_c3_avil = rampart_c3_avil + 7;
                    rampart_c4_avil = rampart_c4_avil + 5;
                    rampart_c5_avil = rampart_c5_avil + 3;
                    rampart_c6_avil = rampart_c6_avil + 2;
                    rampart_c7_avil = rampart_c7_avil + 1;				}
                    if ((rampart_fort_level == 1) && (rampart_build_grail == 0)) {
                    rampart_c1_avil = rampart_c1_avil + 21;
                    rampart_c2_avil = rampart_c2_avil + 12;
                    rampart_c3_avil = rampart_c3_avil + 10;
                    rampart_c4_avil = rampart_c4_avil + 7;
                    rampart_c5_avil = rampart_c5_avil + 4;
                    rampart_c6_avil = rampart_c6_avil + 3;
                    rampart_c7_avil = rampart_c7_avil + 1;				}
                    if ((rampart_fort_level == 2) && (rampart_build_grail == 0)) {
                    rampart_c1_avil = rampart_c1_avil + 28;
                    rampart_c2_avil = rampart_c2_avil + 16;
                    rampart_c3_avil = rampart_c3_avil + 14;
                    rampart_c4_avil = rampart_c4_avil + 10;
                    rampart_c5_avil = rampart_c5_avil + 6;
                    rampart_c6_avil = rampart_c6_avil + 4;
                    rampart_c7_avil = rampart_c7_avil + 2;				}
                    if (rampart_build_grail == 1) {
                    rampart_c1_avil = rampart_c1_avil + 42;
                    rampart_c2_avil = rampart_c2_avil + 30;
                    rampart_c3_avil = rampart_c3_avil + 21;
                    rampart_c4_avil = rampart_c4_avil + 15;
                    rampart_c5_avil = rampart_c5_avil + 12;
                    rampart_c6_avil = rampart_c6_avil + 6;
                    rampart_c7_avil = rampart_c7_avil + 3;				}										}
                    

//---------------------------------------------------------------------------------------
			r_l_week = week;

			//---------------------------------------------------------------------------------
			//from here main loop resource dialog commands goes
			
			if ((LastKey == 49) && (marketplace_enter == 0)&&(rampart_build_cursor_pos == 0) && (rampart_buying1 == 0) && (rampart_buy1 ==0) && (resource_menu ==0) && (cmenu == 0)) {
				// Key 1 leaves the town only with no build menu, card, list, dialog, summary, unit
				// window or building entry pending. Leaving itself happens at the top of the next
				// frame.
				output = 1;
				wait_log = 1;
				
			}
			
			// Key 3 opens the summary from any state. enter_rampart 0 hides the town and blocks
			// the town handlers, which all require 1.
			if (LastKey == 51) {
				
			resource_menu = 1;
			enter_rampart = 0;
				
			} 
			
			// The exit test above runs first and needs resource_menu 0, so the key 1 that closes
			// the summary does not also leave the town.
			if ((LastKey == 49)&&(resource_menu ==1)) {
				
			resource_menu = 0;
			enter_rampart = 1;

			} 
			
			
			// Key 7 closes it too. enter_rampart is back to 1 before the key-7 reset below, so
			// that reset also runs and puts the town cursor on spot 1.
			if ((LastKey == 55)&&(resource_menu ==1)) {
				
			resource_menu = 0;
			enter_rampart = 1;

			}
			//---------------------------------------------------------------------------------
			//from here rampart town dialog commands goes
			
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 1)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			// Key 5 on spot 1 shows the build menu overlay; the next handler, with the same test,
			// also sets the build cursor.
			rampart_build1 = 1;
			}										
			
			// open the build menu
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 1)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			// A non-zero build cursor is what blocks the town cursor, transfer and unit window
			// handlers while the menu is open.
			rampart_build_cursor_pos = 1;
			} 

			// enter mageguild
			
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 2)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			// Mage guild spot: the exit block at the top of the next frame turns this flag into
			// request 11, and wait_log shows the wait popup until then.
			rampart_mageguild_enter = 1;
			enter_rampart = 0;
			output = 2;
			wait_log = 1;
			} 
			
			// Spots 3, 4 and 6 leave in the same way and record through marketplace_enter which
			// entry was used.
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 3)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			marketplace_enter = 1;
			enter_rampart = 0;
			output = 2;
			wait_log = 1;
			} 
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 4)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			marketplace_enter = 2;
			enter_rampart = 0;
			output = 2;
			wait_log = 1;
			} 
			
			// Spot 5 opens the dwelling list at tier 1 without leaving the screen.
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 5)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			rampart_buy1 = 1;
			rampart_buy_pos = 1;
			} 
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 6)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			marketplace_enter = 3;
			enter_rampart = 0;
			output = 2;
			wait_log = 1;
			} 
			
			// Key 5 on a slot moves a whole stack between the garrison and hero 1. For garrison
			// slots 11..17, if both codes match, the counts merge into the hero and the garrison
			// slot empties. Otherwise, if the hero slot is empty, the stack moves with its code.
			// The merge empties the garrison slot, so the move test then fails and only one runs.
			// Stacks with different codes never mix.
			if (((LastKey == 53) && (rampart_hero1in == 1))&&(enter_rampart == 1)&& (cmenu == 0)&&(rampart_build_cursor_pos == 0)) {
				if ((rampart_cursor_pos == 11)&&(rampart_pos1 == hero1_pos1)) {
					hero1_pos1_number+=rampart_c1_rec;
					rampart_c1_rec = 0;
					rampart_pos1 = 0;
				}
				if ((rampart_cursor_pos == 12)&&(rampart_pos2 == hero1_pos2)) {
					hero1_pos2_number+=rampart_c2_rec;
					rampart_c2_rec = 0;
					rampart_pos2 = 0;
				}
				if ((rampart_cursor_pos == 13)&&(rampart_pos3 == hero1_pos3)) {
					hero1_pos3_number+=rampart_c3_rec;
					rampart_c3_rec = 0;
					rampart_pos3 = 0;
				}
				if ((rampart_cursor_pos == 14)&&(rampart_pos4 == hero1_pos4)) {
					hero1_pos4_number+=rampart_c4_rec;
					rampart_c4_rec = 0;
					rampart_pos4 = 0;
				}
				if ((rampart_cursor_pos == 15)&&(rampart_pos5 == hero1_pos5)) {
					hero1_pos5_number+=rampart_c5_rec;
					rampart_c5_rec = 0;
					rampart_pos5 = 0;
				}
				if ((rampart_cursor_pos == 16)&&(rampart_pos6 == hero1_pos6)) {
					hero1_pos6_number+=rampart_c6_rec;
					rampart_c6_rec = 0;
					rampart_pos6 = 0;
				}
				if ((rampart_cursor_pos == 17)&&(rampart_pos7 == hero1_pos7)) {
					hero1_pos7_number+=rampart_c7_rec;
					rampart_c7_rec = 0;
					rampart_pos7 = 0;
				}
				
				// Example: garrison slot 1 holds code 1 with 5 units and hero slot 1 is empty. The
				// hero gets code 1 and 5 units, and the garrison slot becomes code 0.
				if ((rampart_cursor_pos == 11)&&(rampart_pos1 > 0) &&(hero1_pos1 == 0)) {
					hero1_pos1_number+=rampart_c1_rec;
					rampart_c1_rec = 0;
					hero1_pos1 = rampart_pos1;
					rampart_pos1 = 0;

				}
				if ((rampart_cursor_pos == 12)&&(rampart_pos2 > 0) &&(hero1_pos2 == 0)) {
					hero1_pos2_number+=rampart_c2_rec;
					rampart_c2_rec = 0;
					hero1_pos2 = rampart_pos2;
					rampart_pos2 = 0;
				}
				if ((rampart_cursor_pos == 13)&&(rampart_pos3 > 0) &&(hero1_pos3 == 0)) {
					hero1_pos3_number+=rampart_c3_rec;
					rampart_c3_rec = 0;
					hero1_pos3 = rampart_pos3;
					rampart_pos3 = 0;
				}
				if ((rampart_cursor_pos == 14)&&(rampart_pos4 > 0) &&(hero1_pos4 == 0)) {
					hero1_pos4_number+=rampart_c4_rec;
					rampart_c4_rec = 0;
					hero1_pos4 = rampart_pos4;
					rampart_pos4 = 0;
				}
				if ((rampart_cursor_pos == 15)&&(rampart_pos5 > 0) &&(hero1_pos5 == 0)) {
					hero1_pos5_number+=rampart_c5_rec;
					rampart_c5_rec = 0;
					hero1_pos5 = rampart_pos5;
					rampart_pos5 = 0;
				}
				if ((rampart_cursor_pos == 16)&&(rampart_pos6 > 0) &&(hero1_pos6 == 0)) {
					hero1_pos6_number+=rampart_c6_rec;
					rampart_c6_rec = 0;
					hero1_pos6 = rampart_pos6;
					rampart_pos6 = 0;
				}
				if ((rampart_cursor_pos == 17)&&(rampart_pos7 > 0) &&(hero1_pos7 == 0)) {
					hero1_pos7_number+=rampart_c7_rec;
					rampart_c7_rec = 0;
					hero1_pos7 = rampart_pos7;
					rampart_pos7 = 0;
				}

				// Hero slots 21..27 do the reverse, hero to garrison, with the same
				// merge-then-move order.
				if ((rampart_cursor_pos == 21)&&(rampart_pos1 == hero1_pos1)) {
					rampart_c1_rec+=hero1_pos1_number;
					hero1_pos1_number = 0;
					hero1_pos1 = 0;
				}
				if ((rampart_cursor_pos == 22)&&(rampart_pos2 == hero1_pos2)) {
					rampart_c2_rec+=hero1_pos2_number;
					hero1_pos2_number = 0;
					hero1_pos2 = 0;
				}
				if ((rampart_cursor_pos == 23)&&(rampart_pos3 == hero1_pos3)) {
					rampart_c3_rec+=hero1_pos3_number;
					hero1_pos3_number = 0;
					hero1_pos3 = 0;
				}
				if ((rampart_cursor_pos == 24)&&(rampart_pos4 == hero1_pos4)) {
					rampart_c4_rec+=hero1_pos4_number;
					hero1_pos4_number = 0;
					hero1_pos4 = 0;
				}
				if ((rampart_cursor_pos == 25)&&(rampart_pos5 == hero1_pos5)) {
					rampart_c5_rec+=hero1_pos5_number;
					hero1_pos5_number = 0;
					hero1_pos5 = 0;
				}
				if ((rampart_cursor_pos == 26)&&(rampart_pos6 == hero1_pos6)) {
					rampart_c6_rec+=hero1_pos6_number;
					hero1_pos6_number = 0;
					hero1_pos6 = 0;
				}
				if ((rampart_cursor_pos == 27)&&(rampart_pos7 == hero1_pos7)) {
					rampart_c7_rec+=hero1_pos7_number;
					hero1_pos7_number = 0;
					hero1_pos7 = 0;
				}
				
				if ((rampart_cursor_pos == 21)&&(rampart_pos1 == 0) &&(hero1_pos1 > 0)) {
					rampart_c1_rec+=hero1_pos1_number;
					hero1_pos1_number = 0;
					rampart_pos1 = hero1_pos1;
					hero1_pos1 = 0;

				}
				if ((rampart_cursor_pos == 22)&&(rampart_pos2 == 0) &&(hero1_pos2 > 0)) {
					rampart_c2_rec+=hero1_pos2_number;
					hero1_pos2_number = 0;
					rampart_pos2 = hero1_pos2;
					hero1_pos2 = 0;
				}
				if ((rampart_cursor_pos == 23)&&(rampart_pos3 == 0) &&(hero1_pos3 > 0)) {
					rampart_c3_rec+=hero1_pos3_number;
					hero1_pos3_number = 0;
					rampart_pos3 = hero1_pos3;
					hero1_pos3 = 0;
				}
				if ((rampart_cursor_pos == 24)&&(rampart_pos4 == 0) &&(hero1_pos4 > 0)) {
					rampart_c4_rec+=hero1_pos4_number;
					hero1_pos4_number = 0;
					rampart_pos4 = hero1_pos4;
					hero1_pos4 = 0;
				}
				if ((rampart_cursor_pos == 25)&&(rampart_pos5 == 0) &&(hero1_pos5 > 0)) {
					rampart_c5_rec+=hero1_pos5_number;
					hero1_pos5_number = 0;
					rampart_pos5 = hero1_pos5;
					hero1_pos5 = 0;
				}
				if ((rampart_cursor_pos == 26)&&(rampart_pos6 == 0) &&(hero1_pos6 > 0)) {
					rampart_c6_rec+=hero1_pos6_number;
					hero1_pos6_number = 0;
					rampart_pos6 = hero1_pos6;
					hero1_pos6 = 0;
				}
				if ((rampart_cursor_pos == 27)&&(rampart_pos7 == 0) &&(hero1_pos7 > 0)) {
					rampart_c7_rec+=hero1_pos7_number;
					hero1_pos7_number = 0;
					rampart_pos7 = hero1_pos7;
					hero1_pos7 = 0;
				}
				
			}
			// The same transfers for hero 2 when rampart_hero1in is 2; this block and the one
			// above exclude each other.
			if (((LastKey == 53) && (rampart_hero1in == 2))&&(enter_rampart == 1)&& (cmenu == 0)&&(rampart_build_cursor_pos == 0)) {
				if ((rampart_cursor_pos == 11)&&(rampart_pos1 == hero2_pos1)) {
					hero2_pos1_number+=rampart_c1_rec;
					rampart_c1_rec = 0;
					rampart_pos1 = 0;
				}
				if ((rampart_cursor_pos == 12)&&(rampart_pos2 == hero2_pos2)) {
					hero2_pos2_number+=rampart_c2_rec;
					rampart_c2_rec = 0;
					rampart_pos2 = 0;
				}
				if ((rampart_cursor_pos == 13)&&(rampart_pos3 == hero2_pos3)) {
					hero2_pos3_number+=rampart_c3_rec;
					rampart_c3_rec = 0;
					rampart_pos3 = 0;
				}
				if ((rampart_cursor_pos == 14)&&(rampart_pos4 == hero2_pos4)) {
					hero2_pos4_number+=rampart_c4_rec;
					rampart_c4_rec = 0;
					rampart_pos4 = 0;
				}
				if ((rampart_cursor_pos == 15)&&(rampart_pos5 == hero2_pos5)) {
					hero2_pos5_number+=rampart_c5_rec;
					rampart_c5_rec = 0;
					rampart_pos5 = 0;
				}
				if ((rampart_cursor_pos == 16)&&(rampart_pos6 == hero2_pos6)) {
					hero2_pos6_number+=rampart_c6_rec;
					rampart_c6_rec = 0;
					rampart_pos6 = 0;
				}
				if ((rampart_cursor_pos == 17)&&(rampart_pos7 == hero2_pos7)) {
					hero2_pos7_number+=rampart_c7_rec;
					rampart_c7_rec = 0;
					rampart_pos7 = 0;
				}
				
				if ((rampart_cursor_pos == 11)&&(rampart_pos1 > 0) &&(hero2_pos1 == 0)) {
					hero2_pos1_number+=rampart_c1_rec;
					rampart_c1_rec = 0;
					hero2_pos1 = rampart_pos1;
					rampart_pos1 = 0;

				}
				if ((rampart_cursor_pos == 12)&&(rampart_pos2 > 0) &&(hero2_pos2 == 0)) {
					hero2_pos2_number+=rampart_c2_rec;
					rampart_c2_rec = 0;
					hero2_pos2 = rampart_pos2;
					rampart_pos2 = 0;
				}
				if ((rampart_cursor_pos == 13)&&(rampart_pos3 > 0) &&(hero2_pos3 == 0)) {
					hero2_pos3_number+=rampart_c3_rec;
					rampart_c3_rec = 0;
					hero2_pos3 = rampart_pos3;
					rampart_pos3 = 0;
				}
				if ((rampart_cursor_pos == 14)&&(rampart_pos4 > 0) &&(hero2_pos4 == 0)) {
					hero2_pos4_number+=rampart_c4_rec;
					rampart_c4_rec = 0;
					hero2_pos4 = rampart_pos4;
					rampart_pos4 = 0;
				}
				if ((rampart_cursor_pos == 15)&&(rampart_pos5 > 0) &&(hero2_pos5 == 0)) {
					hero2_pos5_number+=rampart_c5_rec;
					rampart_c5_rec = 0;
					hero2_pos5 = rampart_pos5;
					rampart_pos5 = 0;
				}
				if ((rampart_cursor_pos == 16)&&(rampart_pos6 > 0) &&(hero2_pos6 == 0)) {
					hero2_pos6_number+=rampart_c6_rec;
					rampart_c6_rec = 0;
					hero2_pos6 = rampart_pos6;
					rampart_pos6 = 0;
				}
				if ((rampart_cursor_pos == 17)&&(rampart_pos7 > 0) &&(hero2_pos7 == 0)) {
					hero2_pos7_number+=rampart_c7_rec;
					rampart_c7_rec = 0;
					hero2_pos7 = rampart_pos7;
					rampart_pos7 = 0;
				}

				if ((rampart_cursor_pos == 21)&&(rampart_pos1 == hero2_pos1)) {
					rampart_c1_rec+=hero2_pos1_number;
					hero2_pos1_number = 0;
					hero2_pos1 = 0;
				}
				if ((rampart_cursor_pos == 22)&&(rampart_pos2 == hero2_pos2)) {
					rampart_c2_rec+=hero2_pos2_number;
					hero2_pos2_number = 0;
					hero2_pos2 = 0;
				}
				if ((rampart_cursor_pos == 23)&&(rampart_pos3 == hero2_pos3)) {
					rampart_c3_rec+=hero2_pos3_number;
					hero2_pos3_number = 0;
					hero2_pos3 = 0;
				}
				if ((rampart_cursor_pos == 24)&&(rampart_pos4 == hero2_pos4)) {
					rampart_c4_rec+=hero2_pos4_number;
					hero2_pos4_number = 0;
					hero2_pos4 = 0;
				}
				if ((rampart_cursor_pos == 25)&&(rampart_pos5 == hero2_pos5)) {
					rampart_c5_rec+=hero2_pos5_number;
					hero2_pos5_number = 0;
					hero2_pos5 = 0;
				}
				if ((rampart_cursor_pos == 26)&&(rampart_pos6 == hero2_pos6)) {
					rampart_c6_rec+=hero2_pos6_number;
					hero2_pos6_number = 0;
					hero2_pos6 = 0;
				}
				if ((rampart_cursor_pos == 27)&&(rampart_pos7 == hero2_pos7)) {
					rampart_c7_rec+=hero2_pos7_number;
					hero2_pos7_number = 0;
					hero2_pos7 = 0;
				}
				
				if ((rampart_cursor_pos == 21)&&(rampart_pos1 == 0) &&(hero2_pos1 > 0)) {
					rampart_c1_rec+=hero2_pos1_number;
					hero2_pos1_number = 0;
					rampart_pos1 = hero2_pos1;
					hero2_pos1 = 0;

				}
				if ((rampart_cursor_pos == 22)&&(rampart_pos2 == 0) &&(hero2_pos2 > 0)) {
					rampart_c2_rec+=hero2_pos2_number;
					hero2_pos2_number = 0;
					rampart_pos2 = hero2_pos2;
					hero2_pos2 = 0;
				}
				if ((rampart_cursor_pos == 23)&&(rampart_pos3 == 0) &&(hero2_pos3 > 0)) {
					rampart_c3_rec+=hero2_pos3_number;
					hero2_pos3_number = 0;
					rampart_pos3 = hero2_pos3;
					hero2_pos3 = 0;
				}
				if ((rampart_cursor_pos == 24)&&(rampart_pos4 == 0) &&(hero2_pos4 > 0)) {
					rampart_c4_rec+=hero2_pos4_number;
					hero2_pos4_number = 0;
					rampart_pos4 = hero2_pos4;
					hero2_pos4 = 0;
				}
				if ((rampart_cursor_pos == 25)&&(rampart_pos5 == 0) &&(hero2_pos5 > 0)) {
					rampart_c5_rec+=hero2_pos5_number;
					hero2_pos5_number = 0;
					rampart_pos5 = hero2_pos5;
					hero2_pos5 = 0;
				}
				if ((rampart_cursor_pos == 26)&&(rampart_pos6 == 0) &&(hero2_pos6 > 0)) {
					rampart_c6_rec+=hero2_pos6_number;
					hero2_pos6_number = 0;
					rampart_pos6 = hero2_pos6;
					hero2_pos6 = 0;
				}
				if ((rampart_cursor_pos == 27)&&(rampart_pos7 == 0) &&(hero2_pos7 > 0)) {
					rampart_c7_rec+=hero2_pos7_number;
					hero2_pos7_number = 0;
					rampart_pos7 = hero2_pos7;
					hero2_pos7 = 0;
				}
				
			}

			
			// Key 9 on a filled garrison slot opens the unit window for that stack and marks it as
			// a garrison stack for the upgrade.
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 11)&&(rampart_build_cursor_pos == 0)&&(rampart_pos1 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos1;
				cmenu_cnumber = rampart_c1_rec;
				cmenu_xpos = 1;
				
			} 
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 12)&&(rampart_build_cursor_pos == 0)&&(rampart_pos2 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos2;
				cmenu_cnumber = rampart_c2_rec;
				cmenu_xpos = 1;
			} 
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 13)&&(rampart_build_cursor_pos == 0)&&(rampart_pos3 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos3;
				cmenu_cnumber = rampart_c3_rec;
				cmenu_xpos = 1;
			} 
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 14)&&(rampart_build_cursor_pos == 0)&&(rampart_pos4 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos4;
				cmenu_cnumber = rampart_c4_rec;
				cmenu_xpos = 1;
				
			} 
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 15)&&(rampart_build_cursor_pos == 0)&&(rampart_pos5 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos5;
				cmenu_cnumber = rampart_c5_rec;
				cmenu_xpos = 1;
				
			} 
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 16)&&(rampart_build_cursor_pos == 0)&&(rampart_pos6 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos6;
				cmenu_cnumber = rampart_c6_rec;
				cmenu_xpos = 1;
				
			} 
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 17)&&(rampart_build_cursor_pos == 0)&&(rampart_pos7 > 0)) {
				cmenu = 1;
				cmenu_number = rampart_pos7;
				cmenu_cnumber = rampart_c7_rec;
				cmenu_xpos = 1;
				
			} 
			
			// Slot 10 shows the empty popup. Clearing LastKey here stops the popup test at the end
			// of the frame from closing it at once.
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 10)&&(rampart_build_cursor_pos == 0) ) {
				
				
				info = 1;
				LastKey = 0;
			}
			// Slot 20 shows the hero's name when a hero is selected, clearing LastKey for the same
			// reason.
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 20)&&(rampart_build_cursor_pos == 0)) {
				if (rampart_hero1in > 0) {
				
				info = 2;
				LastKey = 0;
				}
				
			}
			
			// Hero slots open the unit window with xpos 2 for hero 1 or 3 for hero 2, so an
			// upgrade rewrites that hero's slot.
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 0)) {
				
				if ((rampart_hero1in == 1)) {
					if ((rampart_cursor_pos == 21)&&(hero1_pos1 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos1;
					cmenu_cnumber = hero1_pos1_number;
					cmenu_xpos = 2;
					
				} 
				if ((rampart_cursor_pos == 22)&&(hero1_pos2 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos2;
					cmenu_cnumber = hero1_pos2_number;
					cmenu_xpos = 2;
				} 
				if ((rampart_cursor_pos == 23)&&(hero1_pos3 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos3;
					cmenu_cnumber = hero1_pos3_number;
					cmenu_xpos = 2;
					
				} 
				if ((rampart_cursor_pos == 24)&&(hero1_pos4 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos4;
					cmenu_cnumber = hero1_pos4_number;
					cmenu_xpos = 2;
					
				} 
				if ((rampart_cursor_pos == 25)&&(hero1_pos5 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos5;
					cmenu_cnumber = hero1_pos5_number;
					cmenu_xpos = 2;
					
				} 
				if ((rampart_cursor_pos == 26)&&(hero1_pos6 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos6;
					cmenu_cnumber = hero1_pos6_number;
					cmenu_xpos = 2;
					
				} 
				if ((rampart_cursor_pos == 27)&&(hero1_pos7 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos7;
					cmenu_cnumber = hero1_pos7_number;
					cmenu_xpos = 2;
					
				} 
			
				}
				if ((rampart_hero1in == 2)) {
					if ((rampart_cursor_pos == 21)&&(hero2_pos1 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos1;
					cmenu_cnumber = hero2_pos1_number;
					cmenu_xpos = 3;
					
				} 
				if ((rampart_cursor_pos == 22)&&(hero2_pos2 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos2;
					cmenu_cnumber = hero2_pos2_number;
					cmenu_xpos = 3;
				} 
				if ((rampart_cursor_pos == 23)&&(hero2_pos3 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos3;
					cmenu_cnumber = hero2_pos3_number;
					cmenu_xpos = 3;
					
				} 
				if ((rampart_cursor_pos == 24)&&(hero2_pos4 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos4;
					cmenu_cnumber = hero2_pos4_number;
					cmenu_xpos = 3;
					
				} 
				if ((rampart_cursor_pos == 25)&&(hero2_pos5 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos5;
					cmenu_cnumber = hero2_pos5_number;
					cmenu_xpos = 3;
					
				} 
				if ((rampart_cursor_pos == 26)&&(hero2_pos6 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos6;
					cmenu_cnumber = hero2_pos6_number;
					cmenu_xpos = 3;
					
				} 
				if ((rampart_cursor_pos == 27)&&(hero2_pos7 > 0)) {
					cmenu = 1;
					cmenu_number = hero2_pos7;
					cmenu_cnumber = hero2_pos7_number;
					cmenu_xpos = 3;
					
				} 
			
				}
				
			} 
			
			// menu functions
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor ==1)){
				// Button 1 closes the unit window; key 7 does not close it.
				cmenu = 0;
			}
			// Upgrade with button 2 needs a base unit and enough gold for count times upgradeCost,
			// e.g. 10 centaurs cost 10 × (90 − 70) = 200. The branch matching dwelling state, id
			// and xpos adds 7 to the id and stores it in the slot, so the window then shows the
			// upgraded unit. The id is then 8 or more, so no later branch can also match.
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor ==2)&& (cmenu_number < 8)&& (Gold >= cmenu_cnumber*upgradeCost(cmenu_number))){
				
			// Garrison stacks first; the blocks below rewrite hero1_posN for xpos 2 and hero2_posN
			// for xpos 3 instead.
			if ((rampart_b11 == 2)&&(cmenu_number == 1)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos1 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c8_cost-rampart_c1_cost);
			}
			if ((rampart_b12 == 2)&&(cmenu_number == 2)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos2 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c9_cost-rampart_c2_cost);
			}
			if ((rampart_b13 == 2)&&(cmenu_number == 3)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos3 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c10_cost-rampart_c3_cost);
			}
			if ((rampart_b14 == 2)&&(cmenu_number == 4)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos4 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c11_cost-rampart_c4_cost);
			}
			if ((rampart_b15 == 2)&&(cmenu_number == 5)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos5 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c12_cost-rampart_c5_cost);
			}
			if ((rampart_b16 == 2)&&(cmenu_number == 6)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos6 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c13_cost-rampart_c6_cost);
			}
			if ((rampart_b17 == 2)&&(cmenu_number == 7)&&(cmenu_xpos == 1)){
				cmenu_number+=7;
				rampart_pos7 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c14_cost-rampart_c7_cost);
			}
			
			if ((rampart_b11 == 2)&&(cmenu_number == 1)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos1 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c8_cost-rampart_c1_cost);
			}
			if ((rampart_b12 == 2)&&(cmenu_number == 2)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos2 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c9_cost-rampart_c2_cost);
			}
			if ((rampart_b13 == 2)&&(cmenu_number == 3)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos3 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c10_cost-rampart_c3_cost);
			}
			if ((rampart_b14 == 2)&&(cmenu_number == 4)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos4 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c11_cost-rampart_c4_cost);
			}
			if ((rampart_b15 == 2)&&(cmenu_number == 5)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos5 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c12_cost-rampart_c5_cost);
			}
			if ((rampart_b16 == 2)&&(cmenu_number == 6)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos6 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c13_cost-rampart_c6_cost);
			}
			if ((rampart_b17 == 2)&&(cmenu_number == 7)&&(cmenu_xpos == 2)){
				cmenu_number+=7;
				hero1_pos7 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c14_cost-rampart_c7_cost);
			}
			if ((rampart_b11 == 2)&&(cmenu_number == 1)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos1 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c8_cost-rampart_c1_cost);
			}
			if ((rampart_b12 == 2)&&(cmenu_number == 2)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos2 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c9_cost-rampart_c2_cost);
			}
			if ((rampart_b13 == 2)&&(cmenu_number == 3)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos3 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c10_cost-rampart_c3_cost);
			}
			if ((rampart_b14 == 2)&&(cmenu_number == 4)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos4 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c11_cost-rampart_c4_cost);
			}
			if ((rampart_b15 == 2)&&(cmenu_number == 5)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos5 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c12_cost-rampart_c5_cost);
			}
			if ((rampart_b16 == 2)&&(cmenu_number == 6)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos6 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c13_cost-rampart_c6_cost);
			}
			if ((rampart_b17 == 2)&&(cmenu_number == 7)&&(cmenu_xpos == 3)){
				cmenu_number+=7;
				hero2_pos7 = cmenu_number;
                Gold -= cmenu_cnumber*(rampart_c14_cost-rampart_c7_cost);
			}
			
				
			}
			// Keys 4 and 6 step the window buttons. Clearing LastKey stops the next test from
			// stepping again, so key 4 on button 1 stops at 2 instead of going on to 3.
			if ((LastKey == 52) && (cmenu == 1) && (cmenu_cursor ==1)){
				cmenu_cursor = 2;
				LastKey = 0;
			}
			if ((LastKey == 52) && (cmenu == 1) && (cmenu_cursor ==2)){
				cmenu_cursor = 3;
				LastKey = 0;
			}
			if ((LastKey == 54) && (cmenu == 1) && (cmenu_cursor ==3)){
				cmenu_cursor = 2;
				LastKey = 0;
			}
			if ((LastKey == 54) && (cmenu == 1) && (cmenu_cursor ==2)){
				cmenu_cursor = 1;
				LastKey = 0;
			}
			
			// Build menu grid: keys 2, 4, 6 and 8 move along fixed links. From 1, key 2 goes to 2;
			// from 2, key 6 goes to 3 and key 4 goes to 8. Every move lands on a position that no
			// later test reacts to with the same key, so one press moves once.
			if ((LastKey == 50)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 1)) {
			
			rampart_build_cursor_pos = 2;
			} 
			
			if ((LastKey == 54)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 2)) {
			
			rampart_build_cursor_pos = 3;
			} 
			if ((LastKey == 50)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 3)) {
			rampart_build_cursor_pos = 4;
			} 
			
			if ((LastKey == 54)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 4)) {
			
			rampart_build_cursor_pos = 5;
			} 
			if ((LastKey == 50)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 5)) {
			
			rampart_build_cursor_pos = 6;
			} 
			if ((LastKey == 54)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 6)) {
			
			rampart_build_cursor_pos = 7;
			} 
			if ((LastKey == 52)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 2)) {
			
			rampart_build_cursor_pos = 8;
			} 
			if ((LastKey == 52)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 4)) {
			
			rampart_build_cursor_pos = 9;
			} 
			if ((LastKey == 52)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 6)) {
			
			rampart_build_cursor_pos = 10;
			} 
			if ((LastKey == 50)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 8)) {
			
			rampart_build_cursor_pos = 13;
			} 
			
			if ((LastKey == 56)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 8)) {
			
			rampart_build_cursor_pos = 14;
			} 
			
			if ((LastKey == 50)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 9)) {
			
			rampart_build_cursor_pos = 12;
			} 
			
			if ((LastKey == 56)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 9)) {
			
			rampart_build_cursor_pos = 13;
			} 
			if ((LastKey == 50)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 10)) {
			
			rampart_build_cursor_pos = 11;
			} 
			
			if ((LastKey == 56)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 10)) {
			
			rampart_build_cursor_pos = 12;
			} 
			if ((LastKey == 52)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 11)) {
			
			rampart_build_cursor_pos = 15;
			} 
			if ((LastKey == 52)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 12)) {
			
			rampart_build_cursor_pos = 16;
			} 
			if ((LastKey == 52)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 13)) {
			
			rampart_build_cursor_pos = 17;
			} 
			 
			// Key 9 opens the card for the position under the build cursor. Each block below pairs
			// this with the -6 build handler for the same card.
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 1)) {
				rampart_building1 = 1;	
			}
			
			// Key code -6 builds once the card is open and the same test as the card's marker
			// passes; it takes the cost, and day_build then blocks further building.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 1) && (Wood > 4) && (Gold > 999)&&(rampart_build_blacksmith == 0)) {
				rampart_build_blacksmith = 1;
				Gold -= 1000;
				Wood -= 5;
				day_build = 1;
			}
			
			//town_hall
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 7)) {
				// Card 7 is the hall, whose three handlers raise one level each.
				rampart_building1 = 7;	
			}
			
			// Three hall handlers, one per current level. The first success sets day_build to 1,
			// while the next handlers need 0, so one press raises the hall by only one level.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 7) && (Gold > 2499)&&(rampart_hall_level == 1)&&(rampart_build_tavern == 1)) {
			rampart_hall_level = 2;
			Gold -= 2500;
			day_build = 1;
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 7) && (Gold > 4999)&&(rampart_hall_level == 2)&&(rampart_build_tavern == 1)&&(rampart_build_blacksmith == 1)&&(rampart_build_marketplace == 1)&&(rampart_mageguild1 > 0)) {
			rampart_hall_level = 3;
			Gold -= 5000;
			day_build = 1;
			}
			// The Capitol also needs the castle and capitol at 0, and it sets capitol to 1 so that
			// it cannot be built again.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 7) && (Gold > 9999)&&(rampart_hall_level == 3)&&(rampart_build_tavern == 1)&&(rampart_build_blacksmith == 1)&&(rampart_build_marketplace != 0)&&(rampart_mageguild1 > 0)&&(rampart_fort_level == 2)&&(capitol == 0)) {
			rampart_hall_level = 4;
			Gold -= 10000;
			capitol = 1;
			day_build = 1;
			}
			
			// tavern
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 3)) {
				// Card 3 is the tavern.
				rampart_building1 = 3;	
			}
			// Tavern: 500 gold and 5 wood, built only while the flag is 0.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 3) && (Gold > 499)&& (Wood > 4)&&(rampart_build_tavern == 0)) {
				rampart_build_tavern = 1;
				Gold -= 500;
				Wood -= 5;
				day_build = 1;
			}
			// mageguild
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 4)) {
				// Card 4 is the mage guild, with one handler per level below.
				rampart_building1 = 4;	
			}
			// Mage guild levels follow the same one-level-per-press rule through day_build. Level
			// 3, for example, takes 1000 gold, 5 wood, 5 ore and 6 of each rare resource.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 4) && (Gold > 1999)&& (Wood > 4)&&(Ore > 4)&&(rampart_mageguild1 == 0)) {
				rampart_mageguild1 = 1;
				Gold -= 2000;
				Wood -= 5;
				Ore -= 5;
				day_build = 1;
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 4) && (Gold > 999)&& (Wood > 4)&&(Ore > 4)&&(Mercury > 3)&&(Sulfur > 3)&&(Crystal > 3)&&(Gems > 3)&&(rampart_mageguild1 == 1)) {
				rampart_mageguild1 = 2;
				Gold -= 1000;
				Wood -= 5;
				Ore -= 5;
				Sulfur -= 4;
				Crystal -= 4;
				Gems -= 4;
				Mercury -= 4;
				day_build = 1;
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 4) && (Gold > 999)&& (Wood > 4)&&(Ore > 4)&&(Mercury > 5)&&(Sulfur > 5)&&(Crystal > 5)&&(Gems > 5)&&(rampart_mageguild1 == 2)) {
				rampart_mageguild1 = 3;
				Gold -= 1000;
				Wood -= 5;
				Ore -= 5;
				Sulfur -= 6;
				Crystal -= 6;
				Gems -= 6;
				Mercury -= 6;
				day_build = 1;
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 4) && (Gold > 999)&& (Wood > 4)&&(Ore > 4)&&(Mercury > 7)&&(Sulfur > 7)&&(Crystal > 7)&&(Gems > 7)&&(rampart_mageguild1 == 3)) {
				rampart_mageguild1 = 4;
				Gold -= 1000;
				Wood -= 5;
				Ore -= 5;
				Sulfur -= 8;
				Crystal -= 8;
				Gems -= 8;
				Mercury -= 8;
				day_build = 1;
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 4) && (Gold > 999)&& (Wood > 4)&&(Ore > 4)&&(Mercury > 9)&&(Sulfur > 9)&&(Crystal > 9)&&(Gems > 9)&&(rampart_mageguild1 == 4)) {
				rampart_mageguild1 = 5;
				Gold -= 1000;
				Wood -= 5;
				Ore -= 5;
				Sulfur -= 10;
				Crystal -= 10;
				Gems -= 10;
				Mercury -= 10;
				day_build = 1;
			}
			
			// fort
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 5)) {
				// Card 5 is the fort.
				rampart_building1 = 5;	
			}
			// Citadel, then castle. The castle handler needs fort level 1, which the citadel
			// handler has just set, but day_build is 1 by then, so both cannot happen on one
			// press.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 5) && (Gold > 2499)&& (Ore > 4)&&(rampart_fort_level == 0)) {
				rampart_fort_level = 1;
				Gold -= 2500;
				Ore -= 5;
				day_build = 1;
			}
			
			// Castle: 5000 gold, 10 ore and 10 wood.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 5) && (Gold > 4999)&& (Wood > 9)&&(Ore > 9)&&(rampart_fort_level == 1)) {
				rampart_fort_level = 2;
				Gold -= 5000;
				Ore -= 10;
				Wood -= 10;
				day_build = 1;
			} 
			
			// creatures functions-------------------------------------------------------------
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 11)) {
				// Cards 11 to 17 are the dwellings; each has a build handler for state 0 and an
				// upgrade handler for state 1.
				rampart_building1 = 11;	
			}
			// Centaur stables: building sets state 1 and a stock of 10. The upgrade handler below
			// needs state 1 and day_build 0, so it cannot follow on the same press.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 11) && (Gold > 499)&& (Wood > 9)&&(rampart_b11 == 0)) {
				rampart_b11 = 1;
				Gold -= 500;
				Wood -= 10;
				rampart_c1_avil = 10;
				day_build = 1;
			} 
			// Stables upgrade: 1000 gold and 5 wood, raising the state to 2.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 11) && (Gold > 999)&& (Wood > 4)&&(rampart_b11 == 1)) {
				rampart_b11 = 2;
				Gold -= 1000;
				Wood -= 5;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 12)) {
				rampart_building1 = 12;	
			}
			// The dwarf cottage and its upgrade both need the stables; the stock starts at 10.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 12) && (Gold > 999)&& (Wood > 4)&&(rampart_b11 > 0)&&(rampart_b12 == 0)) {
				rampart_b12 = 1;
				Gold -= 1000;
				Wood -= 5;
				rampart_c2_avil = 10;
				day_build = 1;
			} 
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 12) && (Gold > 999)&& (Wood > 4)&&(rampart_b11 > 0)&&(rampart_b12 == 1)) {
				rampart_b12 = 2;
				Gold -= 1000;
				Wood -= 5;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 13)) {
				rampart_building1 = 13;	
			}
			// Homestead and its upgrade cost 10 wood and 1500 gold each and need the stables.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 13) && (Gold > 1499)&& (Wood > 9)&&(rampart_b11 > 0)&&(rampart_b13 == 0)) {
				rampart_b13 = 1;
				Gold -= 1500;
				Wood -= 10;
				rampart_c3_avil = 10;
				day_build = 1;
			} 
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 13) && (Gold > 1499)&& (Wood > 9)&&(rampart_b11 > 0)&&(rampart_b13 == 1)) {
				rampart_b13 = 2;
				Gold -= 1500;
				Wood -= 10;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 14)) {
				rampart_building1 = 14;	
			}
			// The enchanted spring needs the stables and homestead; building takes 10 crystal and
			// upgrading 5.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 14) && (Gold > 1999)&& (Crystal > 9)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b14 == 0)) {
				rampart_b14 = 1;
				Gold -= 2000;
				Crystal -= 10;
				rampart_c4_avil = 10;
				day_build = 1;
			} 
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 14) && (Gold > 1999)&& (Crystal > 4)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b14 == 1)) {
				rampart_b14 = 2;
				Gold -= 2000;
				Crystal -= 5;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 15)) {
				rampart_building1 = 15;	
			}
			// Dendroid archers: 2500 gold to build and 1500 to upgrade, with no other resources.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 15) && (Gold > 2499)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b15 == 0)) {
				rampart_b15 = 1;
				Gold -= 2500;
				rampart_c5_avil = 10;
				day_build = 1;
			} 
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 15) && (Gold > 1499)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b15 == 1)) {
				rampart_b15 = 2;
				Gold -= 1500;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 16)) {
				rampart_building1 = 16;	
			}
			// The unicorn glade needs stables, homestead, spring and archers. Building takes 4000
			// gold, 10 gems, 5 wood and 5 ore; upgrading takes 3000 gold and 5 gems.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 16) && (Gold > 3999)&& (Gems > 9)&&(Wood > 4)&&(Ore > 4)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b14 >0)&&(rampart_b15 >0)&&(rampart_b16 == 0)) {
				rampart_b16 = 1;
				Gold -= 4000;
				Gems -= 10;
				Wood -= 5;
				Ore -= 5;
				rampart_c6_avil = 10;
				day_build = 1;
			} 
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 16) && (Gold > 2999)&& (Gems > 4)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b14 >0)&&(rampart_b15 >0)&&(rampart_b16 == 1)) {
				rampart_b16 = 2;
				Gold -= 3000;
				Gems -= 5;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 17)) {
				rampart_building1 = 17;	
			}
			// Dragon cliffs: the stock starts at 1 instead of 10, and building also needs some
			// mage guild level.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 17) && (Gold > 9999)&& (Crystal > 19)&&(Ore > 29)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b14 >0)&&(rampart_b15 >0)&&(rampart_b16 > 0)&&(rampart_b17 == 0)&&(rampart_mageguild1 > 0)) {
				rampart_b17 = 1;
				Gold -= 10000;
				Crystal -= 20;
				Ore -= 30;
				rampart_c7_avil = 1;
				day_build = 1;
			} 
			// The cliffs upgrade costs 20000 gold, 20 crystal and 30 ore and needs mage guild
			// level 3.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 17) && (Gold > 19999)&& (Crystal > 19)&&(Ore > 29)&&(rampart_b17 == 1)&&(rampart_mageguild1 > 2)) {
				rampart_b17 = 2;
				Gold -= 20000;
				Crystal -= 20;
				Ore -= 30;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 6)) {
				rampart_building1 = 6;	
			}
			// Card 6 builds the marketplace first, and the resource silo once the marketplace
			// exists.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 6) && (Gold > 499)&& (Wood > 4)&&(rampart_build_marketplace == 0)) {
				rampart_build_marketplace = 1;
				Gold -= 500;
				Wood -= 5;
				day_build = 1;
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 6) && (Gold > 4999)&& (Ore > 4)&&(rampart_build_marketplace == 1)&&(rampart_build_rsilo == 0)) {
				rampart_build_rsilo = 1;
				Gold -= 5000;
				Ore -= 5;
				day_build = 1;
			}
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 9)) {
				rampart_building1 = 9;	
			}
			// Saplings: 2000 gold, needing stables, homestead and archers.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 9) && (Gold > 1999)&& (rampart_build_densaplings == 0)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b15 > 0)) {
				rampart_build_densaplings = 1;
				Gold -= 2000;
				day_build = 1;
			}
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 8)) {
				rampart_building1 = 8;	
			}
			// The miners' guild needs the stables and cottage; the treasury below also needs the
			// miners' guild.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 8) && (Gold > 999)&& (rampart_b11 > 0)&&(rampart_b12 > 0)&&(rampart_build_minguild == 0)) {
				rampart_build_minguild = 1;
				Gold -= 1000;
				day_build = 1;
			}
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 10)) {
				rampart_building1 = 10;	
			}
			// Treasury: 5000 gold, 5 wood and 10 ore.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 10) && (Gold > 4999)&& (Ore > 9)&&(Wood > 4)&&(rampart_b11 > 0)&&(rampart_b12 > 0)&&(rampart_build_minguild == 1)&&(rampart_build_treasury == 0)) {
				rampart_build_treasury = 1;
				Gold -= 5000;
				Wood -= 5;
				Ore -= 10;
				day_build = 1;
			}
			
			// Key 7 hides the build menu overlay.
			if ((LastKey == 55)&&(enter_rampart == 1)) {
				rampart_build1 = 0;
			}
			
			// Key 7 also closes cards, the list and the dialog, puts the town cursor on spot 1 and
			// the list on tier 1, and clears the chosen count and the purchase lock.
			if ((LastKey == 55)&&(enter_rampart == 1)) {
				rampart_building1 = 0;
				rampart_build_cursor_pos = 0;
				rampart_buy1 = 0;
				rampart_buying1 = 0;
				rampart_buying_cursor = 1;
				rampart_cursor_pos = 1;
				rampart_cx_rec = 0;
				rampart_buying_locker = 0;
				rampart_buy_pos = 1;
			
			}
			
			// main loop (left side) 
			
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 1)&&(rampart_mageguild1 > 0)) {
				// Town cursor, left side. Handlers run in order, so one key can move twice: key 6
				// on spot 1 without a mage guild goes to 3, then the spot-3 test below moves it on
				// to 4 or 5.
				rampart_cursor_pos = 2;		
			}
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 1)&&(rampart_mageguild1 == 0)) {
				rampart_cursor_pos = 3;		
			}
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 2)&&(rampart_build_marketplace == 1)) {
				rampart_cursor_pos = 3;		
			}
			// With neither marketplace nor tavern, key 4 skips to 5; the next test then finds spot
			// 5 and does nothing.
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 2)&&(rampart_build_marketplace == 0)&&(rampart_build_tavern == 0)) {
				rampart_cursor_pos = 5;		
			}
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 2)&&(rampart_build_marketplace == 0)) {
				rampart_cursor_pos = 4;		
			}
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 3)&&(rampart_build_tavern == 1)) {
				rampart_cursor_pos = 4;		
			}
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 3)&&(rampart_build_tavern == 0)) {
				rampart_cursor_pos = 5;		
			}
			if ((LastKey == 50)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 4)) {
				rampart_cursor_pos = 5;		
			}
			// Key 8 from spot 5 goes to the blacksmith spot, or wraps to 1 when there is no
			// blacksmith.
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 5)&&(rampart_build_blacksmith == 1)) {
				rampart_cursor_pos = 6;		
			}
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 5)&&(rampart_build_blacksmith == 0)) {
				rampart_cursor_pos = 1;		
			}
			// Key 4 on spot 6 goes to 1, and the next test then carries it on to garrison slot 11
			// in the same frame.
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 6)) {
				rampart_cursor_pos = 1;		
			}
			// Key 4 on spot 1 enters the garrison column at slot 11.
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 1)) {
				rampart_cursor_pos = 11;		
			}
			
			// right_side
			
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 9)&&(rampart_cursor_pos < 17)) {
				// Keys 8 and 2 move down and up within 10..17 and 20..27 without leaving the
				// column.
				rampart_cursor_pos++;		
			}
			if ((LastKey == 50)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 10)&&(rampart_cursor_pos < 18)) {
				rampart_cursor_pos--;		
			}
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 19)&&(rampart_cursor_pos < 27)) {
				rampart_cursor_pos++;		
			}
			if ((LastKey == 50)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 20)&&(rampart_cursor_pos < 28)) {
				rampart_cursor_pos--;		
			}
			// Key 4 from garrison slots 12..17 jumps to hero slot 21, whatever the row.
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 11)&&(rampart_cursor_pos < 18)) {
				rampart_cursor_pos = 21;		
			}
			
			// Key 6 from the hero column goes to slot 11, and the next test then takes it on to
			// spot 1 in the same frame.
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 19)&&(rampart_cursor_pos < 28)) {
				rampart_cursor_pos = 11;		
			}
			// Key 6 from the garrison column returns to spot 1.
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 9)&&(rampart_cursor_pos < 18)) {
				rampart_cursor_pos = 1;		
			}
			
			// creature buying functions
			
			if ((LastKey == 54)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 4)) {
				// Recruit dialog buttons: 1 and 2 on the upper row, 3, 4 and 5 on the lower one.
				// These moves need both the list and the dialog open.
				rampart_buying_cursor = 5;		
			}
			if ((LastKey == 52)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 1)) {
				rampart_buying_cursor = 2;		
			}
			if ((LastKey == 56)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 2)) {
				rampart_buying_cursor = 3;		
			}
			if ((LastKey == 54)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 3)) {
				rampart_buying_cursor = 4;		
			}
			// Key 2 from buttons 4 or 5 goes up to 1.
			if ((LastKey == 50)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor > 3)) {
				rampart_buying_cursor = 1;		
			}
			// Key 4 from 5 goes to 4; clearing LastKey keeps the key-4 test below from moving it
			// on to 3.
			if ((LastKey == 52)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 5)) {
				rampart_buying_cursor = 4;
				LastKey = 0;		
			}
			if ((LastKey == 54)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 2)) {
				rampart_buying_cursor = 1;		
			}
			if ((LastKey == 50)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 3)) {
				rampart_buying_cursor = 2;		
			}
			if ((LastKey == 52)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 4)) {
				rampart_buying_cursor = 3;		
			}
			if ((LastKey == 56)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 1)) {
				rampart_buying_cursor = 4;		
			}
			
			
			// # cycles through 1 to 5. Clearing LastKey keeps the wrap test below from acting on
			// the same press, so 4 goes to 5 and stays there.
			if ((LastKey == 35)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor < 5)) {
				rampart_buying_cursor++;
				LastKey = 0;		
			} 
			if ((LastKey == 35)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 5)) {
				rampart_buying_cursor = 1;
				LastKey = 0;		
			} 
			// + adds one up to the stock, - removes one down to 0, and button 3 takes the whole
			// stock.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 1)&&(rampart_cx_rec < rampart_cx_avil)) {
				rampart_cx_rec++;			
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 2)&&(rampart_cx_rec > 0)) {
				rampart_cx_rec--;			
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 3)) {
				rampart_cx_rec = rampart_cx_avil;			
			}
			// Cancel closes the dialog back to the list, which stays open, and clears the count
			// and the lock.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 5)) {
				rampart_building1 = 0;
				rampart_build_cursor_pos = 0;
				rampart_buy1 = 1;
				rampart_buying1 = 0;
				rampart_buying_cursor = 1;
				rampart_cx_rec = 0;
				rampart_buying_locker = 0;
			}
			// Purchase for tier 1: button 4, no purchase yet, a slot that is empty or holds the
			// same grade, and Gold of at least the total. With Gold 1000, 3 centaurs at 70 leave
			// 790 gold, the stock drops from 10 to 7, and the slot gets code 1. At state 1 slot
			// codes 0 and 1 are accepted.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_buying_cursor == 4)&&(rampart_pos1 < 2)&&(rampart_buying_locker == 0)&&(rampart_b11 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c1_avil = rampart_cx_avil;
              rampart_c1_rec += rampart_cx_rec;
              rampart_pos1 = 1;
              rampart_buying_locker = 1;
			}
			// At state 2, tier 1 needs slot code 8 or 0 and always stores 8. The lock set by
			// whichever handler runs first keeps the other from also buying.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_buying_cursor == 4)&&(rampart_pos1 == 8)&&(rampart_buying_locker == 0)&&(rampart_b11 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c1_avil = rampart_cx_avil;
              rampart_c1_rec += rampart_cx_rec;
              rampart_pos1 = 8;
              rampart_buying_locker = 1;	
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_buying_cursor == 4)&&(rampart_pos1 == 0)&&(rampart_buying_locker == 0)&&(rampart_b11 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c1_avil = rampart_cx_avil;
              rampart_c1_rec += rampart_cx_rec;
              rampart_pos1 = 8;
              rampart_buying_locker = 1;	
			}
			// Key 9 opens the dialog for a built dwelling and copies its stock into the working
			// value the buttons change.
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_b11 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c1_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_b11 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c1_avil;
			}
			// The total follows the dwelling state: base price at 1 and upgraded price at 2.
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_b11 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c1_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_b11 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c8_cost;
			}
			// Tier 2 splits the rules into an empty slot, which gets the code, and a slot already
			// holding that code, which only gains count. A slot holding the other grade gets no
			// purchase.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_buying_cursor == 4)&&(rampart_pos2 == 0)&&(rampart_buying_locker == 0)&&(rampart_b12 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c2_avil = rampart_cx_avil;
              rampart_c2_rec += rampart_cx_rec;
              rampart_pos2 = 2;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_buying_cursor == 4)&&(rampart_pos2 == 2)&&(rampart_buying_locker == 0)&&(rampart_b12 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c2_avil = rampart_cx_avil;
              rampart_c2_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_buying_cursor == 4)&&(rampart_pos2 == 0)&&(rampart_buying_locker == 0)&&(rampart_b12 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c2_avil = rampart_cx_avil;
              rampart_c2_rec += rampart_cx_rec;
              rampart_pos2 = 9;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_buying_cursor == 4)&&(rampart_pos2 == 9)&&(rampart_buying_locker == 0)&&(rampart_b12 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c2_avil = rampart_cx_avil;
              rampart_c2_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_b12 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c2_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_b12 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c2_avil;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_b12 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c2_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_b12 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c9_cost;
			}

			// Tier 3: codes 3 and 10.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_buying_cursor == 4)&&(rampart_pos3 == 0)&&(rampart_buying_locker == 0)&&(rampart_b13 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c3_avil = rampart_cx_avil;
              rampart_c3_rec += rampart_cx_rec;
              rampart_pos3 = 3;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_buying_cursor == 4)&&(rampart_pos3 == 3)&&(rampart_buying_locker == 0)&&(rampart_b13 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c3_avil = rampart_cx_avil;
              rampart_c3_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_buying_cursor == 4)&&(rampart_pos3 == 0)&&(rampart_buying_locker == 0)&&(rampart_b13 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c3_avil = rampart_cx_avil;
              rampart_c3_rec += rampart_cx_rec;
              rampart_pos3 = 10;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_buying_cursor == 4)&&(rampart_pos3 == 10)&&(rampart_buying_locker == 0)&&(rampart_b13 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c3_avil = rampart_cx_avil;
              rampart_c3_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_b13 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c3_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_b13 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c3_avil;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_b13 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c3_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_b13 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c10_cost;
			}

			// Tier 4: codes 4 and 11.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_buying_cursor == 4)&&(rampart_pos4 == 0)&&(rampart_buying_locker == 0)&&(rampart_b14 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c4_avil = rampart_cx_avil;
              rampart_c4_rec += rampart_cx_rec;
              rampart_pos4 = 4;
 			  rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_buying_cursor == 4)&&(rampart_pos4 == 4)&&(rampart_buying_locker == 0)&&(rampart_b14 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c4_avil = rampart_cx_avil;
              rampart_c4_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_buying_cursor == 4)&&(rampart_pos4 == 0)&&(rampart_buying_locker == 0)&&(rampart_b14 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c4_avil = rampart_cx_avil;
              rampart_c4_rec += rampart_cx_rec;
              rampart_pos4 = 11;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_buying_cursor == 4)&&(rampart_pos4 == 11)&&(rampart_buying_locker == 0)&&(rampart_b14 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c4_avil = rampart_cx_avil;
              rampart_c4_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_b14 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c4_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_b14 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c4_avil;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_b14 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c4_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_b14 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c11_cost;
			}

			// Tier 5: codes 5 and 12.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_buying_cursor == 4)&&(rampart_pos5 == 0)&&(rampart_buying_locker == 0)&&(rampart_b15 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c5_avil = rampart_cx_avil;
              rampart_c5_rec += rampart_cx_rec;
              rampart_pos5 = 5;
 			  rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_buying_cursor == 4)&&(rampart_pos5 == 5)&&(rampart_buying_locker == 0)&&(rampart_b15 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c5_avil = rampart_cx_avil;
              rampart_c5_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_buying_cursor == 4)&&(rampart_pos5 == 0)&&(rampart_buying_locker == 0)&&(rampart_b15 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c5_avil = rampart_cx_avil;
              rampart_c5_rec += rampart_cx_rec;
              rampart_pos5 = 12;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_buying_cursor == 4)&&(rampart_pos5 == 12)&&(rampart_buying_locker == 0)&&(rampart_b15 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c5_avil = rampart_cx_avil;
              rampart_c5_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_b15 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c5_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_b15 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c5_avil;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_b15 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c5_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_b15 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c12_cost;
			}

			// Tier 6: codes 6 and 13.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_buying_cursor == 4)&&(rampart_pos6 == 0)&&(rampart_buying_locker == 0)&&(rampart_b16 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c6_avil = rampart_cx_avil;
              rampart_c6_rec += rampart_cx_rec;
              rampart_pos6 = 6;
 			  rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_buying_cursor == 4)&&(rampart_pos6 == 6)&&(rampart_buying_locker == 0)&&(rampart_b16 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c6_avil = rampart_cx_avil;
              rampart_c6_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_buying_cursor == 4)&&(rampart_pos6 == 0)&&(rampart_buying_locker == 0)&&(rampart_b16 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c6_avil = rampart_cx_avil;
              rampart_c6_rec += rampart_cx_rec;
              rampart_pos6 = 13;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_buying_cursor == 4)&&(rampart_pos6 == 13)&&(rampart_buying_locker == 0)&&(rampart_b16 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c6_avil = rampart_cx_avil;
              rampart_c6_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_b16 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c6_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_b16 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c6_avil;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_b16 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c6_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_b16 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c13_cost;
			}

			// Tier 7 also costs crystal: one per base dragon and, in the handlers below, two per
			// upgraded dragon. Two upgraded dragons take 8000 gold and 4 crystal.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 0)&&(rampart_buying_locker == 0)&&(rampart_b17 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)&&(Crystal >= rampart_cx_rec)) {
              Gold-=rampart_cx_total;
              Crystal -= rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_pos7 = 7;
 			  rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 7)&&(rampart_buying_locker == 0)&&(rampart_b17 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)&&(Crystal >= rampart_cx_rec)) {
              Gold-=rampart_cx_total;
              Crystal -= rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			// Upgraded tier 7 into an empty slot stores code 14.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 0)&&(rampart_buying_locker == 0)&&(rampart_b17 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)&&(Crystal >= 2*rampart_cx_rec)) {
              Gold-=rampart_cx_total;
              Crystal -= 2*rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_pos7 = 14;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 14)&&(rampart_buying_locker == 0)&&(rampart_b17 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)&&(Crystal >= 2*rampart_cx_rec)) {
              Gold-=rampart_cx_total;
              Crystal -= 2*rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_b17 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c7_avil;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_b17 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c7_avil;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_b17 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c7_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_b17 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c14_cost;
			}

			// Keys 8 and 2 step through the list, 1 to 7, only while the dialog is closed.
			if ((LastKey == 56)&&(rampart_buy1 == 1)&&(rampart_buying1 == 0)&&(rampart_buy_pos < 7)) {
				rampart_buy_pos++;		
			}
			if ((LastKey == 50)&&(rampart_buy1 == 1)&&(rampart_buying1 == 0)&&(rampart_buy_pos > 1)) {
				rampart_buy_pos--;		
			}
			


			// Key code -2 shows the stack counts.
			if (LastKey == -2) {		
				rampart_view_stat = 1;
			}

			// Key code -1 hides them again.
			if (LastKey == -1) {		
				rampart_view_stat = 0;
			}


			// cycle the town cursor with #

			if ((LastKey == 35)&&(rampart_cursor_pos == 6)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 0)&&(cmenu ==0)) {
				// Spot 6 wraps to 1, and the key is cleared so the advance below does not move it
				// again.
				rampart_cursor_pos = 1;
				LastKey = 0;
			}

			// # advances from spots 1 to 5 and then skips missing buildings one after another.
			// From 1, with no mage guild and no marketplace but a tavern, it passes 2 and 3 and
			// stops at 4. Spot 5 is never skipped, and 6 without a blacksmith wraps to 1.
			if ((LastKey == 35)&&(rampart_cursor_pos > 0)&&(rampart_cursor_pos < 6)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 0)&& (cmenu == 0)) {
				rampart_cursor_pos++;

					if (rampart_cursor_pos ==2 && rampart_mageguild1 == 0){
					rampart_cursor_pos++;		}
					if (rampart_cursor_pos ==3 && rampart_build_marketplace == 0){
					rampart_cursor_pos++;		}
					if (rampart_cursor_pos ==4 && rampart_build_tavern == 0){
					rampart_cursor_pos++;		}
					if (rampart_cursor_pos ==6 && rampart_build_blacksmith == 0){
					rampart_cursor_pos = 1;		}

		
			}
			
			// bottom popup functions selection
			
			if ((LastKey == 35)&&(rampart_build_cursor_pos > 0)&&(rampart_build_cursor_pos < 17)&&(rampart_building1 == 0)) {
				// # steps the build cursor from 1 to 17 while no card is open; clearing the key
				// keeps the wrap test from firing on the same press.
				rampart_build_cursor_pos++;
				LastKey = 0;
			}
			
			// From 17 it wraps back to 1.
			if ((LastKey == 35)&&(rampart_build_cursor_pos == 17)&&(rampart_building1 == 0)) {
				rampart_build_cursor_pos = 1;
				LastKey = 0;
			}

			// Key code -3 sets these values directly, with no cost or prerequisite tests: building
			// is allowed again, 30 frames per second, capitol hall level, grail, and hero 1 luck 2
			// and morale 3.
			if (LastKey == -3){
				day_build = 0;
				FPS = 30;
				rampart_hall_level = 4;
				rampart_build_grail = 1;
				hero1_luck1 = 2;
				hero1_morale = 3;
				}
				
				
			// Key code -4 marks dwellings 1 to 6, the blacksmith and the marketplace as built and
			// sets day_build 1, FPS 30 and hero 1 luck 1 and morale -3. Stocks are left as they
			// are.
			if (LastKey == -4){
				day_build = 1;
				FPS = 30;
				rampart_b11 = 1;
				rampart_b12 = 1;
				rampart_b13 = 1;
				rampart_b14 = 1;
				rampart_b15 = 1;
				rampart_b16 = 1;

				rampart_build_blacksmith = 1;
				rampart_build_marketplace = 1;

				hero1_luck1 = 1;
				hero1_morale = -3;
				}
				
			// Key 42, the star key, sets dwellings 1 to 6 to state 2 and tier 7 to 1, and clears
			// the blacksmith flag.
			if (LastKey == 42){ 

				rampart_b11 = 2;
				rampart_b12 = 2;
				rampart_b13 = 2;
				rampart_b14 = 2;
				rampart_b15 = 2;
				rampart_b16 = 2;
				rampart_b17 = 1;
				rampart_build_blacksmith = 0;
    
			}
					

			// images load ---------------------------
			
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(anim_type != 0)&&(anim_type != 3)&&(anim2 == null)) {
            // Sprite sheet mode loads one sheet for all seven dwellings when the list is at tier 1
            // and nothing is loaded. The sheet is kept until the list closes, so moving through
            // the list needs no reload; the list always opens at tier 1.
            try {
       	    anim2 = Image.createImage("/c/ramp1.PNG");
            } catch (IOException ex) {}
			}

			// Big picture mode loads the picture of the dwelling shown, the upgraded one at state
			// 2, whenever the list position differs from the one loaded and the dialog is closed.
			// buy_number_set then records the position.
			if ((rampart_buy1 == 1)&&(rampart_buying1 == 0)&&(anim_type == 3)&&(buy_number_set != rampart_buy_pos)) {
				if ((rampart_buy_pos == 1)&&(rampart_b11 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b11.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 2)&&(rampart_b12 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b12.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 3)&&(rampart_b13 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b13.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 4)&&(rampart_b14 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b14.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 5)&&(rampart_b15 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b15.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 6)&&(rampart_b16 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b16.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 7)&&(rampart_b17 < 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b17.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 1)&&(rampart_b11 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b11_upg.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 2)&&(rampart_b12 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b12_upg.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 3)&&(rampart_b13 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b13_upg.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 4)&&(rampart_b14 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b14_upg.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 5)&&(rampart_b15 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b15_upg.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 6)&&(rampart_b16 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b16_upg.PNG");
				} catch (IOException ex) {}
				}
				if ((rampart_buy_pos == 7)&&(rampart_b17 == 2)){
				try {
				anim2 = Image.createImage("/d/ramp/b17_upg.PNG");
				} catch (IOException ex) {}
				}
				buy_number_set = rampart_buy_pos;
			}
			
			// Small animation sheet for the recruit dialog, chosen by tier and dwelling state. It
			// loads once per opening, because anim stays set until the dialog closes.
			if ((anim_type == 1)&&(anim == null)){// small creature images
			
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_buying1 == 1)&&(rampart_b11 == 1)){
            try {
       	    anim = Image.createImage("/a/c1a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_buying1 == 1)&&(rampart_b12 == 1)){
            try {
       	    anim = Image.createImage("/a/c2a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_buying1 == 1)&&(rampart_b13 == 1)){
            try {
       	    anim = Image.createImage("/a/c3a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_buying1 == 1)&&(rampart_b14 == 1)){
            try {
       	    anim = Image.createImage("/a/c4a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_buying1 == 1)&&(rampart_b15 == 1)){
            try {
       	    anim = Image.createImage("/a/c5a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_buying1 == 1)&&(rampart_b16 == 1)){
            try {
       	    anim = Image.createImage("/a/c6a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_buying1 == 1)&&(rampart_b17 == 1)){
            try {
       	    anim = Image.createImage("/a/c7a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_buying1 == 1)&&(rampart_b11 == 2)){
            try {
       	    anim = Image.createImage("/a/c8a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_buying1 == 1)&&(rampart_b12 == 2)){
            try {
       	    anim = Image.createImage("/a/c9a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_buying1 == 1)&&(rampart_b13 == 2)){
            try {
       	    anim = Image.createImage("/a/c10a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_buying1 == 1)&&(rampart_b14 == 2)){
            try {
       	    anim = Image.createImage("/a/c11a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_buying1 == 1)&&(rampart_b15 == 2)){
            try {
       	    anim = Image.createImage("/a/c12a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_buying1 == 1)&&(rampart_b16 == 2)){
            try {
       	    anim = Image.createImage("/a/c13a.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_buying1 == 1)&&(rampart_b17 == 2)){
            try {
       	    anim = Image.createImage("/a/c14a.PNG");
            } catch (IOException ex) {}
			}
			
			}// end of anim_type 1
			
			// Big picture mode loads the cover and the unit picture for the open dialog.
			if ((anim_type == 3)&&(anim == null)){// big creature images

			try {
			cover = Image.createImage("/b/cover.PNG");
			} catch (IOException ex) {}							
			
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_buying1 == 1)&&(rampart_b11 == 1)){
            try {
       	    anim = Image.createImage("/b/c1b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_buying1 == 1)&&(rampart_b12 == 1)){
            try {
       	    anim = Image.createImage("/b/c2b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_buying1 == 1)&&(rampart_b13 == 1)){
            try {
       	    anim = Image.createImage("/b/c3b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_buying1 == 1)&&(rampart_b14 == 1)){
            try {
       	    anim = Image.createImage("/b/c4b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_buying1 == 1)&&(rampart_b15 == 1)){
            try {
       	    anim = Image.createImage("/b/c5b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_buying1 == 1)&&(rampart_b16 == 1)){
            try {
       	    anim = Image.createImage("/b/c6b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_buying1 == 1)&&(rampart_b17 == 1)){
            try {
       	    anim = Image.createImage("/b/c7b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_buying1 == 1)&&(rampart_b11 == 2)){
            try {
       	    anim = Image.createImage("/b/c8b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_buying1 == 1)&&(rampart_b12 == 2)){
            try {
       	    anim = Image.createImage("/b/c9b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_buying1 == 1)&&(rampart_b13 == 2)){
            try {
       	    anim = Image.createImage("/b/c10b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_buying1 == 1)&&(rampart_b14 == 2)){
            try {
       	    anim = Image.createImage("/b/c11b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_buying1 == 1)&&(rampart_b15 == 2)){
            try {
       	    anim = Image.createImage("/b/c12b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_buying1 == 1)&&(rampart_b16 == 2)){
            try {
       	    anim = Image.createImage("/b/c13b.PNG");
            } catch (IOException ex) {}
			}
			if ((rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_buying1 == 1)&&(rampart_b17 == 2)){
            try {
       	    anim = Image.createImage("/b/c14b.PNG");
            } catch (IOException ex) {}
			}
			
			}// end of anim_type 3
			
			// Unit window picture for any picture mode other than 0. It is reloaded only when the
			// unit id changes, for example after an upgrade from 1 to 8.
			if ((anim_type != 0)&&(cmenu > 0)&&(cmenu_number_set != cmenu_number)){

			
			if (cmenu_number == 1){
            try {
       	    anim3 = Image.createImage("/b/c1b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 2){
            try {
       	    anim3 = Image.createImage("/b/c2b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 3){
            try {
       	    anim3 = Image.createImage("/b/c3b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 4){
            try {
       	    anim3 = Image.createImage("/b/c4b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 5){
            try {
       	    anim3 = Image.createImage("/b/c5b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 6){
            try {
       	    anim3 = Image.createImage("/b/c6b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 7){
            try {
       	    anim3 = Image.createImage("/b/c7b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 8){
            try {
       	    anim3 = Image.createImage("/b/c8b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 9){
            try {
       	    anim3 = Image.createImage("/b/c9b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 10){
            try {
       	    anim3 = Image.createImage("/b/c10b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 11){
            try {
       	    anim3 = Image.createImage("/b/c11b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 12){
            try {
       	    anim3 = Image.createImage("/b/c12b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 13){
            try {
       	    anim3 = Image.createImage("/b/c13b.PNG");
            } catch (IOException ex) {}
			}
			if (cmenu_number == 14){
            try {
       	    anim3 = Image.createImage("/b/c14b.PNG");
            } catch (IOException ex) {}
			}	
			cmenu_number_set = cmenu_number;
			}
			
			// Closing the unit window drops its picture reference.
			if ((cmenu == 0)&&(anim3 != null)){anim3 = null;}
			// Closing the list drops both the sheet and any dialog animation, and clears
			// buy_number_set so that the next opening reloads.
			if ((rampart_buy1 != 1)&&(anim2 != null)){anim = null;anim2 = null;buy_number_set = 0;}
			// Closing the dialog drops its animation and cover while the list picture stays.
			if ((rampart_buying1 != 1)&&(anim != null)){anim = null;cover = null;}
			// end of images load --------------------------------------------------
			
			if (rampart_buy1 == 1){
			// The animation advances only in frames without a key.
			if (LastKey == 0){
			cycle++;
			}
			// Wraps so that the counter stays within 1 to 35 after each frame.
			if (cycle == 36) {
			cycle = 1;
			}
			}
			
			// A key still set at this point closes the info popup. It has already been through
			// every handler above, and handlers that clear LastKey, such as the ones that open the
			// popup, keep it open for one frame.
			if (LastKey != 0 && info > 0) {

				info = 0;
				LastKey = 0;
			}
			
			// Frame end: the key is consumed, so releasing it later changes nothing.
			LastKey = 0;
			key_pending = false;

			
			// repaint screen
			repaint();
			// serviceRepaints waits until paint has drawn this frame's state before the frame
			// delay starts.
			serviceRepaints();

			// delay
			fEnd = System.currentTimeMillis(); //frame time
			// Sleep for what is left of 1000/FPS ms: at FPS 5 a 40 ms frame sleeps 160 ms, and a
			// frame longer than the budget sleeps 0.
			int dif = (int) ((1000 / FPS) - (fEnd - fStart));
			if (dif < 0) dif = 0;
			try {
				Thread.sleep(dif);
			} catch (Exception e) {}
		

		}
		
	}
		/**
		 * Per-unit gold price of upgrading unit 1..7, the upgraded price minus the base price;
		 * unit 4, for example, costs 275 − 250 = 25. Any other id gives 0, so the upgrade guard
		 * also requires an id below 8.
		 */
		int upgradeCost(int number) {
			switch (number) {
				case 1: return rampart_c8_cost-rampart_c1_cost;
				case 2: return rampart_c9_cost-rampart_c2_cost;
				case 3: return rampart_c10_cost-rampart_c3_cost;
				case 4: return rampart_c11_cost-rampart_c4_cost;
				case 5: return rampart_c12_cost-rampart_c5_cost;
				case 6: return rampart_c13_cost-rampart_c6_cost;
				case 7: return rampart_c14_cost-rampart_c7_cost;
			}
			return 0;
		}

	//keyhandlers

		protected void keyPressed(final int keyCode) {

		// Records the key for run() to act on in its next frame; a second press before then
		// replaces the first.
		LastKey = keyCode;
		key_pending = true;

		// Key 0 ends the application at once from the event thread, through the midlet's
		// destroyApp and notifyDestroyed.
		if (keyCode == 48) {
			mid.destroyApp(false);
			mid.notifyDestroyed();
		}


		}

		/**
		 * Lets a tap shorter than one frame still be handled, because the release leaves LastKey
		 * alone until run() has taken the press.
		 */
		protected void keyReleased(final int keyCode) {


		// Releasing a key clears it too, once run() has seen the press.
		if (!key_pending) {
			LastKey = 0;
		}
		}
		
}
