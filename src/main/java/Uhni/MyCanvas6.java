/*
 * Runs the adventure-map screen of a turn-based strategy game on a MIDP Canvas. run is a frame
 * loop: on the first frame it imports the game state from mid when launch_type is 3, then each
 * frame it reads the held key from LastKey, moves the active hero or a free cursor across screens
 * numbered by map_pos, and applies pickups, dialogs, sellers, upgrades and day-end income before
 * repainting and sleeping to hold FPS. paint draws everything from the same fields. A leave
 * request sets output; the next frame copies the state back into mid or into record stores, then
 * sets mid.request and stop.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;



/**
 * All map, hero, army and dialog state lives in plain fields shared by run, paint and the key
 * handlers. run calls repaint and then serviceRepaints, which returns only after paint has run, so
 * each frame is drawn between two updates. The key handlers can still change LastKey at any
 * moment, including between two tests of it in the same frame.
 */
public class MyCanvas6 extends Canvas implements Runnable{

	/**
	 * Position of the active hero in pixels. paint anchors the hero sprite at its bottom centre,
	 * so posY marks the feet. The generic step moves 2 pixels only while x is above 10 when going
	 * left or below 168 when going right, and y above 9 when going up or below 210 when going
	 * down. Each screen's checks then push the hero back out of walls.
	 */
	int posX;
	int posY;
	/**
	 * Canvas size, read once in the constructor after the full-screen mode is set, so it matches
	 * the chosen mode. paint clears exactly this area, centres the console text at rw / 2 and
	 * indents the game menu text by rw / 60.
	 */
	int rw,rh;
	MIDlet midlet;
	Image f1;
	Image meteor;
	Image grass;
	Image player;
	Image player_u;
	Image player_d;
	Image sign;
	Image crater1;
	Image crater2;
	Image garden;
	Image hut;
	Image bord1;
	Image port1,port2;
	Image chest;
	Image redwood;
	Image fountain;
	Image lake2;
	Image lake1;
	Image hill_fort;
	Image temple;
	Image treasury;
	Image arena;
	Image clover;
	Image subter;
	Image stab;
	Image rampart;
	Image rampart_main_back;
	Image obelisk;
	// new
	Image b1;
	Image b2;
	Image b3;
	Image b17,b19;
	// art
	Image crystal;
	Image wood_mine;
	Image ore_mine;
	Image abandoned_mine;
	Image crystal_mine;
	Image gold_mine;
	Image mercury_mine;
	Image gems_mine;
	Image wood;
	Image gems;
	Image gold;
	Image treas;
	//ground
	Image forest1;
	Image forest2;
	Image forest3;
	Image mountain1;
	Image mountain2;
	Image mountain3;
	Image mountain4;
	Image mountain5;
	Image mountain6;
	Image mountain7;
	Image hills1;
	Image hills2;
	Image hills3;
	Image hills4;
	Image hills5;
	Image road1;
	Image road2;
	Image road3;
	Image road4;
	Image road5;
	Image road6;
	Image road7;
	Image road8;
	Image road9;

	/**
	 * Key code of the key being held, or 0 when none. keyPressed sets it and keyReleased clears
	 * it, and run tests it on every frame, so a held key repeats its action once per frame.
	 * Handlers that must act only once per press set it to 0 after acting. The shop sets it to 55,
	 * which is also the code of KEY_NUM7, as its close signal.
	 */
	int LastKey=0;

	/**
	 * Loop condition of run. It is tested only at the top of the loop, so the frame that sets it
	 * still runs to the end, including its repaint and sleep. The leave dispatch sets it together
	 * with mid.request. It is public, so code outside the class can set it as well.
	 */
	public boolean stop=false;
	Thread canvasThread;
	/**
	 * Only printed on the console overlay; run never changes it.
	 */
	int Score=0;
	/**
	 * Owner of this screen. run copies state from its fields on the first frame and back into them
	 * on leaving, sets its request and stop to choose the next screen, and clears its Castle and
	 * Dungeon build flags at day end. keyPressed destroys it on key 0.
	 */
	MainCl mid;
	//Canvas
	Display display;
	MyCanvas2 mycanvas2;
	MyCanvas3 mc3;
	//РЕСУРСЫ
	int Wood=70;
	/**
	 * Resource stocks. They start at these values unless the first-frame import from mid replaces
	 * them. Pickups and the day-end step add to them, while purchases at the sellers and upgrades
	 * at the hill fort spend Gold. paint lists all seven in the game menu.
	 */
	int Mercury=3;
	int Ore=20;
	int Sulfur=4;
	int Crystal=15;
	int Gems=10;
	/**
	 * Every spending step compares against Gold before it deducts, and deducts exactly the amount
	 * it compared, so purchases and upgrades never take it below zero. Day-end income and pickups
	 * add to it without any upper limit.
	 */
	int Gold=11000;
	// перемннные для ГГ
	/**
	 * walk starts at 1000, above every threshold the status bar tests.
	 * Walk points of the active hero. Each 2 px step costs 2, and the bar refills to 1000 each new
	 * day plus 100 per stables claim. Since it starts even and changes by even amounts, a full bar
	 * of 1000 is 500 steps.
	 */
	int walk=1000;
	/**
	 * Calendar. The day-end step adds one to day. When day reaches 8, run adds a week, sets day
	 * back to 1 and restocks the weekly offers. When week reaches 4, run adds a month and sets
	 * week back to 1 in the same frame, so paint only ever shows weeks 1 to 3.
	 */
	int day=1;
	int week=1;
	int month=1;
	// Переменные для шахт на заполнение
	int crystal_mine1_plus = 0;
	/**
	 * Mine ownership flags, 0 until claimed. The crystal mine on screen 2, the gems mine on screen
	 * 3, the mercury mine on screen 4 and the gold mine on screen 8 are each claimed by pressing
	 * up against them. The claim raises the matching number_*_mines count by one, and the flag
	 * stops a second press from counting it again. paint draws the f1 flag over each claimed mine.
	 */
	int gems_mine1_plus = 0;
	int mercury_mine1_plus = 0;
	/**
	 * 1 - gold mine captured
	 */
	int gold_mine1_plus = 0;
		// иконки всяких стрелочек ы игре
	Image game_menu_main;
	/**
	 * Background of the purchase screen. It is drawn over the shop animation, with the stock,
	 * count and price text on top of it.
	 */
	Image rampart_buying;
	/**
	 * One arrow image shared by every selector: the game menu, the chest choice, the purchase
	 * screen, the hill fort grid and the free map cursor.
	 */
	Image cursor;
	Image cursor90;
	// информация об объектах
	Image nfo;
	/**
	 * Card images for heroes and enemies. They start null and are loaded by run only when a card
	 * opens. run sets them back to null in cursor mode once no card is shown and the hill fort is
	 * closed, so paint draws them only inside the blocks that open them. nfo, which is loaded in
	 * the constructor, is the status bar frame.
	 */
	Image nfo2;
	Image nfo3;
	Image nfo4;
	Image ramp2;
	Image ramp3;
	Image her1;
	Image h1n;
	Image h2n;
	// штурм дейт анимация
	Image c4_m;
	/**
	 * Enemy sprites. c4_m and its two overlay frames belong to enemy2 on screen 2, c5_m to enemy3
	 * on screen 9, and c13_m with its one overlay to enemy4 on screen 8.
	 */
	Image c4_m2;
	Image c4_m3;
	Image c5_m;
	Image c13_m;
	Image c13_m2;
	/**
	 * Drawn over screen 12 after its ground and roads; two console lines are then printed on top
	 * of it.
	 */
	Image castle;
	/**
	 * Slider knob on the purchase screen. Its x position tracks cx_rec as a share of cx_avil
	 * across a 48-pixel track.
	 */
	Image slide;
	Image build_true2;
	/**
	 * Hill fort background and its button strip h_fort2. run loads them when the fort opens, not
	 * in the constructor.
	 */
	Image h_fort;
	Image h_fort2;
    	/**
    	 * Shared dialog box, drawn at y 58 by the signs, the seer, the temple, the stables, the
    	 * garden, seller 1 and the wait message.
    	 */
    	Image message1;
	/**
	 * Windmill sprite strip with one frame every 60 pixels of height, stepped by object_time2 on
	 * screen 13.
	 */
	Image windmill;
	/**
	 * Shop animation strip. run loads it from a file chosen by buying_anim while the purchase
	 * screen is open, and paint draws it only when it is not null.
	 */
	Image anim;
	
	// надо запускатель типа лаунчер
	byte launch_type=0;
	/**
	 * on - 1;
	 */
	int view_FPS=0;
	
	/**
	 * on - 1;
	 */
	int fullscreen=1;
	public int request=2;
	
	/**
	 * Number of the screen shown and walked on. Screens lie in rows of seven: leaving by the right
	 * edge adds one and leaving by the bottom adds seven, so screen 3 leads right to 4 and down to
	 * 10. The value 1 means leaving to the town and is always paired with a leave request. paint
	 * draws screens 2 to 5 and 8 to 15; for any other value only the black fill and the overlays
	 * appear.
	 */
	int map_pos=2;
	/**
	 * Reset to 0 at the start of each new day and by one of the soft keys.
	 * if 1 - you can buy things
	 */
	int day_build=0;

	/**
	 * in castle
	 */
	int hero1_dir=1;
	int wood1=1;
	/**
	 * pick wood
	 */
	int wood2=1;
	/**
	 * wood2, wood3 and wood4 are the wood piles on screens 2, 5 and 8. They are worth 4, 5 and 8
	 * wood when the hero walks over them, and each flag goes to 0 once its pile is taken.
	 */
	int wood3=1;
	int wood4=1;
	
	/**
	 * Map object flags: each object is drawn only while its flag is 1.
	 * Map objects: 1 while still on the map, 0 once taken. The save step writes them to their own
	 * stores.
	 * catch treasure
	 */
	int treas1=1;
	/**
	 * Chests: treas1 is on screen 2, treas2 on screen 5, treas3, treas4 and treas5 on screen 8,
	 * and treas6 on screen 11. Walking onto one opens the chest dialog with a size of 2, 2, 3, 1
	 * and 2 for treas2 to treas6, and 1 for treas1.
	 */
	int treas2=1;
	int treas3=1;
	int treas4=1;
		int treas5=1;
		int treas6=1;
		
	/**
	 * catch crystal
	 */
	int crystal1=1;
	/**
	 * Crystal piles: crystal1 is on screen 2, crystal2 on 10, crystal3 on 8 and crystal4 on 11.
	 * They are worth 4, 4, 4 and 6 crystal, taken on contact.
	 */
	int crystal2=1;
	int crystal3=1;
	int crystal4=1;
	
	// новые
	/**
	 * catch gems
	 */
	int gems1=1;
	/**
	 * Gems piles: gems1 is on screen 3 and is worth 1; gems2 and gems3 are on screen 8 and are
	 * worth 5 and 4.
	 */
	int gems2=1;
	int gems3=1;
	/**
	 * catch gold
	 */
	int gold1=1;
	/**
	 * Gold piles: gold1 is on screen 5 and gold2 on screen 8, each worth 700 gold on contact.
	 */
	int gold2=1;
	
		/**
		 * passage
		 */
		int border1=1;
		/**
		 * seer hut
		 */
		int hut1=1;
	
	/**
	 * enemy2: Fights and enemy hover info only trigger while the matching flag is 1.
	 * enemy2: go to fight
	 */
	int enemy1=1,enemy2=1,enemy3=1,enemy4=1;
	
	/**
	 * Set to 1 when the matching seller has been visited.
	 * buy
	 */
	int b_1=0;
	/**
	 * b_1 marks the seller on screen 10, b_3 the seller on screen 9, and b_2 and b_102 the two
	 * sellers on screen 15. Each mark is set on the first approach, whether or not anything is
	 * bought, and paint then draws the f1 flag beside that seller.
	 */
	int b_3=0;
	int b_2=0;
		int b_102=0;
	
	
	
	/**
	 * Who has had the garden bonus: 0 nobody, 1 hero 1, 2 hero 2, 102 both.
	 * garden visited
	 */
	int garden1=0;
	// переменные для запоминание кол-ва ферм (шахт)
		int number_wood_mines=0;
		/**
		 * Mine counts that feed the day-end income. Each wood or ore mine adds 2, each mercury,
		 * sulfur, crystal or gems mine adds 1, and each gold mine adds 1000. On these screens only
		 * the crystal, gems, mercury and gold counts are ever raised.
		 */
		int number_ore_mines=0;
		int number_mercury_mines=0;
		int number_sulfur_mines=0;
		int number_crystal_mines=0;
		int number_gems_mines=0;
		int number_gold_mines=0;
	
	/**
	 * game_menu: 1 while the game menu is open; the hero is held (move 0) meanwhile.
	 * game_menu: menu on/off
	 * game_menu_cursor_pos: Menu cursor: 1 ends the day, 2 opens the adventure menu, 3 has no action in this loop.
	 */
	int game_menu=0,game_menu_cursor_pos=1;
	
	
	/**
	 * Town hall level 1..4. It sets the daily gold: 500, 1000, 2000 or 4000.
	 * rampart - 1
	 */
	int rampart_hall_level = 1;
		/**
		 * 1 adds one crystal a day.
		 * off-0
		 */
		int rampart_build_rsilo = 0;
		int rampart_build_treasury = 0;
		
	/**
	 * Each slot pairs a value with a count in its _number field, and both heroes start with the
	 * same seven pairs. Slot 1 is 0 with a count of 0.
	 * Army slots per hero. hero1_posN holds N for a base unit, N+7 for an upgraded one and 0 for
	 * empty; hero1_posN_number is the stack size. Slot 1 starts empty.
	 * Army slot N holds code N for its base unit, N + 7 once upgraded at the hill fort, or 0 when
	 * empty. The _number field next to it is the unit count.
	 */
	int hero1_pos1=0;
		/**
		 * Slot 1 starts empty. Seller 1 on screen 10 fills it with 14 units and code 1, and the
		 * hill fort upgrades code 1 to 8 at no cost.
		 */
		int hero1_pos1_number=0;
	/**
	 * if 2 - he can buy
	 */
	int hero1_pos2=2;
		/**
		 * upgraded unit there
		 */
		int hero1_pos2_number=5;
	/**
	 * Hill fort upgrade costs per unit are 7, 12, 18, 75, 100 and 1600 gold for slots 2 to 7. The
	 * first hero's starting army of 5, 3, 1, 1, 1 and 1 units in those slots therefore costs 35 +
	 * 36 + 18 + 75 + 100 + 1600 = 1864 gold to upgrade all at once.
	 */
	int hero1_pos3=3;
		int hero1_pos3_number=3;
	int hero1_pos4=4;
		int hero1_pos4_number=1;
	int hero1_pos5=5;
		int hero1_pos5_number=1;
	int hero1_pos6=6;
		int hero1_pos6_number=1;
	int hero1_pos7=7;
		int hero1_pos7_number=1;
		
	/**
	 * Second hero's army, with the same codes and starting values as the first. Sellers, seller 1
	 * and the hill fort act on whichever hero is active.
	 */
	int hero2_pos1=0;
	int hero2_pos1_number=0;
	int hero2_pos2=2;
		int hero2_pos2_number=5;
	int hero2_pos3=3;
		int hero2_pos3_number=3;
	int hero2_pos4=4;
		int hero2_pos4_number=1;
	int hero2_pos5=5;
		int hero2_pos5_number=1;
	int hero2_pos6=6;
		int hero2_pos6_number=1;
	int hero2_pos7=7;
		int hero2_pos7_number=1;

		/**
		 * battle on/off
		 */
		int battle=0;
		/**
		 * 1 lets the hero step. 0 holds him while a dialog, shop, menu or fort screen is open, and
		 * closing that screen sets it back to 1. Most wall-push tests also check it, so those
		 * walls do not act while the hero is held.
		 */
		int move=1;
		/**
		 * white grid mode
		 */
		int grid=0;
		/**
		 * console mode
		 */
		int console=0;
	
		/**
		 * 1 until the state has been imported; the first frame clears it.
		 * read accounts
		 */
		int income_m=1;
		int income1 = 0;
		/**
		 * Setting 1 makes the next frame copy the state out (or save it) and leave this screen.
		 * send accounts
		 */
		int output=0;
		
		/**
		 * Set together with output on every leave request.
		 * 4 image waiting
		 */
		int wait_log=0;
	RecordEnumeration rc;
	DataInputStream DI;
	ByteArrayInputStream BA;
	byte[] data = null;
	
	/**
	 * 1 asks the dispatch to leave to the adventure menu screen.
	 * send to advent map menu
	 */
	int adv_menu=0;
	/**
	 * 1- default landing // 0 - reset start position
	 */
	int setting=1;
	
	
	// для сооружений
	/**
	 * object_time drives the sparkle and enemy frames, with windows up to 450. object_time2 drives
	 * the windmill and port, over 0 to 99.
	 * Frame counters that wrap, after 450 and 100 frames respectively.
	 * time loop
	 */
	int object_time=0;
	/**
	 * time loop 2
	 */
	int object_time2=0;
	
	/**
	 * Byte fields hold values from -128 to 127, and short fields hold values up to 32767. A wider
	 * counter needs a wider type.
	 * sign1, chest1, seer1, temple1 and stable select pop-up messages; 0 hides each one.
	 * Which sign text is shown, 1..3, or 0 for none.
	 * sign on/off
	 */
	byte sign1=0;
	/**
	 * Chest dialog: 0 closed, 1..3 is the chest size, which sets the reward.
	 * chest on/off
	 */
	byte chest1=0;
	/**
	 * Chest choice: 1 gold, 2 experience.
	 * chest choice
	 */
	byte chest_c=1;
	/**
	 * Seer dialog: 1 first visit, 2 return visit, 3 return visit with enough knowledge for the
	 * reward.
	 * seer hut
	 */
	byte seer1=0;
	/**
	 * Temple: 0 unvisited, 1 first-visit dialog, 2 visited, 3 repeat-visit dialog without a bonus.
	 * temples on/off
	 */
	short temple1=0;
	/**
	 * Weekly stables claims, one field per stables: stables1 for the one on screen 15 and stables2
	 * for the one on screen 11. The values are 0 for none, 1 for the first hero, 2 for the second
	 * and 102 for both. The calendar clears them when a new week starts, and the day-end step adds
	 * 100 walk points to each claiming hero.
	 */
	byte stables1=0;
	byte stables2=0;
	/**
	 * Hero statistics shown on the hero card. Chests and the seer add experience, the garden adds
	 * knowledge and the temple adds morale.
	 */
	int hero1_exp = 0;
	/**
	 * Knowledge: the garden adds 1 once per hero, and the seer pays its reward only once the first
	 * hero's value is above 5.
	 */
	int hero1_know = 0;
	/**
	 * Morale: the temple adds 1 for the visiting hero, and run caps the first hero's morale at 3
	 * on every frame.
	 */
	int hero1_morale = 0;
	/**
	 * Spell points per hero. The active hero's value is copied into spell on a * switch, and spell
	 * drives the blue status gauge.
	 */
	int hero1_spell = 75;
	int hero2_exp = 0;
	int hero2_know = 0;
	int hero2_morale = 0;
	/**
	 * Starts higher than the first hero's 75. spell takes this value only when the * key switches
	 * to the second hero.
	 */
	int hero2_spell = 140;
		
	/**
	 * hero 1 or 2 is the controlled hero, and 99 or more is cursor mode.
	 * Active hero, 1 or 2. Cursor mode adds 99 (100, 101), which is why several tests read hero <
	 * 99 or hero > 98.
	 * now gamer is hero 1
	 */
	int hero = 1;
	/**
	 * 1 when the second hero is available for the * switch.
	 * hero 2 avilable - 1
	 */
	int hero2 = 0;
	/**
	 * chose enemy
	 */
	int enemy_number = 1;
	
	/**
	 * Saved position, screen and walk points of each hero while it is not the active one.
	 * hero1 pos save
	 */
	int hero1_posX = 0;
	/**
	 * run copies the active hero's posX, posY, map_pos and walk into his set on every frame in
	 * hero mode. These fields are therefore always current for the active hero, and they are the
	 * values a * switch restores for the other one.
	 */
	int hero1_posY = 0;
	int hero1_map_pos = 0;
	int hero1_walk = 0;
	
	/**
	 * The second hero starts at x 50 on map position 2, and the first at x 0 on position 0.
	 * hero2 pos save
	 */
	int hero2_posX = 50;
	int hero2_posY = 0;
	int hero2_map_pos = 2;
	int hero2_walk = 0;
	
	/**
	 * Attack, defence, power and luck. paint shows the first three on the hero card; run never
	 * changes them, so they only change through the import from mid.
	 */
	int hero1_at = 1;
	int hero1_def = 1;
	int hero1_pow=1;
	int hero1_luck1 = 0;
	
	int hero2_at = 1;
	int hero2_def = 1;
	int hero2_pow=1;
	int hero2_luck1 = 0;
	

	// переменные для создания войска
	int cx_avil=0;
	/**
	 * Shop state. cx_avil is the stock offered by the open seller, and cx_rec is the count chosen
	 * with the shop cursor, kept between 0 and cx_avil. cx_total is the price of cx_rec units at
	 * the slot's rate, recomputed on every frame while the shop is open.
	 */
	int cx_rec=0;
	int cx_total=0;
	// define cursor pos on villige to build
		short buying_locker=0;
		/**
		 * Shop cursor: 1 is the add button, 2 remove, 3 maximum and 4 buy. buying_locker, just
		 * above, becomes 1 after a purchase so that the key press which bought cannot buy again
		 * before the screen closes; closing sets it back to 0.
		 */
		short buying_cursor=1;
		/**
		 * Stock per seller: c3_avil for seller 3, c2_avil for seller 2 and c102_avil for seller
		 * 102. A completed purchase writes the reduced stock back here, and the weekly reset
		 * restores c3_avil to 7.
		 */
		int c3_avil=7;
		int c2_avil=8;
		int c102_avil=8;

		
	
		/**
		 * 1 while seller 1's fixed offer of 14 units is available this week. Taking it sets 0 and
		 * the weekly reset sets 1 again.
		 */
		short c1_avil=1;
	// переменная для сколька покупать
		short buying_m=0;
	/**
	 * Which seller the open shop belongs to: 1 is the single offer on screen 10, 3 the seller on
	 * screen 9, and 2 and 102 the two on screen 15. buying_m, just above, is 1 for the purchase
	 * screen with a slider and 2 for seller 1's one-line offer.
	 */
	short buying_numb=0;
	/**
	 * Selects the animation strip run loads into anim while the purchase screen is open: 2 for
	 * both sellers on screen 15 and 3 for screen 9. run maps each value from 2 to 14 to its own
	 * file.
	 */
	byte buying_anim=0;
	
	/**
	 * 1 shows the status bar with the walk and spell gauges at the bottom of the screen. Key -2
	 * turns it on and key -1 turns it off.
	 */
	byte info_panel=0;
	
	/**
	 * Stables dialog: 0 hidden, 1 the offer text after a claim, 2 the text for a stables already
	 * used this week. Key 5 hides it and frees the hero.
	 */
	byte stable=0;
	
	/**
	 * Garden dialog: 0 hidden, 1 the knowledge bonus text, 2 the refusal text. It also gates the
	 * garden test in run, which only fires while it is 0.
	 */
	byte gardens=0;
	
	/**
	 * Spell points of the active hero, shown by the blue gauge. It starts equal to the first
	 * hero's 75 and is replaced on each * switch; run never copies it back into hero1_spell or
	 * hero2_spell.
	 */
	int spell=75;
	
		
	/**
	 * Target frame rate. Each frame sleeps for whatever remains of 1000 / FPS milliseconds, plus a
	 * fixed 10. The import takes mid.FPS_map and raises it to at least 5.
	 */
	int FPS=30;
	
	/**
	 * Walking frame counter, 1 to 18. run adds one per frame while a key is held in hero mode,
	 * wraps 19 back to 1 and resets to 1 on release. paint shows frame 1 for values 1 to 4, frame
	 * 2 for 5 to 9, frame 3 for 10 to 14 and frame 4 for 15 to 18.
	 */
	byte cycle=1;
	/**
	 * Purchase animation frame, 1 to 35. run advances it only on frames with no key held and wraps
	 * 36 back to 1; paint picks one region of anim per value.
	 */
	byte cycle2=1;
	
	/**
	 * Card shown in cursor mode: 0 none, 1 a hero card and 3 an enemy card. info_type_numb says
	 * which hero, 1 or 2, or which enemy, 1 to 3 for enemy2, enemy3 and enemy4.
	 */
	byte info_type=0;
	/**
	 * Image state of the open card: 1 asks run to load its images, 2 once they are loaded, and 0
	 * after they are released.
	 */
	byte info_type_set=0;
	/**
	 * Toggled by * in cursor mode. While it is 1 no hover test can open a card, and the else
	 * branch of each test clears the card it owns if that card is showing.
	 */
	byte info_type_stop=0;
	byte info_type_numb = 0;
	
	/**
	 * Hill fort screen state: 2 asks run to load the fort images, after which it becomes 1 and the
	 * fort is open; 0 is closed. paint draws the fort only while it is 1.
	 */
	byte hfort=0;
	/**
	 * Fort cursor, 1 to 9. Values 1 to 3 are slots 1 to 3 on the top row, 4 is the exit and 5 the
	 * upgrade-all button in the middle, and 6 to 9 are slots 4 to 7 on the bottom row.
	 */
	byte hfort_c=1;
	
	/**
	 * Rebuilt on every fort frame: 1 if any slot of the active hero still holds a base unit, which
	 * enables upgrade-all. h_pay, below, is the gold that upgrade-all would cost, summed from the
	 * same slots; slot 1 sets set1 but adds nothing to h_pay.
	 */
	byte set1 = 0;
	int h_pay = 0;

	byte set = 1;
		
	/**
	 * Set to 1 when the hero reaches the castle gate on screen 12. The dispatch on the next frame
	 * clears it and asks mid for request 17.
	 */
	byte castle_enter=0;
		/**
		 * Which hero, 1 or 2, last entered the castle on screen 12. It is exported to mid and
		 * never imported.
		 */
		int castle_hero1in = 1;
	
	// Move Pointer
	int c_posX=0;
	/**
	 * Free cursor position in cursor mode, taken from the hero's position when # is pressed. run
	 * keeps it roughly within x 1 to 172 and y 1 to 216, and crossing an edge moves the cursor to
	 * the neighbouring screen.
	 */
	int c_posY=0;
	
	/**
	 * Cursor speed factor. Each cursor step is 2 * koef / 10 pixels in integer maths. koef rises
	 * by one per frame while a key is held, up to 100, and drops to 10 on release, so a step is 2
	 * pixels at first, 3 once koef reaches 15 and 20 at 100. The starting value of 1 gives a step
	 * of 0, so the cursor only moves after a frame with no key held has set koef to 10.
	 */
	byte koef=1;
	
	/**
	 * Loads every map image up front, takes the full-screen setting from mid before reading the
	 * canvas size, and places the hero. Card, fort and shop animation images are not loaded here;
	 * run loads them on demand.
	 */
	public MyCanvas6(MainCl mid) {
		// missing images are ignored; the canvas is still set up
		try {
			// All loads share one try block, so the first missing file ends the block and leaves
			// that image and every one after it null. paint draws most of these unconditionally,
			// and drawing a null image throws NullPointerException.
			grass=Image.createImage("/grass.PNG");
			player=Image.createImage("/player.PNG");
			player_u=Image.createImage("/player_u.PNG");
			player_d=Image.createImage("/player_d.PNG");
			meteor=Image.createImage("/meteor.PNG");
			f1=Image.createImage("/f1.PNG");
			lake1=Image.createImage("/lake1.PNG");
			lake2=Image.createImage("/lake2.PNG");
			sign=Image.createImage("/sign.PNG");
			crater1=Image.createImage("/crater1.PNG");
			crater2=Image.createImage("/crater2.PNG");
			garden=Image.createImage("/garden.PNG");
			hut=Image.createImage("/hut.PNG");
			bord1=Image.createImage("/bord1.PNG");
			port1=Image.createImage("/port1.PNG");
			port2=Image.createImage("/port2.PNG");
			chest=Image.createImage("/chest.PNG");
			redwood=Image.createImage("/redwood.PNG");
			fountain=Image.createImage("/fountain.PNG");
			hill_fort=Image.createImage("/hill_fort.PNG");
			temple=Image.createImage("/temple.PNG");
			treasury=Image.createImage("/treasury.PNG");
			arena=Image.createImage("/arena.PNG");
			clover=Image.createImage("/clover.PNG");
			subter=Image.createImage("/subter.PNG");
			stab=Image.createImage("/stab.PNG");
			b1=Image.createImage("/b1.PNG");
			b2=Image.createImage("/b2.PNG");
			b3=Image.createImage("/b3.PNG");
			b17=Image.createImage("/b17.PNG");
			b19=Image.createImage("/b19.PNG");
			wood=Image.createImage("/wood.PNG");
			treas=Image.createImage("/treas.PNG");
			crystal=Image.createImage("/crystal.PNG");
			gems=Image.createImage("/gems.PNG");
			gold=Image.createImage("/gold.PNG");
			wood_mine=Image.createImage("/wood_mine.PNG");
			ore_mine=Image.createImage("/ore_mine.PNG");
			crystal_mine=Image.createImage("/crystal_mine.PNG");
			gold_mine=Image.createImage("/gold_mine.PNG");
			mercury_mine=Image.createImage("/mercury_mine.PNG");
			abandoned_mine=Image.createImage("/abandoned_mine.PNG");
			gems_mine=Image.createImage("/gems_mine.PNG");
			forest1=Image.createImage("/forest1.PNG");
			forest2=Image.createImage("/forest2.PNG");
			forest3=Image.createImage("/forest3.PNG");
			mountain1=Image.createImage("/mountain1.PNG");
			mountain2=Image.createImage("/mountain2.PNG");
			mountain3=Image.createImage("/mountain3.PNG");
			mountain4=Image.createImage("/mountain4.PNG");
			mountain5=Image.createImage("/mountain5.PNG");
			mountain6=Image.createImage("/mountain6.PNG");
			mountain7=Image.createImage("/mountain7.PNG");
			hills1=Image.createImage("/hills1.PNG");
			hills2=Image.createImage("/hills2.PNG");
			hills3=Image.createImage("/hills3.PNG");
			hills4=Image.createImage("/hills4.PNG");
			hills5=Image.createImage("/hills5.PNG");
			road1=Image.createImage("/road1.PNG");
			road2=Image.createImage("/road2.PNG");
			road3=Image.createImage("/road3.PNG");
			road4=Image.createImage("/road4.PNG");
			road5=Image.createImage("/road5.PNG");
			road6=Image.createImage("/road6.PNG");
			road7=Image.createImage("/road7.PNG");
			road8=Image.createImage("/road8.PNG");
			road9=Image.createImage("/road9.PNG");
			game_menu_main=Image.createImage("/game_menu_main.PNG");
			rampart_buying=Image.createImage("/rampart_buying.PNG");
			cursor=Image.createImage("/cursor.PNG");
			cursor90=Image.createImage("/cursor90.PNG");
			nfo=Image.createImage("/nfo.PNG");
			h1n=Image.createImage("/h1n.PNG");
			h2n=Image.createImage("/h2n.PNG");
			c4_m=Image.createImage("/c4_m.PNG");
			c4_m2=Image.createImage("/c4_m2.PNG");
			c4_m3=Image.createImage("/c4_m3.PNG");
			c5_m=Image.createImage("/c5_m.PNG");
			c13_m=Image.createImage("/c13_m.PNG");
			c13_m2=Image.createImage("/c13_m2.PNG");
			castle=Image.createImage("/castle.PNG");
			windmill=Image.createImage("/windmill.PNG");
			slide=Image.createImage("/slide.PNG");
			build_true2=Image.createImage("/build_true2.PNG");
			message1=Image.createImage("/message1.PNG");
		} catch (IOException e) {}
		
		// The mode follows mid's setting. A value other than 0 or 1 would skip both branches and
		// leave the platform's default mode.
		fullscreen=mid.fullscreen;
		if (fullscreen==1) {
			this.setFullScreenMode(true);
			
		}
		if (fullscreen==0) {
			this.setFullScreenMode(false);
			
		}
		rw=getWidth();
		rh=getHeight();
		this.mid=mid;
		// Both coordinates use half the width, so on a 176-pixel-wide canvas the hero starts at
		// (88, 88) until the import or the start position replaces them.
		posX=rw/2;
		posY=rw/2;
	}

    /**
     * Draws one frame from the current fields, in layers: the screen chosen by map_pos, then the
     * heroes or the cursor, then any open dialog, shop or fort screen, then the status bar,
     * console, game menu, FPS line and wait box. Each later layer covers the earlier ones where
     * they overlap. It reads state and changes none of it.
     */
    public void paint(Graphics g) {
//drawing data

        g.setColor(0, 0, 0);
        // Clears the full canvas so that a screen whose images do not cover every pixel, or a
        // map_pos with no screen, shows black rather than the previous frame.
        g.fillRect(0, 0, rw, rh);
        // White is the default colour for text and sparkle pixels. The status bar changes colours
        // for its gauges and sets white again before anything else is drawn.
        g.setColor(255, 255, 255);

        // Screen 2, the start screen: crystal mine, seer hut, a chest, a crystal pile, a wood pile
        // and enemy2. The trigger boxes in run are written against these image positions, so
        // moving an image here needs the matching box in run moved too. For example, the chest at
        // (110, 100) is taken when posX is 110 to 133 and posY 112 to 120.
        if (map_pos == 2) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain1, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 115, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 75, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 115, 40, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain2, 0, 57, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 0, 180, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 64, 180, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 127, 180, Graphics.TOP | Graphics.LEFT);
            g.drawImage(crystal_mine, 32, 25, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hut, 80, 55, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 0, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 15, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 30, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 45, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 60, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 75, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 90, 161, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road5, 105, 149, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road6, 114, 134, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 128, 135, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 143, 135, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 158, 135, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 173, 135, Graphics.TOP | Graphics.LEFT);



            // The f1 flag marks a claimed mine and is drawn after the mine image so it sits on
            // top.
            if (crystal_mine1_plus == 1) {
                g.drawImage(f1, 74, 44, Graphics.TOP | Graphics.LEFT);}

            if (treas1 == 1) {
                g.drawImage(treas, 110, 100, Graphics.TOP | Graphics.LEFT); /*chest*/

                // Sparkle pixels over a pickup, timed by object_time, which counts 0 to 449. The
                // windows are 0 to 74, 76 to 149, 151 to 224, 301 to 374 and 376 to 449, so
                // nothing sparkles at 75, 150 or 375, nor from 225 to 300. For example,
                // object_time 100 draws the single pixel at (119, 105).
                if (object_time < 75) {
                    g.drawLine(115, 106, 117, 106);
                    g.drawLine(116, 105, 116, 107);};
                if (object_time > 75 && object_time < 150) {
                    g.drawLine(119, 105, 119, 105);
                };
                if (object_time > 150 && object_time < 225) {
                    g.drawLine(118, 104, 118, 104);};
                if (object_time > 300 && object_time < 375) {
                    g.drawLine(116, 106, 117, 106);
                    g.drawLine(116, 105, 116, 107);};
                if (object_time > 375 && object_time < 450) {
                    g.drawLine(120, 105, 120, 106);};

            };

            if (crystal1 == 1) {
                g.drawImage(crystal, 50, 60, Graphics.TOP | Graphics.LEFT); /*crystal*/

                if (object_time < 75) {
                    g.drawLine(52, 67, 54, 68);
                    g.drawLine(51, 69, 53, 67);};
                if (object_time > 75 && object_time < 150) {
                    g.drawLine(59, 65, 59, 65);};
                if (object_time > 150 && object_time < 225) {
                    g.drawLine(58, 64, 58, 64);};
                if (object_time > 300 && object_time < 375) {
                    g.drawLine(57, 66, 58, 66);
                    g.drawLine(57, 65, 57, 67);};
                if (object_time > 375 && object_time < 450) {
                    g.drawLine(59, 67, 60, 68);
                    g.drawLine(59, 69, 61, 69);};

            };

            // The wood pile has no sparkle; it simply disappears once wood2 is 0.
            if (wood2 == 1) {
                g.drawImage(wood, 80, 130, Graphics.TOP | Graphics.LEFT);}

                // enemy2 is drawn as a base frame with an overlay that changes over time: c4_m2
                // while object_time is below 75 and c4_m3 from 76 to 149. For the rest of the
                // 450-frame cycle the base frame shows alone.
                if (enemy2 == 1) {
                    g.drawImage(c4_m, 50, 80, Graphics.TOP | Graphics.LEFT);
                    if (object_time<75)
                        g.drawImage(c4_m2, 50, 80, Graphics.TOP | Graphics.LEFT);
                    if (object_time>75&&object_time<150)
                        g.drawImage(c4_m3, 50, 80, Graphics.TOP | Graphics.LEFT);
                }
} //map_pos==2 end

       // Screen 3: gems mine, garden, crater, two signs and a gems pile. run opens sign 1 on up
       // with posX above 108 and posY 155 to 191, sign 2 on up with posX 101 to 149 and posY below
       // 114, and the garden on up with posX 25 to 47 and posY below 126.
       if (map_pos == 3) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(lake1, 11, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, -35, 40, Graphics.TOP | Graphics.LEFT);
           g.drawImage(gems_mine, 60, 80, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, 140, 150, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, 140, 120, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 0, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 15, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 30, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 45, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 60, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road7, 75, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 93, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 108, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road5, 123, 123, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 132, 110, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road6, 132, 95, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 146, 96, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 161, 96, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 148, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 163, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 178, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 193, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 208, Graphics.TOP | Graphics.LEFT);

           g.drawImage(crater1, 45, 155, Graphics.TOP | Graphics.LEFT);
           g.drawImage(garden, 25, 95, Graphics.TOP | Graphics.LEFT);


           g.drawImage(sign, 120, 155, Graphics.TOP | Graphics.LEFT);
           g.drawImage(sign, 120, 75, Graphics.TOP | Graphics.LEFT);

           // Flag over the claimed gems mine. The claim needs up pressed with posX 77 to 93 and
           // posY below 115.
           if (gems_mine1_plus == 1) {
               g.drawImage(f1, 100, 99, Graphics.TOP | Graphics.LEFT);}

           if (gems1 == 1) {
               g.drawImage(gems, 60, 120, Graphics.TOP | Graphics.LEFT); /*gems*/

               if (object_time < 75) {
                   g.drawLine(62, 127, 64, 128);
                   g.drawLine(61, 129, 63, 127);
               }
               ;
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(68, 125, 69, 125);};
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(73, 128, 76, 129);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(67, 126, 68, 126);
                   g.drawLine(67, 125, 67, 127);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(69, 127, 70, 128);
                   g.drawLine(69, 129, 71, 129);};

           };
}

       // Screen 4: the mercury mine and a crossroads. Its only interactive object is the mine,
       // claimed by pressing up with posX 99 to 119 and posY below 168.
       if (map_pos == 4) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain1, 40, -10, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain1, -10, -10, Graphics.TOP | Graphics.LEFT);
           g.drawImage(crater2, 130, 120, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain3, 83, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 20, 30, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, -10, 30, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, 0, 150, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, 0, 120, Graphics.TOP | Graphics.LEFT);

           g.drawImage(mercury_mine, 85, 128, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest1, 140, 180, Graphics.TOP | Graphics.LEFT);

           g.drawImage(road2, 0, 96, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 15, 96, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 30, 96, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 45, 96, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road4, 55, 95, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 110, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 125, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 140, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 155, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road8, 59, 160, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 178, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 193, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 60, 208, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 72, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 87, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 102, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 117, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 132, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 147, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 162, 165, Graphics.TOP | Graphics.LEFT);

           if (mercury_mine1_plus == 1) {
               g.drawImage(f1, 103, 128, Graphics.TOP | Graphics.LEFT);} //mercury mine plus
} //map_pos==4 end

       // Screen 5: the port, a passage bar, a gold pile, a chest and a wood pile. run gives it a
       // single exit, left back to screen 4.
       if (map_pos == 5) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain4, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest1, -20, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 130, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 70, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 20, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 150, 115, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 150, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 0, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 15, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 30, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 45, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 60, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road9, 75, 165, Graphics.TOP | Graphics.LEFT);
           g.drawImage(port1, 55, 125, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 108, 112, Graphics.TOP | Graphics.LEFT);

           // The bar stays drawn while border1 is 1. run pushes the hero back down whenever he
           // presses up in the band y 101 to 106, and this class never sets border1 to 0.
           if (border1 == 1) {
               g.drawImage(bord1, 90, 70, Graphics.TOP | Graphics.LEFT);} //border

           // Gold pile; run adds 700 gold when the hero stands with posX 130 to 153 and posY 147
           // to 155.
           if (gold1 == 1) {
               g.drawImage(gold, 130, 135, Graphics.TOP | Graphics.LEFT); /*gold*/

               if (object_time < 75) {
                   g.drawLine(132, 142, 134, 143);
                   g.drawLine(131, 144, 133, 142);
               }
               ;
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(138, 140, 139, 140);
                   g.drawLine(138, 141, 139, 141);
               };
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(143, 143, 146, 144);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(137, 141, 138, 141);
                   g.drawLine(137, 140, 137, 142);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(139, 142, 140, 143);
                   g.drawLine(139, 144, 141, 144);};

           };

           if (treas2 == 1) {
               g.drawImage(treas, 130, 155, Graphics.TOP | Graphics.LEFT); /*chest*/

               if (object_time < 75) {
                   g.drawLine(135, 161, 137, 161);
                   g.drawLine(136, 160, 136, 162);};
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(139, 160, 139, 160);};
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(138, 159, 138, 159);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(136, 161, 137, 161);
                   g.drawLine(136, 160, 136, 162);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(140, 160, 140, 161);};

           };

           if (wood3 == 1) {
               g.drawImage(wood, 130, 115, Graphics.TOP | Graphics.LEFT);}
} //map_pos==5 end

       // Screen 10: seller 1 at b1, the fountain, the redwood, the hill fort and a crystal pile.
       // Pressing up with posX 31 to 55 and posY below 88 opens seller 1, and pressing up with
       // posX 117 to 145 and posY 101 to 155 opens the hill fort.
       if (map_pos == 10) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, 140, -10, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain5, 64, 70, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, -10, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 0, 10, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 90, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 0, 110, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 0, 150, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 0, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest1, 140, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(b1, 10, 30, Graphics.TOP | Graphics.LEFT);
           g.drawImage(fountain, 10, 120, Graphics.TOP | Graphics.LEFT);
           g.drawImage(redwood, 53, 105, Graphics.TOP | Graphics.LEFT);
           g.drawImage(hill_fort, 115, 115, Graphics.TOP | Graphics.LEFT);

           g.drawImage(road1, 80, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 15, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 30, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 45, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 80, 60, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road5, 71, 72, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 57, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 43, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 28, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 15, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 0, 84, Graphics.TOP | Graphics.LEFT);




           if (crystal2 == 1) {
               g.drawImage(crystal, 100, 60, Graphics.TOP | Graphics.LEFT); /*crystal*/

               if (object_time < 75) {
                   g.drawLine(102, 67, 104, 68);
                   g.drawLine(101, 69, 103, 67);
               };
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(109, 65, 109, 65);};
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(108, 64, 108, 64);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(107, 66, 108, 66);
                   g.drawLine(107, 65, 107, 67);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(109, 67, 110, 68);
                   g.drawLine(109, 69, 111, 69);};

           }; //End crystal2 == 1

           // Flag beside seller 1 after the first approach; b_1 is set when the offer opens,
           // whether or not units are taken.
           if (b_1 == 1) {
               g.drawImage(f1, 29, 32, Graphics.TOP | Graphics.LEFT);
           }

} //map_pos 10 end

       // Screen 9: temple, treasury, seller 3 at b3, arena and enemy3. Pressing up with posX 101
       // to 124 and posY below 62 opens seller 3, and pressing up with posX 41 to 64 and posY 91
       // to 127 visits the temple.
       if (map_pos == 9) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 160, 10, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 160, 90, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 160, 110, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 160, 150, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 160, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 100, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 50, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 190, Graphics.TOP | Graphics.LEFT);
           g.drawImage(hills1, 70, 90, Graphics.TOP | Graphics.LEFT);
           g.drawImage(temple, 40, 95, Graphics.TOP | Graphics.LEFT);
           g.drawImage(treasury, 40, 20, Graphics.TOP | Graphics.LEFT);
           g.drawImage(b3, 100, 20, Graphics.TOP | Graphics.LEFT);
           g.drawImage(arena, 110, 125, Graphics.TOP | Graphics.LEFT);
           g.drawImage(crater2, 69, 125, Graphics.TOP | Graphics.LEFT);

           g.drawImage(road2, 161, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 146, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 131, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 116, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 101, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 86, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 71, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 56, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 41, 84, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road6, 26, 83, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 26, 98, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road5, 16, 110, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 0, 121, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 2, 121, Graphics.TOP | Graphics.LEFT);

           if (b_3 == 1) {
               g.drawImage(f1, 105, 25, Graphics.TOP | Graphics.LEFT);

           }

           // enemy3 has a single frame. run starts its battle when the first hero stands with posX
           // 125 to 145 and posY 172 to 191.
           if (enemy3 == 1) {
                g.drawImage(c5_m, 125, 160, Graphics.TOP | Graphics.LEFT); /*c5_m*/
           }


      } //map_pos 9 end

       // Screen 8: the gold mine, a cluster of pickups between x 30 and 80, and enemy4. Each
       // pickup box in run covers 24 x values and 9 y values near its image; for example, gold2 at
       // (30, 75) is taken when posX is 30 to 53 and posY 87 to 95.
       if (map_pos == 8) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);

           g.drawImage(clover, 20, 90, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 120, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 60, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 115, 185, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, -20, 60, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain2, -20, 140, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain1, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(mountain6, -3, 18, Graphics.TOP | Graphics.LEFT);
           g.drawImage(lake2, 75, 50, Graphics.TOP | Graphics.LEFT);
           g.drawImage(gold_mine, 22, 50, Graphics.TOP | Graphics.LEFT);

           g.drawImage(hills2, 30, 150, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest3, 130, 75, Graphics.TOP | Graphics.LEFT);
           g.drawImage(crater2, 30, 170, Graphics.TOP | Graphics.LEFT);

           g.drawImage(road2, 161, 121, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road6, 146, 120, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 146, 135, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 146, 150, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road5, 137, 160, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 123, 172, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road2, 115, 172, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road6, 100, 171, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 100, 185, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 100, 200, Graphics.TOP | Graphics.LEFT);
           g.drawImage(road1, 100, 210, Graphics.TOP | Graphics.LEFT);


           if (gold2 == 1) {
               g.drawImage(gold, 30, 75, Graphics.TOP | Graphics.LEFT); /*gold*/

               if (object_time < 75) {
                   g.drawLine(32, 82, 34, 83);
                   g.drawLine(31, 84, 33, 82);
               }
               ;
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(38, 80, 39, 80);
                   g.drawLine(38, 81, 39, 81);
               };
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(43, 83, 46, 84);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(37, 81, 38, 81);
                   g.drawLine(37, 80, 37, 82);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(39, 82, 40, 83);
                   g.drawLine(39, 84, 41, 84);};

           };

           if (crystal3 == 1) {
               g.drawImage(crystal, 50, 75, Graphics.TOP | Graphics.LEFT); /*crystal*/

               if (object_time < 75) {
                   g.drawLine(52, 82, 54, 83);
                   g.drawLine(51, 84, 53, 82);
               };
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(59, 80, 59, 80);};
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(58, 79, 58, 79);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(57, 81, 58, 81);
                   g.drawLine(57, 80, 57, 82);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(59, 82, 60, 83);
                   g.drawLine(59, 84, 61, 84);};

           };

           if (treas3 == 1) {
               g.drawImage(treas, 30, 95, Graphics.TOP | Graphics.LEFT); /*chest*/

               if (object_time < 75) {
                   g.drawLine(35, 101, 37, 101);
                   g.drawLine(36, 100, 36, 102);
               }
               ;
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(39, 100, 39, 100);};

               // The sparkle windows for this chest appear in a different order from the other
               // chests. Since the windows never overlap, the order does not change what is drawn.
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(38, 99, 38, 99);};

               if (object_time > 150 && object_time < 225) {
                   g.drawLine(36, 101, 37, 101);
                   g.drawLine(36, 100, 36, 102);
               }


               if (object_time > 375 && object_time < 450) {
                   g.drawLine(40, 100, 40, 101);};

           };

           if (gems2 == 1) {
               g.drawImage(gems, 30, 115, Graphics.TOP | Graphics.LEFT); /*gems*/

               if (object_time < 75) {
                   g.drawLine(32, 122, 34, 123);
                   g.drawLine(31, 124, 33, 122);
               };
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(38, 120, 39, 120);};
               if (object_time > 150 && object_time < 225) {
                   g.drawLine(43, 123, 46, 124);};
               if (object_time > 375 && object_time < 450) {
                   g.drawLine(37, 121, 38, 121);
                   g.drawLine(37, 120, 37, 122);};
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(39, 122, 40, 123);
                   g.drawLine(39, 124, 41, 124);};

           };

           if (treas4 == 1) {
               g.drawImage(treas, 70, 95, Graphics.TOP | Graphics.LEFT); /*chest*/

               if (object_time < 75) {
                   g.drawLine(75, 101, 77, 101);
                   g.drawLine(76, 100, 76, 102);
               }
               ;
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(79, 100, 79, 100);
               };

               if (object_time > 150 && object_time < 225) {
                   g.drawLine(78, 99, 78, 99);};

               if (object_time > 300 && object_time < 375) {
                   g.drawLine(76, 101, 77, 101);
                   g.drawLine(76, 100, 76, 102);
               }

               if (object_time > 375 && object_time < 450) {
                   g.drawLine(80, 100, 80, 101);};

           };

           if (wood4 == 1) {
               g.drawImage(wood, 70, 75, Graphics.TOP | Graphics.LEFT);
           } //wood end

           if (gems3 == 1) {
               g.drawImage(gems, 50, 95, Graphics.TOP | Graphics.LEFT); /*gems*/

               if (object_time < 75) {
                   g.drawLine(52, 102, 54, 103);
                   g.drawLine(51, 104, 53, 102);
               };

               if (object_time > 300 && object_time < 375) {
                   g.drawLine(58, 100, 59, 100);
               };

               if (object_time > 150 && object_time < 225) {
                   g.drawLine(63, 103, 66, 104);};
               if (object_time > 75 && object_time < 150) {
                   g.drawLine(57, 101, 58, 101);
                   g.drawLine(57, 100, 57, 102);};

               if (object_time > 375 && object_time < 450) {
                   g.drawLine(59, 102, 60, 103);
                   g.drawLine(59, 104, 61, 104);};

           };

           if (treas5 == 1) {
               g.drawImage(treas, 50, 115, Graphics.TOP | Graphics.LEFT); /*chest*/

               if (object_time < 75) {
                   g.drawLine(55, 121, 57, 121);
                   g.drawLine(56, 120, 56, 122);
               }

               if (object_time > 150 && object_time < 225) {
                   g.drawLine(59, 120, 59, 120);};

               if (object_time > 75 && object_time < 150) {
                   g.drawLine(58, 119, 58, 119);};

               if (object_time > 375 && object_time < 450) {
                   g.drawLine(56, 121, 57, 121);
                   g.drawLine(56, 120, 56, 122);
               };
               if (object_time > 300 && object_time < 375) {
                   g.drawLine(60, 120, 60, 121);};

           };

           if (gold_mine1_plus == 1) {
               g.drawImage(f1, 41, 51, Graphics.TOP | Graphics.LEFT);} //gold mine plus

           // enemy4 uses a single overlay, c13_m2, while object_time is below 100. run starts its
           // battle only when the first hero presses left with posX 120 to 153 and posY 140 to
           // 153.
           if (enemy4 == 1) {
               g.drawImage(c13_m, 120, 128, Graphics.TOP | Graphics.LEFT); /*c13_m*/
               if (object_time<100)
                   g.drawImage(c13_m2, 120, 128, Graphics.TOP | Graphics.LEFT); /*c13_m2*/
           }
   } //map_pos==8 end

        // Screen 15: two sellers at b2, a sign and the stables. In run, seller 2 opens on up with
        // posX below 62 and posY below 48, seller 102 on right with posX above 122 and posY above
        // 172, the sign on up or left with posX below 70 and posY 131 to 153, and the stables on
        // left with posX below 80 and posY above 176.
        if (map_pos == 15) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 115, -10, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest3, 160, 43, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest3, 160, 93, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest3, 160, 143, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 0, 200, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 60, 200, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 120, 200, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain2, -20, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(subter, 10, 70, Graphics.TOP | Graphics.LEFT);
        g.drawImage(mountain2, -20, 60, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain2, -20, 120, Graphics.TOP | Graphics.LEFT);
            g.drawImage(b2, 30, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(b2, 130, 150, Graphics.TOP | Graphics.LEFT);

            g.drawImage(sign, 45, 134, Graphics.TOP | Graphics.LEFT);
            g.drawImage(stab, 30, 165, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 100, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 100, 15, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 100, 30, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road3, 101, 45, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 114, 52, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road4, 129, 52, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 134, 65, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 134, 70, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 134, 85, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 134, 100, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 134, 115, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road5, 125, 130, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 110, 141, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 95, 141, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 80, 141, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road3, 67, 134, Graphics.TOP | Graphics.LEFT);




            // f1 flags for the two sellers on this screen, one per visit mark.
            if (b_2 == 1) {
                g.drawImage(f1, 45, 2, Graphics.TOP | Graphics.LEFT);};

            if (b_102 == 1) {
                g.drawImage(f1, 145, 153, Graphics.TOP | Graphics.LEFT);};

        } //map_pos 15 end

        // Screen 11: the stables image at (115, 45), a chest and a crystal pile. The stables box
        // in run covers posX 103 to 153 and posY 47 to 101 and fires on contact, without a key.
        if (map_pos == 11) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain2, 0, 56, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain2, 0, -10, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest1, 140, -10, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 0, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 50, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 100, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 150, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 115, -10, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills4, 64, 120, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills2, -60, 125, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills1, 154, 44, Graphics.TOP | Graphics.LEFT);
            g.drawImage(stab, 115, 45, Graphics.TOP | Graphics.LEFT);

            g.drawImage(road1, 60, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 60, 15, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 60, 30, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 60, 45, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 60, 60, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road3, 61, 75, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 74, 82, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 89, 82, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road4, 104, 82, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road3, 109, 98, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 120, 105, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 135, 105, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 150, 105, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 165, 105, Graphics.TOP | Graphics.LEFT);

            if (treas6 == 1) {
                g.drawImage(treas, 25, 164, Graphics.TOP | Graphics.LEFT); /*chest*/

                if (object_time < 75) {
                    g.drawLine(30, 170, 32, 170);
                    g.drawLine(31, 169, 31, 171);
                }
                ;
                if (object_time > 75 && object_time < 150) {
                    g.drawLine(34, 169, 34, 169);
                };
                if (object_time > 150 && object_time < 225) {
                    g.drawLine(33, 168, 33, 168);};

                if (object_time > 300 && object_time < 375) {
                    g.drawLine(31, 170, 32, 170);
                    g.drawLine(31, 169, 31, 171);};
                if (object_time > 375 && object_time < 450) {
                    g.drawLine(35, 169, 35, 170);
                };

            };

            if (crystal4 == 1) {
                g.drawImage(crystal, 82, 47, Graphics.TOP | Graphics.LEFT); /*crystal*/

                if (object_time < 75) {
                    g.drawLine(84, 54, 86, 55);
                    g.drawLine(83, 56, 85, 54);
                };
                if (object_time > 75 && object_time < 150) {
                    g.drawLine(91, 52, 91, 52);};

                if (object_time > 150 && object_time < 225) {
                    g.drawLine(90, 51, 90, 51);};
                if (object_time > 300 && object_time < 375) {
                    g.drawLine(89, 53, 90, 53);
                    g.drawLine(89, 52, 89, 54);
                };

                if (object_time > 375 && object_time < 450) {
                    g.drawLine(91, 54, 92, 55);
                    g.drawLine(91, 56, 93, 56);
                };



            }; //End crystal4 == 1


        } //map_pos 11 end

        // Screen 12, the castle screen. Its gate in run is reached by pressing up with posX 29 to
        // 55 and posY below 83, which sets castle_enter.
        if (map_pos == 12) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills3, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain7, 81, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(b17, 116, 4, Graphics.TOP | Graphics.LEFT);

            g.drawImage(hills1, -70, 44, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills3, -60, 120, Graphics.TOP | Graphics.LEFT);

            g.drawImage(forest2, 0, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 150, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(wood_mine, 70, 120, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest1, 75, 85, Graphics.TOP | Graphics.LEFT);

            g.drawImage(road2, 0, 105, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 15, 105, Graphics.TOP | Graphics.LEFT);
            // drawRegion with TRANS_ROT180 draws the 18 by 13 road7 piece rotated by 180 degrees
            // at (30, 100).
            g.drawRegion(road7, 0, 0, 18, 13, Sprite.TRANS_ROT180, 30, 100, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 35, 85, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 35, 70, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 45, 105, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road4, 60, 105, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 65, 120, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 65, 135, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 65, 150, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road3, 66, 165, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road7, 79, 172, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 83, 185, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 83, 200, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road1, 83, 210, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 95, 172, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 110, 172, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road5, 125, 160, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road6, 134, 145, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 149, 146, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 160, 146, Graphics.TOP | Graphics.LEFT);
            // The castle image is drawn last among this screen's images, so wherever it is opaque
            // it covers the ground and roads drawn before it.
            g.drawImage(castle, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawString("Console:  ", 88, 87, 17);
            g.drawString("Colision detection not loaded ", 88, 97, 17);
        }

        // Screen 13: windmill and port animations. Neither has a trigger in run; only the side
        // exits to screens 12 and 14 act here.
        if (map_pos == 13) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest2, 0, 190, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills1, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(forest3, 156, 40, Graphics.TOP | Graphics.LEFT);
            g.drawImage(hills5, 93, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(crater1, 0, 35, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain1, 140, 100, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mountain5, 63, 150, Graphics.TOP | Graphics.LEFT);
            g.drawImage(b19, 120, 35, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 0, 146, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 15, 146, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 30, 146, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 45, 146, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road5, 56, 134, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road6, 65, 120, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 80, 122, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road2, 95, 122, Graphics.TOP | Graphics.LEFT);
            g.drawImage(road9, 110, 122, Graphics.TOP | Graphics.LEFT);
            // object_time2 runs 0 to 99. The windmill shows five frames stacked 60 pixels apart in
            // its strip, each for 20 values, so object_time2 45 falls in the 40 to 59 window and
            // draws the region starting at y 120. The last frame is 58 pixels tall.
            if (object_time2 < 20) {
                g.drawRegion(windmill, 0, 0, 56, 60, Sprite.TRANS_NONE, 50, 10, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 40 && object_time2 > 19) {
                g.drawRegion(windmill, 0, 60, 56, 60, Sprite.TRANS_NONE, 50, 10, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 60 && object_time2 > 39) {
                g.drawRegion(windmill, 0, 120, 56, 60, Sprite.TRANS_NONE, 50, 10, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 80 && object_time2 > 59) {
                g.drawRegion(windmill, 0, 180, 56, 60, Sprite.TRANS_NONE, 50, 10, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 100 && object_time2 > 79) {
                g.drawRegion(windmill, 0, 240, 56, 58, Sprite.TRANS_NONE, 50, 10, Graphics.TOP | Graphics.LEFT); }
            // The port uses four frames 30 pixels apart, each for 25 values of object_time2; for
            // example, object_time2 60 draws the region starting at y 60.
            if (object_time2 < 25) {
                g.drawRegion(port2, 0, 0, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 50 && object_time2 > 24) {
                g.drawRegion(port2, 0, 30, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 75 && object_time2 > 49) {
                g.drawRegion(port2, 0, 60, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 100 && object_time2 > 74) {
                g.drawRegion(port2, 0, 90, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
        }
        // Screen 14 shows only grass and two console lines. run's right exit here sends the hero
        // back to x 30 on this same screen.
        if (map_pos == 14) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawString("Console:  ", 88, 87, 17);
            g.drawString("screen 14 ", 88, 97, 17);
        }

//
//Game graphics
//

 if (map_pos>1){
     // Draws the hero who is not active, if he is on this screen, at his saved position with
     // anchor 33, which is BOTTOM | HCENTER like the active hero. The second hero appears only
     // once hero2 is 1. In cursor mode hero is 100 or 101, so both tests pass and every hero on
     // the screen is drawn this way.
     if (hero!=1&&map_pos==hero1_map_pos){
        g.drawRegion(player,0,0,23,27, Sprite.TRANS_NONE, hero1_posX,hero1_posY,33);
     }
     if (hero!=2&&map_pos==hero2_map_pos&&hero2==1){
        g.drawRegion(player,0,0,23,27, Sprite.TRANS_NONE, hero2_posX,hero2_posY,33);
     }

     // Hero mode only. The active hero is drawn at posX, posY with a frame from the strip for his
     // facing in hero1_dir, which run sets for whichever hero is active.
     if (hero<99) {
         if (hero1_dir == 1) {
             // Right-facing frames sit 24 pixels apart in player, each 23 by 27. cycle picks one
             // of four bands, 1 to 4, 5 to 9, 10 to 14 and 15 to 19, so holding a key walks
             // through the four frames in 18 frames of run.
             if (cycle < 5) {
                 g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 4 && cycle < 10) {
                 g.drawRegion(player, 24, 0, 23, 27, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 9 && cycle < 15) {
                 g.drawRegion(player, 48, 0, 23, 27, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 14 && cycle < 20) {
                 g.drawRegion(player, 72, 0, 23, 27, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
         }
         // Up-facing frames come from player_u, each 18 by 30, stacked at y 0, 31, 62 and 94.
         if (hero1_dir == 2) {
             if (cycle < 5) {
                 g.drawRegion(player_u, 0, 0, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 4 && cycle < 10) {
                 g.drawRegion(player_u, 0, 31, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 9 && cycle < 15) {
                 g.drawRegion(player_u, 0, 62, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 14 && cycle < 20) {
                 g.drawRegion(player_u, 0, 94, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
         }
         // Facing left reuses the right-facing frames of player, flipped with TRANS_MIRROR.
         if (hero1_dir == 3) {
             if (cycle < 5) {
                 g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);}
             if (cycle > 4 && cycle < 10) {
                 g.drawRegion(player, 24, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);}
             if (cycle > 9 && cycle < 15) {
                 g.drawRegion(player, 48, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);}
             if (cycle > 14 && cycle < 20) {
                 g.drawRegion(player, 72, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
         }
         // Down-facing frames come from player_d, laid out like player_u.
         if (hero1_dir == 4) {
             if (cycle < 5) {
                 g.drawRegion(player_d, 0, 0, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 4 && cycle < 10) {
                 g.drawRegion(player_d, 0, 31, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 9 && cycle < 15) {
                 g.drawRegion(player_d, 0, 62, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 14 && cycle < 20) {
                 g.drawRegion(player_d, 0, 94, 18, 30, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
         }
     } //end 'hero<99'
                     // In cursor mode the arrow is drawn with its top-left corner at the cursor
                     // position, in place of a hero sprite.
                     if (hero>98) {
                         g.drawImage(cursor, c_posX, c_posY, Graphics.TOP | Graphics.LEFT);
                     }

                 // Sign dialog on the shared box. sign1 picks the text: 1 and 2 come from screen 3
                 // and 3 from screen 15.
                 if (sign1 > 0){
                     g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
                     if (sign1 == 1) {
                         g.drawString("abandoned Human kingdoms -south ", 88, 87, 17);
                     }
                     if (sign1 == 2) {
                         g.drawString("into the mountains - east ", 88, 87, 17);
                     }
                     if (sign1 == 3) {
                         g.drawString("into the old dwarven tunnels.", 88, 77, 17);
                         g.drawString(
                                 "Be aware, the tale sayes, that ", 88, 87, 17);
                         g.drawString("dwarves have found in the caves",
                                      88, 97, 17);
                         g.drawString("acient monsters and dragons.", 88, 107,
                                      17);

                     }
                 }
                 // Chest dialog. The amounts printed for each size must match run's rewards: size
                 // 1 gives 1000 gold or 500 experience, size 2 gives 1500 or 1000, and size 3
                 // gives 2000 or 1500.
                 if(chest1>0){
                     g.drawImage(chest,0,0, Graphics.TOP | Graphics.LEFT);
                     g.drawString("Chest", 88,30,17);
                     g.drawString("After scounting the area, you fall", 88,50,17);
                     g.drawString("upon a hidden treasure chace.", 88,60,17);
                     g.drawString("You may take the gold or distribute", 88,70,17);
                     g.drawString("it to the peasants for experience", 88,80,17);
                     g.drawString("Which do you choose?", 88,90,17);
                     g.drawString("or", 88,170,17);
                     // The cursor marks the gold choice when chest_c is 1 and the experience
                     // choice when it is 2.
                     if(chest_c==1){
                         g.drawImage(cursor, 70, 177, Graphics.TOP | Graphics.LEFT);
                     }
                     if(chest_c==2){
                         g.drawImage(cursor, 130, 177, Graphics.TOP | Graphics.LEFT);
                     }
                     if(chest1==1)
                     {
                         g.drawString("1000", 56, 182,17);
                         g.drawString("500", 118, 182,17);
                     }
                     if(chest1==2)
                     {
                         g.drawString("1500", 56, 182,17);
                         g.drawString("1000", 118, 182,17);
                     }
                     if(chest1==3)
                     {
                         g.drawString("2000", 56, 182,17);
                         g.drawString("1500", 118, 182,17);
                     }
                    }
                 // Seer dialog; seer1 picks the text. run turns 2 into 3 in the same frame, before
                 // drawing, when the first hero's knowledge is above 5, so the reward text appears
                 // on a return visit once he has knowledge 6.
                 if(seer1>0)
                 {
                     if(seer1==1){
                     g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
                     g.drawString("I am a biographer of great", 88,68,17);
                     g.drawString("heroes. I'd really like to meet", 88,78,17);
                     g.drawString("a hero who has mastered", 88,88,17);
                     g.drawString("Knowledge 6 I'd pay well", 88,98,17);
                     g.drawString("for his story", 88,108,17);
                     }
                    if(seer1==2){
                        g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
                        g.drawString("Have you found a great hero", 88,68,17);
                        g.drawString("for me to interview? He must", 88,78,17);
                        g.drawString("have reached Knowledge 6.", 88,88,17);

                }
                    if(seer1==3){
                        g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
                        g.drawString("I've always wanted to meet", 88,68,17);
                        g.drawString("someone as famous as you. Will", 88,78,17);
                        g.drawString("you let me write down your", 88,88,17);
                        g.drawString("life story? _Experience+3500_", 88,98,17);

                    }
                }
                 // Purchase screen for the sellers with a slider. The seller's animation is drawn
                 // first, then the background and the counters, so the later images cover parts of
                 // the animation.
                 if(buying_m==1){

                // anim is null until run has loaded a strip for buying_anim, and stays null if
                // that load fails; in that case the animation is skipped.
                if(anim!=null){
                // Frames are 100 by 120 and lie nine to a row, about 102 pixels apart, with rows
                // 122 pixels apart. So cycle2 10 starts the second row at y 122 and cycle2 19
                // starts the third at y 244.
                if(cycle2==1)
                     g.drawRegion(anim, 0, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==2)
                     g.drawRegion(anim, 102, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==3)
                     g.drawRegion(anim, 204, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==4)
                     g.drawRegion(anim, 306, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==5)
                     g.drawRegion(anim, 408, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==6)
                     g.drawRegion(anim, 510, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==7)
                     g.drawRegion(anim, 612, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 // For frames 8, 17 and 26 two regions 2 pixels apart are drawn; the one starting
                 // at x 714 is drawn second and covers the other.
                 if(cycle2==8)
                     g.drawRegion(anim, 712, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==8)
                     g.drawRegion(anim, 714, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                 if(cycle2==9)
                     g.drawRegion(anim, 816, 0, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                if(cycle2==10)
                     g.drawRegion(anim, 0, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==11)
                         g.drawRegion(anim, 102, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==12)
                         g.drawRegion(anim, 204, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==13)
                         g.drawRegion(anim, 306, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==14)
                         g.drawRegion(anim, 408, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==15)
                         g.drawRegion(anim, 510, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==16)
                         g.drawRegion(anim, 612, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==17)
                         g.drawRegion(anim, 712, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==17)
                         g.drawRegion(anim, 714, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==18)
                         g.drawRegion(anim, 816, 122, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==19)
                         g.drawRegion(anim, 0, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==20)
                         g.drawRegion(anim, 102, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==21)
                         g.drawRegion(anim, 204, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==22)
                         g.drawRegion(anim, 306, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==23)
                         g.drawRegion(anim, 408, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==24)
                         g.drawRegion(anim, 510, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==25)
                         g.drawRegion(anim, 612, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==26)
                         g.drawRegion(anim, 712, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==26)
                         g.drawRegion(anim, 714, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==27)
                         g.drawRegion(anim, 816, 244, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==28)
                         g.drawRegion(anim, 0, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==29)
                         g.drawRegion(anim, 102, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==30)
                         g.drawRegion(anim, 204, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==31)
                         g.drawRegion(anim, 306, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==32)
                         g.drawRegion(anim, 408, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==33)
                         g.drawRegion(anim, 510, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==34)
                         g.drawRegion(anim, 612, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==35)
                         g.drawRegion(anim, 714, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
                     if(cycle2==36)
                         g.drawRegion(anim, 816, 366, 100, 120, Sprite.TRANS_NONE, 0,3, Graphics.TOP | Graphics.LEFT);
}

g.drawImage(rampart_buying, 0, 0, Graphics.TOP | Graphics.LEFT);
g.drawString(""+cx_avil, 59, 132, Graphics.TOP | Graphics.LEFT );
g.drawString(""+cx_rec, 102, 132, Graphics.TOP | Graphics.LEFT  );
g.drawImage(rampart_buying, 0, 0, Graphics.TOP | Graphics.LEFT);
g.drawString(""+cycle2, 20, 150, Graphics.TOP | Graphics.LEFT );
g.drawString(""+cx_avil, 59, 132, Graphics.TOP | Graphics.LEFT );
g.drawString(""+cx_rec, 102, 132, Graphics.TOP | Graphics.LEFT  );

                 /* bar */
                 if(cx_avil>0){
// Knob position in integer maths: 58 + 48000000 / cx_avil * cx_rec / 1000000. With cx_avil 7 and
// cx_rec 3 that is 6857142 * 3 / 1000000 = 20, so x is 78; at cx_rec 7 the knob reaches 105.
// cx_rec never exceeds cx_avil, so the product stays within 48000000.
g.drawImage(slide, 58+48000000/cx_avil*cx_rec/1000000, 154, Graphics.TOP | Graphics.LEFT );}
// With no stock the knob rests at the left end, x 58, and the division above is skipped, since
// cx_avil 0 would divide by zero.
if(cx_avil==0){g.drawImage(slide,58, 154, Graphics.TOP | Graphics.LEFT);}

if(cx_rec<Gold-1&&cx_rec>0)
g.drawImage(build_true2, 68, 173, Graphics.TOP | Graphics.LEFT);

// Unit price and total for the open seller, chosen from the slot code. Sellers 2 and 102 fill slot
// 2 at 120 gold for code 0 or 2 and at 150 for the upgraded code 9; seller 3 fills slot 3 at 200
// or 225. These match the charges in run; for example, 4 units into an upgraded slot 2 show a
// total of 600.
if(buying_numb==2){
if(hero1_pos2==0){
                 g.drawString("120", 117, 62, Graphics.TOP | Graphics.LEFT);
                 g.drawString(""+120*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
             };
                 if(hero1_pos2==2){
                     g.drawString("120", 117, 62, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+120*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                 };
                 if(hero1_pos2==9){
                     g.drawString("150", 117, 62, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+150*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                 };
}

if(buying_numb==3){
    if(hero1_pos3==0){
                     g.drawString("200", 117, 62, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+200*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                 };
                     if(hero1_pos3==3){
                         g.drawString("200", 117, 62, Graphics.TOP | Graphics.LEFT);
                         g.drawString(""+200*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                     };
                     if(hero1_pos3==10){
                         g.drawString("225", 117, 62, Graphics.TOP | Graphics.LEFT);
                         g.drawString(""+225*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                     };



                 }
    if(buying_numb==102){
             if(hero1_pos2==0){
                              g.drawString("120", 117, 62, Graphics.TOP | Graphics.LEFT);
                              g.drawString(""+120*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                          };
                              if(hero1_pos2==2){
                                  g.drawString("120", 117, 62, Graphics.TOP | Graphics.LEFT);
                                  g.drawString(""+120*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                              };
                              if(hero1_pos2==9){
                                  g.drawString("150", 117, 62, Graphics.TOP | Graphics.LEFT);
                                  g.drawString(""+150*cx_rec, 117, 107, Graphics.TOP | Graphics.LEFT);
                              };
             }

             // Shop cursor: 1 on the add button, 2 on remove, 3 on maximum and 4 on buy.
             if (buying_cursor == 1) {
                 g.drawImage(cursor, 122, 162, Graphics.TOP | Graphics.LEFT);
             }
             if (buying_cursor == 2) {
                 g.drawImage(cursor, 53, 162, Graphics.TOP | Graphics.LEFT);
             }
             if (buying_cursor == 3) {
                 g.drawImage(cursor, 58, 187, Graphics.TOP | Graphics.LEFT);
             }
             if (buying_cursor == 4) {
                 g.drawImage(cursor, 99, 187, Graphics.TOP | Graphics.LEFT);
             }
 }
// Seller 1's one-line offer: 14 Centaurs while c1_avil is 1, and a sold-out line once it is 0.
if(buying_m==2&&buying_numb==1){
    g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);

    if(c1_avil==1)
    g.drawString("14 Centaurs join your army", 88, 87, 17);
    if(c1_avil==0)
    g.drawString("There are no Centaurs to recruit", 88, 87, 17);
}
 // Temple dialog: 1 for a first visit, which grants morale when it closes, and 3 for a repeat
 // visit. The visited state 2 draws nothing.
 if(temple1==1){
     g.drawImage(message1,0,58, Graphics.TOP | Graphics.LEFT);
     g.drawString("A visit and prayer at the temple",88,77,17);
g.drawString("raises the morale of your troops.",88,87,17);
g.drawString("Morale +1",88,97,17);
}
if(temple1==3){
    g.drawImage(message1,0,58, Graphics.TOP | Graphics.LEFT);
    g.drawString("It does't help to pray twice ", 88,77,17);
g.drawString("before a battle. Come back",88,87,17);
g.drawString("another day.",88,97,17);  }

// Stables dialog while stable is 1 or 2; the stables on both screens use the same text.
if(stable==1){
    g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
    g.drawString("The stablemaster offers to", 88,77,17);
g.drawString("provide your army with horses,", 88,87,17);
g.drawString("increasing your movement for",88,97,17);
g.drawString("the remainder of the week.",88,107,17);
}
if(stable==2){
    g.drawImage(message1,0,58, Graphics.TOP | Graphics.LEFT);
g.drawString("You have already visited",88,77,17);
g.drawString("stables this week.",88,87,17);
}
 // Garden dialog: 1 for the knowledge bonus and 2 for the refusal.
 if(gardens==1){
 g.drawImage(message1,0,58, Graphics.TOP | Graphics.LEFT);
 g.drawString("Garden of revelation",88,67,17);
g.drawString("A monk sitting in the center of",88,77,17);
g.drawString("a garden invites you to meditate",88,87,17);
g.drawString("with him. You do, and after a",88,97,17);
g.drawString("short time you feel enlightened.",88,107,17);
g.drawString("Knowledge +1",88,117,17);
}
if(gardens==2){
    g.drawImage(message1,0,58, Graphics.TOP | Graphics.LEFT);
    g.drawString("Garden of revelation",88,67,17);
g.drawString("You enter the garden, and the",88,77,17);
g.drawString("monk, recognizing you, says,:",88,87,17);
g.drawString("My child, the blessing of",88,97,17);
g.drawString("knowledge comes but once in",88,107,17);
g.drawString("a person's lifetime.",88,117,17);
}
 // Hill fort screen for the active hero, drawn only while hfort is 1, by which time run has tried
 // to load h_fort, h_fort2, ramp2 and her1.
 if(hfort==1){
     g.drawImage(h_fort,0,0, Graphics.TOP | Graphics.LEFT);
     if(hero==1){
         // Slot icons come from ramp2: base units on the row at y 0 and upgraded units on the row
         // at y 36, one 35 by 35 icon every 36 pixels by slot. For example, slot 3 upgraded, code
         // 10, uses the region at (72, 36).
         if(hero1_pos1==1)g.drawRegion(ramp2, 0, 0, 35, 35, Sprite.TRANS_NONE, 64,19, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos2==2)g.drawRegion(ramp2, 36, 0, 35, 35, Sprite.TRANS_NONE, 100,19, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos3==3)g.drawRegion(ramp2, 72, 0, 35, 35, Sprite.TRANS_NONE, 136,19, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos4==4)g.drawRegion(ramp2, 108, 0, 35, 35, Sprite.TRANS_NONE, 18,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos5==5)g.drawRegion(ramp2, 144, 0, 35, 35, Sprite.TRANS_NONE, 54,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos6==6)g.drawRegion(ramp2, 180, 0, 35, 35, Sprite.TRANS_NONE, 88,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos7==7)g.drawRegion(ramp2, 216, 0, 35, 35, Sprite.TRANS_NONE, 124,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos1==8)g.drawRegion(ramp2, 0, 36, 35, 35, Sprite.TRANS_NONE, 64,19, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos2==9)g.drawRegion(ramp2, 36, 36, 35, 35, Sprite.TRANS_NONE, 100,19, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos3==10)g.drawRegion(ramp2, 72, 36, 35, 35, Sprite.TRANS_NONE, 136,19, Graphics.TOP | Graphics.LEFT);
        if(hero1_pos4==11)g.drawRegion(ramp2, 108, 36, 35, 35, Sprite.TRANS_NONE, 18,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos5==12)g.drawRegion(ramp2, 144, 36, 35, 35, Sprite.TRANS_NONE, 54,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos6==13)g.drawRegion(ramp2, 180, 36, 35, 35, Sprite.TRANS_NONE, 88,119, Graphics.TOP | Graphics.LEFT);
                 if(hero1_pos7==14)g.drawRegion(ramp2, 216, 36, 35, 35, Sprite.TRANS_NONE, 124,119, Graphics.TOP | Graphics.LEFT);
                 // Button under each slot from h_fort2: the region at x 0 when the upgrade is
                 // available and affordable, x 33 when the slot is already upgraded, and x 66 when
                 // its cost is at least the gold held. Slot 1 costs nothing, so it never shows the
                 // x 66 state.
                 if(hero1_pos1==1){g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 66,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos2==2&&hero1_pos2_number*7<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos3==3&&hero1_pos3_number*12<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos4==4&&hero1_pos4_number*18<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos5==5&&hero1_pos5_number*75<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos6==6&&hero1_pos6_number*100<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos7==7&&hero1_pos7_number*1600<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}

        if(hero1_pos1==8){g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 66,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos2==9){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos3==10){
                 g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos4==11){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos5==12){
                 g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos6==13){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos7==14){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos2==2&&hero1_pos2_number*7>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}

                 if(hero1_pos3==3&&hero1_pos3_number*12>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos4==4&&hero1_pos4_number*18>=Gold){
                                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                if(hero1_pos5==5&&hero1_pos5_number*75>=Gold){
                                                             g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
               if(hero1_pos6==6&&hero1_pos6_number*100>=Gold){
                                 g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
       if(hero1_pos7==7&&hero1_pos7_number*1600>=Gold){
                g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}


         // Prices are drawn with anchor 24, TOP | RIGHT, so each number ends at the given x; slot
         // 1 shows the word Free instead of a price.
         if(hero1_pos1==1)g.drawString("Free", 133, 51, 24);
         if((hero1_pos2==2))
{g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 102,54, Graphics.TOP | Graphics.LEFT);
g.drawString(""+7*hero1_pos2_number, 133, 51, 24);
}
                 if((hero1_pos3==3))
                 {
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 138,54, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+12*hero1_pos3_number, 169, 51, 24);
                 }
                 if((hero1_pos4==4))
                 {
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 20,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+18*hero1_pos4_number, 50, 151, 24);
                 }
                 if(hero1_pos5==5){
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 56,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+75*hero1_pos5_number, 86, 151, 24);
                 }
                 if(hero1_pos6==6){
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 90,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+100*hero1_pos6_number, 120, 151, 24);
                 }
                 if(hero1_pos7==7){
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 126,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+1600*hero1_pos7_number, 156, 151, 24);
                 }
                 // Unit counts use anchor 40, BOTTOM | RIGHT, which places each count at the lower
                 // right of its slot icon.
                 if (hero1_pos1 != 0)
                     g.drawString("" + hero1_pos1_number, 97, 52, 40);
                 if (hero1_pos2 != 0)
                     g.drawString("" + hero1_pos2_number, 133, 52, 40);
                 if (hero1_pos3 != 0)
                     g.drawString("" + hero1_pos3_number, 169, 52, 40);

                 if (hero1_pos4 != 0)
                     g.drawString("" + hero1_pos4_number, 51, 151, 40);
                 if (hero1_pos5 != 0)
                     g.drawString("" + hero1_pos5_number, 87, 151, 40);
                 if (hero1_pos6 != 0)
                     g.drawString("" + hero1_pos6_number, 121, 151, 40);
                 if (hero1_pos7 != 0)
                     g.drawString("" + hero1_pos7_number, 157, 151, 40);


        if(hero1_pos2==2&&hero1_pos2_number*7>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}

                 if(hero1_pos3==3&&hero1_pos3_number*12>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero1_pos4==4&&hero1_pos4_number*18>=Gold){
                                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                if(hero1_pos5==5&&hero1_pos5_number*75>=Gold){
                                                             g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
               if(hero1_pos6==6&&hero1_pos6_number*100>=Gold){
                                 g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
       if(hero1_pos7==7&&hero1_pos7_number*1600>=Gold){
                g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}

        // Upgrade-all button: active when h_pay is no more than the gold held and greyed when it
        // is more. The cost h_pay is printed beside the coin icon.
        if(h_pay<=Gold)g.drawRegion(h_fort2, 0, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);
                 if(h_pay>Gold)g.drawRegion(h_fort2, 66, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);
        g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 65,104, Graphics.TOP | Graphics.LEFT);
        g.drawString(""+h_pay, 97, 100, 24);

}
                 // Same fort layout for the second hero, reading his slots.
                 if(hero==2){
                     if(hero2_pos1==1)g.drawRegion(ramp2, 0, 0, 35, 35, Sprite.TRANS_NONE, 64,19, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos2==2)g.drawRegion(ramp2, 36, 0, 35, 35, Sprite.TRANS_NONE, 100,19, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos3==3)g.drawRegion(ramp2, 72, 0, 35, 35, Sprite.TRANS_NONE, 136,19, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos4==4)g.drawRegion(ramp2, 108, 0, 35, 35, Sprite.TRANS_NONE, 18,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos5==5)g.drawRegion(ramp2, 144, 0, 35, 35, Sprite.TRANS_NONE, 54,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos6==6)g.drawRegion(ramp2, 180, 0, 35, 35, Sprite.TRANS_NONE, 88,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos7==7)g.drawRegion(ramp2, 216, 0, 35, 35, Sprite.TRANS_NONE, 124,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos1==8)g.drawRegion(ramp2, 0, 36, 35, 35, Sprite.TRANS_NONE, 64,19, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos2==9)g.drawRegion(ramp2, 36, 36, 35, 35, Sprite.TRANS_NONE, 100,19, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos3==10)g.drawRegion(ramp2, 72, 36, 35, 35, Sprite.TRANS_NONE, 136,19, Graphics.TOP | Graphics.LEFT);
        if(hero2_pos4==11)g.drawRegion(ramp2, 108, 36, 35, 35, Sprite.TRANS_NONE, 18,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos5==12)g.drawRegion(ramp2, 144, 36, 35, 35, Sprite.TRANS_NONE, 54,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos6==13)g.drawRegion(ramp2, 180, 36, 35, 35, Sprite.TRANS_NONE, 88,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos7==14)g.drawRegion(ramp2, 216, 36, 35, 35, Sprite.TRANS_NONE, 124,119, Graphics.TOP | Graphics.LEFT);
                 if(hero2_pos1==1){g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 66,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos2==2&&hero2_pos2_number*7<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos3==3&&hero2_pos3_number*12<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos4==4&&hero2_pos4_number*18<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos5==5&&hero2_pos5_number*75<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos6==6&&hero2_pos6_number*100<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos7==7&&hero2_pos7_number*1600<=Gold){
                     g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}

        if(hero2_pos1==8){g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 66,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos2==9){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos3==10){
                 g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos4==11){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos5==12){
                 g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos6==13){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos7==14){
                     g.drawRegion(h_fort2, 33, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos2==2&&hero2_pos2_number*7>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}

                 if(hero2_pos3==3&&hero2_pos3_number*12>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos4==4&&hero2_pos4_number*18>=Gold){
                                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                if(hero2_pos5==5&&hero2_pos5_number*75>=Gold){
                                                             g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
               if(hero2_pos6==6&&hero2_pos6_number*100>=Gold){
                                 g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
       if(hero2_pos7==7&&hero2_pos7_number*1600>=Gold){
                g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}


         if(hero2_pos1==1)g.drawString("Free", 133, 51, 24);
         if((hero2_pos2==2))
{g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 102,54, Graphics.TOP | Graphics.LEFT);
g.drawString(""+7*hero2_pos2_number, 133, 51, 24);
}
                 if((hero2_pos3==3))
                 {
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 138,54, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+12*hero2_pos3_number, 169, 51, 24);
                 }
                 if((hero2_pos4==4))
                 {
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 20,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+18*hero2_pos4_number, 50, 151, 24);
                 }
                 if(hero2_pos5==5){
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 56,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+75*hero2_pos5_number, 86, 151, 24);
                 }
                 if(hero2_pos6==6){
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 90,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+100*hero2_pos6_number, 120, 151, 24);
                 }
                 if(hero2_pos7==7){
                     g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 126,154, Graphics.TOP | Graphics.LEFT);
                     g.drawString(""+1600*hero2_pos7_number, 156, 151, 24);
                 }
                 if (hero2_pos1 != 0)
                     g.drawString("" + hero2_pos1_number, 97, 52, 40);
                 if (hero2_pos2 != 0)
                     g.drawString("" + hero2_pos2_number, 133, 52, 40);
                 if (hero2_pos3 != 0)
                     g.drawString("" + hero2_pos3_number, 169, 52, 40);

                 if (hero2_pos4 != 0)
                     g.drawString("" + hero2_pos4_number, 51, 151, 40);
                 if (hero2_pos5 != 0)
                     g.drawString("" + hero2_pos5_number, 87, 151, 40);
                 if (hero2_pos6 != 0)
                     g.drawString("" + hero2_pos6_number, 121, 151, 40);
                 if (hero2_pos7 != 0)
                     g.drawString("" + hero2_pos7_number, 157, 151, 40);


        if(hero2_pos2==2&&hero2_pos2_number*7>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 102,77, Graphics.TOP | Graphics.LEFT);}

                 if(hero2_pos3==3&&hero2_pos3_number*12>=Gold){
                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 137,77, Graphics.TOP | Graphics.LEFT);}
                 if(hero2_pos4==4&&hero2_pos4_number*18>=Gold){
                                     g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 20,177, Graphics.TOP | Graphics.LEFT);}
                if(hero2_pos5==5&&hero2_pos5_number*75>=Gold){
                                                             g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 56,177, Graphics.TOP | Graphics.LEFT);}
               if(hero2_pos6==6&&hero2_pos6_number*100>=Gold){
                                 g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 90,177, Graphics.TOP | Graphics.LEFT);}
       if(hero2_pos7==7&&hero2_pos7_number*1600>=Gold){
                g.drawRegion(h_fort2, 66, 0, 31, 15, Sprite.TRANS_NONE, 126,177, Graphics.TOP | Graphics.LEFT);}

        if(h_pay<=Gold)g.drawRegion(h_fort2, 0, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);
                 if(h_pay>Gold)g.drawRegion(h_fort2, 66, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);
        g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 65,104, Graphics.TOP | Graphics.LEFT);
        g.drawString(""+h_pay, 97, 100, 24);

     }

                // When set1 is 0, no slot holds a base unit any more, and the done region at (33,
                // 18) is drawn over the upgrade-all button.
                if(set1==0)g.drawRegion(h_fort2, 33, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);

// Fort cursor positions: 1 to 3 over the top slots, 4 on the exit, 5 on upgrade-all, and 6 to 9
// under the bottom slots.
if(hfort_c==1){g.drawImage(cursor, 88, 86, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==2){g.drawImage(cursor, 124, 86, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==3){g.drawImage(cursor, 160, 86, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==4){g.drawImage(cursor, 19, 109, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==5){g.drawImage(cursor, 54, 109, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==6){g.drawImage(cursor, 44, 185, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==7){g.drawImage(cursor, 80, 185, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==8){g.drawImage(cursor, 114, 185, Graphics.TOP | Graphics.LEFT);}
if(hfort_c==9){g.drawImage(cursor, 148, 185, Graphics.TOP | Graphics.LEFT);}
 }
 // Cards in cursor mode. run opens them when the cursor rests on a hero or an enemy and loads
 // their images earlier in the same frame, so these blocks draw after the load has been attempted.
 if (hero>98){
     // First hero's card: portrait from her1, the frame images, army icons with counts, and his
     // attack, defence, power, knowledge and spell points.
     if(info_type==1&&info_type_numb==1){
         g.drawRegion(her1, 0, 0, 57, 64, Sprite.TRANS_NONE, 7, 12, Graphics.TOP | Graphics.LEFT);
         g.drawImage(nfo2,0, 0, Graphics.TOP | Graphics.LEFT);
         g.drawImage(nfo3,0, 0, Graphics.TOP | Graphics.LEFT);
         // Army icons use the same ramp2 layout as the fort, with each count centred under its
         // slot.
         if(hero1_pos1==1)g.drawRegion(ramp2, 0, 0, 35, 35, Sprite.TRANS_NONE, 35,83, Graphics.TOP | Graphics.LEFT);
         if(hero1_pos2==2)g.drawRegion(ramp2, 36, 0, 35, 35, Sprite.TRANS_NONE, 71,83, Graphics.TOP | Graphics.LEFT);
         if(hero1_pos3==3)g.drawRegion(ramp2, 72, 0, 35, 35, Sprite.TRANS_NONE, 107,83, Graphics.TOP | Graphics.LEFT);
         if(hero1_pos4==4)g.drawRegion(ramp2, 108, 0, 35, 35, Sprite.TRANS_NONE, 17,137, Graphics.TOP | Graphics.LEFT);
         if(hero1_pos5==5)g.drawRegion(ramp2, 144, 0, 35, 35, Sprite.TRANS_NONE, 53,137, Graphics.TOP | Graphics.LEFT);
         if(hero1_pos6==6)g.drawRegion(ramp2, 180, 0, 35, 35, Sprite.TRANS_NONE, 89,137, Graphics.TOP | Graphics.LEFT);
         if(hero1_pos7==7)g.drawRegion(ramp2, 216, 0, 35, 35, Sprite.TRANS_NONE, 125,137, Graphics.TOP | Graphics.LEFT);
if(hero1_pos1==8)g.drawRegion(ramp2, 0, 36, 35, 35, Sprite.TRANS_NONE, 35,83, Graphics.TOP | Graphics.LEFT);
              if(hero1_pos2==9)g.drawRegion(ramp2, 36, 36, 35, 35, Sprite.TRANS_NONE, 71,83, Graphics.TOP | Graphics.LEFT);
if(hero1_pos3==10)g.drawRegion(ramp2, 72, 36, 35, 35, Sprite.TRANS_NONE, 107,83, Graphics.TOP | Graphics.LEFT);
if(hero1_pos4==11)g.drawRegion(ramp2, 108, 36, 35, 35, Sprite.TRANS_NONE, 17,137, Graphics.TOP | Graphics.LEFT);
if(hero1_pos5==12)g.drawRegion(ramp2, 144, 36, 35, 35, Sprite.TRANS_NONE, 53,137, Graphics.TOP | Graphics.LEFT);
if(hero1_pos6==13)g.drawRegion(ramp2, 180, 36, 35, 35, Sprite.TRANS_NONE, 89,137, Graphics.TOP | Graphics.LEFT);
if(hero1_pos7==14)g.drawRegion(ramp2, 216, 36, 35, 35, Sprite.TRANS_NONE, 125,137, Graphics.TOP | Graphics.LEFT);
if(hero1_pos1>0)g.drawString(""+hero1_pos1_number, 52, 118, 17);
if(hero1_pos2>0)g.drawString(""+hero1_pos2_number, 88, 118, 17);
if(hero1_pos3>0)g.drawString(""+hero1_pos3_number, 124, 118, 17);
if(hero1_pos4>0)g.drawString(""+hero1_pos4_number, 34, 172, 17);
if(hero1_pos5>0)g.drawString(""+hero1_pos5_number, 70, 172, 17);
if(hero1_pos6>0)g.drawString(""+hero1_pos6_number, 106, 172, 17);
if(hero1_pos7>0)g.drawString(""+hero1_pos7_number, 142, 172, 17);

g.drawString(""+hero1_at, 76, 62, 17);
g.drawString(""+hero1_def, 103, 62, 17);
g.drawString(""+hero1_pow, 129, 62, 17);
g.drawString(""+hero1_know, 156, 62, 17);
g.drawString(""+hero1_spell, 156, 102, 17);
g.drawString("Ivor", 70, 15, Graphics.TOP | Graphics.LEFT);
}
     if(info_type==1&&info_type_numb==2){

         g.drawRegion(her1, 61, 0, 57, 64, Sprite.TRANS_NONE, 7, 12, Graphics.TOP | Graphics.LEFT);
         g.drawImage(nfo2,0, 0, Graphics.TOP | Graphics.LEFT);
         g.drawImage(nfo3,0, 0, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos1==1)g.drawRegion(ramp2, 0, 0, 35, 35, Sprite.TRANS_NONE, 35,83, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos2==2)g.drawRegion(ramp2, 36, 0, 35, 35, Sprite.TRANS_NONE, 71,83, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos3==3)g.drawRegion(ramp2, 72, 0, 35, 35, Sprite.TRANS_NONE, 107,83, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos4==4)g.drawRegion(ramp2, 108, 0, 35, 35, Sprite.TRANS_NONE, 17,137, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos5==5)g.drawRegion(ramp2, 144, 0, 35, 35, Sprite.TRANS_NONE, 53,137, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos6==6)g.drawRegion(ramp2, 180, 0, 35, 35, Sprite.TRANS_NONE, 89,137, Graphics.TOP | Graphics.LEFT);
         if(hero2_pos7==7)g.drawRegion(ramp2, 216, 0, 35, 35, Sprite.TRANS_NONE, 125,137, Graphics.TOP | Graphics.LEFT);
if(hero2_pos1==8)g.drawRegion(ramp2, 0, 36, 35, 35, Sprite.TRANS_NONE, 35,83, Graphics.TOP | Graphics.LEFT);
              if(hero2_pos2==9)g.drawRegion(ramp2, 36, 36, 35, 35, Sprite.TRANS_NONE, 71,83, Graphics.TOP | Graphics.LEFT);
if(hero2_pos3==10)g.drawRegion(ramp2, 72, 36, 35, 35, Sprite.TRANS_NONE, 107,83, Graphics.TOP | Graphics.LEFT);
if(hero2_pos4==11)g.drawRegion(ramp2, 108, 36, 35, 35, Sprite.TRANS_NONE, 17,137, Graphics.TOP | Graphics.LEFT);
if(hero2_pos5==12)g.drawRegion(ramp2, 144, 36, 35, 35, Sprite.TRANS_NONE, 53,137, Graphics.TOP | Graphics.LEFT);
if(hero2_pos6==13)g.drawRegion(ramp2, 180, 36, 35, 35, Sprite.TRANS_NONE, 89,137, Graphics.TOP | Graphics.LEFT);
if(hero2_pos7==14)g.drawRegion(ramp2, 216, 36, 35, 35, Sprite.TRANS_NONE, 125,137, Graphics.TOP | Graphics.LEFT);
if(hero2_pos1>0)g.drawString(""+hero2_pos1_number, 52, 118, 17);
if(hero2_pos2>0)g.drawString(""+hero2_pos2_number, 88, 118, 17);
if(hero2_pos3>0)g.drawString(""+hero2_pos3_number, 124, 118, 17);
if(hero2_pos4>0)g.drawString(""+hero2_pos4_number, 34, 172, 17);
if(hero2_pos5>0)g.drawString(""+hero2_pos5_number, 70, 172, 17);
if(hero2_pos6>0)g.drawString(""+hero2_pos6_number, 106, 172, 17);
if(hero2_pos7>0)g.drawString(""+hero2_pos7_number, 142, 172, 17);

g.drawString(""+hero2_at, 76, 62, 17);
g.drawString(""+hero2_def, 103, 62, 17);
g.drawString(""+hero2_pow, 129, 62, 17);
g.drawString(""+hero2_know, 156, 62, 17);
g.drawString(""+hero2_spell, 156, 102, 17);
g.drawString("Gem", 70, 15, Graphics.TOP | Graphics.LEFT);
}

// Enemy card: one portrait from ramp3 and a line of text, chosen by info_type_numb 1, 2 or 3 for
// enemy2, enemy3 and enemy4.
if(info_type==3){
g.drawImage(nfo4,8, 30, Graphics.TOP | Graphics.LEFT);

if(info_type_numb==1){
    g.drawRegion(ramp3, 0+62*3, 0, 57, 64, Sprite.TRANS_NONE, 88,48, 17);
    g.drawString("Lots of Pegasi", 88,120, 17);

}
        if(info_type_numb==2){
            g.drawRegion(ramp3, 247, 67, 57, 64, Sprite.TRANS_NONE, 88,48, 17);
            g.drawString("Lots of Dendroid Soldiers", 88,120, 17);}
           if(info_type_numb==3){
               g.drawRegion(ramp3, 309, 67, 57, 64, Sprite.TRANS_NONE, 88,48, 17);
               g.drawString("Lots of War Unicorns", 88,120, 17);
              }

}
}
 }

    g.setColor(255, 255, 255);
    // Status bar with two gauges, each 6 pixels wide and made of six coloured lines rising from y
    // 216.
    if(info_panel==1)
       {
           g.drawImage(nfo, 0, 180, Graphics.TOP | Graphics.LEFT);
           if(hero==1)
              g.drawImage(h1n, 16, 187, Graphics.TOP | Graphics.LEFT);
           if(hero==2)g.drawImage(h2n, 16, 187, Graphics.TOP | Graphics.LEFT);
           if(walk>0&&walk<351){
           g.setColor(50, 180, 50);
           g.drawLine(8, 216, 8, 216-walk/12);
           g.setColor(100, 255, 100);
           g.drawLine(9, 216, 9, 216-walk/12);
           g.setColor(0, 200, 0);
           g.drawLine(10, 216, 10, 216-walk/12);
           g.setColor(0, 150, 0);
           g.drawLine(11, 216, 11, 216-walk/12);
           g.setColor(30, 150, 30);
           g.drawLine(12, 216, 12, 216-walk/12);
           g.setColor(0, 80, 0);
           g.drawLine(13, 216, 13, 216-walk/12);
       }
           if(walk>350){
               g.setColor(50, 180, 50);
       g.drawLine(8, 216, 8, 186);
       g.setColor(100, 255, 100);
       g.drawLine(9, 216, 9, 186);
       g.setColor(0, 200, 0);
       g.drawLine(10, 216, 10, 186);
       g.setColor(0, 150, 0);
       g.drawLine(11, 216, 11, 186);
       g.setColor(30, 150, 30);
       g.drawLine(12, 216, 12, 186);
       g.setColor(0, 80, 0);
       g.drawLine(13, 216, 13, 186);
           }
           if(spell>0&&spell<111){
           g.setColor(50, 50, 180);
           g.drawLine(64, 216, 64, 216-spell/37*10);
           g.setColor(150, 150, 255);
           g.drawLine(65, 216, 65, 216-spell/37*10);
           g.setColor(0, 0, 200);
           g.drawLine(66, 216, 66, 216-spell/37*10);
           g.setColor(0, 0, 150);
           g.drawLine(67, 216, 67, 216-spell/37*10);
           g.setColor(30, 30, 150);
           g.drawLine(68, 216, 68, 216-spell/37*10);
           g.setColor(0, 0, 80);
           g.drawLine(69, 216, 69, 216-spell/37*10);
           }
           if(spell>110){
           g.setColor(50, 50, 180);
           g.drawLine(64, 216, 64, 186);
           g.setColor(150, 150, 255);
           g.drawLine(65, 216, 65, 186);
           g.setColor(0, 0, 200);
           g.drawLine(66, 216, 66, 186);
           g.setColor(0, 0, 150);
           g.drawLine(67, 216, 67, 186);
           g.setColor(30, 30, 150);
           g.drawLine(68, 216, 68, 186);
           g.setColor(0, 0, 80);
           g.drawLine(69, 216, 69, 186);
           }
           g.setColor(0, 0, 0);
           if(walk>350){
               g.drawLine(9, 211, 13, 211);
               g.drawLine(11, 209, 11, 213);
           }
           if(walk>400){
               g.drawLine(9, 205, 13, 205);
               g.drawLine(11, 203, 11, 207);
           }
           if(walk>450){
               g.drawLine(9, 199, 13, 199);
               g.drawLine(11, 197, 11, 201);
           }
           if(spell>110){
           g.drawLine(65, 211, 69, 211);
           g.drawLine(67, 209, 67, 213);
           }
           if(spell>145){
           g.drawLine(65, 205, 69, 205);
           g.drawLine(67, 203, 67, 207);
           }
           if(spell>170){
           g.drawLine(65, 199, 69, 199);
           g.drawLine(67, 197, 67, 201);
           }

       g.setColor(255, 255, 255);

        }


      if (console==1) {
           g.drawString("Sc: "+Score, rw / 2, 0, 17);
           g.drawString("posX: "+posX, rw / 2, 10, 17);
           g.drawString("posY: "+posY, rw / 2, 20, 17);

           g.drawString("Wood: "+Wood, 0, 200, Graphics.TOP | Graphics.LEFT);

           g.drawString("walk: "+walk, 0, 190, Graphics.TOP | Graphics.LEFT);

           g.drawString("m_p"+map_pos, 140, 30, 17);
           g.drawString("m_p"+hero1_pos3_number, 140, 40, 17);
           g.drawString("m_p"+hero1_pos3, 140, 50, 17);

           g.drawString("stable "+stable, 0, 180, Graphics.TOP | Graphics.LEFT);
           g.drawString("stables2 "+stables2, 0, 170, Graphics.TOP | Graphics.LEFT);
           g.drawString("h1_walk: "+hero1_walk, 0, 160, Graphics.TOP | Graphics.LEFT);
           g.drawString("h2_walk: "+hero2_walk, 0, 150, Graphics.TOP | Graphics.LEFT);
           g.drawString("h1_map_pos: "+hero1_map_pos, 0, 140, Graphics.TOP | Graphics.LEFT);
           g.drawString("h2_map_pos: "+hero2_map_pos, 0, 130, Graphics.TOP | Graphics.LEFT);
           g.drawString("hero: "+hero, 0, 120, Graphics.TOP | Graphics.LEFT);
           g.drawString("h1_posX: "+hero1_posX, 0, 110, Graphics.TOP | Graphics.LEFT);
           g.drawString("h2_posX: "+hero2_posX, 0, 100, Graphics.TOP | Graphics.LEFT);
           g.drawString("setting: "+setting, 0, 90, Graphics.TOP | Graphics.LEFT);
           g.drawString("info_type_numb "+info_type_numb, 100, 90, Graphics.TOP | Graphics.LEFT);
           g.drawString("info_type "+info_type, 100, 100, Graphics.TOP | Graphics.LEFT);
           g.drawString("info_type_set "+info_type_set, 100, 110, Graphics.TOP | Graphics.LEFT);
       }

       if (game_menu > 0) {
           g.drawImage(game_menu_main, 0, 0, Graphics.TOP | Graphics.LEFT);

       }



       if (game_menu > 0) {
           g.drawString("             : " + Wood, rw / 60, 17, Graphics.TOP | Graphics.LEFT);
       }

       if (game_menu > 0) {
           g.drawString("             : " + Ore, rw / 60, 42, Graphics.TOP | Graphics.LEFT);
       }
       if (game_menu > 0) {
           g.drawString("             : " + Crystal, rw / 60, 67, Graphics.TOP | Graphics.LEFT);
       }
       if (game_menu > 0) {
           g.drawString("                   : " + Gold, rw / 60, 91, Graphics.TOP | Graphics.LEFT);
       }

       if (game_menu > 0) {
           g.drawString("                                   : " + Mercury, rw / 60, 17, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0) {
           g.drawString("                                   : " + Sulfur, rw / 60, 42, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0) {
           g.drawString("                                   : " + Gems, rw / 60, 67, Graphics.TOP | Graphics.LEFT);}

       if (game_menu > 0 && game_menu_cursor_pos == 1) {
           g.drawImage(cursor, 98, 125, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0 && game_menu_cursor_pos == 2) {
           g.drawImage(cursor, 71, 166, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0 && game_menu_cursor_pos == 3) {
           g.drawImage(cursor, 126, 166, Graphics.TOP | Graphics.LEFT);}


       if (game_menu > 0) {
           g.drawString("  Month: " + month, rw / 60, 200, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0) {
           g.drawString("               , Week: " + week, rw / 60, 200, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0) {
           g.drawString("                             , Day: " + day, rw / 60, 200, Graphics.TOP | Graphics.LEFT);}


      if (view_FPS == 1) {

           g.drawString("FPS_limit:" + FPS, 5, 0, Graphics.TOP | Graphics.LEFT);
           g.drawString("cycler: " + object_time, 5, 15, Graphics.TOP | Graphics.LEFT);
       }

       if (wait_log == 1) {

           g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
           g.drawString("Please wait...", 50, 87, Graphics.TOP | Graphics.LEFT);
       }

    }
    protected void init() {}

    public void run() {
        while (!stop) {
            long startTime = System.currentTimeMillis();
            launch_type = mid.launch_type;
            if (income_m == 1) {
                if (launch_type == 3) {
                    FPS = mid.FPS_map;
                    if (FPS < 5) { // minimum frame rate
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
                    day_build = mid.day_build;
                    walk = mid.walk;
                    hero1_walk = mid.hero1_walk;
                    hero2_walk = mid.hero2_walk;
                    day = mid.day;
                    week = mid.week;
                    month = mid.month;
                    setting = mid.setting;
                    number_wood_mines = mid.number_wood_mines;
                    number_ore_mines = mid.number_ore_mines;
                    number_mercury_mines = mid.number_mercury_mines;
                    number_sulfur_mines = mid.number_sulfur_mines;
                    number_crystal_mines = mid.number_crystal_mines;
                    number_gems_mines = mid.number_gems_mines;
                    number_gold_mines = mid.number_gold_mines;
                    crystal_mine1_plus = mid.crystal_mine1_plus;
                    gems_mine1_plus = mid.gems_mine1_plus;
                    mercury_mine1_plus = mid.mercury_mine1_plus;
                    gold_mine1_plus = mid.gold_mine1_plus;
                    map_pos = mid.map_pos;
                    hero1_map_pos = mid.hero1_map_pos;
                    hero2_map_pos = mid.hero2_map_pos;
                    enemy2 = mid.enemy2;
                    enemy3 = mid.enemy3;
                    enemy4 = mid.enemy4;
                    wood2 = mid.wood2;
                    wood3 = mid.wood3;
                    wood4 = mid.wood4;
                    treas1 = mid.treas1;
                    treas2 = mid.treas2;
                    treas3 = mid.treas3;
                    treas4 = mid.treas4;
                    treas5 = mid.treas5;
                    treas6 = mid.treas6;
                    crystal1 = mid.crystal1;
                    crystal2 = mid.crystal2;
                    crystal3 = mid.crystal3;
                    crystal4 = mid.crystal4;
                    gems1 = mid.gems1;
                    gems2 = mid.gems2;
                    gems3 = mid.gems3;
                    gold1 = mid.gold1;
                    gold2 = mid.gold2;
                    border1 = mid.border1;
                    hut1 = mid.hut1;
                    garden1 = mid.garden1;
                    b_1 = mid.b_1;
                    b_2 = mid.b_2;
                    b_3 = mid.b_3;
                    b_102 = mid.b_102;
                    rampart_hall_level = mid.rampart_hall_level;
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
                    hero = mid.hero;
                    hero1_posX = mid.hero1_posX;
                    hero1_posY = mid.hero1_posY;
                    hero2_posX = mid.hero2_posX;
                    hero2_posY = mid.hero2_posY;
                    posX = mid.posX;
                    posY = mid.posY;
                    hero2 = mid.hero2;
                    hero1_at = mid.hero1_at;
                    hero1_def = mid.hero1_def;
                    hero1_pow = mid.hero1_pow;
                    hero1_know = mid.hero1_know;
                    hero1_morale = mid.hero1_morale;
                    hero1_luck1 = mid.hero1_luck1;
                    hero1_spell = mid.hero1_spell;
                    hero2_at = mid.hero2_at;
                    hero2_def = mid.hero2_def;
                    hero2_pow = mid.hero2_pow;
                    hero2_know = mid.hero2_know;
                    hero2_morale = mid.hero2_morale;
                    hero2_luck1 = mid.hero2_luck1;
                    hero2_spell = mid.hero2_spell;
                    hero1_exp = mid.hero1_exp;
                    hero2_exp = mid.hero2_exp;
                    rampart_build_rsilo = mid.rampart_build_rsilo;
                }
            }
            if (income_m == 1) {
                if (setting == 0) {
                    posX = 20;
                    posY = 180;
                    if (hero == 1) {
                        hero1_posX = 160;
                        hero1_posY = 180;
                    }
                    if (hero == 2) {
                        hero2_posX = 160;
                        hero2_posY = 180;
                    }
                    setting = 1;
                }
                if (hero == 1) {
                    hero1_map_pos = map_pos;
                }
                if (hero == 2) {
                    hero2_map_pos = map_pos;
                }
                income_m = 0;
            }
            if (output == 1) {
                if (launch_type == 3) {
                    mid.Wood = Wood;
                    mid.Mercury = Mercury;
                    mid.Ore = Ore;
                    mid.Sulfur = Sulfur;
                    mid.Crystal = Crystal;
                    mid.Gems = Gems;
                    mid.Gold = Gold;
                    mid.day_build = day_build;
                    mid.walk = walk;
                    mid.hero1_walk = hero1_walk;
                    mid.hero2_walk = hero2_walk;
                    mid.day = day;
                    mid.week = week;
                    mid.month = month;
                    mid.setting = setting;
                    mid.number_wood_mines = number_wood_mines;
                    mid.number_ore_mines = number_ore_mines;
                    mid.number_mercury_mines = number_mercury_mines;
                    mid.number_sulfur_mines = number_sulfur_mines;
                    mid.number_crystal_mines = number_crystal_mines;
                    mid.number_gems_mines = number_gems_mines;
                    mid.number_gold_mines = number_gold_mines;
                    mid.crystal_mine1_plus = crystal_mine1_plus;

                    mid.gems_mine1_plus = gems_mine1_plus;
                    mid.mercury_mine1_plus = mercury_mine1_plus;
                    mid.gold_mine1_plus = gold_mine1_plus;
                    mid.map_pos = map_pos;
                    mid.hero1_map_pos = hero1_map_pos;
                    mid.hero2_map_pos = hero2_map_pos;
                    mid.enemy2 = enemy2;
                    mid.enemy3 = enemy3;
                    mid.enemy4 = enemy4;
                    mid.wood2 = wood2;
                    mid.wood3 = wood3;
                    mid.wood4 = wood4;
                    mid.treas1 = treas1;
                    mid.treas2 = treas2;
                    mid.treas3 = treas3;
                    mid.treas4 = treas4;
                    mid.treas5 = treas5;
                    mid.treas6 = treas6;
                    mid.crystal1 = crystal1;
                    mid.crystal2 = crystal2;
                    mid.crystal3 = crystal3;
                    mid.crystal4 = crystal4;
                    mid.gems1 = gems1;
                    mid.gems2 = gems2;
                    mid.gems3 = gems3;
                    mid.gold1 = gold1;
                    mid.gold2 = gold2;
                    mid.border1 = border1;
                    mid.hut1 = hut1;
                    mid.garden1 = garden1;
                    mid.b_1 = b_1;
                    mid.b_2 = b_2;
                    mid.b_3 = b_3;
                    mid.b_102 = b_102;
                    mid.castle_hero1in = castle_hero1in;
                    mid.rampart_hall_level = rampart_hall_level;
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
                    mid.hero = hero;
                    mid.hero1_posX = hero1_posX;
                    mid.hero1_posY = hero1_posY;
                    mid.hero2_posX = hero2_posX;
                    mid.hero2_posY = hero2_posY;
                    mid.posX = posX;
                    mid.posY = posY;
                    mid.hero2 = hero2;
                    mid.hero1_at = hero1_at;
                    mid.hero1_def = hero1_def;
                    mid.hero1_pow = hero1_pow;
                    mid.hero1_know = hero1_know;
                    mid.hero1_morale = hero1_morale;
                    mid.hero1_luck1 = hero1_luck1;
                    mid.hero1_spell = hero1_spell;
                    mid.hero2_at = hero2_at;
                    mid.hero2_def = hero2_def;
                    mid.hero2_pow = hero2_pow;
                    mid.hero2_know = hero2_know;
                    mid.hero2_morale = hero2_morale;
                    mid.hero2_luck1 = hero2_luck1;
                    mid.hero2_spell = hero2_spell;
                    mid.hero1_exp = hero1_exp;
                    mid.hero2_exp = hero2_exp;
                    mid.enemy_number = enemy_number;
                }
                if (launch_type != 3) { // save data
					try{
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero2_map_pos", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero2_map_pos);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
                    try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_map_pos", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_map_pos);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("map_pos",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(map_pos);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("posX",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(posX);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("posY",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(posY);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_posX", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_posX);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_posY", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_posY);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero2_posX", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero2_posX);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero2_posY", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero2_posY);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("month",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(month);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("week",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(week);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("day",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(day);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("walk",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(walk);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_walk", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_walk);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero2_walk", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero2_walk);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("Wood",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Wood);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("Ore",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Ore);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("Sulfur",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Sulfur);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "Mercury", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Mercury);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "Crystal", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Crystal);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("Gems",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Gems);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("Gold",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(Gold);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_ore_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_ore_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_wood_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_wood_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_mercury_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_mercury_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_sulfur_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_sulfur_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_crystal_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_crystal_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_gems_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_gems_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "number_gold_mines", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(number_gold_mines);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "crystal_mine1_plus", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(crystal_mine1_plus);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "day_build", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(day_build);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "rampart_hall_level", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(rampart_hall_level);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos1", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos2", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos3", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos4", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos4);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos4", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos4);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos5", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos5);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos6", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos6);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos7", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos7);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos1_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos1_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos2_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos2_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos3_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos3_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos4_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos4_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos5_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos5_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos6_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos6_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "hero1_pos7_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero1_pos7_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "enemy_number", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(enemy_number);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("wood2",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(wood2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("wood3",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(wood3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("wood4",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(wood4);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("treas1",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(treas1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("treas2",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(treas2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("treas3",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(treas3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("treas4",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(treas4);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("treas5",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(treas5);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("treas6",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(treas6);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "crystal1", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(crystal1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "crystal2", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(crystal2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "crystal3", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(crystal3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "crystal4", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(crystal4);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("gems1",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gems1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("gems2",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gems2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("gems3",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gems3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("gold1",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gold1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("gold2",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gold2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "border1", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(border1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("hut1",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hut1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "enemy2", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(enemy2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "enemy3", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(enemy3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "enemy4", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(enemy4);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("b_1",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(b_1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("b_3",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(b_3);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("b_2",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(b_2);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "b_102", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(b_102);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "garden1", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(garden1);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "gems_mine1_plus", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gems_mine1_plus);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "mercury_mine1_plus", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(mercury_mine1_plus);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "gold_mine1_plus", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(gold_mine1_plus);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore("hero",
                                true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(hero);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
					try {
                        RecordStore rs = RecordStore.openRecordStore(
                                "setting", true);
                        // получаем поток для записи
                        ByteArrayOutputStream bas = new ByteArrayOutputStream(); 
                        DataOutputStream dos = new DataOutputStream(bas);
                        // пишем наши данные в поток
                        try {
                            dos.writeInt(setting);
                        } catch (java.io.IOException ioe) {
                        }
                        // записываем данные в хранилище
                        byte[] arrayBinary = bas.toByteArray();
                        rs.setRecord(1, arrayBinary, 0, arrayBinary.length);
                        rs.closeRecordStore();
                    } catch (javax.microedition.rms.RecordStoreException rse) {
                    }
                }
            }
            // Leave-screen dispatch. Each case tells mid which screen to run next through request and
            // sets stop, which ends this loop after the rest of this frame has run. If several
            // flags are set at once, each sets request in turn, so the last matching case decides.
            if (output == 1) {
                output = 0;
                if (battle == 1) {
                    battle = 0;
                    mid.stop = false; // OUT
                    // request picks the next screen: 5 battle, 6 adventure menu, 2 town, 17 castle.
                    mid.request = 5;
                    stop = true;
                }
                if (adv_menu == 1) {
                    mid.stop = false; // OUT
                    mid.request = 6;
                    stop = true;
                    adv_menu = 0;
                }
                if (map_pos == 1) {
                    mid.stop = false; // OUT
                    mid.request = 2;
                    stop = true;
                    map_pos = 2;
                }
                if (castle_enter == 1) {
                    mid.stop = false; // OUT
                    mid.request = 17;
                    stop = true;
                    castle_enter = 0;
                }
            }
            // walking animation
            if (LastKey > 0) {
                if (hero < 99) {
                    cycle++;
                }
            }
            if (cycle == 19) {
                cycle = 1;
            }
            if (LastKey == 0) {
                cycle = 1;
            }
            if (hero == 1) {
                hero1_posX = posX;
                hero1_posY = posY;
                hero1_map_pos = map_pos;
                hero1_walk = walk;
            }
            if (hero == 2) {
                hero2_posX = posX;
                hero2_posY = posY;
                hero2_map_pos = map_pos;
                hero2_walk = walk;
            }
            if (map_pos == 1) {
                wait_log = 1;
                output = 1;
                setting = 1;
            }
            object_time++;
            if (object_time == 450) {
                object_time = 0;
            }
            object_time2++;
            if (object_time2 == 100) {
                object_time2 = 0;
            }
            // cursor
            if (hero > 99) {
                int cursorKey = LastKey;
                if (cursorKey == KEY_NUM5) // 53
                {
                    cursorKey = KEY_NUM8; // 56
                }
                if (LastKey == KEY_NUM2) // 50
                {
                    if (c_posY > 1) {
                        c_posY -= 2 * koef / 10;
                    }
                }
                if (LastKey == KEY_NUM4) // 52
                {
                    if (c_posX > 1) {
                        c_posX -= 2 * koef / 10;// >
                    }
                }
                if (LastKey == KEY_NUM6) // 54
                {
                    if (c_posX < 172) {
                        c_posX += 2 * koef / 10; // ->
                    }
                }
                if (cursorKey == KEY_NUM8) // 56
                {
                    if (c_posY < 216) {
                        c_posY += 2 * koef / 10; // D
                    }
                }
                if (LastKey == KEY_NUM4) // 52
                {
                    // At the left edge the cursor moves to the screen on the left and reappears at
                    // x 172. No move is made from screens 1, 2 and 8.
                    if (c_posX < 7) // >
                    {
                        if (map_pos != 1 && map_pos != 2 && map_pos != 8) {
                            map_pos--;
                            c_posX = 172;
                        }
                    }
                }
                if (LastKey == KEY_NUM6) // 54
                {
                    if (c_posX > 164) // ->
                    {
                        if (map_pos != 7 && map_pos != 14) {
                            map_pos++;
                            c_posX = 10;
                        }
                    }
                }
                if (LastKey == KEY_NUM2) // 50
                {
                    if (c_posY < 7) // ^
                    {
                        // Going up is allowed from screen 9 on. For example, 10 goes to 3, and the
                        // cursor reappears at y 210.
                        if (map_pos > 8) {
                            map_pos -= 7;
                            c_posY = 210;
                        }
                    }
                }
                if (cursorKey == KEY_NUM8) // 56
                {
                    if (c_posY > 210) // D
                    {
                        if (map_pos < 28) {
                            map_pos += 7;
                            c_posY = 10;
                        }
                    }
                }
                // koef
                if (LastKey > 0) {
                    koef++;
                }
                if (koef > 100) {
                    koef = 100;
                }
                if (LastKey == 0) {
                    koef = 10;
                }
            }
            // **************** move ******************//
            if (hero < 99) {
                if (map_pos > 0) {
                    if (LastKey == KEY_NUM6) {
                        hero1_dir = 1; // 54 ->
                    }
                    if (LastKey == KEY_NUM2) {
                        hero1_dir = 2; // 50 ^
                    }
                    if (LastKey == KEY_NUM4) {
                        hero1_dir = 3; // 52 >
                    }
                    if (LastKey == KEY_NUM5) {
                        hero1_dir = 4; // 53 d
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX > 10 & walk > 0) {
                        posX = posX - 2; // 52 >
                        walk -= 2; // UP bar
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX < 168
                            & walk > 0) {
                        posX = posX + 2; // 54 ->
                        walk -= 2; // UP bar
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY < 210
                            & walk > 0) {
                        posY = posY + 2; // 53 D
                        walk -= 2; // UP bar
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY > 9 & walk > 0) {
                        posY = posY - 2; // 50 U
                        walk -= 2; // UP bar
                    }
                }
                // ********* map_pos_2 *********//
                if (map_pos == 2) {
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 54 & posY < 149
                            & walk > 0) {
                        posX = posX + 2; // 52 >
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 114
                            & posY < 66 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 110
                            & posY < 120 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 114
                            & posY < 120 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 182 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    // build crystal mine
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 50
                            & posX < 70 & posY < 69 & walk > 0
                            && crystal_mine1_plus == 0) {
                        number_crystal_mines++;
                        crystal_mine1_plus = 1;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 73
                            & posX < 105 & posY < 105 & walk > 0) {
                        // seer hut
                        if (hut1 == 1) {
                            seer1 = 1;
                        }
                        if (hut1 == 2) {
                            seer1 = 2;
                        }
                        if (hut1 < 4) {
                            move = 0;
                        }
                    }
                    // pick up objects
                    if (posX > 49 & posX < 74 & posY > 71 & posY < 81
                            && crystal1 == 1) {
                        Crystal = Crystal + 4;
                        crystal1 = 0;
                    }
                    if (posX > 109 & posX < 134 & posY > 111 & posY < 121
                            && treas1 == 1) {
                        chest1 = 1;
                        treas1 = 0;
                        move = 0;
                    }
                    if (posX > 79 & posX < 104 & posY > 141 & posY < 151
                            && wood2 == 1) {
                        Wood = Wood + 4;
                        wood2 = 0;
                    }
                    if (posX > 49 & posX < 74 & posY > 91 & posY < 101
                            && enemy2 == 1 && hero == 1) {
                        move = 0;
                        battle = 1;
                        output = 1;
                        wait_log = 1;
                        enemy_number = 2;
                    }
                    // enter to town
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 16 & walk > 0) {
                        map_pos = 1;
                        wait_log = 1;
                        output = 1;
                        setting = 0;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 3;
                        posX = 20;
                    }
                }
                // ********* map_pos_3 *********//
                if (map_pos == 3) {
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 4;
                        posX = 20;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 20 & walk > 0) {
                        map_pos = 2;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 200 & walk > 0) {
                        map_pos = 10;
                        posY = 30;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 77
                            & posY < 124 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 126
                            & posY < 112 & walk > 0) {
                        posX = posX + 2; // >
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 126
                            & posY < 112 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 138
                            & posY > 120 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX > 138
                            & posY > 120 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX < 77
                            & posY > 182 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 77
                            & posY > 182 & walk > 0) {
                        posX = posX + 2; // >
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX > 33
                            & posY > 154 & posX < 89 & posY < 190 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 33
                            & posY > 154 & posX < 89 & posY < 190 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 33
                            & posY > 154 & posX < 89 & posY < 190 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX > 33
                            & posY > 154 & posX < 89 & posY < 190 & walk > 0) {
                        posX = posX + 2; // >
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX > 108
                            & posY > 154 & posY < 190 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 108
                            & posY > 154 & posY < 190 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 108
                            & posY > 154 & posY < 190 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM2 && posX > 108 & posY > 154
                            & posY < 192 & walk > 0) {
                        sign1 = 1;
                        move = 0;
                    }
                    if (LastKey == KEY_NUM2 && posX > 100 & posY < 114
                            & posX < 150 & walk > 0) {
                        sign1 = 2;
                        move = 0;
                    }
                    if (LastKey == KEY_NUM2 && posX > 24 & posY < 126
                            & posX < 48 && gardens == 0) {
                        move = 0;
                        if (hero == 1) {
                            if (garden1 == 0) {
                                garden1 = 1;
                                gardens = 1;
                                hero1_know++;
                            }
                            if (garden1 == 1 && gardens == 0) {
                                gardens = 2;
                            }
                            if (garden1 == 2) {
                                garden1 = 102;
                                gardens = 1;
                                hero1_know++;
                            }
                        }
                        if (hero == 2) {
                            if (garden1 == 0 && gardens == 0) {
                                garden1 = 2;
                                gardens = 1;
                                hero2_know++;
                            }
                            if (garden1 == 2 && gardens == 0) {
                                gardens = 2;
                            }
                            if (garden1 == 1 && gardens == 0) {
                                garden1 = 102;
                                gardens = 1;
                                hero2_know++;
                            }
                        }
                        if (garden1 == 102 && gardens == 0) {
                            gardens = 2;
                        }
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 100 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    // build gems mine
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 76
                            & posX < 94 & posY < 115 & walk > 0
                            && gems_mine1_plus == 0) {
                        number_gems_mines++;
                        gems_mine1_plus = 1;
                    }
                    if (posX > 59 & posX < 84 & posY > 131 & posY < 141
                            && gems1 == 1) {
                        Gems = Gems + 1;
                        gems1 = 0;
                    }
                }
                // ********* map_pos_4 *********//
                if (map_pos == 4) {
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 5;
                        posX = 20;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 20 & walk > 0) {
                        map_pos = 3;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 200 & walk > 0) {
                        map_pos = 11;
                        posY = 30;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 80
                            & posY < 100 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 70
                            & posY < 166 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 70
                            & posY < 166 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 58
                            & posY > 118 & walk > 0) {
                        posX = posX + 2; // >
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 126
                            & posY > 182 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX > 126
                            & posY > 182 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    // build mercury mine
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 98
                            & posX < 120 & posY < 168 & walk > 0
                            && mercury_mine1_plus == 0) {
                        number_mercury_mines++;
                        mercury_mine1_plus = 1;
                    }
                }
                // ********* map_pos_5 *********//
                if (map_pos == 5) {
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 84
                            & posY < 140 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 84
                            & posY < 157 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 22
                            & posY < 166 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 97
                            & posY < 105 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 97
                            & posY < 105 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 100
                            & posX < 127 & posY < 170 & posY > 45 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX > 100
                            & posX < 127 & posY < 170 & posY > 100 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 100
                            & posX < 127 & posY < 170 & posY > 100 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 180 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 122
                            & posY > 100 & posX > 120 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY > 100
                            & posX > 140 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 37 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 45
                            & posY < 100 & posX > 120 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM2 && posY < 107 & posY > 100
                            && border1 == 1) {
                        posY = posY + 2;
                    }
                    if (posX > 129 & posX < 154 & posY > 146 & posY < 156
                            && gold1 == 1) {
                        Gold = Gold + 700;
                        gold1 = 0;
                    }
                    if (posX > 129 & posX < 154 & posY > 166 & posY < 176
                            && treas2 == 1) {
                        chest1 = 2;
                        treas2 = 0;
                        move = 0;
                    }
                    if (posX > 129 & posX < 154 & posY > 126 & posY < 136
                            && wood3 == 1) {
                        Wood = Wood + 5;
                        wood3 = 0;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 20 & walk > 0) {
                        map_pos = 4;
                        posX = 160;
                    }
                }
                // ********* map_pos_8 *********//
                if (map_pos == 8) {
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 9;
                        posX = 20;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 200 & walk > 0) {
                        map_pos = 15;
                        posY = 30;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 162
                            & posX > 120 & posY < 134 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX < 162
                            & posX > 120 & posY < 134 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 160
                            & posX > 120 & posY < 134 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 86 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 29 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 150
                            & posY < 180 & posX < 154 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY > 150
                            & posY < 180 & posX < 154 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posY > 150
                            & posY < 180 & posX < 154 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 83
                            & posY > 150 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 182
                            & posX > 104 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY > 182
                            & posX > 104 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (posX > 29 & posX < 54 & posY > 86 & posY < 96
                            && gold2 == 1) {
                        Gold = Gold + 700;
                        gold2 = 0;
                    }
                    if (posX > 49 & posX < 74 & posY > 86 & posY < 96
                            && crystal3 == 1) {
                        Crystal = Crystal + 4;
                        crystal3 = 0;
                    }
                    if (posX > 49 & posX < 74 & posY > 106 & posY < 116
                            && gems3 == 1) {
                        Gems = Gems + 4;
                        gems3 = 0;
                    }
                    if (posX > 69 & posX < 94 & posY > 86 & posY < 96
                            && wood4 == 1) {
                        Wood = Wood + 8;
                        wood4 = 0;
                    }
                    if (posX > 29 & posX < 54 & posY > 126 & posY < 136
                            && gems2 == 1) {
                        Gems = Gems + 5;
                        gems2 = 0;
                    }
                    if (posX > 29 & posX < 54 & posY > 106 & posY < 116
                            && treas3 == 1) {
                        chest1 = 2;
                        treas3 = 0;
                    }
                    if (posX > 69 & posX < 94 & posY > 106 & posY < 116
                            && treas4 == 1) {
                        chest1 = 3;
                        treas4 = 0;
                    }
                    if (posX > 49 & posX < 74 & posY > 126 & posY < 136
                            && treas5 == 1) {
                        chest1 = 1;
                        treas5 = 0;
                    }
                    // build gold mine
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 58
                            & posY < 88 & walk > 0 && gold_mine1_plus == 0) {
                        number_gold_mines++;
                        gold_mine1_plus = 1;
                    }
                    if (LastKey == KEY_NUM4 && posX > 119 & posX < 154 & posY > 139 & posY < 154
                            & enemy4 == 1 && hero == 1) {
                        move = 0;
                        battle = 1;
                        output = 1;
                        wait_log = 1;
                        enemy_number = 4;
                    }
                }
                // ********* map_pos_9 *********//
                if (map_pos == 9) {
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 10;
                        posX = 20;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 20 & walk > 0) {
                        map_pos = 8;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 60 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX > 30
                            & posY > 90 & posY < 126 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 30
                            & posY > 90 & posY < 126 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 30
                            & posY > 90 & posY < 126 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY > 100
                            & posY < 171 & posX > 70 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY > 100
                            & posY < 171 & posX > 70 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 188
                            & posX < 76 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posY > 188
                            & posX < 76 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY > 100
                            & posX > 146 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 125
                            & posX > 100 & posY < 62 & walk > 0) {
                        buying_m = 1;
                        buying_numb = 3;
                        move = 0;
                        cx_avil = c3_avil;
                        b_3 = 1;
                        buying_anim = 3;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 40
                            & posX < 65 & posY > 90 & posY < 128 & walk > 0) {
                        if (temple1 == 0) {
                            temple1 = 1;
                        }
                        if (temple1 == 2) {
                            temple1 = 3;
                        }
                    }
                    // battle
                    if (posX > 124 & posX < 146 & posY > 171 & posY < 192
                            && enemy3 == 1 && hero == 1) {
                        move = 0;
                        battle = 1;
                        output = 1;
                        wait_log = 1;
                        enemy_number = 3;
                    }
                }
                // ********* map_pos_10 *********//
                if (map_pos == 10) {
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 30 & walk > 0) {
                        map_pos = 3;
                        posY = 200;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 20 & walk > 0) {
                        map_pos = 9;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 11;
                        posX = 20;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 60
                            & posY < 86 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 60
                            & posY < 86 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY < 100
                            & posX > 126 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 90
                            & posY < 100 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY > 100
                            & posY < 153 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 31
                            & posY > 100 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 180
                            & posX > 130 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY > 180
                            & posX > 130 & walk > 0) {
                        posX = posX - 2;
                    }
                    // buying unit 1
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 56
                            & posX > 30 & posY < 88 & walk > 0) {
                        buying_m = 2;
                        buying_numb = 1;
                        move = 0;
                        cx_avil = c3_avil;
                        b_1 = 1;
                    }
                    // open hill fort
                    if (LastKey == KEY_NUM2 & move == 1 & posX < 146
                            & posX > 116 & posY < 156 & posY > 100 & walk > 0) {
                        hfort = 2;
                        move = 0;
                    }
                    if (posX > 99 & posX < 124 & posY > 71 & posY < 81
                            && crystal2 == 1) {
                        Crystal = Crystal + 4;
                        crystal2 = 0;
                    }
                }
                // ********* map_pos_11 *********//
                if (map_pos == 11) {
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 30 & walk > 0) {
                        map_pos = 4;
                        posY = 200;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 20 & walk > 0) {
                        map_pos = 10;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 12;
                        posX = 30;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 58
                            & posY < 153 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 58
                            & posY < 153 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 104
                            & posY < 100 & walk > 0) {
                        posX = posX - 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 104
                            & posY < 100 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 180
                            & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posX > 84
                            & posY > 124 & walk > 0) {
                        posY = posY - 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 84
                            & posY > 124 & walk > 0) {
                        posX = posX - 2;
                    }
                    // stables
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 0 && hero == 1) {
                        // dialog
                        stables2 = 1;
                        stable = 1;
                        hero1_walk = hero1_walk + 100;// bringing walk points to up bar
                        walk = walk + 100;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 0 && hero == 2) {
                        stables2 = 2;
                        stable = 1;
                        hero2_walk = hero2_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 1 && hero == 1) {
                        stables2 = 1;
                        stable = 2;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 2 && hero == 2) {
                        stables2 = 2;
                        stable = 2;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 102) {
                        stable = 2;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 1 && hero == 2) {
                        stables2 = 102;
                        stable = 1;
                        hero2_walk = hero2_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 102 & posY < 102 & posY > 46 & posX < 154
                            && stables2 == 2 && hero == 1) {
                        stables2 = 102;
                        stable = 1;
                        hero1_walk = hero1_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (posX > 24 & posX < 49 & posY > 175 & posY < 185
                            && treas6 == 1) {
                        chest1 = 2;
                        treas6 = 0;
                    }
                    if (posX > 81 & posX < 106 & posY > 58 & posY < 68
                            && crystal4 == 1) {
                        Crystal = Crystal + 6;
                        crystal4 = 0;
                    }
                }
                // ********* map_pos_12 *********//
                if (map_pos == 12) {
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 30 & walk > 0) {
                        map_pos = 11;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 13;
                        posX = 30;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 91
                            & posY < 81 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX > 91
                            & posY < 65 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 91
                            & posY < 81 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 83
                            & posX < 56 & posX > 28 & walk > 0) {
                        castle_enter = 1;
                        wait_log = 1;
                        output = 1;
                        setting = 0;
                        if (hero > 0 && hero < 90) {
                            castle_hero1in = hero;
                        }
                    }
                }
                // ********* map_pos_13 *********//
                if (map_pos == 13) {
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 30 & walk > 0) {
                        map_pos = 12;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 14;
                        posX = 30;
                    }
                }
                // ********* map_pos_14 *********//
                if (map_pos == 14) {
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 30 & walk > 0) {
                        map_pos = 13;
                        posX = 160;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 160 & walk > 0) {
                        map_pos = 14;
                        posX = 30;
                    }
                }
                // ********* map_pos_15 *********//
                if (map_pos == 15) {
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 30 & walk > 0) {
                        map_pos = 8;
                        posY = 200;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY < 68
                            & posX > 104 & walk > 0) {
                        posY = posY + 2; // U
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY < 68
                            & posX > 104 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 41
                            & walk > 0) {
                        posX = posX + 2; // >
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 148
                            & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 200
                            & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posX < 83
                            & posY < 46 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 83
                            & posY < 46 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 70
                            & posY < 134 & posX < 116 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY > 70
                            & posY < 134 & posX < 116 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posY > 70
                            & posY < 134 & posX < 116 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 94
                            & posY < 134 & posX < 132 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posY > 94
                            & posY < 134 & posX < 132 & walk > 0) {
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posY > 94
                            & posY < 134 & posX < 132 & walk > 0) {
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 150
                            & posX > 124 & walk > 0) {
                        posY = posY - 2; // D
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posY > 150
                            & posX > 124 & walk > 0) {
                        posX = posX - 2; // ->
                    }
                    if (LastKey == KEY_NUM5 && move == 1 & posY > 166
                            & posX < 78 & walk > 0) {
                        posY = posY - 2; // 53 D
                    }
                    if (LastKey == KEY_NUM4 && move == 1 & posY > 166
                            & posX < 78 & walk > 0) {
                        posX = posX + 2; // 52 >
                    }
                    if (LastKey == KEY_NUM2 && posX < 70 & posY > 130
                            & posY < 154 & walk > 0) {
                        sign1 = 3;
                        move = 0;
                    }
                    if (LastKey == KEY_NUM4 && posX < 70 & posY > 130
                            & posY < 154 & walk > 0) {
                        sign1 = 3;
                        move = 0;
                        posX = posX + 2;
                    }
                    // stables
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 0 && hero == 1) {
                        stables1 = 1;
                        stable = 1;
                        hero1_walk = hero1_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 0 && hero == 2) {
                        stables1 = 2;
                        stable = 1;
                        hero2_walk = hero2_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 1 && hero == 1) {
                        stables1 = 1;
                        stable = 2;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 2 && hero == 2) {
                        stables1 = 2;
                        stable = 2;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        posY = posY + 2;
                    }
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 102) {
                        stable = 2;
                        move = 0;
                        if (LastKey == KEY_NUM6) {
                            posX = posX - 2;
                        }
                        if (LastKey == KEY_NUM2) {
                            posY = posY + 2;
                        }
                    }
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 1 && hero == 2) {
                        stables1 = 102;
                        stable = 1;
                        hero2_walk = hero2_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM4 && posX < 80 & posY > 176
                            && stables1 == 2 && hero == 1) {
                        stables1 = 102;
                        stable = 1;
                        hero1_walk = hero1_walk + 100;
                        walk = walk + 100;
                        move = 0;
                        posX = posX + 2;
                    }
                    if (LastKey == KEY_NUM2 && move == 1 & posX < 62
                            & posY < 48 & walk > 0) {
                        buying_m = 1;
                        buying_numb = 2;
                        move = 0;
                        cx_avil = c2_avil;
                        b_2 = 1;
                        buying_anim = 2;
                    }
                    if (LastKey == KEY_NUM6 && move == 1 & posX > 122
                            & posY > 172 & walk > 0) {
                        buying_m = 1;
                        buying_numb = 102;
                        move = 0;
                        cx_avil = c102_avil;
                        b_102 = 1;
                        buying_anim = 2;
                    }
                }
            }
            // MENU
            if (LastKey == KEY_NUM1 && game_menu > 0) {
                game_menu = 0;
                move = 1;
            }
            if (LastKey == KEY_NUM3) {
                game_menu = 1;
                move = 0;
            }
            if (LastKey == KEY_NUM5 && game_menu == 1
                    && game_menu_cursor_pos == 2) {
                adv_menu = 1;
                wait_log = 1;
                output = 1;
            }
            if (LastKey == KEY_NUM5 && game_menu == 1
                    && game_menu_cursor_pos == 1) {
                day++;
                day_build = 0; // turn off building
                // The Castle's and the Dungeon's daily build flags, which this map does not copy,
                // are cleared in mid.
                mid.day_build_castle = 0;
                mid.day_build_dungeon = 0;
                walk = 1000;
                hero1_walk = 1000;
                hero2_walk = 1000;
                if (hero == 1 && stables1 == 1) {
                    walk = walk + 100;
                }
                if (hero != 1 && stables1 == 1) {
                    hero1_walk = hero1_walk + 100;
                }
                if (hero == 2 && stables1 == 2) {
                    walk = walk + 100;
                }
                if (hero != 2 && stables1 == 2) {
                    hero2_walk = hero2_walk + 100;
                }
                if (stables1 == 102) {
                    walk = walk + 100;
                    hero1_walk = hero1_walk + 100;
                    hero2_walk = hero2_walk + 100;
                }
                if (hero == 1 && stables2 == 1) {
                    walk = walk + 100;
                }
                if (hero != 1 && stables2 == 1) {
                    hero1_walk = hero1_walk + 100;
                }
                if (hero == 2 && stables2 == 2) {
                    walk = walk + 100;
                }
                if (hero != 2 && stables2 == 2) {
                    hero2_walk = hero2_walk + 100;
                }
                if (stables2 == 102) {
                    walk = walk + 100;
                    hero1_walk = hero1_walk + 100;
                    hero2_walk = hero2_walk + 100;
                }
            }
            if (LastKey == KEY_NUM5 && game_menu == 1
                    && game_menu_cursor_pos == 1) {
                Wood = Wood + (2 * number_wood_mines);
                Ore = Ore + (2 * number_ore_mines);
                Mercury = Mercury + (number_mercury_mines);
                Sulfur = Sulfur + (number_sulfur_mines);
                Crystal = Crystal + (number_crystal_mines);
                Gems = Gems + (number_gems_mines);
                Gold = Gold + (1000 * number_gold_mines);
            }
            if (LastKey == KEY_NUM5 && game_menu == 1
                    && game_menu_cursor_pos == 1) {
                if (rampart_hall_level == 1) {
                    Gold = Gold + 500;
                }
                if (rampart_hall_level == 2) {
                    Gold = Gold + 1000;
                }
                if (rampart_hall_level == 3) {
                    Gold = Gold + 2000;
                }
                if (rampart_hall_level == 4) {
                    Gold = Gold + 4000;
                }
            }
            if (LastKey == KEY_NUM5 && game_menu == 1
                    && game_menu_cursor_pos == 1 && rampart_build_rsilo == 1) {
                Crystal++;
            }
            if (LastKey == KEY_NUM5 && game_menu == 1
                    && game_menu_cursor_pos == 1) {
                game_menu_cursor_pos = 3;
            }
            if (LastKey == KEY_NUM6 && game_menu == 1
                    && game_menu_cursor_pos == 1) {
                game_menu_cursor_pos = 3;
            }
            if (LastKey == KEY_NUM6 && game_menu == 1
                    && game_menu_cursor_pos == 2) {
                game_menu_cursor_pos = 3;
            }
            if (LastKey == KEY_NUM4 && game_menu == 1
                    && game_menu_cursor_pos == 3) {
                game_menu_cursor_pos = 2;
            }
            if (LastKey == KEY_NUM4 && game_menu == 1
                    && game_menu_cursor_pos == 1) {
                game_menu_cursor_pos = 2;
            }
            if (LastKey == KEY_NUM2 && game_menu == 1
                    && game_menu_cursor_pos == 2) {
                game_menu_cursor_pos = 1;
            }
            if (LastKey == KEY_NUM2 && game_menu == 1
                    && game_menu_cursor_pos == 3) {
                game_menu_cursor_pos = 1;
            }
            // calendar
            if (day == 8) {
                week++;
                day = 1;
                c3_avil = 7;
                c1_avil = 1; // unit 1 available again
                stables1 = 0;
                stables2 = 0;
            }
            if (week == 4) {
                month++;
            }
            if (week == 4) {
                week = 1;
            }
            // chest
            if (chest1 > 0) {
                if (LastKey == KEY_NUM6 && chest_c == 1) {
                    chest_c = 2;
                }
                if (LastKey == KEY_NUM4 && chest_c == 2) {
                    chest_c = 1;
                }
                if (LastKey == KEY_NUM5 && chest_c == 1) {
                    if (chest1 == 1) {
                        Gold = Gold + 1000;
                    }
                    if (chest1 == 2) {
                        Gold = Gold + 1500;
                    }
                    if (chest1 == 3) {
                        Gold = Gold + 2000;
                    }
                }
                if (LastKey == KEY_NUM5 && chest_c == 2 & hero == 1) {
                    if (chest1 == 1) {
                        hero1_exp = hero1_exp + 500;
                    }
                    if (chest1 == 2) {
                        hero1_exp = hero1_exp + 1000;
                    }
                    if (chest1 == 3) {
                        hero1_exp = hero1_exp + 1500;
                    }
                }
                if (LastKey == KEY_NUM5 && chest_c == 2 & hero == 2) {
                    if (chest1 == 1) {
                        hero2_exp = hero2_exp + 500;
                    }
                    if (chest1 == 2) {
                        hero2_exp = hero2_exp + 1000;
                    }
                    if (chest1 == 3) {
                        hero2_exp = hero2_exp + 1500;
                    }
                }
                if (LastKey == KEY_NUM5) {
                    chest1 = 0;
                    move = 1;
                }
            }
            // seer
            if (seer1 > 0) {
                if (seer1 == 2 & hero1_know > 5) {
                    seer1 = 3;
                }
                if (LastKey == KEY_NUM5 & hut1 == 1) {
                    hut1 = 2;
                }
                // The reward, 3500 experience for hero 1, is given once, by the key that closes
                // the reward visit.
                if (LastKey == KEY_NUM5 & seer1 == 3) {
                    hut1 = 4;
                    hero1_exp = hero1_exp + 3500;
                }
                if (LastKey == KEY_NUM5) {
                    seer1 = 0;
                    move = 1;
                }
            }
            // **************** buying *****************//
            if (buying_m == 1) {
                if (LastKey == KEY_NUM4 && buying_cursor == 1) {
                    buying_cursor = 2;
                }
                if (LastKey == KEY_NUM8 && buying_cursor == 2) {
                    buying_cursor = 3;
                }
                if (LastKey == KEY_NUM6 && buying_cursor == 3) {
                    buying_cursor = 4;
                }
                if (LastKey == KEY_NUM2 && buying_cursor == 4) {
                    buying_cursor = 1;
                }
                if (LastKey == KEY_NUM5 && buying_cursor == 1
                        && cx_rec < cx_avil) {
                    cx_rec++;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM5 && buying_cursor == 2 && cx_rec > 0) {
                    cx_rec--;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM5 && buying_cursor == 3) {
                    cx_rec = cx_avil;
                }
                // hero 1
                if (hero == 1) {
                    // Prices per unit. Unit 3 costs 200 in base form (slot code 3) or into an
                    // empty slot (0), which then becomes 3, and 225 upgraded (10). Unit 2 costs
                    // 120 base (2) or empty, and 150 upgraded (9). For example, 4 base units of
                    // unit 3 cost 800 gold, and a stock of 7 drops to 3.
                    if (buying_numb == 3) {
                        cx_total = cx_rec * (hero1_pos3 == 10 ? 225 : 200);
                        if (LastKey == KEY_NUM5 && buying_cursor == 4
                                & hero1_pos3 == 3 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 200);
                            cx_avil = cx_avil - cx_rec;
                            c3_avil = cx_avil;
                            hero1_pos3_number = hero1_pos3_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 && buying_cursor == 4
                                & hero1_pos3 == 10 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 225);
                            cx_avil = cx_avil - cx_rec;
                            c3_avil = cx_avil;
                            hero1_pos3_number = hero1_pos3_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 && buying_cursor == 4
                                & hero1_pos3 == 0 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 200);
                            cx_avil = cx_avil - cx_rec;
                            c3_avil = cx_avil;
                            hero1_pos3_number = hero1_pos3_number + cx_rec;
                            hero1_pos3 = 3;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & buying_locker == 1) {
                            c3_avil = cx_avil;
                            LastKey = 55;
                            cx_rec = 0;
                            cx_total = 0;
                        }
                    }
                    if (buying_numb == 2) {
                        cx_total = cx_rec * (hero1_pos2 == 9 ? 150 : 120);
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero1_pos2 == 2 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c2_avil = cx_avil;
                            hero1_pos2_number = hero1_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero1_pos2 == 9 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 150);
                            cx_avil = cx_avil - cx_rec;
                            c2_avil = cx_avil;
                            hero1_pos2_number = hero1_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero1_pos2 == 0 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c2_avil = cx_avil;
                            hero1_pos2_number = hero1_pos2_number + cx_rec;
                            hero1_pos2 = 2;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & buying_locker == 1) {
                            c2_avil = cx_avil;
                            LastKey = 55;
                            cx_rec = 0;
                            cx_total = 0;
                        }
                    }
                    if (buying_numb == 102) {
                        cx_total = cx_rec * (hero1_pos2 == 9 ? 150 : 120);
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero1_pos2 == 2 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c102_avil = cx_avil;
                            hero1_pos2_number = hero1_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero1_pos2 == 9 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 150);
                            cx_avil = cx_avil - cx_rec;
                            c102_avil = cx_avil;
                            hero1_pos2_number = hero1_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero1_pos2 == 0 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c102_avil = cx_avil;
                            hero1_pos2_number = hero1_pos2_number + cx_rec;
                            hero1_pos2 = 2;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & buying_locker == 1) {
                            c102_avil = cx_avil;
                            LastKey = 55;
                            cx_rec = 0;
                            cx_total = 0;
                        }
                    }
                }
                // hero 2
                if (hero == 2) {
                    if (buying_numb == 3) {
                        cx_total = cx_rec * (hero2_pos3 == 10 ? 225 : 200);
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos3 == 3 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 200);
                            cx_avil = cx_avil - cx_rec;
                            c3_avil = cx_avil;
                            hero2_pos3_number = hero2_pos3_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos3 == 10 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 225);
                            cx_avil = cx_avil - cx_rec;
                            c3_avil = cx_avil;
                            hero2_pos3_number = hero2_pos3_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos3 == 0 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 200);
                            cx_avil = cx_avil - cx_rec;
                            c3_avil = cx_avil;
                            hero2_pos3_number = hero2_pos3_number + cx_rec;
                            hero2_pos3 = 3;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & buying_locker == 1) {
                            c3_avil = cx_avil;
                            LastKey = 55;
                            cx_rec = 0;
                            cx_total = 0;
                        }
                    }
                    if (buying_numb == 2) {
                        cx_total = cx_rec * (hero2_pos2 == 9 ? 150 : 120);
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos2 == 2 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c2_avil = cx_avil;
                            hero2_pos2_number = hero2_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos2 == 9 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 150);
                            cx_avil = cx_avil - cx_rec;
                            c2_avil = cx_avil;
                            hero2_pos2_number = hero2_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos2 == 0 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c2_avil = cx_avil;
                            hero2_pos2_number = hero2_pos2_number + cx_rec;
                            hero2_pos2 = 2;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & buying_locker == 1) {
                            c2_avil = cx_avil;
                            LastKey = 55;
                            cx_rec = 0;
                            cx_total = 0;
                        }
                    }
                    if (buying_numb == 102) {
                        cx_total = cx_rec * (hero2_pos2 == 9 ? 150 : 120);
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos2 == 2 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c102_avil = cx_avil;
                            hero2_pos2_number = hero2_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos2 == 9 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 150);
                            cx_avil = cx_avil - cx_rec;
                            c102_avil = cx_avil;
                            hero2_pos2_number = hero2_pos2_number + cx_rec;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & hero2_pos2 == 0 & buying_locker == 0
                                & Gold + 1 > cx_total & Gold > 0) {
                            Gold = Gold - (cx_rec * 120);
                            cx_avil = cx_avil - cx_rec;
                            c102_avil = cx_avil;
                            hero2_pos2_number = hero2_pos2_number + cx_rec;
                            hero2_pos2 = 2;
                            buying_locker = 1;
                        }
                        if (LastKey == KEY_NUM5 & buying_cursor == 4
                                & buying_locker == 1) {
                            c102_avil = cx_avil;
                            LastKey = 55;
                            cx_rec = 0;
                            cx_total = 0;
                        }
                    }
                }
                // exit from menu
                if (LastKey == 55) {
                    buying_m = 0; // off
                    buying_numb = 0;
                    move = 1;
                    buying_locker = 0;
                    cx_rec = 0;
                }
                if (LastKey == KEY_NUM1) {
                    buying_m = 0; // off
                    buying_numb = 0;
                    move = 1;
                    buying_locker = 0;
                    cx_rec = 0;
                }
            }
            // buy unit 1, hero 1,2
            if (buying_m == 2 && buying_numb == 1) {
                if (LastKey == KEY_NUM5) {
                    buying_m = 0; // off
                    buying_numb = 0;
                    move = 1;
                    if (c1_avil == 1) {
                        if (hero == 1) {
                            hero1_pos1_number = hero1_pos1_number + 14;
                            if (hero1_pos1 == 0) {
                                hero1_pos1 = 1;
                            }
                        }
                        if (hero == 2) {
                            hero2_pos1_number = hero2_pos1_number + 14;
                            if (hero2_pos1 == 0) {
                                hero2_pos1 = 1;
                            }
                        }
                        c1_avil = 0; // sold out until next week
                    }
                }
            }
            // ********* hill fort: unit upgrades *********//
            // load images
            if (hfort == 2) {
                try {
                    h_fort = Image.createImage("/h_fort.PNG");
                    h_fort2 = Image.createImage("/h_fort2.PNG");
                    ramp2 = Image.createImage("/ramp2.PNG");
                    her1 = Image.createImage("/her1.PNG");
                } catch (IOException e) {
                }
                hfort = 1;
            }
            if (hfort == 1) {
                if (LastKey == KEY_NUM6 && hfort_c < 3) {
                    hfort_c++;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM4 && hfort_c < 4 && hfort_c > 1) {
                    hfort_c--;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM8 && hfort_c < 4) {
                    hfort_c = 4;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM6 && hfort_c == 4) {
                    hfort_c = 5;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM4 && hfort_c == 5) {
                    hfort_c = 4;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM2 && hfort_c < 6 && hfort_c > 3) {
                    hfort_c = 1;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM8 && hfort_c > 3 && hfort_c < 6) {
                    hfort_c = 6;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM2 && hfort_c > 5) {
                    hfort_c = 5;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM6 && hfort_c < 9 && hfort_c > 5) {
                    hfort_c++;
                    LastKey = 0;
                }
                if (LastKey == KEY_NUM4 && hfort_c > 6) {
                    hfort_c--;
                    LastKey = 0;
                }
                set1 = 0;
                h_pay = 0;
                // hero1
                if (hero == 1) {
                    if (hero1_pos1 == 1) {
                        set1 = 1;
                    }
                    if (hero1_pos2 == 2) {
                        set1 = 1;
                        h_pay += hero1_pos2_number * 7;
                    }
                    if (hero1_pos3 == 3) {
                        set1 = 1;
                        h_pay += hero1_pos3_number * 12;
                    }
                    if (hero1_pos4 == 4) {
                        set1 = 1;
                        h_pay += hero1_pos4_number * 18;
                    }
                    if (hero1_pos5 == 5) {
                        set1 = 1;
                        h_pay += hero1_pos5_number * 75;
                    }
                    if (hero1_pos6 == 6) {
                        set1 = 1;
                        h_pay += hero1_pos6_number * 100;
                    }
                    if (hero1_pos7 == 7) {
                        set1 = 1;
                        h_pay += hero1_pos7_number * 1600;
                    }
                    // upgrade single position
                    if (LastKey == KEY_NUM5 && hfort_c == 1 && hero1_pos1 == 1) {
                        hero1_pos1 = 8;
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 2 && hero1_pos2 == 2
                            && hero1_pos2_number * 7 <= Gold) {
                        hero1_pos2 = 9;
                        Gold = Gold - (hero1_pos2_number * 7);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 3 && hero1_pos3 == 3
                            && hero1_pos3_number * 12 <= Gold) {
                        hero1_pos3 = 10;
                        Gold = Gold - (hero1_pos3_number * 12);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 6 && hero1_pos4 == 4
                            && hero1_pos4_number * 18 <= Gold) {
                        hero1_pos4 = 11;
                        Gold = Gold - (hero1_pos4_number * 18);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 7 && hero1_pos5 == 5
                            && hero1_pos5_number * 75 <= Gold) {
                        hero1_pos5 = 12;
                        Gold = Gold - (hero1_pos5_number * 75);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 8 && hero1_pos6 == 6
                            && hero1_pos6_number * 100 <= Gold) {
                        hero1_pos6 = 13;
                        Gold = Gold - (hero1_pos6_number * 100);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 9 && hero1_pos7 == 7
                            && hero1_pos7_number * 1600 <= Gold) {
                        hero1_pos7 = 14;
                        Gold = Gold - (hero1_pos7_number * 1600);
                    }
                    // upgrade all
                    if (LastKey == KEY_NUM5 && hfort_c == 5 && set1 == 1
                            && h_pay <= Gold) {
                        if (hero1_pos1 == 1) {
                            hero1_pos1 = 8;
                        }
                        if (hero1_pos2 == 2) {
                            hero1_pos2 = 9;
                        }
                        if (hero1_pos3 == 3) {
                            hero1_pos3 = 10;
                        }
                        if (hero1_pos4 == 4) {
                            hero1_pos4 = 11;
                        }
                        if (hero1_pos5 == 5) {
                            hero1_pos5 = 12;
                        }
                        if (hero1_pos6 == 6) {
                            hero1_pos6 = 13;
                        }
                        if (hero1_pos7 == 7) {
                            hero1_pos7 = 14;
                        }
                        Gold = Gold - h_pay;
                    }
                }
                // hero2
                if (hero == 2) {
                    if (hero2_pos1 == 1) {
                        set1 = 1;
                    }
                    if (hero2_pos2 == 2) {
                        set1 = 1;
                        h_pay += hero2_pos2_number * 7;
                    }
                    if (hero2_pos3 == 3) {
                        set1 = 1;
                        h_pay += hero2_pos3_number * 12;
                    }
                    if (hero2_pos4 == 4) {
                        set1 = 1;
                        h_pay += hero2_pos4_number * 18;
                    }
                    if (hero2_pos5 == 5) {
                        set1 = 1;
                        h_pay += hero2_pos5_number * 75;
                    }
                    if (hero2_pos6 == 6) {
                        set1 = 1;
                        h_pay += hero2_pos6_number * 100;
                    }
                    if (hero2_pos7 == 7) {
                        set1 = 1;
                        h_pay += hero2_pos7_number * 1600;
                    }
                    // upgrade single position
                    if (LastKey == KEY_NUM5 && hfort_c == 1 && hero2_pos1 == 1) {
                        hero2_pos1 = 8;
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 2 && hero2_pos2 == 2
                            && hero2_pos2_number * 7 <= Gold) {
                        hero2_pos2 = 9;
                        Gold = Gold - (hero2_pos2_number * 7);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 3 && hero2_pos3 == 3
                            && hero2_pos3_number * 12 <= Gold) {
                        hero2_pos3 = 10;
                        Gold = Gold - (hero2_pos3_number * 12);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 6 && hero2_pos4 == 4
                            && hero2_pos4_number * 18 <= Gold) {
                        hero2_pos4 = 11;
                        Gold = Gold - (hero2_pos4_number * 18);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 7 && hero2_pos5 == 5
                            && hero2_pos5_number * 75 <= Gold) {
                        hero2_pos5 = 12;
                        Gold = Gold - (hero2_pos5_number * 75);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 8 && hero2_pos6 == 6
                            && hero2_pos6_number * 100 <= Gold) {
                        hero2_pos6 = 13;
                        Gold = Gold - (hero2_pos6_number * 100);
                    }
                    if (LastKey == KEY_NUM5 && hfort_c == 9 && hero2_pos7 == 7
                            && hero2_pos7_number * 1600 <= Gold) {
                        hero2_pos7 = 14;
                        Gold = Gold - (hero2_pos7_number * 1600);
                    }
                    // upgrade all
                    if (LastKey == KEY_NUM5 && hfort_c == 5 && set1 == 1
                            && h_pay <= Gold) {
                        if (hero2_pos1 == 1) {
                            hero2_pos1 = 8;
                        }
                        if (hero2_pos2 == 2) {
                            hero2_pos2 = 9;
                        }
                        if (hero2_pos3 == 3) {
                            hero2_pos3 = 10;
                        }
                        if (hero2_pos4 == 4) {
                            hero2_pos4 = 11;
                        }
                        if (hero2_pos5 == 5) {
                            hero2_pos5 = 12;
                        }
                        if (hero2_pos6 == 6) {
                            hero2_pos6 = 13;
                        }
                        if (hero2_pos7 == 7) {
                            hero2_pos7 = 14;
                        }
                        Gold = Gold - h_pay;
                    }
                }
                if (LastKey == KEY_NUM5 & hfort_c == 4) {
                    hfort = 0;
                    move = 1;
                }
            }
            // temples
            if (LastKey == KEY_NUM5 && temple1 == 1 && hero == 1) {
                temple1 = 2;
                hero1_morale++;
            }
            if (LastKey == KEY_NUM5 && temple1 == 1 && hero == 2) {
                temple1 = 2;
                hero2_morale++;
            }
            if (LastKey == KEY_NUM5 && temple1 == 3) {
                temple1 = 2;
            }
            if (hero1_morale > 3) {
                hero1_morale = 3;
            }
            // close dialogs
            if (LastKey == KEY_NUM5 && stable > 0) {
                move = 1;
                stable = 0;
            }
            if (LastKey == KEY_NUM5 && gardens > 0) {
                move = 1;
                gardens = 0;
            }
            if (LastKey == KEY_NUM5 & sign1 > 0) {
                sign1 = 0;
                move = 1;
            }
            // cursor mode on/off
            if (LastKey == KEY_POUND && hero < 99) {
                hero = hero + 99;
                c_posX = posX;
                c_posY = posY;
                LastKey = 0;
            }
            if (LastKey == KEY_POUND && hero > 98) {
                hero = hero - 99;
                LastKey = 0;
                if (hero == 1) {
                    map_pos = hero1_map_pos;
                }
                if (hero == 2) {
                    map_pos = hero2_map_pos;
                }
            }
            if (LastKey == -2) {
                info_panel = 1;
            }
            if (LastKey == -1) {
                info_panel = 0;
            }
            if (LastKey == -3) {
                console = 1;
            }
            if (LastKey == -4) {
                console = 0;
            }
            if (LastKey == -2) {
                grid = 1;
            }
            if (LastKey == -5) {
                console = 1;
            }
            if (LastKey == -6) {
                day_build = 0; // turn off building
                map_pos = 2;
                move = 0;
                battle = 1;
                output = 1;
                wait_log = 1;
                enemy_number = 2;
            }
            if (LastKey == KEY_STAR && hero == 1 && hero2 == 1) {
                hero = 2;
                posX = hero2_posX;
                posY = hero2_posY;
                map_pos = hero2_map_pos;
                walk = hero2_walk;
                spell = hero2_spell;
                LastKey = 0;
            }
            if (LastKey == KEY_STAR && hero == 2) {
                hero = 1;
                posX = hero1_posX;
                posY = hero1_posY;
                map_pos = hero1_map_pos;
                walk = hero1_walk;
                spell = hero1_spell;
                LastKey = 0;
            }
            // *************HERO INFO**************//
            if (hero > 98) {
                // out panel
                if (LastKey == KEY_NUM5) {
                    info_type = 0; // 53
                }
                // in hero1
                if (info_type_stop == 0 && map_pos == hero1_map_pos
                        && c_posX + 15 > hero1_posX && c_posX - 15 < hero1_posX
                        && c_posY + 25 > hero1_posY && c_posY < hero1_posY) {
                    info_type = 1; // cursor is on hero 1
                    info_type_set = 1;
                    info_type_numb = 1;
                } else if (info_type == 1 && info_type_numb == 1) {
                    info_type = 0;
                }
                // in hero2
                if (info_type_stop == 0 && map_pos == hero2_map_pos
                        && c_posX + 15 > hero2_posX && c_posX - 15 < hero2_posX
                        && c_posY + 25 > hero2_posY && c_posY < hero2_posY) {
                    info_type = 1; // cursor is on hero 2
                    info_type_set = 1;
                    info_type_numb = 2;
                } else if (info_type == 1 && info_type_numb == 2) {
                    info_type = 0;
                }
                // in enemy2
                if (info_type_stop == 0 && map_pos == 2 && c_posX > 45
                        && c_posX < 75 && c_posY > 80 && c_posY < 105
                        && enemy2 == 1) {
                    info_type = 3;
                    info_type_set = 1;
                    info_type_numb = 1;
                } else if (info_type == 3 && info_type_numb == 1) {
                    info_type = 0;
                }
                // in enemy3
                if (info_type_stop == 0 && map_pos == 9 && c_posX > 120
                        && c_posX < 150 && c_posY > 160 && c_posY < 185
                        && enemy3 == 1) {
                    info_type = 3;
                    info_type_set = 1;
                    info_type_numb = 2;
                } else if (info_type == 3 && info_type_numb == 2) {
                    info_type = 0;
                }
                // in enemy4
                if (info_type_stop == 0 && map_pos == 8 && c_posX > 115
                        && c_posX < 145 && c_posY > 128 && c_posY < 153
                        && enemy4 == 1) {
                    info_type = 3;
                    info_type_set = 1;
                    info_type_numb = 3;
                } else if (info_type == 3 && info_type_numb == 3) {
                    info_type = 0;
                }
                // load info images
                if (info_type == 1 && info_type_set == 1) {
                    try {
                        nfo2 = Image.createImage("/nfo2.PNG");
                        nfo3 = Image.createImage("/nfo3.PNG");
                        ramp2 = Image.createImage("/ramp2.PNG");
                        her1 = Image.createImage("/her1.PNG");
                    } catch (IOException e) {
                    }
                    info_type_set = 2;
                }
                if (info_type == 3 && info_type_set == 1) {
                    try {
                        nfo4 = Image.createImage("/nfo4.PNG");
                        ramp3 = Image.createImage("/ramp3.PNG");
                    } catch (IOException e) {
                    }
                    info_type_set = 2;
                }
                // release info images
                if (info_type == 0 && hfort == 0) {
                    nfo2 = null;
                    nfo3 = null;
                    nfo4 = null;
                    ramp2 = null;
                    ramp3 = null;
                    her1 = null;
                    info_type_set = 0;
                    info_type_numb = 0;
                }
                if (LastKey == KEY_STAR && info_type_stop == 1) {
                    info_type_stop = 0;
                    LastKey = 0;
                }
                if (LastKey == KEY_STAR && info_type_stop == 0) {
                    info_type_stop = 1;
                    LastKey = 0;
                }
            }
            // buying animation images
            if (buying_m == 1) {
                if (buying_anim == 2) {
                    try {
                        anim = Image.createImage("/c2a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 3) {
                    try {
                        anim = Image.createImage("/c3a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 4) {
                    try {
                        anim = Image.createImage("/c4a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 5) {
                    try {
                        anim = Image.createImage("/c5a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 6) {
                    try {
                        anim = Image.createImage("/c6a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 7) {
                    try {
                        anim = Image.createImage("/c7a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 8) {
                    try {
                        anim = Image.createImage("/c8a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 9) {
                    try {
                        anim = Image.createImage("/c9a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 10) {
                    try {
                        anim = Image.createImage("/c10a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 11) {
                    try {
                        anim = Image.createImage("/c11a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 12) {
                    try {
                        anim = Image.createImage("/c12a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 13) {
                    try {
                        anim = Image.createImage("/c13a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (buying_anim == 14) {
                    try {
                        anim = Image.createImage("/c14a.PNG");
                    } catch (IOException e) {
                    }
                }
                if (LastKey == 0) {
                    cycle2++;
                }
                if (cycle2 == 36) {
                    cycle2 = 1;
                }
            }
            repaint();
            serviceRepaints();
            long time = System.currentTimeMillis();
            int i = (int) (1000 / FPS - (time - startTime));
            if (i < 0) {
                i = 0;
            }
            try {
                Thread.sleep(i);
            } catch (Exception e) {
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    protected void keyPressed(int keyCode) {
        LastKey = keyCode;

        if (keyCode == KEY_NUM0) {
            mid.destroyApp(false);
            mid.notifyDestroyed();
        }
    }

    protected void keyReleased(int keyCode) {
        LastKey = 0;
    }
}
