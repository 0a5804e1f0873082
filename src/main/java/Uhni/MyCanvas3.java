package Uhni;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Canvas that holds the Rampart town state in plain fields: resources, buildings, creature stock
 * and costs, both heroes' slots and the per-creature stats.
 */
public class MyCanvas3 extends Canvas implements Runnable {
	
public boolean stop = false;
MainCl mid;
	int LastKey = 0;
	Image message1;
	Image rampart_main_back,game_menu_main;
	Image cursor,cursor90;
	Image rampart_build, rampart_building;
	Image building_wood,building_ore,building_crystal,building_gems,building_gold,building_mercury,building_sulfur;
	Image rampart_blacksmith, rampart_townhall, rampart_minguild, rampart_cityhall, rampart_capitol, rampart_grail, build_true, build_true2,
	rampart_halllevel2, rampart_halllevel3, rampart_citadel, rampart_castle, rampart_tavern, rampart_marketplace, 
	rampart_rsilo, rampart_densaplings, rampart_treasury, rampart_mageguild_lvl1, rampart_mageguild_lvl2,
	rampart_mageguild_lvl3, rampart_mageguild_lvl4, rampart_mageguild_lvl5;
	Image rampart_11,rampart_12,rampart_13,rampart_14,rampart_15,rampart_16,rampart_17;
	Image rampart_11upg,rampart_12upg,rampart_13upg,rampart_14upg,rampart_15upg,rampart_16upg,rampart_17upg,
	rampart_buy,rampart_buying;
	/**
	 * Of these, anim, anim2, anim3 and cover are not loaded by the constructor, so they are still
	 * null after it returns.
	 */
	Image hero1_town_icon, hero2_town_icon,c1_town_icon,c2_town_icon,c3_town_icon,c4_town_icon,c5_town_icon,c6_town_icon,
	c7_town_icon,c8_town_icon,c9_town_icon,c10_town_icon,c11_town_icon,c12_town_icon,c13_town_icon,c14_town_icon,
	unit_info,cmenu_upg,b_r,b_gr,b_go,slide,anim,anim2,anim3, cover, luck1b,luck2b,luck3b,morale0b,morale1b,
	morale2b,morale3b,morale_1b,morale_2b,morale_3b;
	byte launch_type = 0;
	byte anim_type = 1;
	int view_FPS = 0;
	/**
	 * The constructor reads this once. Only 1 or 0 change the screen mode, and any other value
	 * leaves the device default in place.
	 */
	int fullscreen = 1;
	int Wood= 0; //Дерево							
	int Mercury = 0;//Ртуть
	int Ore = 0; //Руда
	int Sulfur = 0; //Сера
	int Crystal = 0;//Кристаллы
	int Gems = 0;//Самоцветы
	int Gold = 0; //Золото
	int day_build = 0;
	int week = 1;
	int r_l_week = 1; //Неделя появления 14 unit`а рампарта
	byte enter_rampart = 1;
	int rampart_hall_level = 1; 
	int rampart_fort_level = 0; //1 = Citadel, 2 = Castle
	byte rampart_cursor_pos = 1;
	byte rampart_build1 = 0;
	byte rampart_build_cursor_pos = 0;
	byte rampart_building1 = 0;
	int rampart_build_blacksmith = 0;
	int rampart_build_tavern = 0;
	int rampart_mageguild1 = 0;
	int rampart_build_marketplace = 0;
	int rampart_build_rsilo = 0;
	int rampart_build_densaplings = 0;
	int rampart_build_minguild = 0;
	int rampart_build_treasury = 0;
	int rampart_build_grail = 0;
	/**
	 * rampart_b11 has no initializer of its own, but as an int field it still starts at 0 like the
	 * others in this list.
	 */
	int rampart_b11, rampart_b12 = 0, rampart_b13 = 0, rampart_b14 = 0, rampart_b15 = 0, 
	rampart_b16 = 0, rampart_b17 = 0;
	byte rampart_mageguild_enter = 0;
	byte marketplace_enter = 0;
	byte rampart_buy1 = 0;
	byte rampart_buy_pos = 0;
	int rampart_hero1in = 1; //0 - Перемещение Героя
	byte rampart_buying1 = 0;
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
	int rampart_pos1 = 0; //POS - устанавливаемые параметры юнита
	int rampart_pos2 = 0;
	int rampart_pos3 = 0;
	int rampart_pos4 = 0;
	int rampart_pos5 = 0;
	int rampart_pos6 = 0;
	int rampart_pos7 = 0;
	byte rampart_buying_cursor = 1;
	int rampart_cx_avil = 0;
	int rampart_cx_rec = 0;
	int rampart_c1_cost = 70;
	int rampart_c2_cost = 120;
	int rampart_c3_cost = 200;
	int rampart_c4_cost = 250;
	int rampart_c5_cost = 350;
	int rampart_c6_cost = 850;
	int rampart_c7_cost = 2400;
	int rampart_c8_cost = 90;
	int rampart_c9_cost = 150;
	int rampart_c10_cost = 225;
	int rampart_c11_cost = 275;
	int rampart_c12_cost = 425;
	int rampart_c13_cost = 950;
	int rampart_c14_cost = 4000;
	int rampart_cx_total = 0;

	
	byte rampart_buying_locker = 0; //0 - открыт, 1 - закрыт во что, 2 - закрыт в герой 1
	byte rampart_view_stat = 0;
	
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
	
	int hero2_morale = 0;
	int hero2_luck1 = 0;
	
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


	/**
	 * The stat fields are bytes, so each value must stay within -128..127. Values up to 90 fit
	 * here.
	 */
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
	 * This is a short rather than a byte because 180 is above the byte maximum of 127 and would
	 * not compile as a byte literal.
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
	/**
	 * This is a short for the same reason: 250 is above 127, the largest value a byte can hold.
	 */
	short c14_health = 250;
	byte c14_healthl = 1;
	byte c14_speed = 8;
	
	byte info = 0;
	int capitol = 0;
	
	byte cmenu = 0; //0 - не включено, 1 - активировано
	int cmenu_number = 0;
	int cmenu_cnumber = 0;
	int cmenu_cursor = 1;
	int cmenu_xpos = 0;
	
	byte resource_menu = 0;
	
	int castle = 1;
	int income = 1;
	int output = 0; //Если 10, то завершаем ход
	int wait_log = 0;
	
	byte cycle = 1; //0 - закрыт, 1 - открыт
	int FPS = 5;
	int cmenu_number_set = 0;
	int buy_number_set = 0;


	
	
	/**
	 * Loads every town image, picks the screen mode, and only then stores the midlet reference.
	 */
	public MyCanvas3(MainCl id1){
		// All images load in one try block, in this order. If any createImage call throws
		// IOException, that image and every one after it stay null, and the constructor carries on
		// without any sign of the failure. Moving a line changes which images survive a missing
		// resource.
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
		
		// Both checks run against the same value, so at most one of them fires. With the default
		// fullscreen = 1 the canvas switches to full-screen mode.
		if(fullscreen == 1){setFullScreenMode(true);}
		if(fullscreen == 0){setFullScreenMode(false);}
		
		// mid is assigned last, so it is still null while the images load and while the screen
		// mode is set.
		this.mid = id1;
		
	}
	
}
