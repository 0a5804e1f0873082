/*
 * Runs the castle town screen on a 176x220 MIDP Canvas. A worker thread in run() loads the town
 * state, then loops once per frame: it turns the last key press into changes to buildings,
 * resources, recruited stacks and the visiting hero's army, and calls repaint so that paint()
 * draws the screen from the same fields. State arrives once at the start, from the owner's fields
 * when launch_type is 3 and from one-int record stores otherwise. It goes back only when a key
 * sets output: every field goes to the owner in the first case, and only week goes to a record
 * store in the second. After that the loop asks the owner for another screen and stops. keyPressed
 * only records the code, so every press is handled on the next pass, in the fixed order of the
 * handlers in run. Animation images are loaded lazily while a recruit screen or info popup is open
 * and dropped when it closes.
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
 * One instance holds the whole town as plain fields, shared by the UI thread (keyPressed, paint)
 * and the thread that runs run(). run loops until stop is set, so it has to be started on its own
 * thread; the constructor does not start it.
 */
public class MyCanvas16 extends Canvas implements Runnable {

	/**
	 * Tested by the while loop in run at the start of each pass. The output handler sets it true,
	 * and the loop then ends after the rest of that pass. It is public, so code outside this class
	 * can also set it.
	 */
	public boolean stop = false;

	/**
	 * Owner object. When launch_type is 3 its fields carry the shared game state in and out. Its
	 * stop and request fields name the next screen, and keyPressed calls destroyApp and
	 * notifyDestroyed on it for key 0.
	 */
	MainCl mid;

	/**
	 * Code of the latest key press as Canvas reports it; the digit keys are their character codes,
	 * 48 to 57. run reads it once per pass and sets it to 0 at the end. A handler that clears it
	 * early stops later handlers in the same pass from seeing the key.
	 */
	int LastKey = 0;
	/**
	 * True from a press until run has finished the pass that consumed it. keyReleased uses it to
	 * tell whether the press has been handled yet.
	 */
	boolean key_pending = false;

	/**
	 * Screen backgrounds, the two cursor images and overlays, loaded once in the constructor and
	 * drawn at fixed coordinates for a 176x220 screen.
	 */
	Image castle_main_back, game_menu_main, cursor, cursor90;
	/**
	 * The build-screen background, the building detail page, and the small resource icons drawn in
	 * the cost rows of the detail pages.
	 */
	Image castle_build, rampart_building, building_wood,
			building_ore, building_crystal, building_gems, building_gold,
			building_mercury, building_sulfur, castle_blacksmith;
	/**
	 * Hall images by level (2 to 4) and the grail image, drawn over the town background.
	 */
	Image castle_townhall, castle_cityhall, castle_capitol, castle_grail;
	/**
	 * build_true marks the confirm button on a detail page; build_true2 marks the confirm area of
	 * the recruit dialog; citadel, castle and tavern images are drawn over the town.
	 */
	Image build_true, build_true2, castle_citadel, castle_castle, castle_tavern;
	Image castle_marketplace, castle_rsilo;
	/**
	 * Mage guild images for levels 1 to 4, then the dwelling images 11 to 17 with their upgrade
	 * overlays, plus the griffin bastion overlays, stables and brotherhood.
	 */
	Image c_m1, c_m2, c_m3, c_m4, castle_11, castle_12, castle_13, castle_14,
			castle_15, castle_16, castle_17, castle_11upg, castle_12upg,
			castle_13upg, castle_14upg, castle_15upg, castle_16upg,
			castle_17upg, castle_13b, castle_13upg2, castle_stables,
			castle_brother;
	/**
	 * Backgrounds of the buy list and of the recruit dialog.
	 */
	Image rampart_buy, rampart_buying;
	/**
	 * Portraits for visiting heroes 3 and 4.
	 */
	Image hero3_town_icon, hero4_town_icon;
	/**
	 * Small creature icons, numbered like creature ids: 15 to 21 for base creatures and 22 to 28
	 * for their upgrades.
	 */
	Image c15_town_icon, c16_town_icon, c17_town_icon, c18_town_icon,
			c19_town_icon, c20_town_icon, c21_town_icon, c22_town_icon,
			c23_town_icon, c24_town_icon, c25_town_icon, c26_town_icon,
			c27_town_icon, c28_town_icon;
	/**
	 * Creature popup background, message box frame and the upgrade button overlay of the popup.
	 */
	Image unit_info, message1, cmenu_upg;
	/**
	 * anim, anim2, anim3 and cover are not loaded by the constructor, so they are still null when
	 * it returns.
	 * Screen images used by paint. Apart from anim, anim2 and anim3, none are null-checked before
	 * drawing.
	 */
	Image b_r, b_gr, b_go, slide, anim, anim2, anim3, cover;
	/**
	 * Luck icons for levels 1 to 3; level 0 has no icon.
	 */
	Image luck1b, luck2b, luck3b;
	/**
	 * Morale icons for 0 to 3 and for -1 to -3 (the _1b to _3b names).
	 */
	Image morale0b, morale1b, morale2b, morale3b, morale_1b, morale_2b,
			morale_3b;

	/**
	 * Copied from mid on every pass. The value 3 selects the exchange through mid's fields, and
	 * any other value selects the record stores.
	 */
	byte launch_type = 0;
	/**
	 * Animation mode. 0 loads no animation images. 3 uses whole pictures, one per creature. With
	 * any other value the buy list uses a shared sheet, and with 1 the dialog also uses a frame
	 * sheet. It is loaded from mid when launch_type is 3, and key -3 sets it to 3.
	 */
	byte anim_type = 1;
	/**
	 * 1 draws the frame-limit and cycle overlay in the top-left corner.
	 */
	int view_FPS = 0;
	/**
	 * 1 requests full-screen mode and 0 normal mode; the constructor applies it once.
	 */
	int fullscreen = 1;

	/**
	 * Resource stocks. Build checks compare with cost minus one, so Wood > 4 means at least 5
	 * wood.
	 */
	int Wood = 0;
	int Mercury = 0;
	int Ore = 0;
	int Sulfur = 0;
	int Crystal = 0;
	int Gems = 0;
	int Gold = 0;

	/**
	 * 1 once something has been built; every build test needs 0. It is reset only by loading it
	 * from mid or a store, or by key -3, so the town builds at most one thing between resets.
	 */
	int day_build = 0;
	/**
	 * Current week number. It is compared with r_l_week_castle to apply creature growth once per
	 * change of week.
	 */
	int week = 1;
	/**
	 * The week for which growth was last applied. run sets it to week at the end of every growth
	 * check.
	 */
	int r_l_week_castle = 1;
	/**
	 * 1 while the town view takes input and draws buildings; 0 while the resource menu is open or
	 * after leaving for another screen. Every town handler tests it.
	 */
	byte enter_rampart = 1;
	/**
	 * Hall level from 1 (village hall) to 4 (capitol); every upgrade step needs the level before
	 * it.
	 */
	int castle_hall_level = 1;
	/**
	 * Fort level from 0 to 2. It picks the citadel or castle image and the creature-growth table.
	 */
	int castle_fort_level = 0;

	/**
	 * Values used by the code: 1 to 6 are building spots, 10 to 17 the garrison column (10 is its
	 * header) and 20 to 27 the hero column (20 is the portrait).
	 */
	byte rampart_cursor_pos = 1;// 1-Кузница,2-Таверна,3-ГильдияМагов,4-Рынок,5-Р/С,6-ГрифонСторожка,7-БратВоронов,8-Грааль

	/**
	 * 1 while the build screen is open; key 7 sets it back to 0.
	 */
	byte rampart_build1 = 0;
	/**
	 * 0 means the build cursor is inactive. Values 1 to 17 are spots on the build screen, moved
	 * with keys 2, 4, 6, 8 and #.
	 */
	byte rampart_build_cursor_pos = 0;// 1-да 2-нет
	/**
	 * The building whose detail page is open, 0 for none. It takes build-cursor numbers 1, 3 to 9
	 * and 11 to 17, which the build handlers in run then test.
	 */
	byte rampart_building1 = 0;

	/**
	 * Building flags, 0 or 1. castle_mageguild1 holds the mage guild level instead, 0 to 5.
	 */
	int castle_build_blacksmith = 0;
	int castle_build_tavern = 0;
	int castle_mageguild1 = 0;
	int castle_build_marketplace = 0;
	int castle_build_rsilo = 0;

	/**
	 * Griffin bastion, brotherhood and grail flags. The bastion adds 3 griffins to weekly growth,
	 * and the grail switches growth and the summary to their own table.
	 */
	int castle_build_grif = 0;
	int castle_build_brother = 0;
	int castle_build_grail = 0;
	/**
	 * castle_b11 has no initializer, but as an int field it still starts at 0, like the rest of
	 * the list.
	 * Dwelling levels: 0 none, 1 built, 2 upgraded. castle_b11 has no initializer and starts at 0
	 * as an int field.
	 */
	int castle_b11, castle_b12 = 0, castle_b13 = 0, castle_b14 = 0,
			castle_b15 = 0, castle_b16 = 0, castle_b17 = 0;
	/**
	 * Stables flag. It is a prerequisite of the Training Grounds and of their upgrade.
	 */
	int castle_build_stables = 0;
	/**
	 * Set when key 5 is pressed on building spot 3. The output handler turns it into screen
	 * request 11.
	 */
	byte rampart_mageguild_enter = 0;
	/**
	 * 1, 2 or 3 for building spots 4, 5 and 6. The output handler maps these to requests 8, 15 and
	 * 15.
	 */
	byte marketplace_enter = 0;
	/**
	 * 1 while the buy list is open. The anim2 image and the cycle counter live only while it is
	 * set.
	 */
	byte rampart_buy1 = 0;
	/**
	 * Creature tier shown in the buy list, 1 to 7. It also selects the dwelling, stock, slot and
	 * prices that the recruit code uses.
	 */
	byte rampart_buy_pos = 0;
	/**
	 * Ids 3 and 4 select the hero3_* and hero4_* armies used by the exchange, popup and paint
	 * code; paint shows a name only for ids 1 and 2.
	 */
	int castle_hero1in = 1;// нахождение героя
	/**
	 * 1 while the recruit dialog for the current tier is open on top of the buy list.
	 */
	byte rampart_buying1 = 0;

	/**
	 * Each unit has an avil and a rec counter, and the starting avil values differ per unit, for
	 * example 5 for c16 and 15 for c17.
	 * castle_c15_avil: Per creature tier: _avil is the number on offer and _rec is the number held in the garrison.
	 * The _rec value gates each garrison icon.
	 * castle_c15_avil: castle_cNN_avil is the stock available to buy at a dwelling, and castle_cNN_rec is the size
	 * of the matching garrison stack.
	 */
	int castle_c15_avil = 0, castle_c15_rec = 0, castle_c16_avil = 5,
			castle_c16_rec = 0, castle_c17_avil = 15, castle_c17_rec = 0,
			castle_c18_avil = 8, castle_c18_rec = 0, castle_c19_avil = 10,
			castle_c19_rec = 0, castle_c20_avil = 7, castle_c20_rec = 0,
			castle_c21_avil = 0, castle_c21_rec = 0;

	/**
	 * castle_pos1: castle_posN is the creature id in garrison slot N, or 0 when the slot is empty. Base ids are
	 * 15..21 and the upgraded ids are each base id + 7.
	 */
	int castle_pos1 = 0, castle_pos2 = 0, castle_pos3 = 0, castle_pos4 = 0,
			castle_pos5 = 0, castle_pos6 = 0, castle_pos7 = 0;

	/**
	 * Recruit dialog cursor: 1 add one, 2 remove one, 3 take all, 4 buy, 5 close.
	 */
	byte rampart_buying_cursor = 1;

	/**
	 * Working copies for the open dialog. avil is the stock copied from the dwelling when the
	 * dialog opens and written back after a purchase; rec is the chosen count, changed only by
	 * cursor spots 1 to 3.
	 */
	int rampart_cx_avil = 0, rampart_cx_rec = 0;

	/**
	 * Costs are ints because several are far above the byte range, up to 5000 for c28.
	 * rampart_c15_cost: Unit prices. Codes 15 to 21 are base creatures, and 22 to 28 are their upgrades in the same
	 * order.
	 * rampart_c15_cost: Base prices per creature for ids 15..21.
	 * rampart_c22_cost: Upgraded prices per creature for ids 22..28. The difference from the base price is what an
	 * upgrade costs per creature.
	 */
	int rampart_c15_cost = 60, rampart_c16_cost = 100, rampart_c17_cost = 200,
			rampart_c18_cost = 300, rampart_c19_cost = 400,
			rampart_c20_cost = 1000, rampart_c21_cost = 3000,
			rampart_c22_cost = 75, rampart_c23_cost = 150,
			rampart_c24_cost = 240, rampart_c25_cost = 400,
			rampart_c26_cost = 450, rampart_c27_cost = 1200,
			rampart_c28_cost = 5000;
	/**
	 * Total shown on the recruit screen. The second confirm image is gated on it being above 0 and
	 * below Gold − 1.
	 * rampart_cx_total is the price of the quantity now selected in the dialog.
	 * rampart_buying_locker allows one purchase per opening of the dialog.
	 */
	int rampart_cx_total = 0;

	/**
	 * Set by a purchase. Only key 7 and closing the dialog with spot 5 clear it again.
	 */
	byte rampart_buying_locker = 0;

	/**
	 * 1 draws the stack counts next to the garrison and hero icons. Keys -2 and -1 switch it on
	 * and off.
	 */
	byte rampart_view_stat = 0;

	/**
	 * Hero 3's army, with the id and count of each of seven slots. Slot N pairs with garrison slot
	 * N, so it holds the base id 14 + N or its upgrade 21 + N. The start values here are replaced
	 * by the first load.
	 */
	int hero3_pos1 = 0, hero3_pos1_number = 0, hero3_pos2 = 16,
			hero3_pos2_number = 5, hero3_pos3 = 17, hero3_pos3_number = 3,
			hero3_pos4 = 18, hero3_pos4_number = 1, hero3_pos5 = 19,
			hero3_pos5_number = 1, hero3_pos6 = 20, hero3_pos6_number = 1,
			hero3_pos7 = 21, hero3_pos7_number = 1;

	/**
	 * Hero 4's army, laid out the same way as hero 3's.
	 */
	int hero4_pos1 = 0, hero4_pos1_number = 0, hero4_pos2 = 23,
			hero4_pos2_number = 5, hero4_pos3 = 24, hero4_pos3_number = 3,
			hero4_pos4 = 25, hero4_pos4_number = 1, hero4_pos5 = 26,
			hero4_pos5_number = 1, hero4_pos6 = 27, hero4_pos6_number = 1,
			hero4_pos7 = 28, hero4_pos7_number = 1;

	int hero3_morale = 0;// мораль, 0,+-1,2,3
	int hero3_luck1 = 0;// везение, 0,1,2,3
	/**
	 * Hero 4 uses the same scales as hero 3. paint picks a luck icon for 1 to 3 and a morale icon
	 * for -3 to 3.
	 */
	int hero4_morale = 0;
	int hero4_luck1 = 0;
	// атака, защита, мин урон, макс урон, хп, хп последнего юнита, скорость
	byte c15_attack = 4, c15_def = 5, c15_min_damage = 1, c15_max_damage = 3,
			c15_health = 10, c15_healthl = 1, c15_speed = 2;
	byte c16_attack = 6, c16_def = 3, c16_min_damage = 2, c16_max_damage = 3,
			c16_health = 10, c16_healthl = 1, c16_speed = 2;
	byte c17_attack = 8, c17_def = 8, c17_min_damage = 3, c17_max_damage = 6,
			c17_health = 25, c17_healthl = 1, c17_speed = 3;
	byte c18_attack = 10, c18_def = 12, c18_min_damage = 6, c18_max_damage = 9,
			c18_health = 35, c18_healthl = 1, c18_speed = 2;
	byte c19_attack = 12, c19_def = 7, c19_min_damage = 10, c19_max_damage = 12,
			c19_health = 30, c19_healthl = 1, c19_speed = 2;
	byte c20_attack = 15, c20_def = 15, c20_min_damage = 15,
			c20_max_damage = 25, c20_health = 100, c20_healthl = 1,
			c20_speed = 4;
	/**
	 * Attack, defence and damage for angels fit in a byte (at most 127). Health does not fit, so
	 * c21_health below is a short.
	 */
	byte c21_attack = 20, c21_def = 20, c21_min_damage = 50,
			c21_max_damage = 50;
	/**
	 * 180 is above the byte maximum of 127, hence a short.
	 */
	short c21_health = 180;
	byte c21_healthl = 1;
	byte c21_speed = 5;
	byte c22_attack = 6, c22_def = 5, c22_min_damage = 2, c22_max_damage = 3,
			c22_health = 10, c22_healthl = 1, c22_speed = 3;
	byte c23_attack = 6, c23_def = 3, c23_min_damage = 2, c23_max_damage = 3,
			c23_health = 10, c23_healthl = 1, c23_speed = 3;
	byte c24_attack = 9, c24_def = 9, c24_min_damage = 3, c24_max_damage = 6,
			c24_health = 25, c24_healthl = 1, c24_speed = 4;
	byte c25_attack = 12, c25_def = 12, c25_min_damage = 7,
			c25_max_damage = 10, c25_health = 35, c25_healthl = 1, c25_speed = 3;
	byte c26_attack = 12, c26_def = 10, c26_min_damage = 10,
			c26_max_damage = 12, c26_health = 30, c26_healthl = 1, c26_speed = 3;
	byte c27_attack = 16, c27_def = 16, c27_min_damage = 20,
			c27_max_damage = 25, c27_health = 100, c27_healthl = 1,
			c27_speed = 5;
	byte c28_attack = 30, c28_def = 30, c28_min_damage = 50,
			c28_max_damage = 50;
	/**
	 * 250 is above the byte maximum of 127, hence a short.
	 */
	short c28_health = 250;
	byte c28_healthl = 1;
	byte c28_speed = 9;

	/**
	 * Message box: 1 after key 9 on the garrison header, 2 after key 9 on the hero portrait. Any
	 * later key closes it.
	 */
	byte info = 0;

	/**
	 * 1 once a Capitol has been built. The Capitol build test needs 0, so it can be built only
	 * once.
	 */
	int capitol = 0;

	/**
	 * 1 while the creature popup is open; the key-5, main-cursor and several key-9 handlers test
	 * it for 0.
	 */
	byte cmenu = 0;
	/**
	 * Creature id in the popup, 15 to 28. An upgrade raises it by 7, which switches the shown
	 * stats.
	 */
	int cmenu_number = 0;
	/**
	 * Stack count taken when the popup opens. The upgrade price is multiplied by it.
	 */
	int cmenu_cnumber = 0;
	/**
	 * Popup cursor spot: 1 close, 2 upgrade, 3 the leftmost button.
	 */
	int cmenu_cursor = 1;
	/**
	 * Which army the popup stack belongs to: 1 garrison, 2 hero 3, 3 hero 4. The upgrade code uses
	 * it to choose which slot id to rewrite.
	 */
	int cmenu_xpos = 0;

	/**
	 * 1 while the resource and town summary from key 3 is shown.
	 */
	byte resource_menu = 0;

	/**
	 * Copied to mid.castle on write-back; nothing in this class changes it from 2.
	 */
	int castle = 2;
	/**
	 * 1 asks run to load the state on its next pass. Both load paths set it to 0, and nothing here
	 * sets it back to 1.
	 */
	int income = 1;
	/**
	 * Non-zero after a key asks to leave: 1 for key 1, 2 for building spots 3 to 6. The next pass
	 * writes state back and stops the loop.
	 */
	int output = 0;
	/**
	 * 1 shows the "Please wait..." box over the last frames before the screen changes.
	 */
	int wait_log = 0;
	/**
	 * Frame counter for the buy animations, kept between 1 and 35 by run.
	 */
	byte cycle = 1;
	/**
	 * Frame-rate limit used for the sleep at the end of each pass. It must stay above 0; the mid
	 * path clamps it to at least 5.
	 */
	int FPS = 5;
	/**
	 * Creature id whose popup picture was last loaded, so the picture is not reloaded every pass.
	 */
	int cmenu_number_set = 0;
	/**
	 * Buy-list tier whose whole picture was last loaded in anim_type 3. It is reset to 0 when the
	 * buy list closes.
	 */
	int buy_number_set = 0;

	/**
	 * Loads every static image and applies the owner's screen-mode setting. All loads share one
	 * try block, so the first missing resource ends the loading, every image after it stays null,
	 * and the IOException is dropped.
	 */
	public MyCanvas16(MainCl mid) {
		try {
			// Town background first; later images are drawn over it at fixed offsets.
			castle_main_back = Image.createImage("/castle_main_back.PNG");
			cursor = Image.createImage("/cursor.PNG");
			cursor90 = Image.createImage("/cursor90.PNG");

			castle_blacksmith = Image.createImage("/castle_blacksmith.PNG");
			castle_citadel = Image.createImage("/castle_citadel.PNG");
			castle_castle = Image.createImage("/castle_castle.PNG");
			castle_townhall = Image.createImage("/castle_townhall.PNG");
			castle_cityhall = Image.createImage("/castle_cityhall.PNG");
			castle_capitol = Image.createImage("/castle_capitol.PNG");
			castle_grail = Image.createImage("/castle_grail.PNG");
			castle_tavern = Image.createImage("/castle_tavern.PNG");
			castle_marketplace = Image.createImage("/castle_marketplace.PNG");
			castle_rsilo = Image.createImage("/castle_rsilo.PNG");
			c_m1 = Image.createImage("/c_m1.PNG");
			c_m2 = Image.createImage("/c_m2.PNG");
			c_m3 = Image.createImage("/c_m3.PNG");
			c_m4 = Image.createImage("/c_m4.PNG");
			castle_11 = Image.createImage("/castle_11.PNG");
			castle_12 = Image.createImage("/castle_12.PNG");
			castle_13 = Image.createImage("/castle_13.PNG");
			castle_14 = Image.createImage("/castle_14.PNG");
			castle_15 = Image.createImage("/castle_15.PNG");
			castle_16 = Image.createImage("/castle_16.PNG");
			castle_17 = Image.createImage("/castle_17.PNG");
			castle_11upg = Image.createImage("/castle_11upg.PNG");
			castle_12upg = Image.createImage("/castle_12upg.PNG");
			castle_13upg = Image.createImage("/castle_13upg.PNG");
			castle_14upg = Image.createImage("/castle_14upg.PNG");
			castle_15upg = Image.createImage("/castle_15upg.PNG");
			castle_16upg = Image.createImage("/castle_16upg.PNG");
			castle_17upg = Image.createImage("/castle_17upg.PNG");
			castle_13b = Image.createImage("/castle_13b.PNG");
			castle_13upg2 = Image.createImage("/castle_13upg2.PNG");
			castle_stables = Image.createImage("/castle_stables.PNG");
			castle_brother = Image.createImage("/castle_brother.PNG");

			castle_build = Image.createImage("/castle_build.PNG");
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

			hero3_town_icon = Image.createImage("/hero3_town_icon.PNG");
			hero4_town_icon = Image.createImage("/hero4_town_icon.PNG");

			c15_town_icon = Image.createImage("/c15_t_icon.PNG");
			c16_town_icon = Image.createImage("/c16_t_icon.PNG");
			c17_town_icon = Image.createImage("/c17_t_icon.PNG");
			c18_town_icon = Image.createImage("/c18_t_icon.PNG");
			c19_town_icon = Image.createImage("/c19_t_icon.PNG");
			c20_town_icon = Image.createImage("/c20_t_icon.PNG");
			c21_town_icon = Image.createImage("/c21_t_icon.PNG");
			c22_town_icon = Image.createImage("/c22_t_icon.PNG");
			c23_town_icon = Image.createImage("/c23_t_icon.PNG");
			c24_town_icon = Image.createImage("/c24_t_icon.PNG");
			c25_town_icon = Image.createImage("/c25_t_icon.PNG");
			c26_town_icon = Image.createImage("/c26_t_icon.PNG");
			c27_town_icon = Image.createImage("/c27_t_icon.PNG");
			c28_town_icon = Image.createImage("/c28_t_icon.PNG");

			unit_info = Image.createImage("/unit_info.PNG");
			cmenu_upg = Image.createImage("/cmenu_upg.PNG");
			message1 = Image.createImage("/message1.PNG");

			game_menu_main = Image.createImage("/game_menu_main.PNG");
			b_r = Image.createImage("/b_r.PNG");
			b_gr = Image.createImage("/b_gr.PNG");
			b_go = Image.createImage("/b_go.PNG");

			slide = Image.createImage("/slide.PNG");

			luck1b = Image.createImage("/luck1b.PNG");
			luck2b = Image.createImage("/luck2b.PNG");
			luck3b = Image.createImage("/luck3b.PNG");
			morale0b = Image.createImage("/morale0b.PNG");
			morale1b = Image.createImage("/morale1b.PNG");
			morale2b = Image.createImage("/morale2b.PNG");
			morale3b = Image.createImage("/morale3b.PNG");
			morale_1b = Image.createImage("/morale_1b.PNG");
			morale_2b = Image.createImage("/morale_2b.PNG");
			morale_3b = Image.createImage("/morale_3b.PNG");

		} catch (IOException e) {
		}

		// The mode follows mid's setting. A value other than 0 or 1 would leave the Canvas default
		// mode.
		fullscreen = mid.fullscreen;
		if (fullscreen == 1) {
			setFullScreenMode(true);
		}

		if (fullscreen == 0) {
			setFullScreenMode(false);
		}

		// run reads mid on its first statements, so the field must be set before run starts.
		this.mid = mid;
	}

   /**
    * Draws one frame entirely from the fields that run sets; it assigns no field. Layers come in a
    * fixed order, each with its own condition, and later layers cover earlier ones: town and
    * armies, buildings, cursors, build screen, buy list, recruit dialog, detail pages, popup,
    * resource summary and messages. All coordinates assume a 176x220 screen.
    */
   public void paint(Graphics g) {
      // Clears the whole 176x220 area in the Graphics object's current colour, then switches to
      // white for the text and images drawn later.
      g.fillRect(0, 0, 176, 220);
      g.setColor(255, 255, 255);

      Object o = null;
      // The town background is skipped while the build screen is open, because castle_build covers
      // the full screen then.
      if (enter_rampart > 0 && rampart_build1 == 0) {
         g.drawImage(castle_main_back, 11, 0, Graphics.TOP | Graphics.LEFT);
      }
      // Portrait of the visiting hero. Only ids 3 and 4 have armies drawn below it.
      if (enter_rampart > 0 && castle_hero1in == 3) {
         g.drawImage(hero3_town_icon, 25, 65, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && castle_hero1in == 4) {
         g.drawImage(hero4_town_icon, 25, 65, Graphics.TOP | Graphics.LEFT);
      }
      // Garrison column at x 51, one row per slot. An icon shows only when the slot's count is
      // above 0 and its id is the base creature for that row; for example slot 1 shows id 15 here.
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
      // Upgraded garrison stacks. The id is the base id + 7 (22 for slot 1), but the count still
      // comes from the base tier's rec field, because an upgrade changes only castle_posN.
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
      // Hero 3's army at x 25, on rows within a pixel or two of the garrison rows. Here only the
      // slot id decides, and the hero's count is not consulted.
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
         // Hero 4's army, using the same rows and the same rule as hero 3.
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
      // Count overlay, switched by keys -2 and -1 in run. Garrison counts go at x 56 for either
      // tier of the slot, and hero counts at x 31.
      if (rampart_view_stat == 1 && enter_rampart > 0) {
         //town
         if (castle_pos1 == 15) {
            // The garrison count is drawn whenever the slot holds the base or upgraded id for that
            // row, with no test on the count itself.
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
            // All seven hero counts are drawn as long as the hero is present, so an empty slot
            // shows 0.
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

      // Buildings over the town background, drawn only in the plain town view (enter_rampart
      // exactly 1). Fort levels 1 and 2 use different images at different places; level 0 draws
      // nothing.
      if (castle_fort_level == 1 && enter_rampart == 1) {
         g.drawImage(castle_citadel, 107, 130, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_fort_level == 2 && enter_rampart == 1) {
         g.drawImage(castle_castle, 123, 172, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_grail == 1 && enter_rampart == 1) {
         g.drawImage(castle_grail, 119, 123, Graphics.TOP | Graphics.LEFT);
      }
      // Only one hall level can match, so the hall images replace each other; level 1 has no
      // image.
      if (castle_hall_level == 2 && enter_rampart == 1) {
         g.drawImage(castle_townhall, 81, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hall_level == 3 && enter_rampart == 1) {
         g.drawImage(castle_cityhall, 81, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hall_level == 4 && enter_rampart == 1) {
         g.drawImage(castle_capitol, 81, 0, Graphics.TOP | Graphics.LEFT);
      }

      // The monastery tiers are drawn as alternatives at different offsets: level 1 gives
      // castle_15 and level 2 gives castle_15upg.
      if (castle_b15 == 1 && enter_rampart == 1) {
         g.drawImage(castle_15, 107, 155, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b15 == 2 && enter_rampart == 1) {
         g.drawImage(castle_15upg, 105, 167, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern > 0 && enter_rampart == 1) {
         g.drawImage(castle_tavern, 76, 0, Graphics.TOP | Graphics.LEFT);
      }
      // For the other dwellings the base image is drawn at any level above 0, and the upgrade
      // image is added later in this method. A level-2 dwelling therefore shows both, with the
      // upgrade on top.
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
      // The griffin bastion overlay follows the griffin tower tier: castle_13b at level 1 and
      // castle_13upg2 at level 2, both at (150, 27).
      if (castle_b13 == 1 && castle_build_grif == 1 && enter_rampart == 1) {
         g.drawImage(castle_13b, 150, 27, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b13 == 2 && castle_build_grif == 1 && enter_rampart == 1) {
         g.drawImage(castle_13upg2, 150, 27, Graphics.TOP | Graphics.LEFT);
      }
      // Upgrade overlays come after all base images, so they are drawn on top of them.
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
      if (castle_build_brother > 0 && enter_rampart == 1) {
         g.drawImage(castle_brother, 76, 0, Graphics.TOP | Graphics.LEFT);
      }
      // Mage guild levels 1 to 4 each pick one image at the same place.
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
      // Main-view cursor, the rotated cursor image placed by rampart_cursor_pos. Spots 1 to 6 are
      // buildings around the town. Spots 10 to 17 run down the garrison column at x 52 and spots
      // 20 to 27 down the hero column at x 26, with rows 16 to 19 pixels apart.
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
      // Spot 10 is the garrison header above the first slot; key 9 there shows the "Empty"
      // message.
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
         // Spot 20 is the hero portrait; key 9 there shows the hero message.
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
      // Build screen. It is drawn only while the main cursor is on spot 1, the spot whose key 5
      // opens it, and castle_build covers the whole screen.
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1) {
         g.drawImage(castle_build, 0, 0, Graphics.TOP | Graphics.LEFT);
      }
      // Build cursor spots 1 to 17, arranged in columns at x 146, 117 or 118, 89, 60 and 31. run's
      // arrow-key handlers move between these spots.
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
      // Buy list. Each tier has a base block, drawn while the dwelling is below level 2, and an
      // upgraded block, drawn at level 2, so for levels 0 to 2 exactly one block of the pair
      // draws.
      if (rampart_buy1 == 1) {
         g.drawImage(rampart_buy, 0, 0, Graphics.TOP | Graphics.LEFT);
         // Prints the selected tier number near the left edge.
         g.drawString(": " + String.valueOf(rampart_buy_pos), 5, 40, 20);
         /****PIK****/
         if (enter_rampart == 1 && castle_b11 < 2 && rampart_buy_pos == 1) {
            g.drawString("Pikemen", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Guardhouse", 88, 91, Graphics.TOP | Graphics.HCENTER);

            // The stock line appears only once the dwelling exists (level 1). At level 0 the list
            // shows names and stats alone.
            if (castle_b11 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c15_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }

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
            // The upgraded tier always shows its stock, because level 2 means the dwelling exists.
            // Base and upgrade share the stock field, here castle_c15_avil.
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

      // Creature picture from the anim2 sheet. Each tier is a 150x70 cell at y = 72 x (tier - 1),
      // with base creatures at x 0 and upgrades at x 151. For example, tier 4 upgraded reads the
      // cell at (151, 216). The cell is drawn at (13, 17) with transform 0 (none).
      if (rampart_buy1 == 1 && anim2 != null && anim_type != 0 && anim_type != 3) {
         if (rampart_buy_pos == 1 && castle_b11 < 2) {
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
            // The upgrade column starts one pixel past the 150-wide base column.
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
      // With anim_type 3, anim2 holds one picture for the current tier (loaded in run), so it is
      // drawn whole at the same place.
      if (rampart_buy1 == 1 && anim2 != null && anim_type == 3) {
         g.drawImage(anim2, 13, 17, Graphics.TOP | Graphics.LEFT);
      }
      // Recruit dialog. With anim_type 1, anim is a 9-column sheet of 100x120 frames, 102 pixels
      // apart across and 122 down, and cycle picks the frame: column (cycle - 1) mod 9, row (cycle
      // - 1) / 9. Example: cycle 12 gives column 2, row 1, the region at (204, 122). Frames go to
      // (0, 3) with anchor 20 (TOP|LEFT), under the dialog frame drawn next.
      if (rampart_buying1 == 1 && enter_rampart == 1) {
         if (anim != null && anim_type == 1) {
            if (cycle == 1) {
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
            // In the last row the last two columns are written as offsets from 612, which gives
            // 714 and 816.
            if (cycle == 35) {
               g.drawRegion(anim, 612 + 102, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 36) {
               g.drawRegion(anim, 612 + 204, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
         }
         // The dialog frame goes over the animation, followed by the live numbers: cycle at (20,
         // 150), stock at (59, 132), chosen count at (102, 132) and total price at (117, 107).
         g.drawImage(rampart_buying, 0, 0, Graphics.TOP | Graphics.LEFT);
         g.drawString("" + String.valueOf(cycle), 20, 150, 20);

         g.drawString("" + String.valueOf(rampart_cx_avil), 59, 132, 20);
         g.drawString("" + String.valueOf(rampart_cx_rec), 102, 132, 20);
         g.drawString("" + String.valueOf(rampart_cx_total), 117, 107, 20);
         // The slider maps rec/avil onto 48 pixels with integer math. 48000000 / avil keeps six
         // extra digits, and the final / 1000000 drops them. Example: avil 7 and rec 3 give
         // 48000000 / 7 = 6857142, times 3 = 20571426, / 1000000 = 20, so x = 78. Stock 0 is drawn
         // separately at the left end, which also avoids dividing by zero.
         if (rampart_cx_avil > 0) {
            g.drawImage(slide, 58 + ((rampart_cx_rec * (48000000 / rampart_cx_avil)) / 1000000), 154, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_cx_avil == 0) {
            g.drawImage(slide, 58, 154, Graphics.TOP | Graphics.LEFT);
         }
         // With anim_type 3 the dialog shows the cover image and then the whole creature picture
         // over the frame.
         if (anim != null && anim_type == 3) {
            g.drawImage(cover, 2, 9, Graphics.TOP | Graphics.LEFT);
            g.drawImage(anim, 30, 40, Graphics.TOP | Graphics.LEFT);
         }

      }

      // Unit price label at (117, 62): the base price while the dwelling is at level 1, the
      // upgraded price at level 2. run builds rampart_cx_total from the same pair of prices.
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

      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_cx_total < Gold - 1 && rampart_cx_total > 0) {
         g.drawImage(build_true2, 68, 173, Graphics.TOP | Graphics.LEFT);
      }
      // Dialog cursor spots: 1 (add one) at (122, 162), 2 (remove one) at (53, 162), then 3 (take
      // all), 4 (buy) and 5 (close) along y 187. The actions are in run.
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
      // Building detail page; rampart_building1 names the building. Each building has a text
      // block, hard-coded cost labels, and a separate build_true block whose condition repeats the
      // test run applies for key -6. Changing a price therefore means changing the label, this
      // condition and the run code together.
      if (enter_rampart == 1 && rampart_building1 > 0) {
         g.drawImage(rampart_building, 0, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_building1 == 1) {
         // The blacksmith page has no prerequisites, so the met-prerequisites text is fixed.
         g.drawString("Build Blacksmith", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("The Blacksmith provides your", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("armies with Balistas", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5          1000", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      // build_true marks the confirm button on the open detail page. b_gr marks the same
      // building's spot on the build screen when no page is open. The thresholds Wood > 4 and Gold
      // > 999 mean at least 5 wood and 1000 gold.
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
      // Town Hall needs only the tavern. The two messages test the tavern flag for exactly 0 and
      // exactly 1.
      if (castle_build_tavern == 0 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 1) {
         g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("Tavern", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 1 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 1) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      // For City Hall each missing prerequisite draws the same two lines at the same place, so
      // several missing ones still read as one message.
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
      // City Hall is ready once the tavern, blacksmith and marketplace are built and the mage
      // guild has any level.
      if (castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0
              && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 2) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      // Capitol adds the fort at level 2 (Castle) to the City Hall list. When capitol is 1 the
      // text switches to the one-Capitol message.
      if (castle_fort_level < 2 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3) {
         g.drawString("Requires: Castle", 21, 94, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0
              && castle_fort_level == 2 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3 && capitol == 0) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0
              && castle_fort_level == 2 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3 && capitol == 1) {
         g.drawString("Cannot build more", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("than one Capitol.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      // Hall upgrade markers share the spot (141, 10). Each test includes the current level, so
      // only the next step's marker can match.
      if (enter_rampart == 1 && day_build == 0 && Gold > 2499 && castle_hall_level == 1
              && castle_build_tavern == 1) {
         if (rampart_building1 == 7) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 10, Graphics.TOP | Graphics.LEFT);
         }
      }
      // City Hall marker: 5000 gold plus the full prerequisite list, the same as run's
      // level-2-to-3 build test.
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
      // The fort steps 0 to 1 and 1 to 2 share the marker at (141, 63). The b_go for fort level 2
      // covers it later.
      if (enter_rampart == 1 && day_build == 0 && castle_fort_level == 0 && Gold > 2499 && Ore > 4) {
         if (rampart_building1 == 5) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 63, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Level 1 offers Castle for 10 wood, 10 ore and 5000 gold.
      if (enter_rampart == 1 && rampart_building1 == 5 && castle_fort_level == 1) {
         g.drawString("Build Castle", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 36, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 80, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 124, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("10       10      5000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      // Castle marker, using the same thresholds as run's fort step from 1 to 2.
      if (enter_rampart == 1 && day_build == 0 && castle_fort_level == 1 && Gold > 4999 && Wood > 9 && Ore > 9) {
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
      // castle_build_tavern < 2 holds both before and after the tavern is built. After building,
      // the finished marker at the same spot covers this mark.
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
      // Mage guild markers sit at (113, 90), one test per level step.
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
         // The cost row follows the icon order: wood, mercury, ore, sulfur, crystal, gems, gold,
         // 22 pixels apart from x 17.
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
      // Guardhouse marker: 500 gold and 10 ore, no prerequisites.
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
      // Archer's Tower marker, with the same test as run's build of dwelling 12.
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
      // Any one missing building of blacksmith, guardhouse and barracks shows the full requirement
      // list.
      if (castle_b13 == 0 && enter_rampart == 1 && rampart_building1 == 13) {
         if (castle_build_blacksmith == 0 || castle_b11 < 1 || castle_b14 < 1) {
            g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Barracks", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Griffin Tower marker, with the same prerequisites as the text above.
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
      // Barracks needs the blacksmith and a guardhouse of any level.
      if (castle_b14 == 0 && enter_rampart == 1 && rampart_building1 == 14) {
         if (castle_build_blacksmith == 0 || castle_b11 < 1) {
            g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Blacksmith, Guardhouse", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Barracks marker, with the same test as run's build of dwelling 14.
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
      // Monastery marker. It needs the listed resources plus a mage guild, the blacksmith, a
      // guardhouse and barracks, the same set run checks before building dwelling 15.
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
      // Training Grounds marker. It needs guardhouse, barracks, blacksmith and stables, the same
      // set run tests for dwelling 16.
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
         // The cost row uses anchor 17 (TOP|HCENTER), so each icon and its number are centred on
         // the same x: 28, 58, 88, about 118, and 148.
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
      // Portal marker: 20000 gold and 10 each of crystal, mercury, sulfur and gems, with
      // guardhouse, barracks, monastery, mage guild and blacksmith.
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
      // Marketplace marker at (113, 36), a spot it shares with the silo.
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
      // Silo marker; it also needs castle_build_rsilo 0, so it disappears once the silo is built.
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
      // Stables needs a guardhouse, barracks and the blacksmith.
      if (castle_build_stables == 0 && enter_rampart == 1 && rampart_building1 == 9) {
         if (castle_b11 > 0 && castle_b14 > 0 && castle_build_blacksmith > 0) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Barracks.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Stables marker, with the same test as run's build of building 9.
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
      // Bastion prerequisites: guardhouse, griffin tower, barracks and blacksmith.
      if (castle_build_grif == 0 && enter_rampart == 1 && rampart_building1 == 8) {
         if (castle_build_grif == 0 && enter_rampart == 1 && rampart_building1 == 8 && castle_b11 > 0 && castle_b13 > 0 && castle_b14 > 0 && castle_build_blacksmith == 1) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith,Barracks,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Griffin Tower", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Bastion marker, with the same test as run's build of building 8.
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && castle_b11 > 0 && castle_b13 > 0 && castle_b14 > 0 && castle_build_blacksmith > 0 && castle_build_grif == 0) {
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
      // Guardhouse upgrade marker: 5 ore and 1000 gold.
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
      // The archer upgrade has no extra prerequisite, so the met text is fixed.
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
      // The barracks upgrade also checks the blacksmith.
      if (castle_b14 == 1 && enter_rampart == 1 && rampart_building1 == 14) {
         if (castle_build_blacksmith == 0) {
            g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Blacksmith", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Barracks upgrade marker, with the same test as run's step of dwelling 14 from 1 to 2.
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
      // The monastery upgrade needs the blacksmith and a mage guild.
      if (castle_b15 == 1 && enter_rampart == 1 && rampart_building1 == 15) {
         if (castle_build_blacksmith == 1 && castle_mageguild1 > 0) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Mage Guild Level 1", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Monastery upgrade marker, with thresholds of more than 1 for every resource.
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
      // Training Grounds upgrade marker; it needs the blacksmith and stables.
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
      // Portal upgrade marker. It keeps the full prerequisite list, while run's upgrade test
      // checks only the mage guild and level 1.
      if (enter_rampart == 1 && day_build == 0 && Gold > 19999 && Crystal > 9 && Mercury > 9 && Sulfur > 9 && Crystal > 9 && Gems > 9 && castle_b11 > 0 && castle_b14 > 0 && castle_b15 > 0 && castle_mageguild1 > 0 && castle_build_blacksmith == 1 && castle_b17 == 1) {
         if (rampart_building1 == 17) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 142, Graphics.TOP | Graphics.LEFT);
         }
      }
      // Finished markers on the build screen, drawn last so they cover any b_gr at the same spot.
      // They mark the blacksmith, tavern, Castle, Capitol, silo, mage guild level 5, stables,
      // bastion and each dwelling at level 2.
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
      // Creature popup opened by key 9 on a garrison or hero slot. cmenu_number (15 to 28) picks
      // the name and stats, and cmenu_cursor 1 to 3 puts the cursor at x 157, 72 or 32 on y 150.
      if (cmenu > 0) {
         g.drawImage(unit_info, 0, 0, Graphics.TOP | Graphics.LEFT);
         if (anim3 != null) {
            g.drawImage(anim3, 12, 29, Graphics.TOP | Graphics.LEFT);
         }
         // Count taken when the popup opened; it does not follow later changes to the stack.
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
         // Stats use anchor 20 at x 146 for single values, and 132 plus 148 for the damage range;
         // the name is centred with 17.
         if (cmenu_number == 15) {
            g.drawString("Pikemen", 88, 11, 17);
            g.drawString("" + String.valueOf(c15_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c15_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c15_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c15_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c15_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c15_speed), 146, 91, 20);
            // The upgrade button appears for a base id only when its dwelling is at level 2. run
            // applies the same dwelling test before it upgrades.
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
         // Upgraded ids have no button, since an upgraded stack cannot be upgraded again.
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
         // Luck and morale icons come from the visiting hero, so they show for every stack,
         // garrison ones included, while hero 3 or 4 is in town. Luck 0 draws no icon.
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
      // Resource summary from key 3. Leading spaces in each string push the value to the right, so
      // a single x of 2 gives a left column (wood, ore, crystal, gold) and a right column
      // (mercury, sulfur, gems) over the background.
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
         // Blacks out rows 114 to 219 for the town summary, then restores white for its text.
         g.fillRect(0, 114, 176, 106);
         g.setColor(255, 255, 255);

         // "Town has:" and the grail's Colossus line share y 114, and only one of them is drawn.
         if (castle_build_grail == 0) {
            g.drawString("Town has:", 2, 114, Graphics.TOP | Graphics.LEFT);
         }
         // Income lines are fixed strings per hall level.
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

         // The fort line names the fort level that also picks the growth table below.
         if (castle_fort_level == 0) {
            g.drawString("Fort (provides defensive walls)", 10, 134, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 1) {
            g.drawString("Citadel(+50% creature growth)", 10, 134, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 2) {
            g.drawString("Castle (double creature growth)", 10, 134, Graphics.TOP | Graphics.LEFT);
         }
         // The label stays at x 2; the per-level numbers start at x 88 on the same rows.
         g.drawString("Creature growth:", 2, 144, Graphics.TOP | Graphics.LEFT);

         // Growth table, one row per creature level. The numbers match the weekly growth in run,
         // where the same four cases (fort 0, 1 or 2 without the grail, and the grail) add these
         // amounts to castle_c15_avil through castle_c21_avil.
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
         // With the grail the growth table and the first line change together.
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
         // The hero message uses the same frame as the empty-slot message.
         g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
         // Only hero ids 1 and 2 have a name; with ids 3 and 4 the frame shows no text.
         if (castle_hero1in == 1) {
            g.drawString("Hero: Ivor", 88, 87, 17);
         }
         if (castle_hero1in == 2) {
            g.drawString("Hero: Gem", 88, 87, 17);
         }
      }

      // Overlay when view_FPS is 1: the frame-rate limit and the current cycle value.
      if (view_FPS == 1) {
         g.drawString("FPS_limit:" + String.valueOf(FPS), 5, 0, Graphics.TOP | Graphics.LEFT);
         g.drawString("cycler: " + String.valueOf(cycle), 5, 15, Graphics.TOP | Graphics.LEFT);
      }

      // Set by the key that leaves the town, so the box covers the last frames before the loop
      // stops.
      if (wait_log == 1) {
         g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
         g.drawString("Please wait...", 50, 87, Graphics.TOP | Graphics.LEFT);
      }


   }

   protected void init() {
   }

	/**
	 * Main loop, one pass per frame until stop is true. A pass runs in this order: a one-time load
	 * while income is 1; write-back and screen switch when output is set; weekly growth; key
	 * handlers in a fixed order; lazy image loading and release; the animation counter; then
	 * repaint and a sleep that keeps each pass near 1000 / FPS ms.
	 */
	public void run() {

		while(!stop) {

			// Start time of the pass, used at the end to size the sleep.
			long tbegin = System.currentTimeMillis();

			// Read again on every pass. The load, write-back and screen-switch blocks below each
			// test it.
			launch_type = mid.launch_type;

			// One-time load from the owner's fields.
			if ((income == 1) && (launch_type == 3)) {

				// FPS is clamped to at least 5, so the frame time 1000 / FPS stays defined. For
				// example, an FPS_castle of 0 becomes 5, a 200 ms frame.
				anim_type = mid.anim_type;
				FPS = mid.FPS_castle;
				if (FPS < 5) {
					FPS = 5;
				}
				view_FPS = mid.view_FPS;
				// Only the flag is copied; the screen mode was applied once in the constructor.
				fullscreen = mid.fullscreen;

				// Resources, build flag, weeks and hall and fort levels, in the same groups that
				// the write-back sends back.
				Wood = mid.Wood;
				Mercury = mid.Mercury;
				Ore = mid.Ore;
				Sulfur = mid.Sulfur;
				Crystal = mid.Crystal;
				Gems = mid.Gems;
				Gold = mid.Gold;
				day_build = mid.day_build_castle;
				r_l_week_castle = mid.r_l_week_castle;
				week = mid.week;
				castle_hall_level = mid.castle_hall_level;
				castle_fort_level = mid.castle_fort_level;

				// Hero armies, slot id then count for each of the seven slots.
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

				// Building flags and dwelling levels; together with the resources they decide
				// which build markers paint shows.
				castle_build_blacksmith = mid.castle_build_blacksmith;
				castle_build_tavern = mid.castle_build_tavern;
				castle_mageguild1 = mid.castle_mageguild1;
				castle_build_marketplace = mid.castle_build_marketplace;
				castle_build_rsilo = mid.castle_build_rsilo;
				castle_build_grif = mid.castle_build_grif;
				castle_build_brother = mid.castle_build_brother;
				castle_build_stables = mid.castle_build_stables;
				castle_build_grail = mid.castle_build_grail;
				castle_b11 = mid.castle_b11;
				castle_b12 = mid.castle_b12;
				castle_b13 = mid.castle_b13;
				castle_b14 = mid.castle_b14;
				castle_b15 = mid.castle_b15;
				castle_b16 = mid.castle_b16;
				castle_b17 = mid.castle_b17;

				castle_c15_rec = mid.castle_c15_rec;

				castle_c16_rec = mid.castle_c16_rec;

				castle_c17_rec = mid.castle_c17_rec;

				castle_c18_rec = mid.castle_c18_rec;

				castle_c19_rec = mid.castle_c19_rec;

				castle_c20_rec = mid.castle_c20_rec;

				castle_c21_rec = mid.castle_c21_rec;

				// Dwelling stocks, replacing field start values such as 5 for castle_c16_avil.
				castle_c15_avil = mid.castle_c15_avil;
				castle_c16_avil = mid.castle_c16_avil;
				castle_c17_avil = mid.castle_c17_avil;
				castle_c18_avil = mid.castle_c18_avil;
				castle_c19_avil = mid.castle_c19_avil;
				castle_c20_avil = mid.castle_c20_avil;
				castle_c21_avil = mid.castle_c21_avil;

				castle_pos1 = mid.castle_pos1;
				castle_pos2 = mid.castle_pos2;
				castle_pos3 = mid.castle_pos3;
				castle_pos4 = mid.castle_pos4;
				castle_pos5 = mid.castle_pos5;
				castle_pos6 = mid.castle_pos6;
				castle_pos7 = mid.castle_pos7;

				// Visiting hero id, which switches the exchange and popup handlers between hero 3
				// and hero 4.
				castle_hero1in = mid.castle_hero1in;

				capitol = mid.capitol;

				hero3_morale = mid.hero3_morale;
				hero3_luck1 = mid.hero3_luck1;

				hero4_morale = mid.hero4_morale;
				hero4_luck1 = mid.hero4_luck1;

				// Clearing income makes this a one-time load; later changes to mid's fields are
				// not picked up.
				income = 0;

			}

			// Record-store load. Each value lives in its own store named after the field, as one
			// int in record 1. openRecordStore with true creates a missing store. getRecord(1) on
			// a new, empty store throws InvalidRecordIDException, a RecordStoreException, and the
			// catch leaves the field at its previous value. A record shorter than four bytes makes
			// readInt throw EOFException, which is also caught.
			if ((income == 1) && (launch_type != 3)) {

				try {
					// week is loaded, but r_l_week_castle is not and keeps its start value 1. A
					// stored week other than 1 therefore makes the growth block run once on this
					// pass.
					RecordStore recordstore = RecordStore.openRecordStore("week", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    week = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				// Resource stores follow, one per resource.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("Wood", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Wood = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("Ore", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Ore = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("Sulfur", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Sulfur = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("Mercury", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Mercury = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("Crystal", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Crystal = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("Gems", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Gems = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("Gold", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    Gold = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("day_build", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    day_build = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_hall_level", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_hall_level = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_fort_level", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_fort_level = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				// Hero 3's slot ids, then its slot counts.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos1", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos1 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos2", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos2 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos3", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos3 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos4", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos4 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos5", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos5 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos6", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos6 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos7", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos7 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos1_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos1_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos2_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos2_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos2_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos2_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos3_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos3_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos4_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos4_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos5_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos5_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos6_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos6_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero3_pos7_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero3_pos7_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				// Hero 4's slot ids, then its slot counts.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos1", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos1 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos2", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos2 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos3", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos3 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos4", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos4 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos5", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos5 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos6", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos6 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos7", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos7 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos1_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos1_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos2_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos2_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos2_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos2_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos3_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos3_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos4_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos4_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos5_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos5_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos6_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos6_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("hero4_pos7_number", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    hero4_pos7_number = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				// Dwelling levels 11 to 17, then the building flags.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b11", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b11 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b12", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b12 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b13", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b13 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b14", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b14 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b15", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b15 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b16", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b16 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_b17", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_b17 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_blacksmith", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_blacksmith = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_tavern", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_tavern = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_marketplace", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_marketplace = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_rsilo", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_rsilo = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_stables", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_stables = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_grif", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_grif = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_build_brother", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_build_brother = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_mageguild1", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_mageguild1 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}


				// Garrison counts, slot ids and stocks for the seven slots.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c15_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c15_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c16_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c16_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c17_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c17_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c18_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c18_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c19_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c19_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c20_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c20_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c21_rec", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c21_rec = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				// Garrison slot ids, 0 for empty, else a base or upgraded creature id.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos1", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos1 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos2", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos2 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos3", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos3 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos4", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos4 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos5", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos5 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos6", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos6 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_pos7", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_pos7 = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}


				// Dwelling stocks, which the weekly growth later in this pass may raise.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c15_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c15_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c16_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c16_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c17_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c17_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c18_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c18_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c19_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c19_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c20_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c20_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_c21_avil", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_c21_avil = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

				// Visiting hero id.
				try {
					RecordStore recordstore = RecordStore.openRecordStore("castle_hero1in", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    castle_hero1in = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}


				// As in the other path, this load happens only once.
				income = 0;

			}




			// Write-back to the owner on the pass after a key set output. All town state that can
			// change here goes back, including r_l_week_castle, so the owner keeps the week for
			// which growth was last applied.
			if ((output > 0) && (launch_type == 3)) {

				mid.Wood = Wood;
				mid.Mercury = Mercury;
				mid.Ore = Ore;
				mid.Sulfur = Sulfur;
				mid.Crystal = Crystal;
				mid.Gems = Gems;
				mid.Gold = Gold;
				mid.day_build_castle = day_build;
				mid.r_l_week_castle = r_l_week_castle;
				mid.week = week;

				// Both hero armies go back in full, since the exchange and upgrade handlers can
				// change any slot.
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

				mid.castle_hall_level = castle_hall_level;
				mid.castle_fort_level = castle_fort_level;
				mid.castle_build_blacksmith = castle_build_blacksmith;
				mid.castle_build_tavern = castle_build_tavern;
				mid.castle_mageguild1 = castle_mageguild1;
				mid.castle_build_marketplace = castle_build_marketplace;

				mid.castle_build_rsilo = castle_build_rsilo;
				mid.castle_build_grif = castle_build_grif;
				mid.castle_build_brother = castle_build_brother;
				mid.castle_build_stables = castle_build_stables;
				mid.castle_build_grail = castle_build_grail;
				mid.castle_b11 = castle_b11;
				mid.castle_b12 = castle_b12;
				mid.castle_b13 = castle_b13;
				mid.castle_b14 = castle_b14;
				mid.castle_b15 = castle_b15;
				mid.castle_b16 = castle_b16;
				mid.castle_b17 = castle_b17;

				mid.castle_c15_rec = castle_c15_rec;

				mid.castle_c16_rec = castle_c16_rec;

				mid.castle_c17_rec = castle_c17_rec;

				mid.castle_c18_rec = castle_c18_rec;

				mid.castle_c19_rec = castle_c19_rec;

				mid.castle_c20_rec = castle_c20_rec;

				mid.castle_c21_rec = castle_c21_rec;

				mid.castle_c15_avil = castle_c15_avil;
				mid.castle_c16_avil = castle_c16_avil;
				mid.castle_c17_avil = castle_c17_avil;
				mid.castle_c18_avil = castle_c18_avil;
				mid.castle_c19_avil = castle_c19_avil;
				mid.castle_c20_avil = castle_c20_avil;
				mid.castle_c21_avil = castle_c21_avil;

				mid.castle_pos1 = castle_pos1;
				mid.castle_pos2 = castle_pos2;
				mid.castle_pos3 = castle_pos3;
				mid.castle_pos4 = castle_pos4;
				mid.castle_pos5 = castle_pos5;
				mid.castle_pos6 = castle_pos6;
				mid.castle_pos7 = castle_pos7;

				// Visiting hero id, which keys * and -5 can change here.
				mid.castle_hero1in = castle_hero1in;

				// castle is sent back unchanged from its start value 2.
				mid.castle = castle;
				mid.capitol = capitol;

			}

			// Record-store write-back covers only week. setRecord replaces record 1; if the store
			// has no record 1, the call throws InvalidRecordIDException and the catch drops the
			// write.
			if ((output > 0) && (launch_type != 3)) {


					try {
						RecordStore recordstore = RecordStore.openRecordStore("week", true);
						// DataOutputStream writes the int as four big-endian bytes, the layout
						// readInt expects when loading.
						ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
						DataOutputStream dataOutput = new DataOutputStream(byteOutput);
							try {
							    dataOutput.writeInt(week);
							} catch (IOException ioexception1) {}
						byte record[] = byteOutput.toByteArray();
						// Writes the whole byte array, offset 0 and full length, into record 1.
						recordstore.setRecord(1, record, 0, record.length);
						recordstore.closeRecordStore();
					} catch (RecordStoreException recordstoreexception) {}

			}

			// output is set by key handling further down the loop, so this runs on the next frame
			// after the state has been copied back. It picks the next screen through mid.request, and
			// setting stop ends this loop after the current pass. For example, key 1 gives 2, the
			// marketplace entries give 8, 15 or 16, and the mage guild gives 11.
			if (output > 0) {

				if (output == 1) {

					mid.stop = false;
					mid.request = 2;

				}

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

				// stop takes effect at the next while test. The rest of this pass, including the
				// key handlers, repaint and sleep, still runs first.
				output = 0;
				stop = true;

			}

			// weekly creature growth
			if ((r_l_week_castle != week) && (r_l_week_castle > 0)) {

				// Growth applies when week differs from the week last applied and that week is
				// above 0. The griffin bastion adds 3 griffins on top of the table. Example: fort
				// level 1, no grail, bastion built, so castle_c17_avil rises by 10 + 3 = 13.
				if (castle_build_grif == 1) {

					castle_c17_avil = castle_c17_avil + 3;

				}

				// The three fort tables need castle_build_grail 0 and the grail table needs 1, so
				// for flag values 0 and 1 exactly one table applies.
				if ((castle_fort_level == 0) && (castle_build_grail == 0)) {

					castle_c15_avil = castle_c15_avil + 14;
					castle_c16_avil = castle_c16_avil + 9;
					castle_c17_avil = castle_c17_avil + 7;
					castle_c18_avil = castle_c18_avil + 4;
					castle_c19_avil = castle_c19_avil + 3;
					castle_c20_avil = castle_c20_avil + 2;
					castle_c21_avil = castle_c21_avil + 1;

				}

				if ((castle_fort_level == 1) && (castle_build_grail == 0)) {

					castle_c15_avil = castle_c15_avil + 21;
					castle_c16_avil = castle_c16_avil + 13;
					castle_c17_avil = castle_c17_avil + 10;
					castle_c18_avil = castle_c18_avil + 6;
					castle_c19_avil = castle_c19_avil + 4;
					castle_c20_avil = castle_c20_avil + 3;
					castle_c21_avil = castle_c21_avil + 1;

				}

				if ((castle_fort_level == 2) && (castle_build_grail == 0)) {

					castle_c15_avil = castle_c15_avil + 28;
					castle_c16_avil = castle_c16_avil + 18;
					castle_c17_avil = castle_c17_avil + 14;
					castle_c18_avil = castle_c18_avil + 8;
					castle_c19_avil = castle_c19_avil + 6;
					castle_c20_avil = castle_c20_avil + 4;
					castle_c21_avil = castle_c21_avil + 2;

				}

				// The grail table replaces the fort tables rather than adding to them.
				if (castle_build_grail == 1) {

					castle_c15_avil = castle_c15_avil + 42;
					castle_c16_avil = castle_c16_avil + 27;
					castle_c17_avil = castle_c17_avil + 25;
					castle_c18_avil = castle_c18_avil + 12;
					castle_c19_avil = castle_c19_avil + 9;
					castle_c20_avil = castle_c20_avil + 6;
					castle_c21_avil = castle_c21_avil + 3;

				}

			}

			// Set on every pass, so growth is applied once per change of week however many weeks
			// apart the values were. For example, a jump from week 2 to week 5 adds one week's
			// growth.
			r_l_week_castle = week;


			// Key handlers. Each if tests LastKey plus the current state, in this fixed order, and
			// one press may trigger several when one handler's change satisfies a later test;
			// handlers that must not chain clear LastKey. Key 1 (code 49) in the plain town view
			// leaves: output 1 leads to the write-back and request 2 on the next pass.
			if ((LastKey == 49) && (marketplace_enter == 0) && (rampart_build_cursor_pos == 0) && (rampart_buying1 == 0) && (rampart_buy1 == 0) && (resource_menu == 0) && (cmenu == 0)) {

				output = 1;
				wait_log = 1;
			}

			// Key 3 opens the resource summary and hides the town view. enter_rampart 0 turns off
			// every town handler that tests it.
			if (LastKey == 51) {

				resource_menu = 1;
				enter_rampart = 0;
			}

			// Key 1 closes the summary. The exit test above needs resource_menu 0, so closing with
			// 1 does not also leave the town.
			if ((LastKey == 49) && (resource_menu == 1)) {

				resource_menu = 0;
				enter_rampart = 1;
			}

			// Key 7 also closes the summary. It restores enter_rampart before the key-7 reset
			// later in this pass, so that reset also runs and returns the town cursor to spot 1.
			if ((LastKey == 55) && (resource_menu == 1)) {

				resource_menu = 0;
				enter_rampart = 1;
			}

			// Key 5 on building spot 1 opens the build screen.
			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_build1 = 1;

			}

			// Same test as the handler above, and neither changes a field it tests, so one press
			// both opens the build screen and puts its cursor on spot 1.
			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_build_cursor_pos = 1;

			}

			// Key 5 on spot 2 opens the buy list at tier 1.
			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 2) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_buy1 = 1;
				rampart_buy_pos = 1;
			}

			// Spots 3 to 6 leave for another screen. Each sets an enter flag that the output
			// handler maps to a request number, hides the town, shows the wait box, and sets
			// output 2 so the next pass writes state back.
			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 3) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_mageguild_enter = 1;
				enter_rampart = 0;
				output = 2;
				wait_log = 1;
			}

			// Spot 4 is the marketplace entry, request 8.
			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 4) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				marketplace_enter = 1;
				enter_rampart = 0;
				output = 2;
				wait_log = 1;
			}

			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 5) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				marketplace_enter = 2;
				enter_rampart = 0;
				output = 2;
				wait_log = 1;
			}

			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 6) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				marketplace_enter = 3;
				enter_rampart = 0;
				output = 2;
				wait_log = 1;
			}

			// Army exchange with hero 3 on key 5. On a garrison row (11 to 17) the garrison stack
			// moves into the hero's slot of the same row; on a hero row (21 to 27) the hero's
			// stack moves into the garrison. First a merge when both slots hold the same id, then
			// a move when the target is empty; stacks with different ids stay put. Example:
			// garrison 16 x 10 and hero 16 x 5 on row 12 leave the hero with 15 and an empty
			// garrison slot.
			if ((LastKey == 53) && (castle_hero1in == 3) && (enter_rampart == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0)) {

				// Merge step. It runs before the move step and clears the source id, so the move
				// below finds no filled source and cannot add the stack a second time.
				if ((rampart_cursor_pos == 11) && (castle_pos1 == hero3_pos1)) {

						hero3_pos1_number = hero3_pos1_number + castle_c15_rec;
						castle_c15_rec = 0;
						castle_pos1 = 0;

				}

				if ((rampart_cursor_pos == 12) && (castle_pos2 == hero3_pos2)) {

						hero3_pos2_number = hero3_pos2_number + castle_c16_rec;
						castle_c16_rec = 0;
						castle_pos2 = 0;

				}

				if ((rampart_cursor_pos == 13) && (castle_pos3 == hero3_pos3)) {

						hero3_pos3_number = hero3_pos3_number + castle_c17_rec;
						castle_c17_rec = 0;
						castle_pos3 = 0;

				}

				if ((rampart_cursor_pos == 14) && (castle_pos4 == hero3_pos4)) {

						hero3_pos4_number = hero3_pos4_number + castle_c18_rec;
						castle_c18_rec = 0;
						castle_pos4 = 0;

				}

				if ((rampart_cursor_pos == 15) && (castle_pos5 == hero3_pos5)) {

						hero3_pos5_number = hero3_pos5_number + castle_c19_rec;
						castle_c19_rec = 0;
						castle_pos5 = 0;

				}

				if ((rampart_cursor_pos == 16) && (castle_pos6 == hero3_pos6)) {

						hero3_pos6_number = hero3_pos6_number + castle_c20_rec;
						castle_c20_rec = 0;
						castle_pos6 = 0;

				}

				if ((rampart_cursor_pos == 17) && (castle_pos7 == hero3_pos7)) {

						hero3_pos7_number = hero3_pos7_number + castle_c21_rec;
						castle_c21_rec = 0;
						castle_pos7 = 0;

				}

				// Move step into an empty hero slot: the hero takes the id and count, and the
				// garrison slot is cleared.
				if (rampart_cursor_pos == 11) {

					if ((castle_pos1 > 0) && (hero3_pos1 == 0)) {


						hero3_pos1_number = hero3_pos1_number + castle_c15_rec;
						castle_c15_rec = 0;
						hero3_pos1 = castle_pos1;
						castle_pos1 = 0;

					}

				}

				if (rampart_cursor_pos == 12) {

					if ((castle_pos2 > 0) && (hero3_pos2 == 0)) {


						hero3_pos2_number = hero3_pos2_number + castle_c16_rec;
						castle_c16_rec = 0;
						hero3_pos2 = castle_pos2;
						castle_pos2 = 0;

					}

				}

				if (rampart_cursor_pos == 13) {

					if ((castle_pos3 > 0) && (hero3_pos3 == 0)) {


						hero3_pos3_number = hero3_pos3_number + castle_c17_rec;
						castle_c17_rec = 0;
						hero3_pos3 = castle_pos3;
						castle_pos3 = 0;

					}

				}

				if (rampart_cursor_pos == 14) {

					if ((castle_pos4 > 0) && (hero3_pos4 == 0)) {


						hero3_pos4_number = hero3_pos4_number + castle_c18_rec;
						castle_c18_rec = 0;
						hero3_pos4 = castle_pos4;
						castle_pos4 = 0;

					}

				}

				if (rampart_cursor_pos == 15) {

					if ((castle_pos5 > 0) && (hero3_pos5 == 0)) {


						hero3_pos5_number = hero3_pos5_number + castle_c19_rec;
						castle_c19_rec = 0;
						hero3_pos5 = castle_pos5;
						castle_pos5 = 0;

					}

				}

				if (rampart_cursor_pos == 16) {

					if ((castle_pos6 > 0) && (hero3_pos6 == 0)) {


						hero3_pos6_number = hero3_pos6_number + castle_c20_rec;
						castle_c20_rec = 0;
						hero3_pos6 = castle_pos6;
						castle_pos6 = 0;

					}

				}

				if (rampart_cursor_pos == 17) {

					if ((castle_pos7 > 0) && (hero3_pos7 == 0)) {


						hero3_pos7_number = hero3_pos7_number + castle_c21_rec;
						castle_c21_rec = 0;
						hero3_pos7 = castle_pos7;
						castle_pos7 = 0;

					}

				}

				// Hero rows 21 to 27 pair with garrison slots 1 to 7. The merge adds the hero
				// count to that slot's rec field and clears the hero slot.
				if (rampart_cursor_pos == 21) {

					if (castle_pos1 == hero3_pos1) {


						castle_c15_rec = castle_c15_rec + hero3_pos1_number;
						hero3_pos1_number = 0;
						hero3_pos1 = 0;

					}

				}

				if (rampart_cursor_pos == 22) {

					if (castle_pos2 == hero3_pos2) {


						castle_c16_rec = castle_c16_rec + hero3_pos2_number;
						hero3_pos2_number = 0;
						hero3_pos2 = 0;

					}

				}

				if (rampart_cursor_pos == 23) {

					if (castle_pos3 == hero3_pos3) {


						castle_c17_rec = castle_c17_rec + hero3_pos3_number;
						hero3_pos3_number = 0;
						hero3_pos3 = 0;

					}

				}

				if (rampart_cursor_pos == 24) {

					if (castle_pos4 == hero3_pos4) {


						castle_c18_rec = castle_c18_rec + hero3_pos4_number;
						hero3_pos4_number = 0;
						hero3_pos4 = 0;

					}

				}

				if (rampart_cursor_pos == 25) {

					if (castle_pos5 == hero3_pos5) {


						castle_c19_rec = castle_c19_rec + hero3_pos5_number;
						hero3_pos5_number = 0;
						hero3_pos5 = 0;

					}

				}

				if (rampart_cursor_pos == 26) {

					if (castle_pos6 == hero3_pos6) {


						castle_c20_rec = castle_c20_rec + hero3_pos6_number;
						hero3_pos6_number = 0;
						hero3_pos6 = 0;

					}

				}

				if (rampart_cursor_pos == 27) {

					if (castle_pos7 == hero3_pos7) {


						castle_c21_rec = castle_c21_rec + hero3_pos7_number;
						hero3_pos7_number = 0;
						hero3_pos7 = 0;

					}

				}

				// Move into an empty garrison slot. The count lands in the rec field for that
				// slot, as in the merge.
				if (rampart_cursor_pos == 21) {

					if ((castle_pos1 == 0) && (hero3_pos1 > 0)) {


						castle_c15_rec = castle_c15_rec + hero3_pos1_number;
						hero3_pos1_number = 0;
						castle_pos1 = hero3_pos1;
						hero3_pos1 = 0;

					}

				}

				if (rampart_cursor_pos == 22) {

					if ((castle_pos2 == 0) && (hero3_pos2 > 0)) {


						castle_c16_rec = castle_c16_rec + hero3_pos2_number;
						hero3_pos2_number = 0;
						castle_pos2 = hero3_pos2;
						hero3_pos2 = 0;

					}

				}

				if (rampart_cursor_pos == 23) {

					if ((castle_pos3 == 0) && (hero3_pos3 > 0)) {


						castle_c17_rec = castle_c17_rec + hero3_pos3_number;
						hero3_pos3_number = 0;
						castle_pos3 = hero3_pos3;
						hero3_pos3 = 0;

					}

				}

				if (rampart_cursor_pos == 24) {

					if ((castle_pos4 == 0) && (hero3_pos4 > 0)) {


						castle_c18_rec = castle_c18_rec + hero3_pos4_number;
						hero3_pos4_number = 0;
						castle_pos4 = hero3_pos4;
						hero3_pos4 = 0;

					}

				}

				if (rampart_cursor_pos == 25) {

					if ((castle_pos5 == 0) && (hero3_pos5 > 0)) {


						castle_c19_rec = castle_c19_rec + hero3_pos5_number;
						hero3_pos5_number = 0;
						castle_pos5 = hero3_pos5;
						hero3_pos5 = 0;

					}

				}

				if (rampart_cursor_pos == 26) {

					if ((castle_pos6 == 0) && (hero3_pos6 > 0)) {


						castle_c20_rec = castle_c20_rec + hero3_pos6_number;
						hero3_pos6_number = 0;
						castle_pos6 = hero3_pos6;
						hero3_pos6 = 0;

					}

				}

				if (rampart_cursor_pos == 27) {

					if ((castle_pos7 == 0) && (hero3_pos7 > 0)) {


						castle_c21_rec = castle_c21_rec + hero3_pos7_number;
						hero3_pos7_number = 0;
						castle_pos7 = hero3_pos7;
						hero3_pos7 = 0;

					}

				}

			}


			// The same exchange for hero 4, using the hero4_* fields.
			if ((LastKey == 53) && (castle_hero1in == 4) && (enter_rampart == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0)) {

				if ((rampart_cursor_pos == 11) && (castle_pos1 == hero4_pos1)) {

						hero4_pos1_number = hero4_pos1_number + castle_c15_rec;
						castle_c15_rec = 0;
						castle_pos1 = 0;

				}

				if ((rampart_cursor_pos == 12) && (castle_pos2 == hero4_pos2)) {

						hero4_pos2_number = hero4_pos2_number + castle_c16_rec;
						castle_c16_rec = 0;
						castle_pos2 = 0;

				}

				if ((rampart_cursor_pos == 13) && (castle_pos3 == hero4_pos3)) {

						hero4_pos3_number = hero4_pos3_number + castle_c17_rec;
						castle_c17_rec = 0;
						castle_pos3 = 0;

				}

				if ((rampart_cursor_pos == 14) && (castle_pos4 == hero4_pos4)) {

						hero4_pos4_number = hero4_pos4_number + castle_c18_rec;
						castle_c18_rec = 0;
						castle_pos4 = 0;

				}

				if ((rampart_cursor_pos == 15) && (castle_pos5 == hero4_pos5)) {

						hero4_pos5_number = hero4_pos5_number + castle_c19_rec;
						castle_c19_rec = 0;
						castle_pos5 = 0;

				}

				if ((rampart_cursor_pos == 16) && (castle_pos6 == hero4_pos6)) {

						hero4_pos6_number = hero4_pos6_number + castle_c20_rec;
						castle_c20_rec = 0;
						castle_pos6 = 0;

				}

				if ((rampart_cursor_pos == 17) && (castle_pos7 == hero4_pos7)) {

						hero4_pos7_number = hero4_pos7_number + castle_c21_rec;
						castle_c21_rec = 0;
						castle_pos7 = 0;

				}

				if (rampart_cursor_pos == 11) {

					if ((castle_pos1 > 0) && (hero4_pos1 == 0)) {


						hero4_pos1_number = hero4_pos1_number + castle_c15_rec;
						castle_c15_rec = 0;
						hero4_pos1 = castle_pos1;
						castle_pos1 = 0;

					}

				}

				if (rampart_cursor_pos == 12) {

					if ((castle_pos2 > 0) && (hero4_pos2 == 0)) {


						hero4_pos2_number = hero4_pos2_number + castle_c16_rec;
						castle_c16_rec = 0;
						hero4_pos2 = castle_pos2;
						castle_pos2 = 0;

					}

				}

				if (rampart_cursor_pos == 13) {

					if ((castle_pos3 > 0) && (hero4_pos3 == 0)) {


						hero4_pos3_number = hero4_pos3_number + castle_c17_rec;
						castle_c17_rec = 0;
						hero4_pos3 = castle_pos3;
						castle_pos3 = 0;

					}

				}

				if (rampart_cursor_pos == 14) {

					if ((castle_pos4 > 0) && (hero4_pos4 == 0)) {


						hero4_pos4_number = hero4_pos4_number + castle_c18_rec;
						castle_c18_rec = 0;
						hero4_pos4 = castle_pos4;
						castle_pos4 = 0;

					}

				}

				if (rampart_cursor_pos == 15) {

					if ((castle_pos5 > 0) && (hero4_pos5 == 0)) {


						hero4_pos5_number = hero4_pos5_number + castle_c19_rec;
						castle_c19_rec = 0;
						hero4_pos5 = castle_pos5;
						castle_pos5 = 0;

					}

				}

				if (rampart_cursor_pos == 16) {

					if ((castle_pos6 > 0) && (hero4_pos6 == 0)) {


						hero4_pos6_number = hero4_pos6_number + castle_c20_rec;
						castle_c20_rec = 0;
						hero4_pos6 = castle_pos6;
						castle_pos6 = 0;

					}

				}

				if (rampart_cursor_pos == 17) {

					if ((castle_pos7 > 0) && (hero4_pos7 == 0)) {


						hero4_pos7_number = hero4_pos7_number + castle_c21_rec;
						castle_c21_rec = 0;
						hero4_pos7 = castle_pos7;
						castle_pos7 = 0;

					}

				}

				if (rampart_cursor_pos == 21) {

					if (castle_pos1 == hero4_pos1) {


						castle_c15_rec = castle_c15_rec + hero4_pos1_number;
						hero4_pos1_number = 0;
						hero4_pos1 = 0;

					}

				}

				if (rampart_cursor_pos == 22) {

					if (castle_pos2 == hero4_pos2) {


						castle_c16_rec = castle_c16_rec + hero4_pos2_number;
						hero4_pos2_number = 0;
						hero4_pos2 = 0;

					}

				}

				if (rampart_cursor_pos == 23) {

					if (castle_pos3 == hero4_pos3) {


						castle_c17_rec = castle_c17_rec + hero4_pos3_number;
						hero4_pos3_number = 0;
						hero4_pos3 = 0;

					}

				}

				if (rampart_cursor_pos == 24) {

					if (castle_pos4 == hero4_pos4) {


						castle_c18_rec = castle_c18_rec + hero4_pos4_number;
						hero4_pos4_number = 0;
						hero4_pos4 = 0;

					}

				}

				if (rampart_cursor_pos == 25) {

					if (castle_pos5 == hero4_pos5) {


						castle_c19_rec = castle_c19_rec + hero4_pos5_number;
						hero4_pos5_number = 0;
						hero4_pos5 = 0;

					}

				}

				if (rampart_cursor_pos == 26) {

					if (castle_pos6 == hero4_pos6) {


						castle_c20_rec = castle_c20_rec + hero4_pos6_number;
						hero4_pos6_number = 0;
						hero4_pos6 = 0;

					}

				}

				if (rampart_cursor_pos == 27) {

					if (castle_pos7 == hero4_pos7) {


						castle_c21_rec = castle_c21_rec + hero4_pos7_number;
						hero4_pos7_number = 0;
						hero4_pos7 = 0;

					}

				}

				if (rampart_cursor_pos == 21) {

					if ((castle_pos1 == 0) && (hero4_pos1 > 0)) {


						castle_c15_rec = castle_c15_rec + hero4_pos1_number;
						hero4_pos1_number = 0;
						castle_pos1 = hero4_pos1;
						hero4_pos1 = 0;

					}

				}

				if (rampart_cursor_pos == 22) {

					if ((castle_pos2 == 0) && (hero4_pos2 > 0)) {


						castle_c16_rec = castle_c16_rec + hero4_pos2_number;
						hero4_pos2_number = 0;
						castle_pos2 = hero4_pos2;
						hero4_pos2 = 0;

					}

				}

				if (rampart_cursor_pos == 23) {

					if ((castle_pos3 == 0) && (hero4_pos3 > 0)) {


						castle_c17_rec = castle_c17_rec + hero4_pos3_number;
						hero4_pos3_number = 0;
						castle_pos3 = hero4_pos3;
						hero4_pos3 = 0;

					}

				}

				if (rampart_cursor_pos == 24) {

					if ((castle_pos4 == 0) && (hero4_pos4 > 0)) {


						castle_c18_rec = castle_c18_rec + hero4_pos4_number;
						hero4_pos4_number = 0;
						castle_pos4 = hero4_pos4;
						hero4_pos4 = 0;

					}

				}

				if (rampart_cursor_pos == 25) {

					if ((castle_pos5 == 0) && (hero4_pos5 > 0)) {


						castle_c19_rec = castle_c19_rec + hero4_pos5_number;
						hero4_pos5_number = 0;
						castle_pos5 = hero4_pos5;
						hero4_pos5 = 0;

					}

				}

				if (rampart_cursor_pos == 26) {

					if ((castle_pos6 == 0) && (hero4_pos6 > 0)) {


						castle_c20_rec = castle_c20_rec + hero4_pos6_number;
						hero4_pos6_number = 0;
						castle_pos6 = hero4_pos6;
						hero4_pos6 = 0;

					}

				}

				if (rampart_cursor_pos == 27) {

					if ((castle_pos7 == 0) && (hero4_pos7 > 0)) {


						castle_c21_rec = castle_c21_rec + hero4_pos7_number;
						hero4_pos7_number = 0;
						castle_pos7 = hero4_pos7;
						hero4_pos7 = 0;

					}

				}

			}

			// Key 9 on a filled garrison row opens the creature popup with that slot's id and
			// count. cmenu_xpos 1 tells the upgrade code to rewrite castle_posN.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 11) && (rampart_build_cursor_pos == 0) && (castle_pos1 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos1;
				cmenu_cnumber = castle_c15_rec;
				cmenu_xpos = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 12) && (rampart_build_cursor_pos == 0) && (castle_pos2 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos2;
				cmenu_cnumber = castle_c16_rec;
				cmenu_xpos = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 13) && (rampart_build_cursor_pos == 0) && (castle_pos3 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos3;
				cmenu_cnumber = castle_c17_rec;
				cmenu_xpos = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 14) && (rampart_build_cursor_pos == 0) && (castle_pos4 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos4;
				cmenu_cnumber = castle_c18_rec;
				cmenu_xpos = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 15) && (rampart_build_cursor_pos == 0) && (castle_pos5 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos5;
				cmenu_cnumber = castle_c19_rec;
				cmenu_xpos = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 16) && (rampart_build_cursor_pos == 0) && (castle_pos6 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos6;
				cmenu_cnumber = castle_c20_rec;
				cmenu_xpos = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 17) && (rampart_build_cursor_pos == 0) && (castle_pos7 > 0)) {

				cmenu = 1;
				cmenu_number = castle_pos7;
				cmenu_cnumber = castle_c21_rec;
				cmenu_xpos = 1;

			}

			// Key 9 on the garrison header shows a message. LastKey is cleared so the info handler
			// at the end of this pass does not close the message at once.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 10) && (rampart_build_cursor_pos == 0)) {

				info = 1;

				LastKey = 0;

			}

			// Key 9 on the hero portrait shows the hero message; it clears LastKey for the same
			// reason.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 20) && (rampart_build_cursor_pos == 0) && (castle_hero1in > 0)) {

				info = 2;

				LastKey = 0;

			}

			// Key 9 on a filled hero row opens the popup for that hero stack, with cmenu_xpos 2
			// for hero 3.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (castle_hero1in == 3)) {

				if ((rampart_cursor_pos == 21) && (hero3_pos1 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos1;
					cmenu_cnumber = hero3_pos1_number;
					cmenu_xpos = 2;

				}

				if ((rampart_cursor_pos == 22) && (hero3_pos2 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos2;
					cmenu_cnumber = hero3_pos2_number;
					cmenu_xpos = 2;

				}

				if ((rampart_cursor_pos == 23) && (hero3_pos3 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos3;
					cmenu_cnumber = hero3_pos3_number;
					cmenu_xpos = 2;

				}

				if ((rampart_cursor_pos == 24) && (hero3_pos4 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos4;
					cmenu_cnumber = hero3_pos4_number;
					cmenu_xpos = 2;

				}

				if ((rampart_cursor_pos == 25) && (hero3_pos5 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos5;
					cmenu_cnumber = hero3_pos5_number;
					cmenu_xpos = 2;

				}

				if ((rampart_cursor_pos == 26) && (hero3_pos6 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos6;
					cmenu_cnumber = hero3_pos6_number;
					cmenu_xpos = 2;

				}

				if ((rampart_cursor_pos == 27) && (hero3_pos7 > 0)) {

					cmenu = 1;
					cmenu_number = hero3_pos7;
					cmenu_cnumber = hero3_pos7_number;
					cmenu_xpos = 2;

				}

			}

			// The same for hero 4, marked with cmenu_xpos 3.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (castle_hero1in == 4)) {

				if ((rampart_cursor_pos == 21) && (hero4_pos1 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos1;
					cmenu_cnumber = hero4_pos1_number;
					cmenu_xpos = 3;

				}

				if ((rampart_cursor_pos == 22) && (hero4_pos2 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos2;
					cmenu_cnumber = hero4_pos2_number;
					cmenu_xpos = 3;

				}

				if ((rampart_cursor_pos == 23) && (hero4_pos3 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos3;
					cmenu_cnumber = hero4_pos3_number;
					cmenu_xpos = 3;

				}

				if ((rampart_cursor_pos == 24) && (hero4_pos4 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos4;
					cmenu_cnumber = hero4_pos4_number;
					cmenu_xpos = 3;

				}

				if ((rampart_cursor_pos == 25) && (hero4_pos5 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos5;
					cmenu_cnumber = hero4_pos5_number;
					cmenu_xpos = 3;

				}

				if ((rampart_cursor_pos == 26) && (hero4_pos6 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos6;
					cmenu_cnumber = hero4_pos6_number;
					cmenu_xpos = 3;

				}

				if ((rampart_cursor_pos == 27) && (hero4_pos7 > 0)) {

					cmenu = 1;
					cmenu_number = hero4_pos7;
					cmenu_cnumber = hero4_pos7_number;
					cmenu_xpos = 3;

				}

			}

			// Key 5 on popup spot 1 closes the popup.
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor == 1)) {

				cmenu = 0;

			}

			// upgrade the selected stack, paying the price difference
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor == 2) && (cmenu_number < 22) && (Gold >= cmenu_cnumber * upgradeCost(cmenu_number))) {

				// The outer test allows only base ids (below 22) and enough gold for count x price
				// difference. Each inner case also needs the dwelling at level 2 and picks the
				// army by cmenu_xpos. Example: 10 pikemen at 75 - 60 = 15 each take 150 gold and
				// turn the slot id into 22. Raising cmenu_number to the upgraded id makes every
				// later case fail, so a stack is upgraded only once.
				if ((castle_b11 == 2) && (cmenu_number == 15 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos1 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c22_cost - rampart_c15_cost));

			}

				if ((castle_b12 == 2) && (cmenu_number == 16 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos2 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c23_cost - rampart_c16_cost));

			}

				if ((castle_b13 == 2) && (cmenu_number == 17 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos3 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c24_cost - rampart_c17_cost));

			}

				if ((castle_b14 == 2) && (cmenu_number == 18 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos4 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c25_cost - rampart_c18_cost));

			}

				if ((castle_b15 == 2) && (cmenu_number == 19 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos5 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c26_cost - rampart_c19_cost));

			}

				if ((castle_b16 == 2) && (cmenu_number == 20 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos6 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c27_cost - rampart_c20_cost));

			}

				if ((castle_b17 == 2) && (cmenu_number == 21 ) && (cmenu_xpos == 1)) {

				cmenu_number = cmenu_number + 7;
				castle_pos7 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c28_cost - rampart_c21_cost));

			}

				if ((castle_b11 == 2) && (cmenu_number == 15 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos1 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c22_cost - rampart_c15_cost));

			}

				if ((castle_b12 == 2) && (cmenu_number == 16 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos2 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c23_cost - rampart_c16_cost));

			}

				if ((castle_b13 == 2) && (cmenu_number == 17 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos3 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c24_cost - rampart_c17_cost));

			}

				if ((castle_b14 == 2) && (cmenu_number == 18 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos4 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c25_cost - rampart_c18_cost));

			}

				if ((castle_b15 == 2) && (cmenu_number == 19 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos5 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c26_cost - rampart_c19_cost));

			}

				if ((castle_b16 == 2) && (cmenu_number == 20 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos6 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c27_cost - rampart_c20_cost));

			}

				if ((castle_b17 == 2) && (cmenu_number == 21 ) && (cmenu_xpos == 2)) {

				cmenu_number = cmenu_number + 7;
				hero3_pos7 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c28_cost - rampart_c21_cost));

			}

			if ((castle_b11 == 2) && (cmenu_number == 15 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos1 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c22_cost - rampart_c15_cost));

			}

			if ((castle_b12 == 2) && (cmenu_number == 16 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos2 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c23_cost - rampart_c16_cost));

			}

			if ((castle_b13 == 2) && (cmenu_number == 17 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos3 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c24_cost - rampart_c17_cost));

			}

			if ((castle_b14 == 2) && (cmenu_number == 18 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos4 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c25_cost - rampart_c18_cost));

			}

			if ((castle_b15 == 2) && (cmenu_number == 19 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos5 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c26_cost - rampart_c19_cost));

			}

			if ((castle_b16 == 2) && (cmenu_number == 20 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos6 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c27_cost - rampart_c20_cost));

			}

			if ((castle_b17 == 2) && (cmenu_number == 21 ) && (cmenu_xpos == 3)) {

				cmenu_number = cmenu_number + 7;
				hero4_pos7 = cmenu_number;
				Gold = Gold - (cmenu_cnumber * (rampart_c28_cost - rampart_c21_cost));

			}

			}

			// The popup cursor moves with keys 4 and 6. Each move clears LastKey, because
			// otherwise key 4 from spot 1 would reach 2 and then 3 in the same pass.
			if ((LastKey == 52) && (cmenu == 1) && (cmenu_cursor == 1)) {

				cmenu_cursor = 2;
				LastKey = 0;

			}

			if ((LastKey == 52) && (cmenu == 1) && (cmenu_cursor == 2)) {

				cmenu_cursor = 3;
				LastKey = 0;
			}

			if ((LastKey == 54) && (cmenu == 1) && (cmenu_cursor == 3)) {

				cmenu_cursor = 2;
				LastKey = 0;
			}

			if ((LastKey == 54) && (cmenu == 1) && (cmenu_cursor == 2)) {

				cmenu_cursor = 1;
				LastKey = 0;
			}


			// Build-screen cursor graph over spots 1 to 17 (see the coordinates in paint). Keys 2,
			// 4, 6 and 8 follow fixed edges, and a key with no edge from the current spot does
			// nothing. Within these tests no move lands on a spot that a later test for the same
			// key checks, so every press moves at most one step.
			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 1)) {

				rampart_build_cursor_pos = 2;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 2)) {

				rampart_build_cursor_pos = 3;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 3)) {

				rampart_build_cursor_pos = 4;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 4)) {

				rampart_build_cursor_pos = 5;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 5)) {

				rampart_build_cursor_pos = 6;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 6)) {

				rampart_build_cursor_pos = 7;

			}

			// Key 4 leads from the right-hand columns to the spots further left: 2 to 8, 4 to 9, 6
			// to 10.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 2)) {

				rampart_build_cursor_pos = 8;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 4)) {

				rampart_build_cursor_pos = 9;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 6)) {

				rampart_build_cursor_pos = 10;

			}

			// Keys 2 and 8 move inside the middle columns, and key 4 from 11 to 13 goes on to 15
			// to 17.
			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 8)) {

				rampart_build_cursor_pos = 13;

			}

			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 8)) {

				rampart_build_cursor_pos = 14;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 9)) {

				rampart_build_cursor_pos = 12;

			}

			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 9)) {

				rampart_build_cursor_pos = 13;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 10)) {

				rampart_build_cursor_pos = 11;

			}

			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 10)) {

				rampart_build_cursor_pos = 12;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 11)) {

				rampart_build_cursor_pos = 15;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 12)) {

				rampart_build_cursor_pos = 16;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 13)) {

				rampart_build_cursor_pos = 17;

			}


			// Key 9 on a build spot opens that building's detail page by setting
			// rampart_building1, and key -6 builds if the conditions paint uses for build_true
			// hold. Every build sets day_build to 1 and every build test needs 0, so one press
			// builds at most one thing and tier steps cannot chain.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 1)) {

				rampart_building1 = 1;

			}

			// Blacksmith: 1000 gold and 5 wood. Gold 1000 and Wood 5 pass the tests exactly.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 1) && (Wood > 4) && (Gold > 999) && (castle_build_blacksmith == 0)) {

				castle_build_blacksmith = 1;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				day_build = 1;

			}

			// Key 9 on spot 7 opens the hall page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 7)) {

				rampart_building1 = 7;

			}

			// Town Hall: 2500 gold with a tavern. Setting day_build blocks the City Hall test that
			// follows in this pass.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 7) && (Gold > 2499) && (castle_hall_level == 1) && (castle_build_tavern == 1)) {

				castle_hall_level = 2;
				Gold = Gold - 2500;
				day_build = 1;

			}

			// City Hall: 5000 gold with tavern, blacksmith, marketplace and a mage guild.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 7) && (Gold > 4999) && (castle_hall_level == 2) && (castle_build_tavern == 1) && (castle_build_blacksmith == 1) && (castle_build_marketplace == 1) && (castle_mageguild1 > 0)) {

				castle_hall_level = 3;
				Gold = Gold - 5000;
				day_build = 1;

			}

			// Capitol: 10000 gold, the City Hall list plus Castle (fort level 2), and no Capitol
			// yet; capitol records that one now exists.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 7) && (Gold > 9999) && (castle_hall_level == 3) && (castle_build_tavern == 1) && (castle_build_blacksmith == 1) && (castle_build_marketplace != 0) && (castle_mageguild1 > 0) && (castle_fort_level == 2) && (capitol == 0)) {

				castle_hall_level = 4;
				Gold = Gold - 10000;
				capitol = 1;
				day_build = 1;

			}

			// Key 9 on spot 3 opens the tavern page, which later offers the brotherhood.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 3)) {

				rampart_building1 = 3;

			}

			// Tavern: 500 gold and 5 wood. The brotherhood test below needs tavern 1 but is
			// blocked in the same press by day_build.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 3) && (Gold > 499) && (Wood > 4) && (castle_build_tavern == 0)) {

				castle_build_tavern = 1;
				Gold = Gold - 500;
				Wood = Wood - 5;
				day_build = 1;

			}

			// Brotherhood of the Sword: 500 gold and 5 wood after the tavern.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 3) && (Gold > 499) && (Wood > 4) && (castle_build_tavern == 1) && (castle_build_brother == 0)) {

				castle_build_brother = 1;
				Gold = Gold - 500;
				Wood = Wood - 5;
				day_build = 1;

			}

			// Key 9 on spot 4 opens the mage guild page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 4)) {


				rampart_building1 = 4;

			}

			// Mage guild level 1: 2000 gold, 5 wood and 5 ore.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 4) && (Gold > 1999) && (Wood > 4) && (Ore > 4) && (castle_mageguild1 == 0)) {

				castle_mageguild1 = 1;
				Gold = Gold - 2000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Levels 2 to 5 each take 1000 gold, 5 wood, 5 ore, and of each rare resource 4, 6, 8
			// or 10, with thresholds one below.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 4) && (Gold > 999) && (Wood > 4) && (Ore > 4) && (Mercury > 3) && (Sulfur > 3) && (Crystal > 3) && (Gems > 3) && (castle_mageguild1 == 1)) {

				castle_mageguild1 = 2;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				Sulfur = Sulfur - 4;
				Crystal = Crystal - 4;
				Gems = Gems - 4;
				Mercury = Mercury - 4;
				day_build = 1;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 4) && (Gold > 999) && (Wood > 4) && (Ore > 4) && (Mercury > 5) && (Sulfur > 5) && (Crystal > 5) && (Gems > 5) && (castle_mageguild1 == 2)) {

				castle_mageguild1 = 3;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				Sulfur = Sulfur - 6;
				Crystal = Crystal - 6;
				Gems = Gems - 6;
				Mercury = Mercury - 6;
				day_build = 1;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 4) && (Gold > 999) && (Wood > 4) && (Ore > 4) && (Mercury > 7) && (Sulfur > 7) && (Crystal > 7) && (Gems > 7) && (castle_mageguild1 == 3)) {

				castle_mageguild1 = 4;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				Sulfur = Sulfur - 8;
				Crystal = Crystal - 8;
				Gems = Gems - 8;
				Mercury = Mercury - 8;
				day_build = 1;

			}

			// Step from level 4 to 5: 10 of each rare resource.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 4) && (Gold > 999) && (Wood > 4) && (Ore > 4) && (Mercury > 9) && (Sulfur > 9) && (Crystal > 9) && (Gems > 9) && (castle_mageguild1 == 4)) {

				castle_mageguild1 = 5;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				Sulfur = Sulfur - 10;
				Crystal = Crystal - 10;
				Gems = Gems - 10;
				Mercury = Mercury - 10;
				day_build = 1;

			}

			// Key 9 on spot 5 opens the fort page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 5)) {

				rampart_building1 = 5;

			}

			// Citadel: 2500 gold and 5 ore. It raises the growth table from fort 0 to fort 1.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 5) && (Gold > 2499) && (Ore > 4) && (castle_fort_level == 0)) {

				castle_fort_level = 1;
				Gold = Gold - 2500;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Castle: 5000 gold, 10 wood and 10 ore. It doubles the base growth and unlocks the
			// Capitol.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 5) && (Gold > 4999) && (Wood > 9) && (Ore > 9) && (castle_fort_level == 1)) {

				castle_fort_level = 2;
				Gold = Gold - 5000;
				Ore = Ore - 10;
				Wood = Wood - 10;
				day_build = 1;

			}

			// Key 9 on spot 11 opens the guardhouse page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 11)) {

				rampart_building1 = 11;

			}

			// Guardhouse: 500 gold and 10 ore. Building any dwelling sets its stock to one week of
			// fort-0 growth (14 here, then 9, 7, 4, 3, 2 and 1 for the others), replacing what the
			// stock held.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 11) && (Gold > 499) && (Ore > 9) && (castle_b11 == 0)) {

				castle_b11 = 1;
				Gold = Gold - 500;
				Ore = Ore - 10;
				castle_c15_avil = 14;
				day_build = 1;

			}

			// Guardhouse upgrade: 1000 gold and 5 ore. Stock and garrison stay as they are; later
			// purchases use slot id 22 and price 75.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 11) && (Gold > 999) && (Ore > 4) && (castle_b11 == 1)) {

				castle_b11 = 2;
				Gold = Gold - 1000;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Key 9 on spot 12 opens the archer page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 12)) {

				rampart_building1 = 12;

			}

			// Archer's Tower: 1000 gold, 5 wood and 5 ore after a guardhouse; the stock becomes 9.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 12) && (Gold > 999) && (Wood > 4) && (Ore > 4) && (castle_b11 > 0) && (castle_b12 == 0)) {

				castle_b12 = 1;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				castle_c16_avil = 9;
				day_build = 1;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 12) && (Gold > 999) && (Wood > 4) && (Ore > 4) && (castle_b11 > 0) && (castle_b12 == 1)) {

				castle_b12 = 2;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Key 9 on spot 13 opens the griffin page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 13)) {

				rampart_building1 = 13;

			}

			// Griffin Tower: 1000 gold and 5 ore after guardhouse, barracks and blacksmith; the
			// stock becomes 7.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 13) && (Gold > 999) && (Ore > 4) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_b13 == 0)) {

				castle_b13 = 1;
				Gold = Gold - 1000;
				Ore = Ore - 5;
				castle_c17_avil = 7;
				day_build = 1;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 13) && (Gold > 999) && (Ore > 4) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_b13 == 1)) {

				castle_b13 = 2;
				Gold = Gold - 1000;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Key 9 on spot 14 opens the barracks page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 14)) {

				rampart_building1 = 14;

			}

			// Barracks: 2000 gold and 5 ore after guardhouse and blacksmith; the stock becomes 4.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 14) && (Gold > 1999) && (Ore > 4) && (castle_b11 > 0) && (castle_build_blacksmith == 1) && (castle_b14 == 0)) {

				castle_b14 = 1;
				Gold = Gold - 2000;
				Ore = Ore - 5;
				castle_c18_avil = 4;
				day_build = 1;

			}

			// Barracks upgrade also takes 5 crystal.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 14) && (Gold > 1999) && (Ore > 4) && (Crystal > 4) && (castle_b11 > 0) && (castle_build_blacksmith == 1) && (castle_b14 == 1)) {

				castle_b14 = 2;
				Gold = Gold - 2000;
				Ore = Ore - 5;
				Crystal = Crystal - 5;
				day_build = 1;

			}

			// Key 9 on spot 15 opens the monastery page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 15)) {

				rampart_building1 = 15;

			}

			// Monastery: 3000 gold, 5 wood, 5 ore and 2 of each rare resource, after guardhouse,
			// barracks, blacksmith and a mage guild; the stock becomes 3.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 15) && (Gold > 2999) && (Wood > 4) && (Ore > 4) && (Mercury > 1) && (Sulfur > 1) && (Crystal > 1) && (Gems > 1) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_mageguild1 > 0) && (castle_b15 == 0)) {

				castle_b15 = 1;
				Gold = Gold - 3000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				Sulfur = Sulfur - 2;
				Crystal = Crystal - 2;
				Gems = Gems - 2;
				Mercury = Mercury - 2;
				castle_c19_avil = 3;
				day_build = 1;

			}

			// Monastery upgrade: 1000 gold and 2 of every resource, with the same prerequisites.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 15) && (Gold > 999) && (Wood > 1) && (Ore > 1) && (Mercury > 1) && (Sulfur > 1) && (Crystal > 1) && (Gems > 1) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_mageguild1 > 0) && (castle_b15 == 1)) {

				castle_b15 = 2;
				Gold = Gold - 1000;
				Wood = Wood - 2;
				Ore = Ore - 2;
				Sulfur = Sulfur - 2;
				Crystal = Crystal - 2;
				Gems = Gems - 2;
				Mercury = Mercury - 2;
				day_build = 1;

			}

			// Key 9 on spot 16 opens the training grounds page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 16)) {

				rampart_building1 = 16;

			}

			// Training Grounds: 5000 gold and 20 wood after guardhouse, barracks, blacksmith and
			// stables; the stock becomes 2.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 16) && (Gold > 4999) && (Wood > 19) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_build_stables == 1) && (castle_b16 == 0)) {

				castle_b16 = 1;
				Gold = Gold - 5000;
				Wood = Wood - 20;
				castle_c20_avil = 2;
				day_build = 1;

			}

			// Upgrade: 3000 gold and 10 wood, with the same prerequisites.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 16) && (Gold > 2999) && (Wood > 9) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_build_stables == 1) && (castle_b16 == 1)) {

				castle_b16 = 2;
				Gold = Gold - 3000;
				Wood = Wood - 10;
				day_build = 1;

			}

			// Key 9 on spot 17 opens the portal page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 17)) {

				rampart_building1 = 17;

			}

			// Portal of Glory: 20000 gold and 10 each of crystal, sulfur, gems and mercury, after
			// guardhouse, barracks, monastery, blacksmith and a mage guild; the stock becomes 1.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 17) && (Gold > 19999) && (Crystal > 9) && (Gems > 9) && (Mercury > 9) && (Sulfur > 9) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_b15 > 0) && (castle_build_blacksmith == 1) && (castle_b17 == 0) && (castle_mageguild1 > 0)) {

				castle_b17 = 1;
				Gold = Gold - 20000;
				Crystal = Crystal - 10;
				Sulfur = Sulfur - 10;
				Gems = Gems - 10;
				Mercury = Mercury - 10;
				castle_c21_avil = 1;
				day_build = 1;

			}

			// The portal upgrade costs the same resources and tests only level 1 and a mage guild.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 17) && (Gold > 19999) && (Crystal > 9) && (Gems > 9) && (Mercury > 9) && (Sulfur > 9) && (castle_b17 == 1) && (castle_mageguild1 > 0)) {

				castle_b17 = 2;
				Gold = Gold - 20000;
				Crystal = Crystal - 10;
				Sulfur = Sulfur - 10;
				Gems = Gems - 10;
				Mercury = Mercury - 10;
				day_build = 1;

			}

			// Key 9 on spot 6 opens the marketplace page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 6)) {

				rampart_building1 = 6;

			}

			// Marketplace: 500 gold and 5 wood. The silo test below is then blocked for this press
			// by day_build.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 6) && (Gold > 499) && (Wood > 4) && (castle_build_marketplace == 0)) {

				castle_build_marketplace = 1;
				Gold = Gold - 500;
				Wood = Wood - 5;
				day_build = 1;

			}

			// Resource Silo: 5000 gold and 5 ore after the marketplace.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 6) && (Gold > 4999) && (Ore > 4) && (castle_build_marketplace == 1) && (castle_build_rsilo == 0)) {

				castle_build_rsilo = 1;
				Gold = Gold - 5000;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Key 9 on spot 9 opens the stables page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 9)) {

				rampart_building1 = 9;

			}

			// Stables: 2000 gold and 10 wood after guardhouse, barracks and blacksmith.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 9) && (Gold > 1999) && (Wood > 9) && (castle_build_stables == 0) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith > 0)) {

				castle_build_stables = 1;
				Gold = Gold - 2000;
				Wood = Wood - 10;
				day_build = 1;

			}

			// Key 9 on spot 8 opens the bastion page.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 8)) {

				rampart_building1 = 8;

			}

			// Griffin Bastion: 1000 gold after guardhouse, griffin tower, barracks and blacksmith.
			// It adds 3 griffins a week.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 8) && (Gold > 999) && (castle_b11 > 0) && (castle_b13 > 0) && (castle_b14 > 0) && (castle_build_blacksmith > 0) && (castle_build_grif == 0)) {

				castle_build_grif = 1;
				Gold = Gold - 1000;
				day_build = 1;

			}

			// Key 7 backs out, closing the build screen.
			if ((LastKey == 55) && (enter_rampart == 1)) {

				rampart_build1 = 0;

			}


			// Same test as above, so both handlers run on one press. Every page, dialog and cursor
			// goes back to its start, the recruit count and lock are cleared, and the town cursor
			// returns to spot 1.
			if ((LastKey == 55) && (enter_rampart == 1)) {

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

			// Main-view cursor over spots 1 to 6 with keys 2, 4, 6 and 8. Unbuilt buildings are
			// skipped by choosing the target from the build flags, so key 4 from spot 4 goes to 5
			// only with a blacksmith and to 6 otherwise.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 4) && (castle_build_blacksmith > 0)) {

				rampart_cursor_pos = 5;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 4) && (castle_build_blacksmith == 0)) {

				rampart_cursor_pos = 6;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 2) && (castle_mageguild1 > 0)) {

				rampart_cursor_pos = 3;

			}

			// With neither mage guild nor marketplace, key 4 from spot 2 goes to 5. The next test
			// then no longer matches, because the cursor has left spot 2.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 2) && (castle_mageguild1 == 0) && (castle_build_marketplace == 0)) {

				rampart_cursor_pos = 5;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 2) && (castle_mageguild1 == 0)) {

				rampart_cursor_pos = 4;

			}

			// The tests run in this order, so one press can pass several. Key 2 on spot 3 without
			// a marketplace goes to 5, and the spot-5 test below then moves it on to 6 or 1.
			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 3) && (castle_build_marketplace == 1)) {

				rampart_cursor_pos = 4;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 3) && (castle_build_marketplace == 0)) {

				rampart_cursor_pos = 5;

			}

			// Key 8 from spot 1 goes to spot 2.
			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 1)) {

				rampart_cursor_pos = 2;

			}

			// Key 2 on spot 5 goes to 6 when a tavern exists and wraps to 1 otherwise.
			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 5) && (castle_build_tavern == 1)) {

				rampart_cursor_pos = 6;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 5) && (castle_build_tavern == 0)) {

				rampart_cursor_pos = 1;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 6)) {

				rampart_cursor_pos = 1;

			}

			// Key 4 on spot 1 or 6 enters the garrison column at its first row, 11.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 1)) {

				rampart_cursor_pos = 11;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 6)) {

				rampart_cursor_pos = 11;

			}

			// Keys 8 and 2 step down and up inside the garrison column (10 to 17) and the hero
			// column (20 to 27); the bounds stop each column at its ends.
			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 9) && (rampart_cursor_pos < 17)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 10) && (rampart_cursor_pos < 18)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos - 1);

			}

			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 19) && (rampart_cursor_pos < 27)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 20) && (rampart_cursor_pos < 28)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos - 1);

			}

			// Key 4 from garrison rows 12 to 17 jumps to the hero column's first row, 21. Row 11
			// is left out, so the key-4 move from spot 1 to 11 earlier in this pass does not
			// continue here.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 11) && (rampart_cursor_pos < 18)) {

				rampart_cursor_pos = 21;

			}

			// Key 6 from the hero column goes to row 11, and the next test then sees row 11 and
			// moves on to spot 1. One press of 6 from the hero column therefore lands on spot 1.
			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 19) && (rampart_cursor_pos < 28)) {

				rampart_cursor_pos = 11;

			}

			// Key 6 from the garrison column returns to building spot 1.
			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 9) && (rampart_cursor_pos < 18)) {

				rampart_cursor_pos = 1;

			}


			// Recruit dialog cursor moves; the spot layout is in paint.
			if ((LastKey == 54) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 4)) {

				rampart_buying_cursor = 5;

			}

			if ((LastKey == 52) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 1)) {

				rampart_buying_cursor = 2;

			}

			if ((LastKey == 56) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 2)) {

				rampart_buying_cursor = 3;

			}

			if ((LastKey == 54) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 3)) {

				rampart_buying_cursor = 4;

			}

			if ((LastKey == 50) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor > 3)) {

				rampart_buying_cursor = 1;

			}

			// Key 4 from spot 5 clears LastKey, because the key-4 test from 4 to 3 comes later and
			// would otherwise move the cursor again.
			if ((LastKey == 52) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 5)) {

				rampart_buying_cursor = 4;

				LastKey = 0;

			}

			if ((LastKey == 54) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 2)) {

				rampart_buying_cursor = 1;

			}

			if ((LastKey == 50) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 3)) {

				rampart_buying_cursor = 2;

			}

			if ((LastKey == 52) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 4)) {

				rampart_buying_cursor = 3;

			}

			if ((LastKey == 56) && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 1)) {

				rampart_buying_cursor = 4;

			}


			// Key # cycles the dialog cursor through 1 to 5. Clearing LastKey after the step from
			// 4 to 5 keeps the wrap test below from firing at once.
			if ((LastKey == '#') && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor < 5)) {

				rampart_buying_cursor = (byte) (rampart_buying_cursor + 1);
				LastKey = 0;

			}

			if ((LastKey == '#') && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 5)) {

				rampart_buying_cursor = 1;
				LastKey = 0;

			}


			// Key 5 on spot 1 adds one creature while the count is below the stock.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 1) && (rampart_cx_rec < rampart_cx_avil)) {

				rampart_cx_rec = rampart_cx_rec + 1;

			}

			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 2) && (rampart_cx_rec > 0)) {

				rampart_cx_rec = rampart_cx_rec - 1;

			}

			// Spot 2 removes one down to 0, and spot 3 sets the count to the whole stock.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 3)) {

				rampart_cx_rec = rampart_cx_avil;

			}


			// Spot 5 closes the dialog and returns to the buy list, clearing the count and the
			// purchase lock for the next opening.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 5)) {

				rampart_building1 = 0;
				rampart_build_cursor_pos = 0;
				rampart_buy1 = 1;
				rampart_buying1 = 0;
				rampart_buying_cursor = 1;
				rampart_cx_rec = 0;

				rampart_buying_locker = 0;

			}

			// Purchase for tier 1 with key 5 on spot 4. It needs an empty slot or one holding this
			// level's id (15 at level 1, 22 at level 2), gold of at least the total (Gold + 1 >
			// total), and the lock open. The total was computed at the end of the previous pass;
			// it still matches the count, because the count changes only on passes with the cursor
			// on 1, 2 or 3.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 0) && (rampart_buying_locker == 0) && (castle_b11 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				// The stock drops by the count and is copied to the dwelling, and the count stays.
				// The lock is what stops another press of 5 from buying again.
				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 15;

				rampart_buying_locker = 1;

			}


			// Adding to a slot that already holds pikemen keeps the id and increases the same rec
			// field.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 15) && (rampart_buying_locker == 0) && (castle_b11 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 15;

				rampart_buying_locker = 1;

			}


			// At level 2 the slot takes id 22. A slot still holding base pikemen (15) matches
			// neither level-2 case, so nothing is bought into it.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 22) && (rampart_buying_locker == 0) && (castle_b11 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 22;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 0) && (rampart_buying_locker == 0) && (castle_b11 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 22;

				rampart_buying_locker = 1;

			}


			// Key 9 opens the dialog for tier 1 once the dwelling exists, copying its stock. It
			// comes after the purchase tests, so the press that opens the dialog cannot also buy.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 1) && (castle_b11 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c15_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 1) && (castle_b11 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c15_avil;

			}


			// Total price for the count, recomputed on every pass while the dialog is open: base
			// price at level 1, upgraded at level 2. Example: 12 halberdiers at level 2 cost 12 x
			// 75 = 900.
			if ((rampart_buying1 > 0) && (rampart_buy_pos == 1) && (castle_b11 == 1)) {

			rampart_cx_total = rampart_cx_rec * rampart_c15_cost;

		}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 1) && (castle_b11 == 2)) {

			rampart_cx_total = rampart_cx_rec * rampart_c22_cost;

		}


			// Tier 2 repeats the tier 1 pattern with castle_pos2, ids 16 and 23, the castle_c16_*
			// fields and prices 100 and 150.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 2) && (rampart_buying_cursor == 4) && (castle_pos2 == 0) && (rampart_buying_locker == 0) && (castle_b12 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c16_avil = rampart_cx_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;
				castle_pos2 = 16;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 2) && (rampart_buying_cursor == 4) && (castle_pos2 == 16) && (rampart_buying_locker == 0) && (castle_b12 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c16_avil = rampart_cx_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 2) && (rampart_buying_cursor == 4) && (castle_pos2 == 0) && (rampart_buying_locker == 0) && (castle_b12 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c16_avil = rampart_cx_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;
				castle_pos2 = 23;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 2) && (rampart_buying_cursor == 4) && (castle_pos2 == 23) && (rampart_buying_locker == 0) && (castle_b12 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c16_avil = rampart_cx_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			// Opening the tier 2 dialog copies castle_c16_avil into the working stock.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 2) && (castle_b12 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c16_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 2) && (castle_b12 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c16_avil;

			}


			// Tier 2 total, for example 4 archers x 100 = 400.
			if ((rampart_buying1 > 0) && (rampart_buy_pos == 2) && (castle_b12 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c16_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 2) && (castle_b12 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c23_cost;

			}


			// Tier 3 follows the same pattern with castle_pos3, ids 17 and 24, the castle_c17_*
			// fields and prices 200 and 240.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 3) && (rampart_buying_cursor == 4) && (castle_pos3 == 0) && (rampart_buying_locker == 0) && (castle_b13 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c17_avil = rampart_cx_avil;
				castle_c17_rec = castle_c17_rec + rampart_cx_rec;
				castle_pos3 = 17;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 3) && (rampart_buying_cursor == 4) && (castle_pos3 == 17) && (rampart_buying_locker == 0) && (castle_b13 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c17_avil = rampart_cx_avil;
				castle_c17_rec = castle_c17_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 3) && (rampart_buying_cursor == 4) && (castle_pos3 == 0) && (rampart_buying_locker == 0) && (castle_b13 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c17_avil = rampart_cx_avil;
				castle_c17_rec = castle_c17_rec + rampart_cx_rec;
				castle_pos3 = 24;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 3) && (rampart_buying_cursor == 4) && (castle_pos3 == 24) && (rampart_buying_locker == 0) && (castle_b13 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c17_avil = rampart_cx_avil;
				castle_c17_rec = castle_c17_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 3) && (castle_b13 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c17_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 3) && (castle_b13 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c17_avil;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 3) && (castle_b13 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c17_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 3) && (castle_b13 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c24_cost;

			}


			// Tier 4 with castle_pos4, ids 18 and 25, the castle_c18_* fields and prices 300 and
			// 400.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 4) && (rampart_buying_cursor == 4) && (castle_pos4 == 0) && (rampart_buying_locker == 0) && (castle_b14 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c18_avil = rampart_cx_avil;
				castle_c18_rec = castle_c18_rec + rampart_cx_rec;
				castle_pos4 = 18;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 4) && (rampart_buying_cursor == 4) && (castle_pos4 == 18) && (rampart_buying_locker == 0) && (castle_b14 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c18_avil = rampart_cx_avil;
				castle_c18_rec = castle_c18_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 4) && (rampart_buying_cursor == 4) && (castle_pos4 == 0) && (rampart_buying_locker == 0) && (castle_b14 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c18_avil = rampart_cx_avil;
				castle_c18_rec = castle_c18_rec + rampart_cx_rec;
				castle_pos4 = 25;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 4) && (rampart_buying_cursor == 4) && (castle_pos4 == 25) && (rampart_buying_locker == 0) && (castle_b14 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c18_avil = rampart_cx_avil;
				castle_c18_rec = castle_c18_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 4) && (castle_b14 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c18_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 4) && (castle_b14 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c18_avil;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 4) && (castle_b14 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c18_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 4) && (castle_b14 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c25_cost;

			}


			// Tier 5 with castle_pos5, ids 19 and 26, the castle_c19_* fields and prices 400 and
			// 450.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 5) && (rampart_buying_cursor == 4) && (castle_pos5 == 0) && (rampart_buying_locker == 0) && (castle_b15 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c19_avil = rampart_cx_avil;
				castle_c19_rec = castle_c19_rec + rampart_cx_rec;
				castle_pos5 = 19;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 5) && (rampart_buying_cursor == 4) && (castle_pos5 == 19) && (rampart_buying_locker == 0) && (castle_b15 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c19_avil = rampart_cx_avil;
				castle_c19_rec = castle_c19_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 5) && (rampart_buying_cursor == 4) && (castle_pos5 == 0) && (rampart_buying_locker == 0) && (castle_b15 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c19_avil = rampart_cx_avil;
				castle_c19_rec = castle_c19_rec + rampart_cx_rec;
				castle_pos5 = 26;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 5) && (rampart_buying_cursor == 4) && (castle_pos5 == 26) && (rampart_buying_locker == 0) && (castle_b15 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c19_avil = rampart_cx_avil;
				castle_c19_rec = castle_c19_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 5) && (castle_b15 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c19_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 5) && (castle_b15 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c19_avil;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 5) && (castle_b15 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c19_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 5) && (castle_b15 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c26_cost;

			}


			// Tier 6 with castle_pos6, ids 20 and 27, the castle_c20_* fields and prices 1000 and
			// 1200.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 6) && (rampart_buying_cursor == 4) && (castle_pos6 == 0) && (rampart_buying_locker == 0) && (castle_b16 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c20_avil = rampart_cx_avil;
				castle_c20_rec = castle_c20_rec + rampart_cx_rec;
				castle_pos6 = 20;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 6) && (rampart_buying_cursor == 4) && (castle_pos6 == 20) && (rampart_buying_locker == 0) && (castle_b16 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c20_avil = rampart_cx_avil;
				castle_c20_rec = castle_c20_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 6) && (rampart_buying_cursor == 4) && (castle_pos6 == 0) && (rampart_buying_locker == 0) && (castle_b16 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c20_avil = rampart_cx_avil;
				castle_c20_rec = castle_c20_rec + rampart_cx_rec;
				castle_pos6 = 27;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 6) && (rampart_buying_cursor == 4) && (castle_pos6 == 27) && (rampart_buying_locker == 0) && (castle_b16 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c20_avil = rampart_cx_avil;
				castle_c20_rec = castle_c20_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 6) && (castle_b16 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c20_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 6) && (castle_b16 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c20_avil;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 6) && (castle_b16 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c20_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 6) && (castle_b16 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c27_cost;

			}


			// Angels also cost crystal on top of the gold total: 1 per creature at level 1. The
			// crystal test sits in the same condition, so a shortfall blocks the whole purchase.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 0) && (rampart_buying_locker == 0) && (castle_b17 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0) && (Crystal >= rampart_cx_rec)) {

				Gold = Gold - rampart_cx_total;
				// Crystal is taken per creature bought, separately from the gold total.
				Crystal = Crystal - rampart_cx_rec;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;
				castle_pos7 = 21;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 21) && (rampart_buying_locker == 0) && (castle_b17 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0) && (Crystal >= rampart_cx_rec)) {

				Gold = Gold - rampart_cx_total;
				Crystal = Crystal - rampart_cx_rec;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			// Archangels take 2 crystal each. For example, 3 archangels take 15000 gold and 6
			// crystal.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 0) && (rampart_buying_locker == 0) && (castle_b17 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0) && (Crystal >= 2 * rampart_cx_rec)) {

				Gold = Gold - rampart_cx_total;
				Crystal = Crystal - (2 * (rampart_cx_rec));
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;
				castle_pos7 = 28;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 28) && (rampart_buying_locker == 0) && (castle_b17 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0) && (Crystal >= 2 * rampart_cx_rec)) {

				Gold = Gold - rampart_cx_total;
				Crystal = Crystal - (2 * (rampart_cx_rec));
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			// Opening the tier 7 dialog copies castle_c21_avil into the working stock.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 7) && (castle_b17 == 1) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c21_avil;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 7) && (castle_b17 == 2) && (rampart_buying1 == 0)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c21_avil;

			}


			// Angel total at 3000 each; archangels below cost 5000.
			if ((rampart_buying1 > 0) && (rampart_buy_pos == 7) && (castle_b17 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c21_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 7) && (castle_b17 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c28_cost;

			}


			// Keys 8 and 2 change the buy-list tier between 1 and 7 while no dialog is open.
			if ((LastKey == 56) && (rampart_buy1 == 1) && (rampart_buying1 == 0) && (rampart_buy_pos < 7)) {

				rampart_buy_pos = (byte) (rampart_buy_pos + 1);

			}

			if ((LastKey == 50) && (rampart_buy1 == 1) && (rampart_buying1 == 0) && (rampart_buy_pos > 1)) {

				rampart_buy_pos = (byte) (rampart_buy_pos - 1);

			}


			// Keys -2 and -1 switch the count overlay on and off on any screen.
			if (LastKey == -2) {

				rampart_view_stat = 1;

			}

			if (LastKey == -1) {

				rampart_view_stat = 0;

			}

			// Key # on spot 6 wraps to 1. Clearing LastKey keeps the next # handler from advancing
			// again from 1.
			if ((LastKey == '#') && (rampart_cursor_pos == 6) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0)) {

				rampart_cursor_pos = 1;
				LastKey = 0;
			}

			// Key # steps through buildings 1..6 and skips any that are not built. With no
			// tavern it wraps from 6 back to 1.
			if ((LastKey == '#') && (rampart_cursor_pos > 0) && (rampart_cursor_pos < 6) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0)) {

				// Example with only a tavern built: from spot 2 the cursor goes to 3, skips to 4,
				// 5 and 6, and stays on 6.
				rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				if ((rampart_cursor_pos == 3) && (castle_mageguild1 == 0)) {

					rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				}

				if ((rampart_cursor_pos == 4) && (castle_build_marketplace == 0)) {

					rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				}

				if ((rampart_cursor_pos == 5) && (castle_build_blacksmith == 0)) {

					rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				}

				if ((rampart_cursor_pos == 6) && (castle_build_tavern == 0)) {

					rampart_cursor_pos = 1;

				}

			}

			// Key # steps the build cursor from 1 to 17. Clearing LastKey keeps the wrap test
			// below from sending 17 straight back to 1.
			if ((LastKey == '#') && (rampart_build_cursor_pos > 0) && (rampart_build_cursor_pos < 17) && (rampart_building1 == 0)) {

				rampart_build_cursor_pos = (byte) (rampart_build_cursor_pos + 1);

				LastKey = 0;

			}

			// Key # on build spot 17 wraps to spot 1.
			if ((LastKey == '#') && (rampart_build_cursor_pos == 17) && (rampart_building1 == 0)) {

				rampart_build_cursor_pos = 1;
				LastKey = 0;
			}

			// Key -3 clears the day's build flag, sets the Capitol level and the grail, raises the
			// frame limit to 30 (a 33 ms frame) and switches to whole-picture animations. The town
			// fields go out with the next write-back like any other change.
			if (LastKey == -3) {

				day_build = 0;
				castle_hall_level = 4;
				castle_build_grail = 1;
				FPS = 30;
				anim_type = 3;
			}

			// Key * puts hero 4 in town, sets dwellings 11 to 16 to level 2 and 17 to level 1, and
			// clears the blacksmith flag.
			if (LastKey == '*') {

				castle_hero1in = 4;
				castle_b11 = 2;
				castle_b12 = 2;
				castle_b13 = 2;
				castle_b14 = 2;
				castle_b15 = 2;
				castle_b16 = 2;
				castle_b17 = 1;
				castle_build_blacksmith = 0;

			}

			// Key -5 puts hero 3 in town, sets every dwelling to level 1 and marks the blacksmith
			// built.
			if (LastKey == -5) {

				castle_hero1in = 3;
				castle_b11 = 1;
				castle_b12 = 1;
				castle_b13 = 1;
				castle_b14 = 1;
				castle_b15 = 1;
				castle_b16 = 1;
				castle_b17 = 1;
				castle_build_blacksmith = 1;

			}


			// For animation types other than 0 and 3, the buy list's shared sheet is loaded when
			// the list opens at tier 1 and kept while the list stays open. The sheet holds every
			// tier, so changing tier does not reload it.
			if ((rampart_buy1 == 1) && (rampart_buy_pos == 1) && (anim_type != 0) && (anim_type != 3) && (anim2 == null)) {

				try {

					anim2 = Image.createImage("/c/cstle1.PNG");

				} catch (IOException e) {

				}
			}


			// With anim_type 3 each tier has its own picture, so anim2 is reloaded whenever the
			// tier differs from buy_number_set. The dwelling level picks the base or upgraded
			// file, and level 0 uses the base file. A failed load leaves the previous picture in
			// anim2.
			if ((rampart_buy1 == 1) && (rampart_buying1 == 0) && (anim_type == 3) && (buy_number_set != rampart_buy_pos)) {

				if ((rampart_buy_pos == 1) && (castle_b11 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b11.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 2) && (castle_b12 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b12.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 3) && (castle_b13 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b13.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 4) && (castle_b14 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b14.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 5) && (castle_b15 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b15.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 6) && (castle_b16 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b16.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 7) && (castle_b17 < 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b17.PNG");

					} catch (IOException e) {

					}

				}




				// Upgraded pictures for dwellings at level 2.
				if ((rampart_buy_pos == 1) && (castle_b11 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b11_upg.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 2) && (castle_b12 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b12_upg.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 3) && (castle_b13 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b13_upg.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 4) && (castle_b14 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b14_upg.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 5) && (castle_b15 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b15_upg.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 6) && (castle_b16 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b16_upg.PNG");

					} catch (IOException e) {

					}

				}

				if ((rampart_buy_pos == 7) && (castle_b17 == 2)) {

					try {

						anim2 = Image.createImage("/d/cstle/b17_upg.PNG");

					} catch (IOException e) {

					}

				}

				// Recorded even when the load failed, so a missing file is not retried on every
				// pass.
				buy_number_set = rampart_buy_pos;

			}


			// Dialog frame sheet for anim_type 1.
			if (anim_type == 1) {

				// Loaded only while anim is null, so once per opening of the dialog. The file
				// follows the tier and the dwelling level: c1a to c7a for base creatures, c8a to
				// c14a for upgrades.
				if (anim == null) {


					if ((rampart_buy1 == 1) && (rampart_buy_pos == 1) && (rampart_buying1 == 1) && (castle_b11 == 1)) {

						try {

							anim = Image.createImage("/a/c1a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 2) && (rampart_buying1 == 1) && (castle_b12 == 1)) {

						try {

							anim = Image.createImage("/a/c2a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 3) && (rampart_buying1 == 1) && (castle_b13 == 1)) {

						try {

							anim = Image.createImage("/a/c3a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 4) && (rampart_buying1 == 1) && (castle_b14 == 1)) {

						try {

							anim = Image.createImage("/a/c4a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 5) && (rampart_buying1 == 1) && (castle_b15 == 1)) {

						try {

							anim = Image.createImage("/a/c5a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 6) && (rampart_buying1 == 1) && (castle_b16 == 1)) {

						try {

							anim = Image.createImage("/a/c6a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 7) && (rampart_buying1 == 1) && (castle_b17 == 1)) {

						try {

							anim = Image.createImage("/a/c7a.PNG");

						} catch (IOException e) {

						}

					}


					// Upgraded creatures use sheets c8a to c14a for tiers 1 to 7.
					if ((rampart_buy1 == 1) && (rampart_buy_pos == 1) && (rampart_buying1 == 1) && (castle_b11 == 2)) {

						try {

							anim = Image.createImage("/a/c8a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 2) && (rampart_buying1 == 1) && (castle_b12 == 2)) {

						try {

							anim = Image.createImage("/a/c9a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 3) && (rampart_buying1 == 1) && (castle_b13 == 2)) {

						try {

							anim = Image.createImage("/a/c10a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 4) && (rampart_buying1 == 1) && (castle_b14 == 2)) {

						try {

							anim = Image.createImage("/a/c11a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 5) && (rampart_buying1 == 1) && (castle_b15 == 2)) {

						try {

							anim = Image.createImage("/a/c12a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 6) && (rampart_buying1 == 1) && (castle_b16 == 2)) {

						try {

							anim = Image.createImage("/a/c13a.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 7) && (rampart_buying1 == 1) && (castle_b17 == 2)) {

						try {

							anim = Image.createImage("/a/c14a.PNG");

						} catch (IOException e) {

						}

					}

				}

			}


			// For anim_type 3 the dialog uses the cover image and a whole picture from /b.
			if (anim_type == 3) {

				if (anim == null) {

					// The cover is loaded whenever anim is null, inside or outside the dialog.
					try {

						cover = Image.createImage("/b/cover.PNG");

					} catch (IOException e) {

					}

					// Tier 1 at level 1 uses c15b, and the other base tiers use c2b to c7b, the
					// same files the popup uses.
					if ((rampart_buy1 == 1) && (rampart_buy_pos == 1) && (rampart_buying1 == 1) && (castle_b11 == 1)) {

						try {

							anim = Image.createImage("/b/c15b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 2) && (rampart_buying1 == 1) && (castle_b12 == 1)) {

						try {

							anim = Image.createImage("/b/c2b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 3) && (rampart_buying1 == 1) && (castle_b13 == 1)) {

						try {

							anim = Image.createImage("/b/c3b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 4) && (rampart_buying1 == 1) && (castle_b14 == 1)) {

						try {

							anim = Image.createImage("/b/c4b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 5) && (rampart_buying1 == 1) && (castle_b15 == 1)) {

						try {

							anim = Image.createImage("/b/c5b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 6) && (rampart_buying1 == 1) && (castle_b16 == 1)) {

						try {

							anim = Image.createImage("/b/c6b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 7) && (rampart_buying1 == 1) && (castle_b17 == 1)) {

						try {

							anim = Image.createImage("/b/c7b.PNG");

						} catch (IOException e) {

						}

					}


					// Upgraded tiers use c8b to c14b.
					if ((rampart_buy1 == 1) && (rampart_buy_pos == 1) && (rampart_buying1 == 1) && (castle_b11 == 2)) {

						try {

							anim = Image.createImage("/b/c8b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 2) && (rampart_buying1 == 1) && (castle_b12 == 2)) {

						try {

							anim = Image.createImage("/b/c9b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 3) && (rampart_buying1 == 1) && (castle_b13 == 2)) {

						try {

							anim = Image.createImage("/b/c10b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 4) && (rampart_buying1 == 1) && (castle_b14 == 2)) {

						try {

							anim = Image.createImage("/b/c11b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 5) && (rampart_buying1 == 1) && (castle_b15 == 2)) {

						try {

							anim = Image.createImage("/b/c12b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 6) && (rampart_buying1 == 1) && (castle_b16 == 2)) {

						try {

							anim = Image.createImage("/b/c13b.PNG");

						} catch (IOException e) {

						}

					}

					if ((rampart_buy1 == 1) && (rampart_buy_pos == 7) && (rampart_buying1 == 1) && (castle_b17 == 2)) {

						try {

							anim = Image.createImage("/b/c14b.PNG");

						} catch (IOException e) {

						}

					}

				}

			}



			// Popup picture, loaded when the popup shows a creature id other than the one last
			// loaded. It uses the same /b pictures as the dialog: id 15 gives c15b, and ids 16 to
			// 28 give c2b to c14b.
			if ((anim_type != 0) && (cmenu > 0) && (cmenu_number_set != cmenu_number)) {

				// Each id matches exactly one case, so each pass loads at most one picture.
				if (cmenu_number == 15) {

					try {

						anim3 = Image.createImage("/b/c15b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 16) {

					try {

						anim3 = Image.createImage("/b/c2b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 17) {

					try {

						anim3 = Image.createImage("/b/c3b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 18) {

					try {

						anim3 = Image.createImage("/b/c4b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 19) {

					try {

						anim3 = Image.createImage("/b/c5b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 20) {

					try {

						anim3 = Image.createImage("/b/c6b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 21) {

					try {

						anim3 = Image.createImage("/b/c7b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 22) {

					try {

						anim3 = Image.createImage("/b/c8b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 23) {

					try {

						anim3 = Image.createImage("/b/c9b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 24) {

					try {

						anim3 = Image.createImage("/b/c10b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 25) {

					try {

						anim3 = Image.createImage("/b/c11b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 26) {

					try {

						anim3 = Image.createImage("/b/c12b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 27) {

					try {

						anim3 = Image.createImage("/b/c13b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 28) {

					try {

						anim3 = Image.createImage("/b/c14b.PNG");

					} catch (IOException e) {

					}
				}


				// Recorded whether or not the load succeeded.
				cmenu_number_set = cmenu_number;

			}


			// Drops the popup picture once the popup is closed.
			if ((cmenu == 0) && (anim3 != null)) {

				anim3 = null;

			}


			// Leaving the buy list drops both the list and dialog images and forgets the loaded
			// tier, so the next opening loads fresh images.
			if ((rampart_buy1 != 1) && (anim2 != null)) {

				anim = null;
				anim2 = null;
				buy_number_set = 0;

			}


			// Closing the dialog drops its picture and the cover while the buy list stays open.
			if ((rampart_buying1 != 1) && (anim != null)) {
				anim = null;

				cover = null;

			}


			// Animation counter for the buy list and dialog. It advances only on passes with no
			// key, one step per frame, so at FPS 5 a full loop of 35 frames takes 35 x 200 ms = 7
			// s.
			if (rampart_buy1 == 1) {

				if (LastKey == 0) {

					cycle++;

				}

				// The reset happens before repaint, so paint sees values 1 to 35.
				if (cycle == 36) {

					cycle = 1;

				}

			}


			// Any key closes an info message. This runs after every other handler, so the key also
			// acts on the screen behind the message; the handlers that opened a message cleared
			// LastKey, so the opening key does not close it.
			if ((LastKey != 0) && (info > 0)) {

				info = 0;

				LastKey = 0;

			}

			// The key is consumed. With key_pending false, keyReleased knows the press has been
			// handled.
			LastKey = 0;
			key_pending = false;

			// repaint queues a paint and serviceRepaints waits until it is done, so each frame is
			// drawn from this pass's state before the sleep.
			repaint();
			serviceRepaints();


			// sleep for the rest of the frame
			long t = System.currentTimeMillis();

			// Sleep for the rest of the frame, 1000 / FPS ms minus the time this pass took.
			// Example: at FPS 5 the frame is 200 ms, so a 30 ms pass sleeps 170 ms.
			int delay = (int) ((1000 / FPS) - (t - tbegin));

			// A pass longer than the frame gets no sleep instead of a negative delay.
			if (delay < 0) {

				delay = 0;

			}

			// Any exception from the sleep, including an interruption, is dropped and the loop
			// starts the next pass.
			try {

				Thread.sleep(delay);

			}
			catch (Exception ex) {
			}

		}

	}

	/**
	 * Price difference per creature between a base creature id and its upgrade (id + 7), taken
	 * from the cost fields. For example, 16 gives 150 - 100 = 50 and 21 gives 5000 - 3000 = 2000.
	 * run multiplies it by the stack count to decide whether there is enough gold for an upgrade.
	 */
	private int upgradeCost(int number) {
		switch (number) {
			case 15: return rampart_c22_cost - rampart_c15_cost;
			case 16: return rampart_c23_cost - rampart_c16_cost;
			case 17: return rampart_c24_cost - rampart_c17_cost;
			case 18: return rampart_c25_cost - rampart_c18_cost;
			case 19: return rampart_c26_cost - rampart_c19_cost;
			case 20: return rampart_c27_cost - rampart_c20_cost;
			case 21: return rampart_c28_cost - rampart_c21_cost;
		}
		// Any other id, upgraded ones included, costs 0. The upgrade test also requires an id
		// below 22, so these ids never upgrade.
		return 0;
	}

	/**
	 * Runs on the UI thread. It only records the code and marks it pending, and run acts on it at
	 * its next pass.
	 */
	protected void keyPressed(int keyCode) {
		LastKey = keyCode;
		key_pending = true;
		// Key 0 (code 48) ends the application at once through the owner, without the write-back
		// that run performs when leaving the town.
		if (keyCode == 48) {
			mid.destroyApp(false);
			mid.notifyDestroyed();
		}
	}

	/**
	 * Clears the stored key once the game loop has handled it.
	 */
	protected void keyReleased(int keyCode) {
		// key_pending is still true when run has not yet passed since the press, so a quick press
		// and release keeps LastKey for the next pass instead of losing it.
		if (!key_pending) {
			LastKey = 0;
		}
	}

}
