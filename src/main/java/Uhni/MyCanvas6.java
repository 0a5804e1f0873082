package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;

/**
 * Full-screen game canvas that holds the map images and the whole game state: resources, calendar,
 * heroes and building counters. The constructor loads the images and sizes the view to the screen.
 */
public class MyCanvas6 extends Canvas implements Runnable{

	int posX;
	int posY;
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

	int LastKey=0;

	public boolean stop=false;
	Thread mcT;
	int Score=0;
	MainCl mid;
	//Canvas
	Display display;
	MyCanvas2 mycanvas2;
	MyCanvas3 mc3;
	//РЕСУРСЫ
	int Wood=70;
	int Mercury=3;
	int Ore=20;
	int Sulfur=4;
	int Crystal=15;
	int Gems=10;
	int Gold=11000;
	// перемннные для ГГ
	int walk=1000;
	int day=1;
	int week=1;
	int month=1;
	// Переменные для шахт на заполнение
	int crystal_mine1_plus = 0;
	int gems_mine1_plus = 0;
	int mercury_mine1_plus = 0;
	int gold_mine1_plus = 0;
		// иконки всяких стрелочек ы игре
	Image game_menu_main;
	Image rampart_buying;
	Image cursor;
	Image cursor90;
	// информация об объектах
	Image nfo;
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
	Image c4_m2;
	Image c4_m3;
	Image c5_m;
	Image c13_m;
	Image c13_m2;
	Image castle;
	Image slide;
	Image build_true2;
	Image h_fort;
	Image h_fort2;
    	Image message1;
	Image windmill;
	Image anim;
	
	// надо запускатель типа лаунчер
	byte launch_type=0;
	int view_FPS=0;
	
	int fullscreen=1;
	public int mmm=2;
	
	int map_pos=2;
	int day_build=0;

	int hero1_dir=1;
	int wood1=1;
	int wood2=1;
	int wood3=1;
	int wood4=1;
	
	int treas1=1;
	int treas2=1;
	int treas3=1;
	int treas4=1;
		int treas5=1;
		int treas6=1;
		
	int crystal1=1;
	int crystal2=1;
	int crystal3=1;
	int crystal4=1;
	
	// новые
	int gems1=1;
	int gems2=1;
	int gems3=1;
	int gold1=1;
	int gold2=1;
	
		int border1=1;
		int hut1=1;
	
	int enemy1=1,enemy2=1,enemy3=1,enemy4=1;
	
	int b_1=0;
	int b_3=0;
	int b_2=0;
		int b_102=0;
	
	
	
	int garden1=0;
	// переменные для запоминание кол-ва ферм (шахт)
		int number_wood_mines=0;
		int number_ore_mines=0;
		int number_mercury_mines=0;
		int number_sulfur_mines=0;
		int number_crystal_mines=0;
		int number_gems_mines=0;
		int number_gold_mines=0;
	
	int game_menu=0,game_menu_cursor_pos=1;
	
	
	int rampart_hall_level = 1;
		int rampart_build_rsilo = 0;
		int rampart_build_treasury = 0;
		
	/**
	 * Each slot pairs a value with a count in its _number field, and both heroes start with the
	 * same seven pairs. Slot 1 is 0 with a count of 0.
	 */
	int hero1_pos1=0;
		int hero1_pos1_number=0;
	int hero1_pos2=2;
		int hero1_pos2_number=5;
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

		int battle=0;
		int move=1;
		int grid=0;
		int console=0;
	
		int income_m=1;
		int income1 = 0;
		int output=0;
		
		int wait_log=0;
	RecordEnumeration rc;
	DataInputStream DI;
	ByteArrayInputStream BA;
	byte[] data = null;
	
	int adv_menu=0;
	int setting=1;
	
	
	// для сооружений
	int object_time=0;
	int object_time2=0;
	
	/**
	 * Byte fields hold values from -128 to 127, and short fields hold values up to 32767. A wider
	 * counter needs a wider type.
	 */
	byte sign1=0;
	byte chest1=0;
	byte chest_c=1;
	byte seer1=0;
	short temple1=0;
	byte stables1=0;
	byte stables2=0;
	int hero1_exp = 0;
	int hero1_know = 0;
	int hero1_morale = 0;
	int hero1_spell = 75;
	int hero2_exp = 0;
	int hero2_know = 0;
	int hero2_morale = 0;
	int hero2_spell = 140;
		
	int hero = 1;
	int hero2 = 0;
	int enemy_number = 1;
	
	int hero1_posX = 0;
	int hero1_posY = 0;
	int hero1_map_pos = 0;
	int hero1_walk = 0;
	
	/**
	 * The second hero starts at x 50 on map position 2, and the first at x 0 on position 0.
	 */
	int hero2_posX = 50;
	int hero2_posY = 0;
	int hero2_map_pos = 2;
	int hero2_walk = 0;
	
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
	int cx_rec=0;
	int cx_total=0;
	// define cursor pos on villige to build
		short buying_locker=0;
		short buying_cursor=1;
		int c3_avil=7;
		int c2_avil=8;
		int c102_avil=8;

		
	
		short c1_avil=1;
	// переменная для сколька покупать
		short buying_m=0;
	short buying_numb=0;
	byte buying_anim=0;
	
	byte info_panel=0;
	
	byte stable=0;
	
	byte gardens=0;
	
	int spell=75;
	
		
	/**
	 * FPS starts at 30, and view_FPS starts at 0.
	 */
	int FPS=30;
	
	byte cycle=1;
	byte cycle2=1;
	
	byte info_type=0;
	byte info_type_set=0;
	byte info_type_stop=0;
	byte info_type_numb = 0;
	
	byte hfort=0;
	byte hfort_c=1;
	
	byte set1 = 0;
	int h_pay = 0;

	byte set = 1;
		
	byte castle_enter=0;
		int castle_hero1in = 1;
	
	// Move Pointer
	int c_posX=0;
	int c_posY=0;
	
	byte koef=1;
	
	/**
	 * The MainCl reference is stored only after the images are loaded and the screen mode is set.
	 * Nothing in the constructor uses it before then.
	 */
	public MyCanvas6(MainCl mid) {
		// missing images are ignored; the canvas is still set up
		try {
			// Loading stops at the first image that fails, so every image after it in this list
			// stays null. Put a new image after the ones it depends on, or in its own try block if
			// it must load even when an earlier file is missing.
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
		
		// Since fullscreen starts at 1, only this branch runs in the constructor. A value other
		// than 0 or 1 would skip both branches and leave the platform's default mode.
		if (fullscreen==1) {
			this.setFullScreenMode(true);
			
		}
		if (fullscreen==0) {
			this.setFullScreenMode(false);
			
		}
		// Width and height are read only after the full-screen switch, because switching modes can
		// change the size the canvas reports. Measuring earlier would keep the smaller,
		// non-full-screen size.
		rw=getWidth();
		rh=getHeight();
		this.mid=mid;
		// The start position is half the canvas width, so on a 240-pixel-wide screen posX is 120.
		posX=rw/2;
		posY=rw/2;
	}
}
