package Uhni;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * The town screen state is kept in package-private fields, so other classes in Uhni can read and
 * change it directly.
 */
public class MyCanvas16 extends Canvas implements Runnable {

	public boolean stop = false;

	MainCl mid;

	int LastKey = 0;

	Image castle_main_back, game_menu_main, cursor, cursor90;
	Image castle_build, rampart_building, building_wood,
			building_ore, building_crystal, building_gems, building_gold,
			building_mercury, building_sulfur, castle_blacksmith;
	Image castle_townhall, castle_cityhall, castle_capitol, castle_grail;
	Image build_true, build_true2, castle_citadel, castle_castle, castle_tavern;
	Image castle_marketplace, castle_rsilo;
	Image c_m1, c_m2, c_m3, c_m4, castle_11, castle_12, castle_13, castle_14,
			castle_15, castle_16, castle_17, castle_11upg, castle_12upg,
			castle_13upg, castle_14upg, castle_15upg, castle_16upg,
			castle_17upg, castle_13b, castle_13upg2, castle_stables,
			castle_brother;
	Image rampart_buy, rampart_buying;
	Image hero3_town_icon, hero4_town_icon;
	Image c15_town_icon, c16_town_icon, c17_town_icon, c18_town_icon,
			c19_town_icon, c20_town_icon, c21_town_icon, c22_town_icon,
			c23_town_icon, c24_town_icon, c25_town_icon, c26_town_icon,
			c27_town_icon, c28_town_icon;
	Image unit_info, message1, cmenu_upg;
	/**
	 * anim, anim2, anim3 and cover are not loaded by the constructor, so they are still null when
	 * it returns.
	 */
	Image b_r, b_gr, b_go, slide, anim, anim2, anim3, cover;
	Image luck1b, luck2b, luck3b;
	Image morale0b, morale1b, morale2b, morale3b, morale_1b, morale_2b,
			morale_3b;

	byte launch_type = 0;
	byte anim_type = 1;
	int view_FPS = 0;
	int fullscreen = 1;

	int Wood = 0;
	int Mercury = 0;
	int Ore = 0;
	int Sulfur = 0;
	int Crystal = 0;
	int Gems = 0;
	int Gold = 0;

	int day_build = 0;
	int week = 1;
	int r_l_week_castle = 1;
	byte enter_rampart = 1;
	int castle_hall_level = 1;
	int castle_fort_level = 0;

	byte rampart_cursor_pos = 1;// 1-Кузница,2-Таверна,3-ГильдияМагов,4-Рынок,5-Р/С,6-ГрифонСторожка,7-БратВоронов,8-Грааль

	byte rampart_build1 = 0;
	byte rampart_build_cursor_pos = 0;// 1-да 2-нет
	byte rampart_building1 = 0;

	int castle_build_blacksmith = 0;
	int castle_build_tavern = 0;
	int castle_mageguild1 = 0;
	int castle_build_marketplace = 0;
	int castle_build_rsilo = 0;

	int castle_build_grif = 0;
	int castle_build_brother = 0;
	int castle_build_grail = 0;
	/**
	 * castle_b11 has no initializer, but as an int field it still starts at 0, like the rest of
	 * the list.
	 */
	int castle_b11, castle_b12 = 0, castle_b13 = 0, castle_b14 = 0,
			castle_b15 = 0, castle_b16 = 0, castle_b17 = 0;
	int castle_build_stables = 0;
	byte rampart_mageguild_enter = 0;
	byte marketplace_enter = 0;
	byte rampart_buy1 = 0;
	byte rampart_buy_pos = 0;
	int castle_hero1in = 1;// нахождение героя
	byte rampart_buying1 = 0;

	/**
	 * Each unit has an avil and a rec counter, and the starting avil values differ per unit, for
	 * example 5 for c16 and 15 for c17.
	 */
	int castle_c15_avil = 0, castle_c15_rec = 0, castle_c16_avil = 5,
			castle_c16_rec = 0, castle_c17_avil = 15, castle_c17_rec = 0,
			castle_c18_avil = 8, castle_c18_rec = 0, castle_c19_avil = 10,
			castle_c19_rec = 0, castle_c20_avil = 7, castle_c20_rec = 0,
			castle_c21_avil = 0, castle_c21_rec = 0;

	int castle_pos1 = 0, castle_pos2 = 0, castle_pos3 = 0, castle_pos4 = 0,
			castle_pos5 = 0, castle_pos6 = 0, castle_pos7 = 0;

	byte rampart_buying_cursor = 1;

	int rampart_cx_avil = 0, rampart_cx_rec = 0;

	/**
	 * Costs are ints because several are far above the byte range, up to 5000 for c28.
	 */
	int rampart_c15_cost = 60, rampart_c16_cost = 100, rampart_c17_cost = 200,
			rampart_c18_cost = 300, rampart_c19_cost = 400,
			rampart_c20_cost = 1000, rampart_c21_cost = 3000,
			rampart_c22_cost = 75, rampart_c23_cost = 150,
			rampart_c24_cost = 240, rampart_c25_cost = 400,
			rampart_c26_cost = 450, rampart_c27_cost = 1200,
			rampart_c28_cost = 5000;
	int rampart_cx_total = 0;

	byte rampart_buying_locker = 0;

	byte rampart_view_stat = 0;

	/**
	 * Each slot has an id field and a _number count. The non-zero ids 16 to 21 here and 23 to 28
	 * for hero4 use the same numbering as the c16 to c21 and c23 to c28 fields. Slot 1 starts at 0
	 * with a count of 0.
	 */
	int hero3_pos1 = 0, hero3_pos1_number = 0, hero3_pos2 = 16,
			hero3_pos2_number = 5, hero3_pos3 = 17, hero3_pos3_number = 3,
			hero3_pos4 = 18, hero3_pos4_number = 1, hero3_pos5 = 19,
			hero3_pos5_number = 1, hero3_pos6 = 20, hero3_pos6_number = 1,
			hero3_pos7 = 21, hero3_pos7_number = 1;

	int hero4_pos1 = 0, hero4_pos1_number = 0, hero4_pos2 = 23,
			hero4_pos2_number = 5, hero4_pos3 = 24, hero4_pos3_number = 3,
			hero4_pos4 = 25, hero4_pos4_number = 1, hero4_pos5 = 26,
			hero4_pos5_number = 1, hero4_pos6 = 27, hero4_pos6_number = 1,
			hero4_pos7 = 28, hero4_pos7_number = 1;

	int hero3_morale = 0;// мораль, 0,+-1,2,3
	int hero3_luck1 = 0;// везение, 0,1,2,3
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
	 * Attack, defence and damage up to 50 fit in a byte, whose range is -128 to 127.
	 */
	byte c21_attack = 20, c21_def = 20, c21_min_damage = 50,
			c21_max_damage = 50;
	/**
	 * Health is a short because 180 is above the byte maximum of 127. c20_health is 100, so it
	 * still fits in a byte.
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
	 * 250 needs a short for the same reason. Any byte stat raised above 127 must be widened the
	 * same way, or it wraps to a negative value.
	 */
	short c28_health = 250;
	byte c28_healthl = 1;
	byte c28_speed = 9;

	byte info = 0;

	int capitol = 0;

	byte cmenu = 0;
	int cmenu_number = 0;
	int cmenu_cnumber = 0;
	int cmenu_cursor = 1;
	int cmenu_xpos = 0;

	byte resource_menu = 0;

	int castle = 2;
	int income = 1;
	int output = 0;
	int wait_log = 0;
	byte cycle = 1;
	int FPS = 5;
	int cmenu_number_set = 0;
	int buy_number_set = 0;

	/**
	 * Every image loads inside one try, so the first failed createImage leaves that image and all
	 * later ones in this order null, and the error is swallowed. Anything drawn from these fields
	 * must cope with null, and moving a load changes which images survive a failure.
	 */
	public MyCanvas16(MainCl mid) {
		try {
			// Paths start with "/", so each file is looked up from the root of the application JAR
			// by its exact name, including the upper-case ".PNG".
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

		// Field initializers run before this body, so fullscreen is always 1 here and full-screen
		// mode is switched on. A value other than 0 or 1 would leave the Canvas default mode.
		if (fullscreen == 1) {
			setFullScreenMode(true);
		}

		if (fullscreen == 0) {
			setFullScreenMode(false);
		}

		// mid is assigned only after the images are loaded and the screen mode is set, so it is
		// still null while those steps run.
		this.mid = mid;
	}
}
