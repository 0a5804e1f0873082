/*
 * Runs a resource-exchange screen on a MIDP canvas, where seven resources are traded at fixed
 * rates, and keeps the stock in step with the MainCl object passed to the constructor. On its
 * first pass run() copies settings and stock from mid. On each pass it then takes the key stored
 * by keyPressed, moves a cursor over 20 slots, picks a left and a right resource, builds an offer
 * and applies a trade. paint() draws the stock, the offer, the rates for the chosen left resource
 * and the cursor from the same fields, and neither it nor run() synchronizes on them. Leaving the
 * screen writes the stock back to mid on the next pass, and for mid's castle values 1 to 3 it sets
 * mid.request and ends the loop. The same loop also moves a falling point and a drifting x
 * position and counts how often the point reaches the bottom.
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
 * keyPressed, keyReleased and paint are called on the system event thread, while run() runs on
 * whatever thread this object is started on; the two sides meet only through the fields below.
 */
public class MyCanvas7 extends Canvas implements Runnable {
    /**
     * Checked once at the top of each pass, so setting it lets the current pass finish, including
     * its 10 ms sleep, before run() returns. run() sets it itself when it leaves for mid.request.
     */
    public   boolean stop = false;//управляющее значение для остановки нити

    /**
     * Refreshed from mid on every pass, unlike the other settings, which are copied only on the
     * first pass.
     */
    byte      launch_type=0;
    /**
     * Copied from mid on the first pass only; when 1, paint() draws two fixed status lines at the
     * top left.
     */
    int         view_FPS=0; //x=0 не видим FPS, x=1 видим
    /**
     * Only the constructor acts on this value; run() copies it again but does nothing with it.
     */
    int       fullscreen=1;
    /**
     * Set once in the constructor. rh is the bottom edge for the falling point, and rw sets its
     * drift step, so an rw below 2 makes rw/2 zero and the drift step throws ArithmeticException.
     */
    int         rw,rh; //ширина,высота экрана
    /**
     * Fixed at rw/2 by the constructor; the hit test in run() compares the point's x against it.
     */
    int         posX;  //позиция для ловли
    /**
     * metY grows by 2 a pass from 15; metX changes only when the point restarts, and then it takes
     * nmetX.
     */
    int         metX,metY; //позиция "мечущейся точки"
    /**
     * run() reads and writes this object's public fields directly, and keyPressed calls its
     * shutdown methods.
     */
    MainCl         mid;

    /**
     * Written by keyPressed and read, then zeroed, by run(); 0 means no key. Only the latest press
     * between two passes is kept.
     */
    int         LastKey=0;
    /**
     * True from a press until the end of the next pass of run(); keyReleased checks it so that it
     * does not clear a press run() has not yet read.
     */
    boolean     key_pending=false;
    /**
     * cursor is drawn at the slot given by marketplace_pos.
     */
    Image cursor90, cursor; // мишень - курсор
    /**
     * Drawn at y 58 behind the Please wait text while wait_log is 1.
     */
    Image         message1; //message
    /**
     * The marketplace background, drawn at the origin before all text so the numbers appear on top
     * of it.
     */
    Image          mark_in; //инвентарь
    
    //тестовые переменные
    int  Score = 0;
    /**
     * Next restart x for the point; it grows each pass by metY/(rw/2) and wraps to 5 once past
     * rw-5.
     */
    int nmetX = 5;
    Random   rnd=new Random(100);
    
    String   s=null;
    /**
     * Set to 1 when the marketplace is left, so paint() shows the wait box while the next pass
     * writes the stock back to mid.
     */
    int wait_log=0;
    
    /**
     * Starts at 1, so the first pass of run() pulls settings and stock from mid; run() then sets
     * it to 0.
     */
    int     income=1;
    /**
     * Set to 1 on leaving the marketplace. The write-back block sits before the key handling in
     * run(), so the copy to mid happens at the start of the next pass, after the current pass has
     * requested a repaint and slept.
     */
    int     output=0;
    /**
     * These are the starting stock only until the first pass of run(), which overwrites all seven
     * from mid. Trades change these copies, and mid sees them only when output is 1.
     */
    int       Wood=70,Mercury=3,Ore=20,Sulfur=4,Crystal=15,Gems=10,Gold=11000;
    /**
     * 1 while the exchange screen is active: paint() draws it and run() handles its keys. Both
     * exit paths set it to 0.
     */
    int marketplace_enter=1;
    /**
     * Slots 1-7 are the left column and 8-14 the right, each in the order Wood, Mercury, Ore,
     * Sulfur, Crystal, Gems, Gold. On select, 15 clears the offer, 16 adds to it, 17 makes the
     * trade and 20 leaves the screen.
     */
    int marketplace_pos=1; //позиция курсора в инвентаре
    /**
     * Chosen left slot (1-7) and right slot (8-14). Both start at 0, so no counting rule or trade
     * matches until a slot has been picked on each side.
     */
    int marketplace_l=0,marketplace_r=0; // левый правый
    /**
     * The pending offer: resource_l units of the left resource for resource_r units of the right.
     * Every selection, reset, trade and exit sets both back to 0.
     */
    int resource_l=0,resource_r=0; // ресурс слева, ресурс справа
    //conditions
    int castle=0; //вернуться к замку
   
    RecordEnumeration rc;
    ByteArrayInputStream BA;
    DataInputStream DI;
    byte  data[]=null;
    
    public MyCanvas7(MainCl mid) {
        
        // All four loads share one try, so a failed load is swallowed and leaves that image and
        // every image after it in the block null.
        try {
            cursor90 = Image.createImage("/cursor90.PNG"); 
            cursor = Image.createImage("/cursor.PNG");
            message1 = Image.createImage("/message1.PNG");
            mark_in = Image.createImage("/mark_in.PNG");
        } catch (IOException e) {
        } 
        // The screen mode is set from mid before getWidth/getHeight, so rw and rh are its size.
        // Later changes to fullscreen from mid do not reapply the mode or re-read the size.
        fullscreen=mid.fullscreen;
        if (fullscreen==1)
            setFullScreenMode(true);// сделать Canvas полноэкранным.
        if (fullscreen==0)
            setFullScreenMode(false);
        rw = getWidth(); //определяем ширину
        rh = getHeight(); //определяем высоту
        this.mid = mid;

         posX = rw/2; //начальные координаты :)
         // metX starts equal to posX, so the first point falls straight onto the catch position,
         // and metY 15 matches the restart height used in run().
         metX = rw/2;
         metY =   15;
    };

    /**
     * Reads only fields that run() updates, and draws the text in white, set at the top. Inside
     * the marketplace block the background is drawn first, then the counts, the rate table and the
     * cursor on top of it.
     */
    public void paint(Graphics g) {
        g.setColor(255, 255,255);
        // Every position in this block is a fixed pixel offset into the mark_in picture and is not
        // scaled to rw and rh.
        if (marketplace_enter==1){
             g.drawImage(mark_in, 0, 0, Graphics.TOP|Graphics.LEFT); //блок рисования 
             g.drawString("" + Wood, 14, 81, Graphics.TOP|Graphics.LEFT);
             g.drawString("" + Mercury, 39, 81, Graphics.TOP|Graphics.LEFT);
             g.drawString("" + Ore, 65, 81, Graphics.TOP|Graphics.LEFT);
             g.drawString("" + Sulfur, 14, 110, Graphics.TOP|Graphics.LEFT);
             g.drawString("" + Crystal, 39, 110, Graphics.TOP|Graphics.LEFT);
             g.drawString("" +   Gems, 65, 110, Graphics.TOP|Graphics.LEFT);
             g.drawString("" +   Gold, 35, 141, Graphics.TOP|Graphics.LEFT);
             
             // resource_l is the amount to be given and resource_r the amount to be received.
             g.drawString("" + resource_l, 40, 180, Graphics.TOP|Graphics.LEFT);
             g.drawString("" + resource_r, 131, 180, Graphics.TOP|Graphics.LEFT);
             
             //курсы обмена
             if (marketplace_l ==1){
                 // Each string sits in the right-column cell of its slot: x 98, 125 and 151 at y
                 // 81 and 110 for slots 8-13, and 126,141 for slot 14. n/a marks the cell of the
                 // resource chosen on the left. 1/13 means 13 left units per right unit, and a
                 // plain number is the gold received per unit sold. These strings must match the
                 // rates hard-coded in run().
                 g.drawString("n/a", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("37", 126, 141, Graphics.TOP|Graphics.LEFT);
             }
             // Ore shows the same table as Wood, with 13 per unit for most resources, 7 for Ore or
             // Mercury and 37 gold each.
             if (marketplace_l ==3){
                 g.drawString("n/a", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/13", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("37", 126, 141, Graphics.TOP|Graphics.LEFT);
             }
             // Mercury, Sulfur, Crystal and Gems share one set of rates: 3 per unit of Wood or
             // Ore, 7 for the others, 75 gold each. Only the n/a cell moves between them.
             if (marketplace_l ==2){
                 g.drawString("1/3", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("n/a", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("75", 126, 141, Graphics.TOP|Graphics.LEFT);
             }
             if (marketplace_l ==4){
                 g.drawString("1/3", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("n/a", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("75", 126, 141, Graphics.TOP|Graphics.LEFT);
             }
             if (marketplace_l ==5){
                 g.drawString("1/3", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("n/a", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("75", 126, 141, Graphics.TOP|Graphics.LEFT);
             }
             if (marketplace_l ==6){
                 g.drawString("1/3", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/7", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("n/a", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("75", 126, 141, Graphics.TOP|Graphics.LEFT);
             }
             // Gold buys at 1667 per unit of Wood or Ore and 3333 per unit of the other resources.
             if (marketplace_l ==7){
                 g.drawString("1/1667", 98, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3333", 125, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/1667", 151, 81, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3333", 98, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3333", 125, 110, Graphics.TOP|Graphics.LEFT);
                 g.drawString("1/3333", 151, 110, Graphics.TOP|Graphics.LEFT);
                 
                 g.drawString("n/a", 126, 141, Graphics.TOP|Graphics.LEFT);
             }             
             //cursor_pos
             if (marketplace_pos ==1){
                 // Only values 1-20 draw a cursor; any other marketplace_pos leaves the screen
                 // without one.
                 g.drawImage(cursor,25,83,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==2){
                 g.drawImage(cursor,51,83,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==3){
                 g.drawImage(cursor,78,83,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==4){
                 g.drawImage(cursor,25,112,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==5){
                 g.drawImage(cursor,51,112,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==6){
                 g.drawImage(cursor,78,112,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==7){
                 g.drawImage(cursor,51,144,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==8){
                 g.drawImage(cursor,110,83,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==9){
                 g.drawImage(cursor,136,83,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==10){
                 g.drawImage(cursor,162,83,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==11){
                 g.drawImage(cursor,110,112,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==12){
                 g.drawImage(cursor,136,112,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==13){
                 g.drawImage(cursor,162,112,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==14){
                 g.drawImage(cursor,136,144,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==15){
                 // Slots 15-20 are the buttons below the counts; their numbers do not follow
                 // screen order, and 18 is drawn to the left of 17.
                 g.drawImage(cursor,74,183,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==18){
                 g.drawImage(cursor,86,198,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==17){
                 g.drawImage(cursor,112,198,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==16){
                 g.drawImage(cursor,114,183,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==19){
                 g.drawImage(cursor,20,200,Graphics.TOP|Graphics.LEFT);}
             if (marketplace_pos ==20){
                 g.drawImage(cursor,167,198,Graphics.TOP|Graphics.LEFT);}
        }//end of inv
         
        // Drawn whether or not the marketplace is open.
        if (view_FPS==1){
             g.drawString("FPS_limit: N/A",5,0, Graphics.TOP|Graphics.LEFT);
             g.drawString("cycler: N/A",5,15, Graphics.TOP|Graphics.LEFT);
        }
        // Drawn last, so the box covers the marketplace if both are shown; after an exit only this
        // and the FPS lines are painted.
        if (wait_log==1){
            g.drawImage(message1, 0, 58, Graphics.TOP|Graphics.LEFT);
            g.drawString("Please wait...", 50, 87, Graphics.TOP|Graphics.LEFT);
        }
        // Queues another paint from inside paint(), so frames keep being requested even when run()
        // is sleeping.
        repaint();
    }

    /**
     * Each pass works in this order: sync with mid, handle at most one key on the marketplace,
     * clear the key, request a repaint, move the point, then sleep.
     */
    public   void run() {
        while (!stop) {
            launch_type=mid.launch_type; //обновить тип загрузки
            
            // Runs only on the first pass, because income starts at 1; later changes in mid to
            // these values are not picked up.
            if (income==1){
                view_FPS=mid.view_FPS; // дёргаем переменные
                fullscreen=mid.fullscreen;
                castle=mid.castle; //в замок
                //ресурсы
                Wood=mid.Wood;
                Mercury=mid.Mercury;
                Ore=mid.Ore;
                Sulfur=mid.Sulfur;
                Crystal=mid.Crystal;
                Gems=mid.Gems;
                Gold=mid.Gold;
                income=0;
            }
            // The stock is written to mid before castle is checked, so mid already holds the
            // traded amounts when its request is set.
            if (output==1){
                mid.Wood=Wood;
                mid.Mercury=Mercury;
                mid.Ore=Ore;
                mid.Sulfur=Sulfur;
                mid.Crystal=Crystal;
                mid.Gems=Gems;
                mid.Gold=Gold;
                output=0;
                // mid.stop and mid.request are set first. The loop then still finishes this pass
                // (no key handling, since the screen is closed, plus the point update and the
                // sleep) before stop ends it.
                if (castle==1){
                    mid.stop=false;
                    mid.request=4;
                    stop = true;
                    castle=0;
                }
                if (castle==2){
                    mid.stop=false;
                    mid.request=17;
                    stop = true;
                    castle=0;
                }
                if (castle==3){
                    mid.stop=false;
                    mid.request=18;
                    stop = true;
                    castle=0;
                }
            }
         //инвентарь
         if (marketplace_enter==1){
             // The key codes are the ASCII values of the keypad digits: 50 is 2 (up), 52 is 4
             // (left), 54 is 6 (right), 56 is 8 (down), 53 is 5 (select) and 55 is 7. LastKey
             // is cleared after each pass, so a press takes one step however long it is held.
             if (LastKey==54){
                //вправо
                if (marketplace_pos ==9){marketplace_pos=10;}
                // The checks run one after another in the same pass, so a slot set by one can
                // match a later check. Here 9 is tested before 8 and 8 before 3, so 3 moves one
                // cell to 8 and not on to 10.
                if (marketplace_pos ==8){marketplace_pos=9;}
                if (marketplace_pos ==3){marketplace_pos=8;}
                if (marketplace_pos ==2){marketplace_pos=3;}
                if (marketplace_pos ==1){marketplace_pos=2;}
                if (marketplace_pos ==12){marketplace_pos=13;}
                if (marketplace_pos ==11){marketplace_pos=12;}
                if (marketplace_pos ==6){marketplace_pos=11;}
                if (marketplace_pos ==5){marketplace_pos=6;}
                if (marketplace_pos ==4){marketplace_pos=5;}
             }   
             if (LastKey==56){
                //вниз
                if (marketplace_pos >3  && marketplace_pos <7){marketplace_pos=7;}
                if (marketplace_pos >10 && marketplace_pos <14){marketplace_pos=14;}
                // Slots 1-3 are tested after the ranges 4-6 and 11-13, so 1 drops one row to 4 and
                // no further in this block.
                if (marketplace_pos ==1){marketplace_pos=4;}
                if (marketplace_pos ==2){marketplace_pos=5;}
                if (marketplace_pos ==3){marketplace_pos=6;}
                if (marketplace_pos ==8){marketplace_pos=11;}
                if (marketplace_pos ==9){marketplace_pos=12;}
                if (marketplace_pos ==10){marketplace_pos=13;}
             }   
             if (LastKey==50){
                //вверх
                if (marketplace_pos ==6){marketplace_pos=3;}
                // Slot 7 is tested after 5, so it stops at 5, the middle cell above it; 14
                // likewise stops at 12.
                if (marketplace_pos ==5){marketplace_pos=2;}
                if (marketplace_pos ==4){marketplace_pos=1;}
                if (marketplace_pos ==7){marketplace_pos=5;}
                if (marketplace_pos ==13){marketplace_pos=10;}
                if (marketplace_pos ==12){marketplace_pos=9;}
                if (marketplace_pos ==11){marketplace_pos=8;}
                if (marketplace_pos ==14){marketplace_pos=12;}
             }   
             if (LastKey==52){
                //влево
                if (marketplace_pos ==5){marketplace_pos=4;}
                // Each slot is tested before the one to its right (5 before 6, 2 before 3, 9
                // before 10), so each press moves one cell. Slot 8 crosses back to 3, the right
                // end of the left column's top row.
                if (marketplace_pos ==6){marketplace_pos=5;}
                if (marketplace_pos ==11){marketplace_pos=6;}
                if (marketplace_pos ==12){marketplace_pos=11;}
                if (marketplace_pos ==13){marketplace_pos=12;}
                if (marketplace_pos ==2){marketplace_pos=1;}
                if (marketplace_pos ==3){marketplace_pos=2;}
                if (marketplace_pos ==8){marketplace_pos=3;}
                if (marketplace_pos ==9){marketplace_pos=8;}
                if (marketplace_pos ==10){marketplace_pos=9;}
             }
             //нижние кнопки
             if (LastKey==50){
                //вверх
                if (marketplace_pos ==16){marketplace_pos=14;}
                // From the first button row, up from 15 returns to Gold on the left (7) and up
                // from 16 to Gold on the right (14). The second row is tested after these, so 17
                // and 18 move only one row up.
                if (marketplace_pos ==15){marketplace_pos=7;}
                if (marketplace_pos ==17){marketplace_pos=16;}
                if (marketplace_pos ==18){marketplace_pos=15;}
             }   
             if (LastKey==52){
                //влево
                if (marketplace_pos ==20){marketplace_pos=17;}
                // Left from 18 or 15 goes to slot 19 at the far left.
                if (marketplace_pos ==18){marketplace_pos=19;}
                if (marketplace_pos ==15){marketplace_pos=19;}
                if (marketplace_pos ==16){marketplace_pos=15;}
                if (marketplace_pos ==17){marketplace_pos=18;}
             }
             if (LastKey==54){
                //вправо
                if (marketplace_pos ==19){marketplace_pos=18;}
                if (marketplace_pos ==17){marketplace_pos=20;}
                if (marketplace_pos ==16){marketplace_pos=20;}
                // Right from 15 goes to 16, and right from 16 or 17 goes to the exit slot 20.
                if (marketplace_pos ==15){marketplace_pos=16;}
                if (marketplace_pos ==18){marketplace_pos=17;}
             }
             if (LastKey==56){
                //вниз
                if (marketplace_pos ==16){marketplace_pos=17;}
                if (marketplace_pos ==15){marketplace_pos=18;}
                // From the bottom of each column, 7 drops to 15 and 14 to 16. Slots 15 and 16 are
                // tested first, so they move only one row down, to 18 and 17.
                if (marketplace_pos ==7){marketplace_pos=15;}
                if (marketplace_pos ==14){marketplace_pos=16;}
             }
             //номера ресурсов
             if (LastKey==53){if (marketplace_pos ==1){marketplace_l=1;resource_l=0;resource_r=0;}}
             // Selecting a slot replaces that side's choice and clears the offer, so no count
             // carries over from a different pair.
             if (LastKey==53){if (marketplace_pos ==2){marketplace_l=2;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==3){marketplace_l=3;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==4){marketplace_l=4;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==5){marketplace_l=5;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==6){marketplace_l=6;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==7){marketplace_l=7;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==8){marketplace_r=8;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==9){marketplace_r=9;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==10){marketplace_r=10;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==11){marketplace_r=11;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==12){marketplace_r=12;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==13){marketplace_r=13;resource_l=0;resource_r=0;}}
             if (LastKey==53){if (marketplace_pos ==14){marketplace_r=14;resource_l=0;resource_r=0;}}
             //сброс счёта ресурсов
             if (LastKey==53){if (marketplace_pos ==15 && resource_r>0){resource_r=0;resource_l=0;}}
             //счёт ресурсов
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==1 && marketplace_r==9 && resource_l<Wood-13){resource_r++;resource_l=resource_r*13;}}}
             // Each select on 16 adds one step at the pair's fixed rate. When buying, resource_r
             // rises by one and resource_l is recomputed as resource_r times the rate, but only
             // while resource_l is below stock minus rate, so the offer stays under the stock.
             // With Wood 70 and rate 13 it goes 13, 26, 39, 52, 65 and then stops, because 65 is
             // not below 57.
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==1 && marketplace_r==10 && resource_l<Wood-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==1 && marketplace_r> 10 && marketplace_r<14 && resource_l<Wood-13){resource_r++;resource_l=resource_r*13;}}}
             // When selling to gold, resource_l counts up by one, limited by the full stock, and
             // resource_r is resource_l times 37: with Wood 70 the offer can reach 70 wood for
             // 2590 gold.
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==1 && marketplace_r==14 && resource_l<Wood){resource_l++;resource_r=resource_l*37;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==2 && marketplace_r==8 && resource_l<Mercury-3){resource_r++;resource_l=resource_r*3;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==2 && marketplace_r==10 && resource_l<Mercury-3){resource_r++;resource_l=resource_r*3;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==2 && marketplace_r> 10 && marketplace_r<14 && resource_l<Mercury-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==2 && marketplace_r==14 && resource_l<Mercury){resource_l++;resource_r=resource_l*75;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==3 && marketplace_r==8 && resource_l<Ore-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==3 && marketplace_r==9 && resource_l<Ore-13){resource_r++;resource_l=resource_r*13;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==3 && marketplace_r> 10 && marketplace_r<14 && resource_l<Ore-13){resource_r++;resource_l=resource_r*13;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==3 && marketplace_r==14 && resource_l<Ore){resource_l++;resource_r=resource_l*37;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==4 && marketplace_r==8 && resource_l<Sulfur-3){resource_r++;resource_l=resource_r*3;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==4 && marketplace_r==9 && resource_l<Sulfur-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==4 && marketplace_r==10 && resource_l<Sulfur-3){resource_r++;resource_l=resource_r*3;}}}
             // The range starts above 11, Sulfur's own slot, so only 12 and 13 share this rule.
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==4 && marketplace_r> 11 && marketplace_r<14 && resource_l<Sulfur-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==4 && marketplace_r==14 && resource_l<Sulfur){resource_l++;resource_r=resource_l*75;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==5 && marketplace_r==8 && resource_l<Crystal-3){resource_r++;resource_l=resource_r*3;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==5 && marketplace_r==9 && resource_l<Crystal-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==5 && marketplace_r==10 && resource_l<Crystal-3){resource_r++;resource_l=resource_r*3;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==5 && marketplace_r==11 && resource_l<Crystal-7){resource_r++;resource_l=resource_r*7;}}}
             // Crystal's own slot 12 is skipped, so 11 and 13 each have their own rule.
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==5 && marketplace_r==13 && resource_l<Crystal-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==5 && marketplace_r==14 && resource_l<Crystal){resource_l++;resource_r=resource_l*75;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==6 && marketplace_r==8 && resource_l<Gems-3){resource_r++;resource_l=resource_r*3;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==6 && marketplace_r==9 && resource_l<Gems-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==6 && marketplace_r==10 && resource_l<Gems-3){resource_r++;resource_l=resource_r*3;}}}
             // The range stops below 13, Gems' own slot, so only 11 and 12 share this rule.
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==6 && marketplace_r> 10 && marketplace_r<13 && resource_l<Gems-7){resource_r++;resource_l=resource_r*7;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==6 && marketplace_r==14 && resource_l<Gems){resource_l++;resource_r=resource_l*75;}}}
             // Gold on the left has no rule for slot 14. With Gold 11000 and rate 1667 the offer
             // grows 1667, 3334, 5001, 6668, 8335, 10002 and then stops, because 10002 is not
             // below 9333: 6 Wood for 10002 Gold.
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==7 && marketplace_r==8 && resource_l<Gold-1667){resource_r++;resource_l=resource_r*1667;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==7 && marketplace_r==9 && resource_l<Gold-3333){resource_r++;resource_l=resource_r*3333;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==7 && marketplace_r==10 && resource_l<Gold-1667){resource_r++;resource_l=resource_r*1667;}}}
             if (LastKey==53){if (marketplace_pos ==16){if (marketplace_l==7 && marketplace_r> 10 && marketplace_r<14 && resource_l<Gold-3333){resource_r++;resource_l=resource_r*3333;}}}
             //обмен
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==1 && marketplace_r==9){Wood=Wood-resource_l;Mercury=Mercury+resource_r;resource_l=0;resource_r=0;}}}
             // A trade takes resource_l from the left stock, adds resource_r to the right stock
             // and clears the offer. Stock changes only here, and each trade clears the offer, so
             // the amount taken is the one the counting rules checked against the current stock.
             // An empty offer changes nothing.
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==1 && marketplace_r==10){Wood=Wood-resource_l;Ore=Ore+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==1 && marketplace_r==11){Wood=Wood-resource_l;Sulfur=Sulfur+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==1 && marketplace_r==12){Wood=Wood-resource_l;Crystal=Crystal+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==1 && marketplace_r==13){Wood=Wood-resource_l;Gems=Gems+resource_r;resource_l=0;resource_r=0;}}}
             // Wood sold for gold at 37 each: an offer of 10 wood leaves Wood 60 and adds 370 to
             // Gold.
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==1 && marketplace_r==14){Wood=Wood-resource_l;Gold=Gold+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==2 && marketplace_r==8){Mercury=Mercury-resource_l;Wood=Wood+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==2 && marketplace_r==10){Mercury=Mercury-resource_l;Ore=Ore+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==2 && marketplace_r==11){Mercury=Mercury-resource_l;Sulfur=Sulfur+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==2 && marketplace_r==12){Mercury=Mercury-resource_l;Crystal=Crystal+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==2 && marketplace_r==13){Mercury=Mercury-resource_l;Gems=Gems+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==2 && marketplace_r==14){Mercury=Mercury-resource_l;Gold=Gold+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==3 && marketplace_r==8){Ore=Ore-resource_l;Wood=Wood+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==3 && marketplace_r==9){Ore=Ore-resource_l;Mercury=Mercury+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==3 && marketplace_r==11){Ore=Ore-resource_l;Sulfur=Sulfur+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==3 && marketplace_r==12){Ore=Ore-resource_l;Crystal=Crystal+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==3 && marketplace_r==13){Ore=Ore-resource_l;Gems=Gems+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==3 && marketplace_r==14){Ore=Ore-resource_l;Gold=Gold+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==4 && marketplace_r==8){Sulfur=Sulfur-resource_l;Wood=Wood+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==4 && marketplace_r==9){Sulfur=Sulfur-resource_l;Mercury=Mercury+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==4 && marketplace_r==10){Sulfur=Sulfur-resource_l;Ore=Ore+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==4 && marketplace_r==12){Sulfur=Sulfur-resource_l;Crystal=Crystal+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==4 && marketplace_r==13){Sulfur=Sulfur-resource_l;Gems=Gems+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==4 && marketplace_r==14){Sulfur=Sulfur-resource_l;Gold=Gold+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==5 && marketplace_r==8){Crystal=Crystal-resource_l;Wood=Wood+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==5 && marketplace_r==9){Crystal=Crystal-resource_l;Mercury=Mercury+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==5 && marketplace_r==10){Crystal=Crystal-resource_l;Ore=Ore+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==5 && marketplace_r==11){Crystal=Crystal-resource_l;Sulfur=Sulfur+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==5 && marketplace_r==13){Crystal=Crystal-resource_l;Gems=Gems+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==5 && marketplace_r==14){Crystal=Crystal-resource_l;Gold=Gold+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==6 && marketplace_r==8){Gems=Gems-resource_l;Wood=Wood+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==6 && marketplace_r==9){Gems=Gems-resource_l;Mercury=Mercury+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==6 && marketplace_r==10){Gems=Gems-resource_l;Ore=Ore+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==6 && marketplace_r==11){Gems=Gems-resource_l;Sulfur=Sulfur+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==6 && marketplace_r==12){Gems=Gems-resource_l;Crystal=Crystal+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==6 && marketplace_r==14){Gems=Gems-resource_l;Gold=Gold+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==7 && marketplace_r==8){Gold=Gold-resource_l;Wood=Wood+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==7 && marketplace_r==9){Gold=Gold-resource_l;Mercury=Mercury+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==7 && marketplace_r==10){Gold=Gold-resource_l;Ore=Ore+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==7 && marketplace_r==11){Gold=Gold-resource_l;Sulfur=Sulfur+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==7 && marketplace_r==12){Gold=Gold-resource_l;Crystal=Crystal+resource_r;resource_l=0;resource_r=0;}}}
             if (LastKey==53){if (marketplace_pos==17){if(marketplace_l==7 && marketplace_r==13){Gold=Gold-resource_l;Gems=Gems+resource_r;resource_l=0;resource_r=0;}}}
             //выход
             if (LastKey==55){marketplace_enter=0;marketplace_pos=7;output=1;resource_l=0;resource_r=0;wait_log=1;}
             // Both exits, key 7 and select on slot 20, do the same thing: they close the screen,
             // park the cursor on 7, drop any offer without trading, set output so the next pass
             // writes the stock to mid, and show the wait box.
             if (LastKey==53 && marketplace_pos==20){marketplace_enter=0;marketplace_pos=7;output=1;resource_l=0;resource_r=0;wait_log=1;}
         }
         //------------
         LastKey=0;
         // From here until the next press, a release clears LastKey; a press that arrives after
         // this line is read on the next pass.
         key_pending=false;
         // Asks for a paint after the key changes so that the new cursor and counts appear; the
         // paint itself runs later on the event thread.
         repaint(); //конец каждого цикла вызываем репаинт
         
         //CORE--------------------------------------
         if (metY>rh-15 && metX+8>posX && metX-8<posX) { //попал
                try { 
                    Thread.sleep(300); 
                } catch (InterruptedException e) { 
                };
                // Score -1 and metY rh make the step below restart the point in this same pass,
                // and its Score++ brings Score to 0, so a hit resets the count.
                Score=-1;
                metY = rh;
         }    
         //если нет пересечения с местом бота продолжаем
         //двигаем "мечущуюся точку"          
         metY += 2;
         // When there is no hit the point restarts at y 15 and at x nmetX and Score goes up by
         // one; with rh 320 that takes 153 passes from y 15.
         if (metY >= rh) {//если точка достигла дна
                metY = 15;
                metX = nmetX;//новой координатой становится координата накопившегося бота
                Score++;
         }
         //рассчитываем ход центрального бота
         nmetX+=metY/(rw/2);
         // Wraps back to the left margin once past rw-5.
         if (nmetX > rw-5) {
             nmetX = 5;
         }
         //пауза чтобы игра не была слишком быстрой
         try { 
             // Sets the pace of the dot and of key polling: a press is seen about 10 ms plus loop
             // time after it.
             Thread.sleep(10); 
         } catch (InterruptedException e) { 
         };
        }
    } //end of run
           
    /**
     * Only the latest code is kept, so two presses before one pass leave just the second. KEY_NUM0
     * ends the application at once through mid, from the event thread, without setting stop first.
     */
    protected void keyPressed(int keyCode) {
        LastKey = keyCode;
        key_pending = true;
        if (keyCode == Canvas.KEY_NUM0) {
            mid.destroyApp(false);
            mid.notifyDestroyed();
        }
    }
    
    /**
     * A release clears LastKey, even when another key is still held, once run() has seen the press.
     */
    protected void keyReleased(int keyCode) {
        // A quick tap released before run() has read it keeps its code, so run() still handles it.
        if (!key_pending) {
            LastKey = 0;
        }
    }
}
