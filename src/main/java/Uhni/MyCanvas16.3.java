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
 * Town screen: a Canvas that runs its own game loop. It loads town state from mid or from record
 * stores, handles the number keys, builds structures, buys and moves creature stacks, and writes
 * the state back before returning control through mid. Key codes 49..57 are the characters
 * '1'..'9', and '#' and '*' are compared as characters.
 */
public class MyCanvas16 extends Canvas implements Runnable {

	public boolean stop = false;
	MainCl mid;
	int LastKey = 0;
	Image anim;
	Image anim2;
	Image anim3;
	Image cover;

	byte launch_type = 0;

	byte anim_type = 1;
	int FPS = 5;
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
	byte rampart_cursor_pos = 1;
	byte rampart_build1 = 0;
	byte rampart_build_cursor_pos = 0;
	byte rampart_building1 = 0;

	int castle_build_blacksmith = 0;
	int castle_build_tavern = 0;
	int castle_mageguild1 = 0;
	int castle_build_marketplace = 0;
	int castle_build_rsilo = 0;
	int castle_build_grif = 0;
	int castle_build_brother = 0;
	int castle_build_grail = 0;
	int castle_b11;
	int castle_b12 = 0;
	int castle_b13 = 0;
	int castle_b14 = 0;
	int castle_b15 = 0;
	int castle_b16 = 0;
	int castle_b17 = 0;
	int castle_build_stables = 0;

	byte rampart_mageguild_enter = 0;
	byte marketplace_enter = 0;

	byte rampart_buy1 = 0;
	byte rampart_buy_pos = 0;
	int castle_hero1in = 1;
	byte rampart_buying1 = 0;

	/**
	 * castle_cNN_avil is the stock available to buy at a dwelling, and castle_cNN_rec is the size
	 * of the matching garrison stack.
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

	/**
	 * castle_posN is the creature id in garrison slot N, or 0 when the slot is empty. Base ids are
	 * 15..21 and the upgraded ids are each base id + 7.
	 */
	int castle_pos1 = 0;

	int castle_pos2 = 0;
	int castle_pos3 = 0;
	int castle_pos4 = 0;
	int castle_pos5 = 0;
	int castle_pos6 = 0;
	int castle_pos7 = 0;

	byte rampart_buying_cursor = 1;
	int rampart_cx_avil = 0;
	int rampart_cx_rec = 0;

	/**
	 * Base prices per creature for ids 15..21.
	 */
	int rampart_c15_cost = 60;
	int rampart_c16_cost = 100;
	int rampart_c17_cost = 200;
	int rampart_c18_cost = 300;
	int rampart_c19_cost = 400;
	int rampart_c20_cost = 1000;
	int rampart_c21_cost = 3000;

	/**
	 * Upgraded prices per creature for ids 22..28. The difference from the base price is what an
	 * upgrade costs per creature.
	 */
	int rampart_c22_cost = 75;
	int rampart_c23_cost = 150;
	int rampart_c24_cost = 240;
	int rampart_c25_cost = 400;
	int rampart_c26_cost = 450;
	int rampart_c27_cost = 1200;
	int rampart_c28_cost = 5000;

	/**
	 * rampart_cx_total is the price of the quantity now selected in the dialog.
	 * rampart_buying_locker allows one purchase per opening of the dialog.
	 */
	int rampart_cx_total = 0;
	byte rampart_buying_locker = 0;
	byte rampart_view_stat = 0;

	int hero3_pos1 = 0;
	int hero3_pos1_number = 0;
	int hero3_pos2 = 16;
	int hero3_pos2_number = 5;
	int hero3_pos3 = 17;
	int hero3_pos3_number = 3;
	int hero3_pos4 = 18;
	int hero3_pos4_number = 1;
	int hero3_pos5 = 19;
	int hero3_pos5_number = 1;
	int hero3_pos6 = 20;
	int hero3_pos6_number = 1;
	int hero3_pos7 = 21;
	int hero3_pos7_number = 1;

	int hero4_pos1 = 0;
	int hero4_pos1_number = 0;
	int hero4_pos2 = 23;
	int hero4_pos2_number = 5;
	int hero4_pos3 = 24;
	int hero4_pos3_number = 3;
	int hero4_pos4 = 25;
	int hero4_pos4_number = 1;
	int hero4_pos5 = 26;
	int hero4_pos5_number = 1;
	int hero4_pos6 = 27;
	int hero4_pos6_number = 1;
	int hero4_pos7 = 28;
	int hero4_pos7_number = 1;

	int hero3_morale = 0;
	int hero3_luck1 = 0;
	int hero4_morale = 0;
	int hero4_luck1 = 0;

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

	int cmenu_number_set = 0;
	int buy_number_set = 0;

	public void run() {

		while(!stop) {

			long tbegin = System.currentTimeMillis();

			// launch_type decides where the town state comes from and goes to. When it is 3, the
			// state is exchanged directly with mid. Otherwise it is read from record stores.
			launch_type = mid.launch_type;

			// income starts at 1, so the first frame loads state once and then clears it. FPS is
			// clamped to at least 5, so the frame delay 1000 / FPS is never a division by zero and
			// is at most 200 ms.
			if ((income == 1) && (launch_type == 3)) {

				anim_type = mid.anim_type;
				FPS = mid.FPS_map;
				if (FPS < 5) {
					FPS = 5;
				}
				view_FPS = mid.view_FPS;
				fullscreen = mid.fullscreen;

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

				castle_hero1in = mid.castle_hero1in;

				capitol = mid.capitol;

				hero3_morale = mid.hero3_morale;
				hero3_luck1 = mid.hero3_luck1;

				hero4_morale = mid.hero4_morale;
				hero4_luck1 = mid.hero4_luck1;

				income = 0;

			}

			// Each value lives in its own record store, as record 1 holding one int.
			// DataInputStream.readInt reads it big-endian. Opening with true creates a missing
			// store. A new store has no record 1, so getRecord throws and the field keeps its
			// current value.
			if ((income == 1) && (launch_type != 3)) {

				try {
					RecordStore recordstore = RecordStore.openRecordStore("week", true);
					byte record[] = recordstore.getRecord(1);
					ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
					DataInputStream dataInput = new DataInputStream(byteInput);
						try {
						    week = dataInput.readInt();
						} catch (IOException ioexception) {}
					recordstore.closeRecordStore();
				} catch (RecordStoreException recordstoreexception) {}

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


				income = 0;

			}




			// Copies every edited town field back to mid before control is handed over.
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

				mid.castle_hero1in = castle_hero1in;

				mid.castle = castle;
				mid.capitol = capitol;

			}

			// Without launch type 3, only week is written back, into record 1 of its store.
			// setRecord fails if that record does not exist yet, and the exception is swallowed.
			if ((output > 0) && (launch_type != 3)) {


					try {
						RecordStore recordstore = RecordStore.openRecordStore("week", true);
						ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
						DataOutputStream dataOutput = new DataOutputStream(byteOutput);
							try {
							    dataOutput.writeInt(week);
							} catch (IOException ioexception1) {}
						byte record[] = byteOutput.toByteArray();
						recordstore.setRecord(1, record, 0, record.length);
						recordstore.closeRecordStore();
					} catch (RecordStoreException recordstoreexception) {}

			}

			// output is set by key handling further down the loop, so this runs on the next frame
			// after the state has been copied back. It picks the next screen through mid.mmm, and
			// setting stop ends this loop after the current pass. For example, key 1 gives 2, the
			// marketplace entries give 8, 15 or 16, and the mage guild gives 11.
			if (output > 0) {

				if (output == 1) {

					mid.stop = false;
					mid.mmm = 2;

				}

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

				output = 0;
				stop = true;

			}

			// weekly creature growth
			if ((r_l_week_castle != week) && (r_l_week_castle > 0)) {

				// This bonus is added for dwelling 3 on top of whichever growth set below applies.
				if (castle_build_grif == 1) {

					castle_c17_avil = castle_c17_avil + 3;

				}

				// The three fort sets only apply without the grail, so exactly one set of growth
				// runs per week. Fort level 0 adds 14/9/7/4/3/2/1. These are the same numbers the
				// build actions write as the starting stock.
				if ((castle_fort_level == 0) && (castle_build_grail == 0)) {

					castle_c15_avil = castle_c15_avil + 14;
					castle_c16_avil = castle_c16_avil + 9;
					castle_c17_avil = castle_c17_avil + 7;
					castle_c18_avil = castle_c18_avil + 4;
					castle_c19_avil = castle_c19_avil + 3;
					castle_c20_avil = castle_c20_avil + 2;
					castle_c21_avil = castle_c21_avil + 1;

				}

				// Fort level 1 gives about 1.5 times the level-0 growth. For example, dwelling 1
				// gets 21 instead of 14.
				if ((castle_fort_level == 1) && (castle_build_grail == 0)) {

					castle_c15_avil = castle_c15_avil + 21;
					castle_c16_avil = castle_c16_avil + 13;
					castle_c17_avil = castle_c17_avil + 10;
					castle_c18_avil = castle_c18_avil + 6;
					castle_c19_avil = castle_c19_avil + 4;
					castle_c20_avil = castle_c20_avil + 3;
					castle_c21_avil = castle_c21_avil + 1;

				}

				// Fort level 2 doubles the level-0 growth. For example, dwelling 1 gets 28.
				if ((castle_fort_level == 2) && (castle_build_grail == 0)) {

					castle_c15_avil = castle_c15_avil + 28;
					castle_c16_avil = castle_c16_avil + 18;
					castle_c17_avil = castle_c17_avil + 14;
					castle_c18_avil = castle_c18_avil + 8;
					castle_c19_avil = castle_c19_avil + 6;
					castle_c20_avil = castle_c20_avil + 4;
					castle_c21_avil = castle_c21_avil + 2;

				}

				// The grail overrides the fort level completely. For example, dwelling 1 gets 42
				// whether the fort is at level 0, 1 or 2.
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

			// This must come after the growth check. Moving it earlier would make the two values
			// always equal, and growth would never run.
			r_l_week_castle = week;


			// Key 1 leaves the town only when no sub-screen is open. This test comes before the
			// resource-menu close below. The close clears resource_menu only after this test has
			// failed, so one press of 1 on the resource menu closes it without leaving.
			if ((LastKey == 49) && (marketplace_enter == 0) && (rampart_build_cursor_pos == 0) && (rampart_buying1 == 0) && (rampart_buy1 == 0) && (resource_menu == 0) && (cmenu == 0)) {

				output = 1;
				wait_log = 1;
			}

			if (LastKey == 51) {

				resource_menu = 1;
				enter_rampart = 0;
			}

			if ((LastKey == 49) && (resource_menu == 1)) {

				resource_menu = 0;
				enter_rampart = 1;
			}

			if ((LastKey == 55) && (resource_menu == 1)) {

				resource_menu = 0;
				enter_rampart = 1;
			}

			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_build1 = 1;

			}

			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_build_cursor_pos = 1;

			}

			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 2) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_buy1 = 1;
				rampart_buy_pos = 1;
			}

			// Entering a sub-screen clears enter_rampart, so town keys are ignored until control
			// is handed over next frame.
			if ((LastKey == 53) && (enter_rampart == 1) && (rampart_cursor_pos == 3) && (cmenu == 0) && (rampart_build_cursor_pos == 0) && (rampart_buy1 < 1)) {

				rampart_mageguild_enter = 1;
				enter_rampart = 0;
				output = 2;
				wait_log = 1;
			}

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

			// Hero 3 visits the castle (castle_hero1in == 3). Key 5 on castle slot 11..17 moves
			// that garrison stack to the hero, and on hero slot 21..27 it moves the hero's stack
			// to the castle. Castle slot N always pairs with count castle_c(14+N)_rec. For
			// example, slot 1 pairs with castle_c15_rec and slot 7 with castle_c21_rec.
			if ((LastKey == 53) && (castle_hero1in == 3) && (enter_rampart == 1) && (cmenu == 0) && (rampart_build_cursor_pos == 0)) {

				// The merge for the same creature id runs first. It zeroes the castle slot, so the
				// move-to-empty block below sees castle_pos1 == 0 and skips. Both blocks cannot
				// fire for one press.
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

				// Moves the whole stack only into an empty hero slot. If the hero slot holds a
				// different creature, nothing moves.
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

				// Merges the hero stack back into the castle when the ids match. This zeroes
				// hero3_pos1, so the move-to-empty block below does not also run.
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

				// Moves the hero stack into an empty castle slot, taking its creature id with it.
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


			// Hero 4 uses the same exchange rules as hero 3, on the hero4 fields.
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

			// Key 9 on a garrison slot opens the context menu. It records the creature id, the
			// stack size and the owner: cmenu_xpos 1 means the castle, 2 means hero 3 and 3 means
			// hero 4. The upgrade code uses cmenu_xpos to know which slot to rewrite.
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

			// LastKey is cleared so that the cleanup near the end of the frame does not close the
			// info screen with the same press that opened it.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 10) && (rampart_build_cursor_pos == 0)) {

				info = 1;

				LastKey = 0;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_cursor_pos == 20) && (rampart_build_cursor_pos == 0) && (castle_hero1in > 0)) {

				info = 2;

				LastKey = 0;

			}

			// Key 9 on hero 3's slots opens the context menu with owner 2.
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

			// Key 9 on hero 4's slots opens the context menu with owner 3.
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

			// Menu cursor 1 is the close entry.
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor == 1)) {

				cmenu = 0;

			}

			// upgrade the selected stack, paying the price difference
			if ((LastKey == 53) && (cmenu == 1) && (cmenu_cursor == 2) && (cmenu_number < 22)) {

				if ((castle_b11 == 2) && (cmenu_number == 15 ) && (cmenu_xpos == 1)) {

				// Adding 7 here also stops the later blocks in this group from matching the same
				// stack again in this frame. The new id is 22 to 28, and every later test looks
				// for a base id from 15 to 21. So one press upgrades one stack once.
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

			// Clearing LastKey is required. Without it, the next block would see cursor 2 and the
			// same key 4, and one press would jump from 1 to 3.
			if ((LastKey == 52) && (cmenu_cursor == 1)) {

				cmenu_cursor = 2;
				LastKey = 0;

			}

			if ((LastKey == 52) && (cmenu_cursor == 2)) {

				cmenu_cursor = 3;
				LastKey = 0;
			}

			// Clearing LastKey stops the block below from moving the cursor on from 2 to 1 in the
			// same press.
			if ((LastKey == 54) && (cmenu_cursor == 3)) {

				cmenu_cursor = 2;
				LastKey = 0;
			}

			if ((LastKey == 54) && (cmenu_cursor == 2)) {

				cmenu_cursor = 1;
				LastKey = 0;
			}


			// Build-menu cursor grid. Every rule moves the cursor to a position that no later rule
			// for the same key starts from, so one press moves exactly one step.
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

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 2)) {

				rampart_build_cursor_pos = 8;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 4)) {

				rampart_build_cursor_pos = 9;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 6)) {

				rampart_build_cursor_pos = 10;

			}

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


			// Key 9 on a build-menu cursor position picks that building. The chosen id in
			// rampart_building1 equals the cursor position. The separate confirm key -6 then tries
			// the matching build blocks.
			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 1)) {

				rampart_building1 = 1;

			}

			// Each build action needs day_build == 0 and sets it to 1. So at most one structure is
			// built per day, and at most one of the blocks below fires per key press. Resource
			// tests use "greater than cost - 1". For example, Gold > 999 means at least 1000.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 1) && (Wood > 4) && (Gold > 999) && (castle_build_blacksmith == 0)) {

				castle_build_blacksmith = 1;
				Gold = Gold - 1000;
				Wood = Wood - 5;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 7)) {

				rampart_building1 = 7;

			}

			// Hall levels go up one step at a time. Each block tests the exact current level, and
			// day_build blocks the next block in the same frame. Level 2 needs the tavern. It
			// costs 2500 gold.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 7) && (Gold > 2499) && (castle_hall_level == 1) && (castle_build_tavern == 1)) {

				castle_hall_level = 2;
				Gold = Gold - 2500;
				day_build = 1;

			}

			// Hall level 3 needs the tavern, blacksmith, marketplace and at least one mage guild
			// level. It costs 5000 gold.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 7) && (Gold > 4999) && (castle_hall_level == 2) && (castle_build_tavern == 1) && (castle_build_blacksmith == 1) && (castle_build_marketplace == 1) && (castle_mageguild1 > 0)) {

				castle_hall_level = 3;
				Gold = Gold - 5000;
				day_build = 1;

			}

			// Hall level 4 also needs fort level 2, and capitol must still be 0. capitol is set
			// here, so this step happens only once. It costs 10000 gold.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 7) && (Gold > 9999) && (castle_hall_level == 3) && (castle_build_tavern == 1) && (castle_build_blacksmith == 1) && (castle_build_marketplace != 0) && (castle_mageguild1 > 0) && (castle_fort_level == 2) && (capitol == 0)) {

				castle_hall_level = 4;
				Gold = Gold - 10000;
				capitol = 1;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 3)) {

				rampart_building1 = 3;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 3) && (Gold > 499) && (Wood > 4) && (castle_build_tavern == 0)) {

				castle_build_tavern = 1;
				Gold = Gold - 500;
				Wood = Wood - 5;
				day_build = 1;

			}

			// This fires only when the tavern already existed before this frame. Building the
			// tavern above sets day_build, which blocks this block in the same frame.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 3) && (Gold > 499) && (Wood > 4) && (castle_build_tavern == 1) && (castle_build_brother == 0)) {

				castle_build_brother = 1;
				Gold = Gold - 500;
				Wood = Wood - 5;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 4)) {


				rampart_building1 = 4;

			}

			// Mage guild level 1 costs 2000 gold, 5 Wood and 5 Ore.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 4) && (Gold > 1999) && (Wood > 4) && (Ore > 4) && (castle_mageguild1 == 0)) {

				castle_mageguild1 = 1;
				Gold = Gold - 2000;
				Wood = Wood - 5;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Each mage guild level from 2 upward costs 1000 gold, 5 Wood and 5 Ore. It also costs
			// 2 * current level + 2 of each of Mercury, Sulfur, Crystal and Gems. For example,
			// going from 1 to 2 takes 4 of each, and going from 4 to 5 takes 10.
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

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 5)) {

				rampart_building1 = 5;

			}

			// Fort level 1 costs 2500 gold and 5 Ore.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 5) && (Gold > 2499) && (Ore > 4) && (castle_fort_level == 0)) {

				castle_fort_level = 1;
				Gold = Gold - 2500;
				Ore = Ore - 5;
				day_build = 1;

			}

			// Fort level 2 costs 5000 gold, 10 Wood and 10 Ore.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 5) && (Gold > 4999) && (Wood > 9) && (Ore > 9) && (castle_fort_level == 1)) {

				castle_fort_level = 2;
				Gold = Gold - 5000;
				Ore = Ore - 10;
				Wood = Wood - 10;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 11)) {

				rampart_building1 = 11;

			}

			// The dwelling fields castle_b11..b17 hold 0 when not built, 1 when built and 2 when
			// upgraded. Building sets the starting stock: 14 for dwelling 1. This value replaces
			// the stock rather than adding to it.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 11) && (Gold > 499) && (Ore > 9) && (castle_b11 == 0)) {

				castle_b11 = 1;
				Gold = Gold - 500;
				Ore = Ore - 10;
				castle_c15_avil = 14;
				day_build = 1;

			}

			// Upgrades dwelling 1 to level 2. From then on it sells creature id 22 instead of 15.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 11) && (Gold > 999) && (Ore > 4) && (castle_b11 == 1)) {

				castle_b11 = 2;
				Gold = Gold - 1000;
				Ore = Ore - 5;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 12)) {

				rampart_building1 = 12;

			}

			// Dwelling 2 needs dwelling 1, and building it sets its stock to 9.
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

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 13)) {

				rampart_building1 = 13;

			}

			// Dwelling 3 needs dwellings 1 and 4 and the blacksmith, and building it sets its
			// stock to 7.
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

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 14)) {

				rampart_building1 = 14;

			}

			// Dwelling 4 needs dwelling 1 and the blacksmith. It costs 2000 gold and 5 Ore, and
			// building it sets its stock to 4.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 14) && (Gold > 1999) && (Ore > 4) && (castle_b11 > 0) && (castle_build_blacksmith == 1) && (castle_b14 == 0)) {

				castle_b14 = 1;
				Gold = Gold - 2000;
				Ore = Ore - 5;
				castle_c18_avil = 4;
				day_build = 1;

			}

			// Upgrading dwelling 4 also costs 5 Crystal.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 14) && (Gold > 1999) && (Ore > 4) && (Crystal > 4) && (castle_b11 > 0) && (castle_build_blacksmith == 1) && (castle_b14 == 1)) {

				castle_b14 = 2;
				Gold = Gold - 2000;
				Ore = Ore - 5;
				Crystal = Crystal - 5;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 15)) {

				rampart_building1 = 15;

			}

			// Dwelling 5 needs dwellings 1 and 4, the blacksmith and a mage guild, and building it
			// sets its stock to 3.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 15) && (Gold > 2999) && (Wood > 4) && (Ore > 4) && (Mercury > 1) && (Sulfur > 1) && (Crystal > 1) && (Gems > 1) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_mageguild1 > 0) && (castle_b15 == 0)) {

				castle_b15 = 1;
				Gold = Gold - 2500;
				Wood = Wood - 5;
				Ore = Ore - 5;
				Sulfur = Sulfur - 2;
				Crystal = Crystal - 2;
				Gems = Gems - 2;
				Mercury = Mercury - 2;
				castle_c19_avil = 3;
				day_build = 1;

			}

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

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 16)) {

				rampart_building1 = 16;

			}

			// Dwelling 6 also needs the stables. It costs 5000 gold and 20 Wood, and building it
			// sets its stock to 2.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 16) && (Gold > 4999) && (Wood > 19) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_build_stables == 1) && (castle_b16 == 0)) {

				castle_b16 = 1;
				Gold = Gold - 5000;
				Wood = Wood - 20;
				castle_c20_avil = 2;
				day_build = 1;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 16) && (Gold > 2999) && (Wood > 9) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith == 1) && (castle_build_stables == 1) && (castle_b16 == 1)) {

				castle_b16 = 2;
				Gold = Gold - 3000;
				Wood = Wood - 10;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 17)) {

				rampart_building1 = 17;

			}

			// Dwelling 7 needs dwellings 1, 4 and 5, the blacksmith and a mage guild. It costs
			// 20000 gold and 10 each of Crystal, Sulfur, Gems and Mercury, and building it sets
			// its stock to 1.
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

			// Upgrading dwelling 7 checks only that it is built and that a mage guild exists. It
			// costs the same as building it.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 17) && (Gold > 19999) && (Crystal > 9) && (Gems > 9) && (Mercury > 9) && (Sulfur > 9) && (castle_b17 == 1) && (castle_mageguild1 > 0)) {

				castle_b17 = 2;
				Gold = Gold - 20000;
				Crystal = Crystal - 10;
				Sulfur = Sulfur - 10;
				Gems = Gems - 10;
				Mercury = Mercury - 10;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 6)) {

				rampart_building1 = 6;

			}

			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 6) && (Gold > 499) && (Wood > 4) && (castle_build_marketplace == 0)) {

				castle_build_marketplace = 1;
				Gold = Gold - 500;
				Wood = Wood - 5;
				day_build = 1;

			}

			// The resource silo needs the marketplace first. It costs 5000 gold and 5 Ore.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 6) && (Gold > 4999) && (Ore > 4) && (castle_build_marketplace == 1) && (castle_build_rsilo == 0)) {

				castle_build_rsilo = 1;
				Gold = Gold - 5000;
				Ore = Ore - 5;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 9)) {

				rampart_building1 = 9;

			}

			// The stables need dwellings 1 and 4 and the blacksmith. It costs 2000 gold and 10
			// Wood.
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 9) && (Gold > 1999) && (Wood > 9) && (castle_build_stables == 0) && (castle_b11 > 0) && (castle_b14 > 0) && (castle_build_blacksmith > 0)) {

				castle_build_stables = 1;
				Gold = Gold - 2000;
				Wood = Wood - 10;
				day_build = 1;

			}

			if ((LastKey == 57) && (enter_rampart == 1) && (rampart_build_cursor_pos == 8)) {

				rampart_building1 = 8;

			}

			// This structure needs dwellings 1, 3 and 4 and the blacksmith. It adds 3 to dwelling
			// 3 each week (see the weekly growth).
			if ((LastKey == -6) && (day_build == 0) && (enter_rampart == 1) && (rampart_building1 == 8) && (Gold > 999) && (castle_b11 > 0) && (castle_b13 > 0) && (castle_b14 > 0) && (castle_build_blacksmith > 0) && (castle_build_grif == 0)) {

				castle_build_grif = 1;
				Gold = Gold - 1000;
				day_build = 1;

			}

			if ((LastKey == 55) && (enter_rampart == 1)) {

				rampart_build1 = 0;

			}


			// Key 7 resets every town sub-screen and cursor to its starting state. This includes
			// the buying locker, so the next purchase is allowed again.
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

			// Both key-4 rules from position 4 depend on whether the blacksmith exists, so only
			// one of them applies.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 4) && (castle_build_blacksmith > 0)) {

				rampart_cursor_pos = 5;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 4) && (castle_build_blacksmith == 0)) {

				rampart_cursor_pos = 6;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 2) && (castle_mageguild1 > 0)) {

				rampart_cursor_pos = 3;

			}

			// This must stay before the block below. When neither the mage guild nor the
			// marketplace exists, it moves the cursor to 5. The next block then no longer sees
			// position 2, so it cannot override this with 4.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 2) && (castle_mageguild1 == 0) && (castle_build_marketplace == 0)) {

				rampart_cursor_pos = 5;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 2) && (castle_mageguild1 == 0)) {

				rampart_cursor_pos = 4;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 3) && (castle_build_marketplace == 1)) {

				rampart_cursor_pos = 4;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 3) && (castle_build_marketplace == 0)) {

				rampart_cursor_pos = 5;

			}

			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 1)) {

				rampart_cursor_pos = 2;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 5) && (castle_build_tavern == 1)) {

				rampart_cursor_pos = 6;

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 5) && (castle_build_tavern == 0)) {

				rampart_cursor_pos = 1;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 6)) {

				rampart_cursor_pos = 1;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 1)) {

				rampart_cursor_pos = 11;

			}

			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos == 6)) {

				rampart_cursor_pos = 11;

			}

			// Castle column: 10 is the info entry and 11..17 are garrison slots. Keys 8 and 2 move
			// down and up within 10..17.
			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 9) && (rampart_cursor_pos < 17)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 10) && (rampart_cursor_pos < 18)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos - 1);

			}

			// Hero column: 20 is the info entry and 21..27 are hero slots.
			if ((LastKey == 56) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 19) && (rampart_cursor_pos < 27)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

			}

			if ((LastKey == 50) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 20) && (rampart_cursor_pos < 28)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos - 1);

			}

			// Slot 11 is left out of this range. Because of that, the press that moved the cursor
			// from building 1 or 6 to slot 11 above does not also carry it on to hero slot 21.
			// Pressing key 4 on slot 11 itself also does nothing.
			if ((LastKey == 52) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 11) && (rampart_cursor_pos < 18)) {

				rampart_cursor_pos = 21;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 19) && (rampart_cursor_pos < 28)) {

				rampart_cursor_pos = 11;

			}

			if ((LastKey == 54) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0) && (rampart_cursor_pos > 9) && (rampart_cursor_pos < 18)) {

				rampart_cursor_pos = 1;

			}


			// This rule must stay before the 3-to-4 rule at 3275. If it came after, one press of
			// key 6 on cursor 3 would go to 4 and then 5.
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

			// Clearing LastKey stops the key-4 rule at 3307 from moving the cursor on from 4 to 3
			// in the same press.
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


			// Key # steps the buying cursor through 1..5. Clearing LastKey stops the wrap rule
			// below from also firing after a step from 4 to 5.
			if ((LastKey == '#') && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor < 5)) {

				rampart_buying_cursor = (byte) (rampart_buying_cursor + 1);
				LastKey = 0;

			}

			if ((LastKey == '#') && (rampart_buy1 == 1) && (rampart_buying1 > 0) && (rampart_buying_cursor == 5)) {

				rampart_buying_cursor = 1;
				LastKey = 0;

			}


			// Buying cursor 1 adds one creature but never goes past the copied available stock.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 1) && (rampart_cx_rec < rampart_cx_avil)) {

				rampart_cx_rec = rampart_cx_rec + 1;

			}

			// Buying cursor 2 removes one creature and stops at 0.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 2) && (rampart_cx_rec > 0)) {

				rampart_cx_rec = rampart_cx_rec - 1;

			}

			// Buying cursor 3 selects everything available.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 3)) {

				rampart_cx_rec = rampart_cx_avil;

			}


			// Buying cursor 5 closes the quantity dialog but keeps the dwelling list open
			// (rampart_buy1 stays 1). It clears the quantity and the locker so the next dialog
			// starts fresh.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos > 0) && (rampart_buying_cursor == 5)) {

				rampart_building1 = 0;
				rampart_build_cursor_pos = 0;
				rampart_buy1 = 1;
				rampart_buying1 = 0;
				rampart_buying_cursor = 1;
				rampart_cx_rec = 0;

				rampart_buying_locker = 0;

			}

			// Buys the chosen quantity into castle slot 1. This is allowed only if the slot is
			// empty (0) or already holds the same creature id, which is 15 at dwelling level 1 and
			// 22 at level 2. "Gold + 1 > total" means Gold >= total. For example, 3 creatures at
			// 60 cost 180, so Gold 180 is enough and ends at 0. Available stock is reduced and the
			// bought count is added to the garrison.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 0) && (rampart_buying_locker == 0) && (castle_b11 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 15;

				// Setting the locker is required. The block below matches castle_pos1 == 15, which
				// was just written, so without the locker it would charge again in the same frame.
				// The locker is cleared only at 3131 and 3363, when the buy screen or the buying
				// dialog closes, so each opening allows one purchase.
				rampart_buying_locker = 1;

			}


			// Same purchase when slot 1 already holds base id 15. It adds to the existing stack,
			// and the locker keeps it from running in the same frame as the empty-slot case above.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 15) && (rampart_buying_locker == 0) && (castle_b11 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 15;

				rampart_buying_locker = 1;

			}


			// Level-2 purchase into a slot that already holds upgraded id 22.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 22) && (rampart_buying_locker == 0) && (castle_b11 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 22;

				rampart_buying_locker = 1;

			}


			// Level-2 purchase into an empty slot, which is then marked with upgraded id 22.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 1) && (rampart_buying_cursor == 4) && (castle_pos1 == 0) && (rampart_buying_locker == 0) && (castle_b11 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c15_avil = rampart_cx_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;
				castle_pos1 = 22;

				rampart_buying_locker = 1;

			}


			// Opens the quantity dialog for dwelling 1 and copies its available stock into the
			// shared rampart_cx_avil. All seven dwellings share rampart_cx_* while the dialog is
			// open.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 1) && (castle_b11 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c15_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 1) && (castle_b11 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c15_avil;
				castle_c15_rec = castle_c15_rec + rampart_cx_rec;

			}


			// The total is recomputed after the purchase checks, so a purchase uses the value from
			// the previous frame. This is always current. Quantity changes need buying cursor 1 to
			// 3 and a purchase needs cursor 4, and only one key is handled per frame, so the
			// quantity and the purchase never change in the same frame.
			if ((rampart_buying1 > 0) && (rampart_buy_pos == 1) && (castle_b11 == 1)) {

			// Base-level price. For example, 4 creatures * 60 = 240 gold.
			rampart_cx_total = rampart_cx_rec * rampart_c15_cost;

		}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 1) && (castle_b11 == 2)) {

			// Upgraded price. For example, 4 creatures * 75 = 300 gold.
			rampart_cx_total = rampart_cx_rec * rampart_c22_cost;

		}


			// Slot 2 purchases follow the same rules as slot 1, using ids 16 (base) and 23
			// (upgraded) and prices 100 and 150.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 2) && (rampart_buying_cursor == 4) && (castle_pos2 == 0) && (rampart_buying_locker == 0) && (castle_b12 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c16_avil = rampart_cx_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;
				castle_pos2 = 16;

				rampart_buying_locker = 1;

			}


			// Adds to an existing base stack. castle_pos2 is already 16, so it is not rewritten.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 2) && (rampart_buying_cursor == 4) && (castle_pos2 == 16) && (rampart_buying_locker == 0) && (castle_b12 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c16_avil = rampart_cx_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			// Level-2 purchase into an empty slot 2, which is marked with upgraded id 23.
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


			// Opens the quantity dialog for dwelling 2.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 2) && (castle_b12 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c16_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 2) && (castle_b12 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c16_avil;
				castle_c16_rec = castle_c16_rec + rampart_cx_rec;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 2) && (castle_b12 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c16_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 2) && (castle_b12 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c23_cost;

			}


			// Slot 3 purchases use ids 17 and 24 and prices 200 and 240.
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


			// Opens the quantity dialog for dwelling 3.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 3) && (castle_b13 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c17_avil;
				castle_c17_rec = castle_c17_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 3) && (castle_b13 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c17_avil;
				castle_c17_rec = castle_c17_rec + rampart_cx_rec;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 3) && (castle_b13 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c17_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 3) && (castle_b13 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c24_cost;

			}


			// Slot 4 purchases use ids 18 and 25 and prices 300 and 400.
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


			// Opens the quantity dialog for dwelling 4.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 4) && (castle_b14 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c18_avil;
				castle_c18_rec = castle_c18_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 4) && (castle_b14 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c18_avil;
				castle_c18_rec = castle_c18_rec + rampart_cx_rec;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 4) && (castle_b14 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c18_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 4) && (castle_b14 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c25_cost;

			}


			// Slot 5 purchases use ids 19 and 26 and prices 400 and 450.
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


			// Opens the quantity dialog for dwelling 5.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 5) && (castle_b15 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c19_avil;
				castle_c19_rec = castle_c19_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 5) && (castle_b15 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c19_avil;
				castle_c19_rec = castle_c19_rec + rampart_cx_rec;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 5) && (castle_b15 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c19_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 5) && (castle_b15 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c26_cost;

			}


			// Slot 6 purchases use ids 20 and 27 and prices 1000 and 1200.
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


			// Opens the quantity dialog for dwelling 6.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 6) && (castle_b16 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c20_avil;
				castle_c20_rec = castle_c20_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 6) && (castle_b16 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c20_avil;
				castle_c20_rec = castle_c20_rec + rampart_cx_rec;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 6) && (castle_b16 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c20_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 6) && (castle_b16 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c27_cost;

			}


			// Slot 7 purchases also take Crystal: one per creature at base level. For example, 2
			// creatures cost 2 * 3000 = 6000 gold and 2 Crystal.
			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 0) && (rampart_buying_locker == 0) && (castle_b17 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				Crystal = Crystal - rampart_cx_rec;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;
				castle_pos7 = 21;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 21) && (rampart_buying_locker == 0) && (castle_b17 == 1) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				Crystal = Crystal - rampart_cx_rec;
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 0) && (rampart_buying_locker == 0) && (castle_b17 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				// Upgraded slot-7 creatures take two Crystal each. For example, 2 creatures cost 2
				// * 5000 = 10000 gold and 4 Crystal.
				Crystal = Crystal - (2 * (rampart_cx_rec));
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;
				castle_pos7 = 28;

				rampart_buying_locker = 1;

			}


			if ((LastKey == 53) && (rampart_buying1 > 0) && (rampart_buy_pos == 7) && (rampart_buying_cursor == 4) && (castle_pos7 == 28) && (rampart_buying_locker == 0) && (castle_b17 == 2) && (Gold + 1 > rampart_cx_total) && (Gold > 0)) {

				Gold = Gold - rampart_cx_total;
				Crystal = Crystal - (2 * (rampart_cx_rec));
				rampart_cx_avil = rampart_cx_avil - rampart_cx_rec;
				castle_c21_avil = rampart_cx_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;

				rampart_buying_locker = 1;

			}


			// Opens the quantity dialog for dwelling 7.
			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 7) && (castle_b17 == 1)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c21_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;

			}

			if ((LastKey == 57) && (rampart_buy1 == 1) && (rampart_buy_pos == 7) && (castle_b17 == 2)) {

				rampart_buying1 = 1;
				rampart_cx_avil = castle_c21_avil;
				castle_c21_rec = castle_c21_rec + rampart_cx_rec;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 7) && (castle_b17 == 1)) {

				rampart_cx_total = rampart_cx_rec * rampart_c21_cost;

			}


			if ((rampart_buying1 > 0) && (rampart_buy_pos == 7) && (castle_b17 == 2)) {

				rampart_cx_total = rampart_cx_rec * rampart_c28_cost;

			}


			// Keys 8 and 2 choose dwelling 1..7 in the buy list, but only while no quantity dialog
			// is open.
			if ((LastKey == 56) && (rampart_buy1 == 1) && (rampart_buying1 == 0) && (rampart_buy_pos < 7)) {

				rampart_buy_pos = (byte) (rampart_buy_pos + 1);

			}

			if ((LastKey == 50) && (rampart_buy1 == 1) && (rampart_buying1 == 0) && (rampart_buy_pos > 1)) {

				rampart_buy_pos = (byte) (rampart_buy_pos - 1);

			}


			if (LastKey == -2) {

				rampart_view_stat = 1;

			}

			if (LastKey == -1) {

				rampart_view_stat = 0;

			}

			if ((LastKey == '#') && (rampart_cursor_pos == 6) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0)) {

				rampart_cursor_pos = 1;
				LastKey = 0;
			}

			// Key # steps through buildings 1..6 and skips any that are not built. With no
			// blacksmith it wraps from 5 straight back to 1.
			if ((LastKey == '#') && (rampart_cursor_pos > 0) && (rampart_cursor_pos < 6) && (enter_rampart == 1) && (rampart_build_cursor_pos == 0) && (cmenu == 0)) {

				rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				if ((rampart_cursor_pos == 3) && (castle_mageguild1 == 0)) {

					rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				}

				if ((rampart_cursor_pos == 4) && (castle_build_marketplace == 0)) {

					rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				}

				if ((rampart_cursor_pos == 5) && (castle_build_blacksmith == 0)) {

					rampart_cursor_pos = 1;

				}

				if ((rampart_cursor_pos == 6) && (castle_build_tavern == 0)) {

					rampart_cursor_pos = (byte) (rampart_cursor_pos + 1);

				}

			}

			// Key # cycles the build-menu cursor from 1 to 17 and back to 1. Clearing LastKey
			// stops the wrap rule below from firing right after a step from 16 to 17.
			if ((LastKey == '#') && (rampart_build_cursor_pos > 0) && (rampart_build_cursor_pos < 17) && (rampart_building1 == 0)) {

				rampart_build_cursor_pos = (byte) (rampart_build_cursor_pos + 1);

				LastKey = 0;

			}

			if ((LastKey == '#') && (rampart_build_cursor_pos == 17) && (rampart_building1 == 0)) {

				rampart_build_cursor_pos = 1;
				LastKey = 0;
			}

			if (LastKey == -3) {

				day_build = 0;
				castle_hall_level = 4;
				castle_build_grail = 1;
				FPS = 30;
				anim_type = 3;
			}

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


			if ((rampart_buy1 == 1) && (rampart_buy_pos == 1) && (anim_type != 0) && (anim_type != 3) && (anim2 == null)) {

				try {

					anim2 = Image.createImage("/c/cstle1.PNG");

				} catch (IOException e) {

				}
			}


			// buy_number_set remembers which dwelling's image is loaded, so the image is loaded
			// again only when the highlighted dwelling changes, not every frame.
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

				buy_number_set = rampart_buy_pos;

			}


			// anim is loaded only while it is null, so it is read once per opening of the quantity
			// dialog. The image depends on the dwelling level: c1a..c7a for level 1 and c8a..c14a
			// for level 2.
			if (anim_type == 1) {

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


			if (anim_type == 3) {

				if (anim == null) {

					try {

						cover = Image.createImage("/b/cover.PNG");

					} catch (IOException e) {

					}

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



			// anim3 is loaded again only when the context menu shows a different creature id, as
			// tracked by cmenu_number_set.
			if ((anim_type != 0) && (cmenu > 0) && (cmenu_number_set != cmenu_number)) {

				if (cmenu_number == 1) {

					try {

						anim3 = Image.createImage("/b/c15b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 2) {

					try {

						anim3 = Image.createImage("/b/c2b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 3) {

					try {

						anim3 = Image.createImage("/b/c3b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 4) {

					try {

						anim3 = Image.createImage("/b/c4b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 5) {

					try {

						anim3 = Image.createImage("/b/c5b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 6) {

					try {

						anim3 = Image.createImage("/b/c6b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 7) {

					try {

						anim3 = Image.createImage("/b/c7b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 8) {

					try {

						anim3 = Image.createImage("/b/c8b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 9) {

					try {

						anim3 = Image.createImage("/b/c9b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 10) {

					try {

						anim3 = Image.createImage("/b/c10b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 11) {

					try {

						anim3 = Image.createImage("/b/c11b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 12) {

					try {

						anim3 = Image.createImage("/b/c12b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 13) {

					try {

						anim3 = Image.createImage("/b/c13b.PNG");

					} catch (IOException e) {

					}
				}

				if (cmenu_number == 14) {

					try {

						anim3 = Image.createImage("/b/c14b.PNG");

					} catch (IOException e) {

					}
				}


				cmenu_number_set = cmenu_number;

			}


			// Images are released when their screen closes, so the memory can be reclaimed. anim3
			// goes with the context menu, anim and anim2 go with the buy list, and anim and cover
			// go with the quantity dialog.
			if ((cmenu == 0) && (anim3 != null)) {

				anim3 = null;

			}


			if ((rampart_buy1 != 1) && (anim2 != null)) {

				anim = null;
				anim2 = null;

			}


			if ((rampart_buying1 != 1) && (anim != null)) {
				anim = null;

				cover = null;

			}


			// Frame counter for the buy list. It advances only on frames with no key and goes back
			// from 36 to 1, so it stays within 1..35.
			if (rampart_buy1 == 1) {

				if (LastKey == 0) {

					cycle++;

				}

				if (cycle == 36) {

					cycle = 1;

				}

			}


			// Any key pressed while an info screen is up closes it and is used up.
			if ((LastKey != 0) && (info > 0)) {

				info = 0;

				LastKey = 0;

			}

			// Each press is handled in exactly one frame.
			LastKey = 0;

			repaint();
			serviceRepaints();


			// sleep for the rest of the frame
			long t = System.currentTimeMillis();

			// Sleeps for whatever is left of the frame. For example, at FPS 5 the frame lasts 1000
			// / 5 = 200 ms, and if the work took 30 ms the loop sleeps 170 ms. A negative value is
			// clamped because Thread.sleep rejects negative times.
			int delay = (int) ((1000 / FPS) - (t - tbegin));

			if (delay < 0) {

				delay = 0;

			}

			try {

				Thread.sleep(delay);

			}
			catch (Exception ex) {
			}

		}

	}

	/**
	 * Stores the key for the game loop to handle on its next frame. Key 48 ('0') exits the
	 * application immediately and is not handled by the loop.
	 */
	protected void keyPressed(int keyCode) {
		LastKey = keyCode;
		if (keyCode == 48) {
			mid.destroyApp(false);
			mid.notifyDestroyed();
		}
	}

	/**
	 * Clears the stored key.
	 */
	protected void keyReleased(int keyCode) {
		LastKey = 0;
	}

}
