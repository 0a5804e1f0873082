package Uhni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Town screen for the rampart. It is a Canvas whose run() drives its own game loop. On the first
 * frame it loads the game state, either from the midlet's fields (launch_type 3) or from one
 * record store per field. After that, each frame handles at most one key, applies weekly growth,
 * loads pictures for the open screen, repaints and sleeps to hold FPS. Leaving the screen copies
 * the state back (launch_type 3) or saves the week, then hands control to the midlet through
 * mid.stop and mid.mmm.
 */
public class MyCanvas3 extends Canvas implements Runnable {
	/**
	 * Setting stop ends run() after the current frame.
	 */
	public boolean stop = false;

    MainCl mid;

	int LastKey = 0;

	Image anim;
	Image anim2;
	Image anim3;
	Image cover;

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
	int r_l_week = 1;

	byte enter_rampart = 1;
	int rampart_hall_level = 1;
	int rampart_fort_level = 0;
	/**
	 * Town cursor: 1..6 are the buildings, 10..17 the garrison column and 20..27 the hero column.
	 */
	byte rampart_cursor_pos = 1;
	byte rampart_build1 = 0;
	/**
	 * 0 means the build menu is closed; 1..17 is the selected build position.
	 */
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
	int rampart_b11;
	int rampart_b12 = 0;
	int rampart_b13 = 0;
	int rampart_b14 = 0;
	int rampart_b15 = 0;
	int rampart_b16 = 0;
	int rampart_b17 = 0;
	byte rampart_mageguild_enter = 0;
	byte marketplace_enter = 0;
	byte rampart_buy1 = 0;
	byte rampart_buy_pos = 0;
	int rampart_hero1in = 1;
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

	/**
	 * rampart_posN is the unit id in garrison slot N: 0 empty, N base, N+7 upgraded.
	 * rampart_cN_rec is that slot's count, and rampart_cN_avil the stock offered for sale.
	 */
	int rampart_pos1 = 0;
	int rampart_pos2 = 0;
	int rampart_pos3 = 0;
	int rampart_pos4 = 0;
	int rampart_pos5 = 0;
	int rampart_pos6 = 0;
	int rampart_pos7 = 0;

	byte rampart_buying_cursor = 1;
	/**
	 * Working values of the open buying dialog, shared by all tiers: stock, chosen count and price
	 * of the chosen count.
	 */
	int rampart_cx_avil = 0;
	int rampart_cx_rec = 0;

	/**
	 * Unit prices per tier. c1..c7 are the base tiers, and c8..c14 the upgraded tier N+7 of each.
	 * Upgrading a stack charges the difference, e.g. 90 - 70 = 20 per unit for tier 1.
	 */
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
	/**
	 * 1 once a purchase has gone through in the open buying dialog; it blocks a second one until
	 * the dialog closes.
	 */
	byte rampart_buying_locker = 0;
	byte rampart_view_stat = 0;

	/**
	 * Hero slot N uses the same ids as the garrison: 0 empty, or N or N+7; _number is the stack
	 * size. The defaults give each hero 5, 3, 1, 1, 1 and 1 units in slots 2..7.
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

	int hero1_morale = 0;
	int hero1_luck1 = 0;
	int hero2_morale = 0;
	int hero2_luck1 = 0;

	byte info = 0;
	int capitol = 0;
	byte cmenu = 0;
	int cmenu_number = 0;
	int cmenu_cnumber = 0;
	int cmenu_cursor = 1;
	int cmenu_xpos = 0;
	byte resource_menu = 0;
	int castle = 1;
	/**
	 * 1 until the state has been loaded on the first frame.
	 */
	int income = 1;
	/**
	 * 0 stays on this screen; 1 returns to midlet screen 2; 2 enters the building chosen by the
	 * entry flags. It is read at the top of the next frame.
	 */
	int output = 0;
	int wait_log = 0;
	/**
	 * Animation frame counter for the buy screen, kept in 1..35.
	 */
	byte cycle = 1;
	int FPS = 5;
	int cmenu_number_set = 0;

	/**
	 * Game loop; it runs until stop is set. Each pass is one frame, in this order: load,
	 * hand-back, weekly growth, town keys, menus, building, buying, picture loading, repaint,
	 * sleep. Most checks below test the same LastKey one after another, so a later branch can see
	 * state that an earlier one has just changed on the same key press. That is why several
	 * branches clear LastKey.
	 */
	public void run() {
		long fStart = 0, fEnd = 0;

		while (!stop) { //main loop

			fStart = System.currentTimeMillis(); //frame time

			// launch_type is re-read every frame, so the load, hand-back and save branches follow
			// the midlet's current value.
			launch_type = mid.launch_type;

			// income == 1 means the state has not been loaded yet. Both load branches clear it, so
			// loading happens on the first frame only. launch_type 3 takes everything from the
			// midlet's fields; any other value reads the record stores below.
			if (income == 1 && launch_type == 3) { // take the state from the main midlet

				anim_type = mid.anim_type;

				FPS = mid.FPS_castle;

				// The floor keeps the frame budget at 200 ms or less. It also keeps FPS above zero
				// for the division at the end of the loop, whatever value the midlet holds.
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

				rampart_hero1in = mid.rampart_hero1in;

				capitol = mid.capitol;

				hero1_morale = mid.hero1_morale;
				hero1_luck1 = mid.hero1_luck1;
				hero2_morale = mid.hero2_morale;
				hero2_luck1 = mid.hero2_luck1;


				// Cleared so the copy runs once. Later frames work on this canvas's own fields
				// until they are handed back on exit.
				income = 0;

			}
			//######################################################################
			if (income == 1 && launch_type != 3) {

			// Each value lives in its own record store, holding one int in record 1.
			// openRecordStore with create = true makes a missing store instead of failing.
			// getRecord(1) on such an empty store throws a RecordStoreException, which skips the
			// rest of that block and leaves the field at its current value.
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

                 // A record shorter than 4 bytes makes readInt throw EOFException. The field keeps
                 // its current value, and the store is still closed.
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
				// Some store names differ from the field names: the marketplace is kept in
				// "r_b_mark", densaplings in "r_b_densap", minguild in "r_b_ming" and the treasury
				// in "r_b_treas". Code that writes these stores must use the same names.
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

				// Cleared even when every store read failed; the fields then keep their declared
				// defaults.
				income = 0;
			}
			//######################################################################
			
			if (output > 0 && launch_type == 3) { // copy the state back to the main midlet
				
				// Runs at the top of the frame after output was set, so the state handed back
				// includes every change up to that key press.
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


			// On this path only week is written back; the other values read from the record stores
			// are not saved here.
			if (output > 0 && launch_type != 3) { // save the week to the record store


				RecordStore rs;
				ByteArrayOutputStream baos;
				DataOutputStream dos;
				byte[] recData;


				try {
					rs = RecordStore.openRecordStore("week", true);
					baos = new ByteArrayOutputStream(); 
					dos = new DataOutputStream(baos); 
					// writeInt stores 4 big-endian bytes, the same format the loader reads back
					// with readInt.
					try { dos.writeInt(week); 
					} catch (IOException e) {}
					recData = baos.toByteArray(); 
					// setRecord replaces record 1 only. In a store with no record 1 it throws
					// InvalidRecordIDException, which is caught, and nothing is saved.
					rs.setRecord(1, recData,0, recData.length);
					rs.closeRecordStore();
				
				} 
				catch (RecordStoreException e) {} 

			} 
			// Leaving the canvas: mid.mmm picks the midlet's next screen, and mid.stop = false
			// lets its loop run. The entry-flag checks come after the output == 1 check, so when
			// one of those flags is set, its screen wins.
			if (output > 0) { //returning to main midlet loop
				
				if (output == 1) {
					mid.stop = false;
					mid.mmm = 2;
				}

					// Entry flags map to screens: marketplace_enter 1 to mmm 8, 2 to 15, 3 to 16,
					// and the mage guild to 11. Key 5 sets them at town positions 3, 4, 6 and 2.
					if (marketplace_enter == 1) {
					mid.stop = false;
					mid.mmm = 8;	
					}

					if (marketplace_enter == 2) {
					mid.stop = false;
					mid.mmm = 15;	
					}
					if (marketplace_enter == 3) {
					mid.stop = false;
					mid.mmm = 16;	
					}
					if (rampart_mageguild_enter == 1) {
					mid.stop = false;
					mid.mmm = 11;	
					}

				// output is consumed here. stop = true ends this loop only after the rest of the
				// frame, including repaint and the sleep, has run.
				output = 0;
				stop = true;
			}

			// Weekly growth runs only on a frame where week differs from r_l_week, the last week
			// already processed. r_l_week is set to week right after this block, on every frame,
			// so growth is applied once per week change and not once per frame. An r_l_week of 0
			// or less skips growth for that change but still gets overwritten.
			if ((r_l_week != week) && r_l_week > 0) {

                    if (rampart_build_treasury ==1){
                    // Integer division rounds down: 1234 gold becomes 1234 + 123 = 1357, and a
                    // balance under 10 gets nothing.
                    Gold += Gold/10;
                    								}
                    if (rampart_build_densaplings == 1){
                    rampart_c5_avil += 2;							}

                    if (rampart_build_minguild == 1){
                    rampart_c2_avil = rampart_c2_avil + 4;				}
                    // The fort tables and the grail table exclude each other, because every fort
                    // branch requires rampart_build_grail == 0. With the grail, only the last
                    // table applies. Without it, a fort level outside 0..2 adds no weekly stock
                    // beyond the building bonuses above.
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
                    // Grail growth replaces the fort growth rather than adding to it. Tier 1, for
                    // example, gets 42 a week instead of 14, 21 or 28.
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
				// Key 1 leaves the town only when no menu, dialog or build menu is open. With the
				// resource menu open, the check further down closes that menu instead.
				output = 1;
				wait_log = 1;
				
			}
			
			if (LastKey == 51) {
				
			// Clearing enter_rampart turns off all town keys while the resource menu is shown.
			resource_menu = 1;
			enter_rampart = 0;
				
			} 
			
			if ((LastKey == 49)&&(resource_menu ==1)) {
				
			resource_menu = 0;
			enter_rampart = 1;

			} 
			
			
			if ((LastKey == 55)&&(resource_menu ==1)) {
				
			resource_menu = 0;
			enter_rampart = 1;

			}
			//---------------------------------------------------------------------------------
			//from here rampart town dialog commands goes
			
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 1)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			// Both this block and the next test rampart_build_cursor_pos == 0. This one must stay
			// first, because the next one sets that field to 1.
			rampart_build1 = 1;
			}										
			
			// open the build menu
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 1)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			rampart_build_cursor_pos = 1;
			} 

			// enter mageguild
			
			if ((LastKey == 53)&&(enter_rampart == 1)&&(rampart_cursor_pos == 2)&&(cmenu == 0)&&(rampart_build_cursor_pos == 0)&&(rampart_buy1 < 1)) {
			
			// output = 2 makes the canvas leave at the top of the next frame. The target screen
			// comes from the entry flag set here.
			rampart_mageguild_enter = 1;
			enter_rampart = 0;
			output = 2;
			wait_log = 1;
			} 
			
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
			
			// Position 5 opens the creature buy screen instead of leaving the canvas.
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
			
			// Key 5 (Canvas.KEY_NUM5) on a slot moves a whole stack between the garrison (cursor
			// 11..17) and the hero in town; rampart_hero1in == 1 selects the first hero. Slot N on
			// either side only ever holds tier N, as base id N or upgraded id N+7. A stack joins a
			// slot with the same id or an empty slot. When the two slots hold different ids,
			// nothing moves.
			if (((LastKey == 53) && (rampart_hero1in == 1))&&(enter_rampart == 1)&& (cmenu == 0)&&(rampart_build_cursor_pos == 0)) {
				// The merge test comes before the move test so one press is handled once. After a
				// merge the source slot is 0, so the move branch below cannot also fire. When both
				// slots are empty, the merge adds 0 and changes nothing.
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
				
				// Move into an empty hero slot: the hero slot takes the garrison id before the
				// garrison slot is cleared, so these two assignments must keep their order.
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

				// The same two steps in the other direction, for cursor 21..27: from a hero slot
				// into the garrison.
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
				
				// Move into an empty garrison slot: the id is copied before the hero slot is
				// cleared, for the same reason as above.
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
			// Mirror of the block above for the second hero, used when rampart_hero1in is 2.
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

			
			// Opening the creature menu records the unit id, the stack size and the side it came
			// from (cmenu_xpos 1 is the garrison). The upgrade entry relies on all three. An empty
			// slot (id 0) does not open it.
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
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 10)&&(rampart_build_cursor_pos == 0) ) {
				
				
				info = 1;
				// LastKey is cleared so the check near the end of the frame, which closes info on
				// any key, does not close the panel on the same press that opened it.
				LastKey = 0;
			}
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_cursor_pos == 20)&&(rampart_build_cursor_pos == 0)) {
				// The hero panel opens only while a hero is in town (rampart_hero1in > 0).
				if (rampart_hero1in > 0) {
				
				info = 2;
				LastKey = 0;
				}
				
			}
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 0)) {
				
				if ((rampart_hero1in == 1)) {
					if ((rampart_cursor_pos == 21)&&(hero1_pos1 > 0)) {
					cmenu = 1;
					cmenu_number = hero1_pos1;
					cmenu_cnumber = hero1_pos1_number;
					// cmenu_xpos 2 marks a stack of the first hero, and 3 a stack of the second.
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
				// Menu entry 1 closes the creature menu; entry 2, below, upgrades the stack.
				cmenu = 0;
			}
			// Menu entry 2 upgrades the shown stack: base id N (1..7) becomes N+7, and the price
			// gap is charged per unit. For example, 10 units of tier 1 cost 10 * (90 - 70) = 200
			// gold. The cmenu_number < 8 guard keeps an upgraded stack from being upgraded again.
			// At most one branch below fires per press, since the first match lifts cmenu_number
			// to 8 or more. The matching dwelling must be at its upgraded level (rampart_bN == 2).
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor ==2)&& (cmenu_number < 8)){
				
			// cmenu_xpos picks the slot that receives the new id: 1 the garrison, 2 the first
			// hero, 3 the second hero, as set when the menu was opened. Writing the new id back to
			// cmenu_number also makes the menu picture reload as the upgraded unit.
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
			// Without clearing LastKey, the next check would move the cursor again: key 4 at entry
			// 1 would go to 2 and then straight on to 3.
			if ((LastKey == 52) && (cmenu_cursor ==1)){
				cmenu_cursor = 2;
				LastKey = 0;
			}
			if ((LastKey == 52) && (cmenu_cursor ==2)){
				cmenu_cursor = 3;
				LastKey = 0;
			}
			// Same for key 6: entry 3 goes to 2 and stops there instead of continuing to 1.
			if ((LastKey == 54) && (cmenu_cursor ==3)){
				cmenu_cursor = 2;
				LastKey = 0;
			}
			if ((LastKey == 54) && (cmenu_cursor ==2)){
				cmenu_cursor = 1;
				LastKey = 0;
			}
			
			// Build menu positions: 1 blacksmith, 3 tavern, 4 mage guild, 5 fort, 6 marketplace
			// and silo, 7 town hall, 8 minguild, 9 densaplings, 10 treasury, 11..17 the dwellings
			// for tiers 1..7. Keys 2, 4, 6 and 8 move along a fixed grid of these positions.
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
			 
			// Key 9 on a build position chooses that building; the confirm key then builds it.
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 1)) {
				rampart_building1 = 1;	
			}
			
			// A building is chosen with key 9 (rampart_building1) and confirmed with key code -6.
			// Every build requires day_build == 0 and sets it to 1, so at most one building goes
			// up until day_build is cleared again. Guards use "more than cost minus one", e.g.
			// Gold > 999 for a 1000 cost, so the spend never takes a resource below zero.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 1) && (Wood > 4) && (Gold > 999)&&(rampart_build_blacksmith == 0)) {
				rampart_build_blacksmith = 1;
				Gold -= 1000;
				Wood -= 5;
				day_build = 1;
			}
			
			//town_hall
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 7)) {
				rampart_building1 = 7;	
			}
			
			// Town hall levels: level 2 needs a tavern. Level 3 also needs the blacksmith,
			// marketplace and a mage guild. Level 4 also needs fort level 2 and capitol == 0, and
			// it sets capitol so no second capitol can be built.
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
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 7) && (Gold > 9999)&&(rampart_hall_level == 3)&&(rampart_build_tavern == 1)&&(rampart_build_blacksmith == 1)&&(rampart_build_marketplace != 0)&&(rampart_mageguild1 > 0)&&(rampart_fort_level == 2)&&(capitol == 0)) {
			rampart_hall_level = 4;
			Gold -= 10000;
			capitol = 1;
			day_build = 1;
			}
			
			// tavern
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 3)) {
				rampart_building1 = 3;	
			}
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 3) && (Gold > 499)&& (Wood > 4)&&(rampart_build_tavern == 0)) {
				rampart_build_tavern = 1;
				Gold -= 500;
				Wood -= 5;
				day_build = 1;
			}
			// mageguild
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 4)) {
				rampart_building1 = 4;	
			}
			// Mage guild levels 1..5. Each level past 1 costs 1000 gold, 5 wood, 5 ore, and 4, 6,
			// 8 or 10 of each of the four rare resources. These are checked as more than 3, 5, 7
			// and 9.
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
				rampart_building1 = 5;	
			}
			// Fort goes 0 to 1 to 2. The fort level picks the weekly growth table, and level 2 is
			// needed for the capitol.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 5) && (Gold > 2499)&& (Ore > 4)&&(rampart_fort_level == 0)) {
				rampart_fort_level = 1;
				Gold -= 2500;
				Ore -= 5;
				day_build = 1;
			}
			
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 5) && (Gold > 4999)&& (Wood > 9)&&(Ore > 9)&&(rampart_fort_level == 1)) {
				rampart_fort_level = 2;
				Gold -= 5000;
				Ore -= 10;
				Wood -= 10;
				day_build = 1;
			} 
			
			// creatures functions-------------------------------------------------------------
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 11)) {
				rampart_building1 = 11;	
			}
			// Building a dwelling sets its tier's stock to 10 (tier 7 to 1), replacing any earlier
			// value. The upgraded level (value 2) is what makes the buy screen offer and price the
			// upgraded tier.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 11) && (Gold > 499)&& (Wood > 9)&&(rampart_b11 == 0)) {
				rampart_b11 = 1;
				Gold -= 500;
				Wood -= 10;
				rampart_c1_avil = 10;
				day_build = 1;
			} 
			// This second level requires day_build == 0, which the branch above has just set to 1.
			// One press therefore cannot build level 1 and level 2 together. The same holds for
			// every two-level building below.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 11) && (Gold > 999)&& (Wood > 4)&&(rampart_b11 == 1)) {
				rampart_b11 = 2;
				Gold -= 1000;
				Wood -= 5;
				day_build = 1;
			} 
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 12)) {
				rampart_building1 = 12;	
			}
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
			// The tier 7 dwelling needs dwellings 1, 3, 4, 5 and 6 plus a mage guild. Its upgrade
			// needs mage guild level 3 or more.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 17) && (Gold > 9999)&& (Crystal > 19)&&(Ore > 29)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b14 >0)&&(rampart_b15 >0)&&(rampart_b16 > 0)&&(rampart_b17 == 0)&&(rampart_mageguild1 > 0)) {
				rampart_b17 = 1;
				Gold -= 10000;
				Crystal -= 20;
				Ore -= 30;
				rampart_c7_avil = 1;
				day_build = 1;
			} 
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
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 6) && (Gold > 499)&& (Wood > 4)&&(rampart_build_marketplace == 0)) {
				rampart_build_marketplace = 1;
				Gold -= 500;
				Wood -= 5;
				day_build = 1;
			}
			// The resource silo shares build position 6 with the marketplace. It is offered only
			// once the marketplace exists.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 6) && (Gold > 4999)&& (Ore > 4)&&(rampart_build_marketplace == 1)&&(rampart_build_rsilo == 0)) {
				rampart_build_rsilo = 1;
				Gold -= 5000;
				Ore -= 5;
				day_build = 1;
			}
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 9)) {
				rampart_building1 = 9;	
			}
			// densaplings needs dwellings 1, 3 and 5. Once built, it adds 2 tier-5 stock each
			// week.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 9) && (Gold > 1999)&& (rampart_build_densaplings == 0)&&(rampart_b11 > 0)&&(rampart_b13 > 0)&&(rampart_b15 > 0)) {
				rampart_build_densaplings = 1;
				Gold -= 2000;
				day_build = 1;
			}
			
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 8)) {
				rampart_building1 = 8;	
			}
			// minguild needs dwellings 1 and 2. Once built, it adds 4 tier-2 stock each week and
			// unlocks the treasury.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 8) && (Gold > 999)&& (rampart_b11 > 0)&&(rampart_b12 > 0)&&(rampart_build_minguild == 0)) {
				rampart_build_minguild = 1;
				Gold -= 1000;
				day_build = 1;
			}
			if ((LastKey == 57)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 10)) {
				rampart_building1 = 10;	
			}
			// The treasury needs minguild. Once built, it adds a tenth of the current gold each
			// week.
			if ((LastKey == -6) && (day_build == 0)&&(enter_rampart == 1)&&(rampart_building1 == 10) && (Gold > 4999)&& (Ore > 9)&&(Wood > 4)&&(rampart_b11 > 0)&&(rampart_b12 > 0)&&(rampart_build_minguild == 1)&&(rampart_build_treasury == 0)) {
				rampart_build_treasury = 1;
				Gold -= 5000;
				Wood -= 5;
				Ore -= 10;
				day_build = 1;
			}
			
			// Key 7 closes the build menu and the buy screen and puts the town cursor back on 1.
			if ((LastKey == 55)&&(enter_rampart == 1)) {
				rampart_build1 = 0;
			}
			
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
				rampart_cursor_pos = 2;		
			}
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 1)&&(rampart_mageguild1 == 0)) {
				rampart_cursor_pos = 3;		
			}
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 2)&&(rampart_build_marketplace == 1)) {
				rampart_cursor_pos = 3;		
			}
			// This check must stay before the next one. With neither marketplace nor tavern, the
			// cursor goes to 5, and the next check, which tests for position 2, then no longer
			// matches.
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
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 5)&&(rampart_build_blacksmith == 1)) {
				rampart_cursor_pos = 6;		
			}
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 5)&&(rampart_build_blacksmith == 0)) {
				rampart_cursor_pos = 1;		
			}
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 6)) {
				rampart_cursor_pos = 1;		
			}
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos == 1)) {
				rampart_cursor_pos = 11;		
			}
			
			// right_side
			
			if ((LastKey == 56)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 9)&&(rampart_cursor_pos < 17)) {
				// Keys 8 and 2 move within one column without leaving it: garrison positions
				// 10..17 (10 is the info entry, 11..17 the slots) and hero positions 20..27.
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
			if ((LastKey == 52)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 11)&&(rampart_cursor_pos < 18)) {
				rampart_cursor_pos = 21;		
			}
			
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 19)&&(rampart_cursor_pos < 28)) {
				rampart_cursor_pos = 11;		
			}
			if ((LastKey == 54)&&(enter_rampart == 1)&&(rampart_build_cursor_pos == 0)&&(cmenu ==0)&&(rampart_cursor_pos > 9)&&(rampart_cursor_pos < 18)) {
				rampart_cursor_pos = 1;		
			}
			
			// creature buying functions
			
			if ((LastKey == 54)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 4)) {
				// Buying cursor entries are: 1 add one, 2 remove one, 3 take all available, 4 buy,
				// 5 close. These checks run in sequence on the same LastKey, so their order
				// decides whether a press moves the cursor once or twice. A branch that clears
				// LastKey does so to stop a later check from moving the cursor again.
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
			if ((LastKey == 50)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor > 3)) {
				rampart_buying_cursor = 1;		
			}
			// Clearing LastKey keeps the later key-4 check (4 to 3) from firing on the same press.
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
			
			
			// LastKey is cleared so the wrap check below does not also fire. From 4, one press
			// goes to 5, not to 5 and then 1.
			if ((LastKey == 35)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor < 5)) {
				rampart_buying_cursor++;
				LastKey = 0;		
			} 
			if ((LastKey == 35)&&(rampart_buy1 == 1)&&(rampart_buying1 > 0)&&(rampart_buying_cursor == 5)) {
				rampart_buying_cursor = 1;
				LastKey = 0;		
			} 
			// The count stays within 0..rampart_cx_avil: adding stops at the stock, and removing
			// stops at 0.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 1)&&(rampart_cx_rec < rampart_cx_avil)) {
				rampart_cx_rec++;			
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 2)&&(rampart_cx_rec > 0)) {
				rampart_cx_rec--;			
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 3)) {
				rampart_cx_rec = rampart_cx_avil;			
			}
			// Close keeps rampart_buy1 at 1, so the tier list stays open. Only the dialog state
			// and the purchase lock are reset.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos > 0)&&(rampart_buying_cursor == 5)) {
				rampart_building1 = 0;
				rampart_build_cursor_pos = 0;
				rampart_buy1 = 1;
				rampart_buying1 = 0;
				rampart_buying_cursor = 1;
				rampart_cx_rec = 0;
				rampart_buying_locker = 0;
			}
			// A purchase needs the buy cursor on 4 and the tier's garrison slot either empty or
			// already holding this tier's id. It also needs Gold + 1 > rampart_cx_total, that is
			// Gold >= total. rampart_buying_locker allows one purchase per opening of the buying
			// dialog. It is cleared by the close entry (cursor 5) and by key 7. For tier 1, the
			// base test rampart_pos1 < 2 accepts an empty slot or id 1.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_buying_cursor == 4)&&(rampart_pos1 < 2)&&(rampart_buying_locker == 0)&&(rampart_b11 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              // rampart_cx_total is recomputed further down, so this uses the value from an
              // earlier frame. The two agree because the count only changes while the buy cursor
              // is on 1..3, never on 4.
              Gold-=rampart_cx_total;
    	      // The shared counter is reduced first and then copied into the tier's own stock. For
    	      // example, 10 available and 3 bought leaves 7 in rampart_c1_avil.
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c1_avil = rampart_cx_avil;
              rampart_c1_rec += rampart_cx_rec;
              rampart_pos1 = 1;
              rampart_buying_locker = 1;
			}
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
			// Key 9 opens the buying dialog for the selected tier. It copies the tier's stock into
			// the shared counter rampart_cx_avil; the tier's own stock only changes when a
			// purchase goes through.
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_b11 == 1)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c1_avil;
			rampart_c1_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 1)&&(rampart_b11 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c1_avil;
			rampart_c1_rec+=rampart_cx_rec;
			}
			// The running total is recomputed every frame while buying. For example, 3 units at
			// rampart_c1_cost 70 give 210; the upgraded tier at rampart_c8_cost 90 gives 270. The
			// dwelling level decides which price applies.
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_b11 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c1_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 1)&&(rampart_b11 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c8_cost;
			}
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
			rampart_c2_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 2)&&(rampart_b12 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c2_avil;
			rampart_c2_rec+=rampart_cx_rec;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_b12 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c2_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 2)&&(rampart_b12 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c9_cost;
			}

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
			rampart_c3_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 3)&&(rampart_b13 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c3_avil;
			rampart_c3_rec+=rampart_cx_rec;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_b13 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c3_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 3)&&(rampart_b13 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c10_cost;
			}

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
			rampart_c4_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 4)&&(rampart_b14 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c4_avil;
			rampart_c4_rec+=rampart_cx_rec;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_b14 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c4_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 4)&&(rampart_b14 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c11_cost;
			}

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
			rampart_c5_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 5)&&(rampart_b15 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c5_avil;
			rampart_c5_rec+=rampart_cx_rec;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_b15 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c5_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 5)&&(rampart_b15 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c12_cost;
			}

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
			rampart_c6_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 6)&&(rampart_b16 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c6_avil;
			rampart_c6_rec+=rampart_cx_rec;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_b16 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c6_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 6)&&(rampart_b16 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c13_cost;
			}

			// Tier 7 also takes Crystal: one per unit here, and two per unit for the upgraded tier
			// below. For example, 3 upgraded units cost 3 * 4000 = 12000 gold and 6 crystal.
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 0)&&(rampart_buying_locker == 0)&&(rampart_b17 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
              Crystal -= rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_pos7 = 7;
 			  rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 7)&&(rampart_buying_locker == 0)&&(rampart_b17 == 1)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
              Crystal -= rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 0)&&(rampart_buying_locker == 0)&&(rampart_b17 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
              Gold-=rampart_cx_total;
              // Two crystal per unit for the upgraded tier 7.
              Crystal -= 2*rampart_cx_rec;
    	      rampart_cx_avil -= rampart_cx_rec;
              rampart_c7_avil = rampart_cx_avil;
              rampart_c7_rec += rampart_cx_rec;
              rampart_pos7 = 14;
              rampart_buying_locker = 1;
			}
			if ((LastKey == 53)&&(rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_buying_cursor == 4)&&(rampart_pos7 == 14)&&(rampart_buying_locker == 0)&&(rampart_b17 == 2)&&(Gold+1 > rampart_cx_total)&&(Gold > 0)) {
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
			rampart_c7_rec+=rampart_cx_rec;
			}
			if ((LastKey == 57)&&(rampart_buy1 == 1)&&(rampart_buy_pos == 7)&&(rampart_b17 == 2)) {
			rampart_buying1 = 1;
			rampart_cx_avil = rampart_c7_avil;
			rampart_c7_rec+=rampart_cx_rec;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_b17 == 1)) {
			rampart_cx_total = rampart_cx_rec*rampart_c7_cost;
			}
			if ((rampart_buying1 > 0)&&(rampart_buy_pos == 7)&&(rampart_b17 == 2)) {
			rampart_cx_total = rampart_cx_rec*rampart_c14_cost;
			}

			// Keys 8 and 2 move the tier selection within 1..7, only while no buying dialog is
			// open.
			if ((LastKey == 56)&&(rampart_buy1 == 1)&&(rampart_buying1 == 0)&&(rampart_buy_pos < 7)) {
				rampart_buy_pos++;		
			}
			if ((LastKey == 50)&&(rampart_buy1 == 1)&&(rampart_buying1 == 0)&&(rampart_buy_pos > 1)) {
				rampart_buy_pos--;		
			}
			


			if (LastKey == -2) {		
				rampart_view_stat = 1;
			}

			if (LastKey == -1) {		
				rampart_view_stat = 0;
			}


			// cycle the town cursor with #

			if ((LastKey == 35)&&(rampart_cursor_pos == 6)&&(enter_rampart == 1)&& (rampart_build_cursor_pos == 0)&&(cmenu ==0)) {
				// Position 6 wraps to 1. LastKey is cleared so the stepping check below does not
				// move the cursor on to 2 on the same press.
				rampart_cursor_pos = 1;
				LastKey = 0;
			}

			// # walks the town positions 1..6, skipping buildings that do not exist yet. Positions
			// 2, 3, 4 and 6 need the mage guild, marketplace, tavern and blacksmith. The skips run
			// in ascending order, so several missing buildings are passed in one press. For
			// example, from 1 with none of the four built, the cursor ends on 5.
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
				// # steps the build cursor through 1..17 and wraps to 1. Clearing LastKey stops
				// the wrap check below from firing on the same press. rampart_building1 == 0
				// freezes the cursor while a building is chosen.
				rampart_build_cursor_pos++;
				LastKey = 0;
			}
			
			if ((LastKey == 35)&&(rampart_build_cursor_pos == 17)&&(rampart_building1 == 0)) {
				rampart_build_cursor_pos = 1;
				LastKey = 0;
			}

			if (LastKey == -3){
				day_build = 0;
				FPS = 30;
				rampart_hall_level = 4;
				rampart_build_grail = 1;
				hero1_luck1 = 2;
				hero1_morale = 3;
				}
				
				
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
            try {
       	    anim2 = Image.createImage("/c/ramp1.PNG");
            } catch (IOException ex) {}
			}

			// With anim_type 3, the buy screen picture is reloaded only when the selected tier
			// changes; buy_number_set holds the tier loaded last.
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
			
			// anim is loaded only while null, so one picture serves the whole buying dialog. It is
			// released when the dialog closes, which lets the next tier load its own picture. A
			// failed load leaves anim null, and the load is retried every frame.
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
			
			// cover is loaded with the creature picture, and both are released together below.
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
			
			// The menu picture is reloaded only when the menu shows a different id. An upgrade
			// changes cmenu_number, so the upgraded picture replaces the base one.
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
			
			// Dropping the references as soon as their screen closes keeps only the open screen's
			// pictures reachable.
			if ((cmenu == 0)&&(anim3 != null)){anim3 = null;}
			if ((rampart_buy1 != 1)&&(anim2 != null)){anim = null;anim2 = null;}
			if ((rampart_buying1 != 1)&&(anim != null)){anim = null;cover = null;}
			// end of images load --------------------------------------------------
			
			if (rampart_buy1 == 1){
			// cycle counts frames without key input while the buy screen is open, running 1..35
			// and wrapping at 36.
			if (LastKey == 0){
			cycle++;
			}
			if (cycle == 36) {
			cycle = 1;
			}
			}
			
			// Any key that reaches this point while info is shown closes the panel.
			if (LastKey != 0 && info > 0) {

				info = 0;
				LastKey = 0;
			}
			
			// Each key is acted on in at most one frame: LastKey is cleared here even when no
			// branch used it. A held key therefore counts once per press, not once per frame.
			LastKey = 0;

			
			// repaint screen
			repaint();
			// serviceRepaints returns only after the pending paint has run, so the frame time
			// measured next includes drawing.
			serviceRepaints();

			// delay
			fEnd = System.currentTimeMillis(); //frame time
			// The frame budget is 1000 / FPS milliseconds minus the time this frame took. At FPS 5
			// the budget is 200 ms, so a 50 ms frame sleeps 150 ms. A frame longer than its budget
			// is clamped to no sleep at all. FPS must never reach 0 here: the integer division
			// would throw ArithmeticException and end the loop.
			int dif = (int) ((1000 / FPS) - (fEnd - fStart));
			if (dif < 0) dif = 0;
			try {
				Thread.sleep(dif);
			} catch (Exception e) {}
		

		}
		
	}
	//keyhandlers

		protected void keyPressed(final int keyCode) {

		// keyPressed runs on the UI event thread and only records the code. run() acts on it in
		// its next frame.
		LastKey = keyCode;

		// Key 0 (code 48) ends the whole application from any screen, without passing through the
		// hand-back at the top of run().
		if (keyCode == 48) {
			mid.destroyApp(false);
			mid.notifyDestroyed();
		}


		}

		protected void keyReleased(final int keyCode) {


		// Releasing a key clears it too. A press and release that both land between two frames are
		// never seen by run().
		LastKey = 0;
		}
		
}
