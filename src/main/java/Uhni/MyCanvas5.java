/*
 * Runs the adventure screen as a full-screen Canvas whose run loop, about every 10 ms, turns the
 * key code saved by keyPressed into a move of a numbered cursor slot, menu_c_pos, which paint maps
 * to fixed pixels over the menu image. Pressing 5 on slots 21–23 or 31–32 sets flags that a later
 * pass turns into a request code on mid, and stop then ends the loop. run only returns once stop
 * is set, so it holds whichever thread calls it, while paint and the key callbacks share state
 * with it through plain fields. The same loop also moves a falling marker and keeps a score.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;

/**
 * This class draws the adventure menu with its cursor, reads the keypad, and passes control back
 * to mid by setting mid.request.
 */
public class MyCanvas5 extends Canvas implements Runnable {
	/**
	 * Checked only at the loop head, so setting it lets the current pass finish, including its
	 * sleep, before run returns.
	 */
	public boolean stop=false;
	/**
	 * rw and rh are read once in the constructor, after full-screen mode is on; posX never changes
	 * after that and is the column the falling marker is tested against.
	 */
	int rw, rh, posX, metX, metY;
	MainCl mid;
	/**
	 * 0 means no key is waiting; any other value is acted on by exactly one run pass.
	 */
	int LastKey = 0;
	/**
	 * True from a press until run consumes it, so keyReleased can tell whether the press has been
	 * seen yet.
	 */
	boolean key_pending = false;
	Image  adv_menu;
	Image  cursor90;
	Image  cursor;
	Image  message1;
	int Score = 0;
	int nmetX = 5;
	Random rnd = new Random(100);
	int menu_pos=1;
	/**
	 * Valid slots are 1–15, 21–25 and 31–32; any other value makes paint draw no cursor.
	 */
	int menu_c_pos=1;
	String s=null;
	int menu_action=0;
	/**
	 * 1 makes paint overlay message1 with the wait text; it is set with every hand-off to mid.
	 */
	int wait_log=0;
	int cycle=0;
	int income_m=0;
	int starting=0;
	int action_type=0;
	/**
	 * Chooses request 4, 17 or 18 for the pending output hand-off; reset to 0 once sent.
	 */
	int castle_enter=0;
	int output=0;
	int Wood=70;
	int Mercury=3;
	int Ore=20;
	int Sulfur=4;
	int Crystal=15;
	int Gems=10;
	int Gold=11000;
	int day_build=0;
// hero var
	int hero1_pos1=0, hero1_pos1_number=0;
	int hero1_pos2=2, hero1_pos2_number=5;
	int hero1_pos3=3, hero1_pos3_number=3;
	int hero1_pos4=4, hero1_pos4_number=1;
	int hero1_pos5=5, hero1_pos5_number=1;
	int hero1_pos6=6, hero1_pos6_number=1;
	int hero1_pos7=7, hero1_pos7_number=1;
// end hero var
// castle1 var
	int rampart_hall_level=1;
	int rampart_fort_level=0;
	int rampart_build_blacksmith=0;
	int rampart_build_tavern=0;
	int rampart_mageguild1=0;
	int rampart_build_marketplace=0;
	int rampart_build_rsilo=0;
	int rampart_build_densaplings=0;
	int rampart_build_minguild=0;
	int rampart_build_treasury=0;
	int rampart_b11, rampart_b12=0, rampart_b13=0, rampart_b14=0, rampart_b15=0, rampart_b16=0, rampart_b17=0;
	int rampart_c1_rec=0, rampart_c2_rec=0, rampart_c3_rec=0, rampart_c4_rec=0, rampart_c5_rec=0,
	rampart_c6_rec=0, rampart_c7_rec=0;
// end castle1 var

	RecordEnumeration rc;
	ByteArrayInputStream BA;
	DataInputStream DI;
	byte[] data=null;

	/**
	 * A failed image load is swallowed and leaves that image null. On a 240x320 screen posX and
	 * metX start at 120 and metY at 15.
	 */
	public MyCanvas5(MainCl mid) {
		try { 
			adv_menu=Image.createImage("/adv_menu.PNG");  
			cursor90=Image.createImage("/cursor90.PNG");  
  			cursor=Image.createImage("/cursor.PNG");  
			message1=Image.createImage("/message1.PNG");  
			} catch (IOException e) { }
		setFullScreenMode(true);	
		rw = this.getWidth();
		rh = this.getHeight();
		this.mid = mid;
		posX = rw / 2;
		metX = rw / 2;
		metY = 15;
		
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		if (menu_pos==1) {
		   // Anchor 20 is Graphics.TOP|LEFT (16+4), so each point given is the image's top-left
		   // corner.
		   g.drawImage(adv_menu,0,0,20);
		// Slots 1–6 sit in one middle column (x 90, then 115 for 5 and 6), 7–10 in a second at x
		// 118, 11–15 on the left at x 49, 21–25 on the right at x 163, and 31–32 along the bottom
		// at y 204.
		if (menu_c_pos==1) {	g.drawImage(cursor,90,25,20); }
		if (menu_c_pos==2) {	g.drawImage(cursor,90,52,20); }
		if (menu_c_pos==3) {	g.drawImage(cursor,90,83,20); }
		if (menu_c_pos==4) {	g.drawImage(cursor,90,108,20); }
		if (menu_c_pos==5) {	g.drawImage(cursor,115,135,20); }
		if (menu_c_pos==6) {	g.drawImage(cursor,115,164,20); }
		if (menu_c_pos==7) {	g.drawImage(cursor,118,25,20); }
		if (menu_c_pos==8) {	g.drawImage(cursor,118,52,20); }
		if (menu_c_pos==9) {	g.drawImage(cursor,118,83,20); }
		if (menu_c_pos==10) {	g.drawImage(cursor,118,108,20); }
		if (menu_c_pos==11) {	g.drawImage(cursor,49,39,20); }
		if (menu_c_pos==12) {	g.drawImage(cursor,49,67,20); }
		if (menu_c_pos==13) {	g.drawImage(cursor,49,95,20); }
		if (menu_c_pos==14) {	g.drawImage(cursor,49,123,20); }
		if (menu_c_pos==15) {	g.drawImage(cursor,49,152,20); }
		if (menu_c_pos==21) {	g.drawImage(cursor,163,39,20); }
		if (menu_c_pos==22) {	g.drawImage(cursor,163,67,20); }
		if (menu_c_pos==23) {	g.drawImage(cursor,163,95,20); }
		if (menu_c_pos==24) {	g.drawImage(cursor,163,123,20); }
		if (menu_c_pos==25) {	g.drawImage(cursor,163,152,20); }
		if (menu_c_pos==31) {	g.drawImage(cursor,70,204,20); }
		if (menu_c_pos==32) {	g.drawImage(cursor,165,204,20); }

		}
		g.setColor(255, 255, 255);
		if (wait_log==1) {
		   g.drawImage(message1,0,58,20);	
		   g.drawString("Please wait...", 50, 87,20);
			}
		// Prints the screen state and cursor slot in the top-left corner.
		g.drawString(""+menu_pos, 10, 10,20);		
		g.drawString(""+menu_c_pos, 10, 25,20);		
		// Asks for the next frame at once, so the screen keeps redrawing on top of the repaint
		// made after each run pass.
		repaint();
	}

	public void run() {
		while (!stop) {
// INTERNAL MODULE INTERFACE
			if (output==1) {
			   output=0;
			   if (castle_enter==1) {
				   mid.stop=false;
				   mid.request=4;
				   stop=true;
				   castle_enter=0;
				  }
			   if (castle_enter==2) {
				   mid.stop=false;
				   mid.request=17;
				   stop=true;
				   castle_enter=0;
				  }
			   if (castle_enter==3) {
				   mid.stop=false;
				   mid.request=18;
				   stop=true;
				   castle_enter=0;
				  }
			}
			// menu_action stays 1, so every later pass repeats the request and adds to cycle:
			// passes one to four give cycle 1 to 4, and the fourth ends the loop below.
			if (menu_action==1) {	
			   mid.stop=false;
			   mid.request=2;
			   wait_log=1;
			   cycle++;
			}
			// starting turns 1 only on the third counted pass and only when action_type is 1; the
			// fourth pass clears it again.
			if (cycle==3 && action_type==1) {
			   starting=1;
			}
			if (cycle==4) {
			   stop=true;
			   cycle=0;
			   starting=0;
			}
            // These checks are separate ifs run in order on the same LastKey, so a slot changed by
            // one check is seen by every check after it in the pass.
            if (LastKey == KEY_NUM4 && menu_pos==1 && menu_c_pos > 0 && menu_c_pos < 6) { 
            	menu_c_pos=11; 
            }
            if (LastKey == KEY_NUM6 && menu_pos==1 && menu_c_pos > 6 && menu_c_pos < 11) { 
            	menu_c_pos=21; 
            }
            if (LastKey == KEY_NUM6 && menu_pos==1 && menu_c_pos==5) { 
            	menu_c_pos=21; 
            }            
            // Checks for 2 run from slot 8 up to 10, so from 10 the slot becomes 9 and stops, not
            // falling on to 7.
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==8) { 
            	menu_c_pos=7; 
            }              
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==9) { 
            	menu_c_pos=8; 
            }          
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==10) { 
            	menu_c_pos=9; 
            }           
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==2) { 
            	menu_c_pos=1; 
            }       
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==3) { 
            	menu_c_pos=2; 
            }      
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==4) { 
            	menu_c_pos=3; 
            }                    
            if (LastKey == KEY_NUM4 && menu_pos==1 && menu_c_pos==5) { 
            	menu_c_pos=4; 
            }         
            if (LastKey == KEY_NUM6 && menu_pos==1 && menu_c_pos==5) { 
            	menu_c_pos=10; 
            }    
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos==6) { 
            	menu_c_pos=5; 
            }  
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==10) { 
            	menu_c_pos=5; 
            }              
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==9) { 
            	menu_c_pos=10; 
            }          
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==8) { 
            	menu_c_pos=9; 
            }       
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==7) { 
            	menu_c_pos=8; 
            }              
            // Checks for 8 run from slot 5 down to 1, so from 2 the slot becomes 3 and stops there
            // instead of running on to 6.
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==5) { 
            	menu_c_pos=6; 
            }             
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==4) { 
            	menu_c_pos=5; 
            }   
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==3) { 
            	menu_c_pos=4; 
            }    
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==2) { 
            	menu_c_pos=3; 
            }         
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos==1) { 
            	menu_c_pos=2; 
            }     
            // Slot 6 leads to the bottom row: 4 goes to 31, 6 to 32, and 2 from either returns to
            // 6.
            if (LastKey == KEY_NUM4 && menu_pos==1 && menu_c_pos==6) { 
            	menu_c_pos=31; 
            }     
            if (LastKey == KEY_NUM6 && menu_pos==1 && menu_c_pos==6) { 
            	menu_c_pos=32; 
            }    
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos > 30 && menu_c_pos < 33) {
            	menu_c_pos=6; 
            }            
            // This comes after the check that moves slots 7–10 to 21, so a slot just set to 7
            // stays 7 this pass.
            if (LastKey == KEY_NUM6 && menu_pos==1 && menu_c_pos > 0 && menu_c_pos < 5) {
            	menu_c_pos=7;
            }
            if (LastKey == KEY_NUM4 && menu_pos==1 && menu_c_pos > 6 && menu_c_pos < 11) {
            	menu_c_pos=1;
            }
            // The range bounds keep 8 and 2 inside 11–15 and 21–25 with no wrap at either end.
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos > 10 && menu_c_pos < 15) {
            	menu_c_pos++;
            }
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos > 11 && menu_c_pos < 16) {
            	menu_c_pos--;
            }
            if (LastKey == KEY_NUM8 && menu_pos==1 && menu_c_pos > 20 && menu_c_pos < 25) {
            	menu_c_pos++;
            }
            if (LastKey == KEY_NUM2 && menu_pos==1 && menu_c_pos > 21 && menu_c_pos < 26) {
            	menu_c_pos--;
            }
            // 4 from the right column returns to slot 7 and 6 from the left column returns to slot
            // 1.
            if (LastKey == KEY_NUM4 && menu_pos==1 && menu_c_pos > 20 && menu_c_pos < 30) {
            	menu_c_pos=7;
            }
            if (LastKey == KEY_NUM6 && menu_pos==1 && menu_c_pos > 10 && menu_c_pos < 20) {
            	menu_c_pos=1;
            }
            // This only queues the hand-off; the next pass sends it, after this pass has already
            // drawn the wait message.
            if (LastKey == KEY_NUM5 && menu_pos==1 && menu_c_pos == 21 ) {
            	output=1;
            	castle_enter=1;
            	wait_log=1;
            }
            if (LastKey == KEY_NUM5 && menu_pos==1 && menu_c_pos == 22 ) {
            	output=1;
            	castle_enter=2;
            	wait_log=1;
            }            
            if (LastKey == KEY_NUM5 && menu_pos==1 && menu_c_pos == 23 ) {
            	output=1;
            	castle_enter=3;
            	wait_log=1;
            }
            // The two bottom buttons lead back to the map.
            if (LastKey == KEY_NUM5 && menu_pos==1 && menu_c_pos > 30 && menu_c_pos < 33) {
            	menu_action=1;
            }
            // Each press is acted on in one pass only, so a held key moves the cursor one slot.
            LastKey = 0;
            key_pending = false;
            repaint();
            // Within 15 px of the bottom and 8 px of posX, the loop pauses 300 ms, sets Score to
            // -1 and metY to rh; the step below then pushes metY to rh+2, restarting at 15 with
            // Score back to 0.
            if (metY > rh - 15 && metX + 8 > posX && metX - 8 < posX) {
                try {
                    Thread.sleep(300);

                } catch (InterruptedException e) {
                }
                Score = -1;
                metY = rh;
            }
            // At 2 px per pass a 320-high screen takes about 153 passes to go from 15 to the
            // bottom.
            metY += 2;
            if (metY >= rh) {
                metY = 15;
                metX = nmetX;
                Score++;
            }
            // With rw 240 this adds 0 while metY is under 120 and 1 after; past rw-5 it wraps to
            // 5, and the value becomes the next marker's column.
            nmetX += metY / (rw / 2);
            if (nmetX > rw - 5)
                nmetX = 5;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
		}
		
		}

	protected void keyPressed(int keyCode) {
        // run() takes LastKey on its next pass, about 10 ms on, and then clears it.
        LastKey = keyCode;
        key_pending = true;
        // key 0 quits the application
        if (keyCode == KEY_NUM0) {
			// destroyApp runs before notifyDestroyed so its cleanup finishes before the platform
			// is told the application has ended.
			mid.destroyApp(false);
   	        mid.notifyDestroyed();
	     }
        }
	
	protected void keyReleased(int keyCode) {
        // Clears the key only if run has already consumed it, so a press and release that both
        // fall between two passes still reach run.
        if (!key_pending) {
            LastKey = 0;
        }
	}	
	
}
