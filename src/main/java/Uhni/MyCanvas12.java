/*
 * Works out the effect of one spell on local copies of unit and enemy stats, then hands the
 * results back to mid. run loops on its own thread and one exchange takes two passes. The first
 * pass pulls the spell id, the target b0, the caster's power and the stats from mid (on launch
 * types other than 3, several inputs come from RMS record stores instead), files the spell in a
 * duration slot, applies it and sets battle to 0. The second pass writes everything back to mid,
 * and to record stores outside launch type 3, then sets stop so the loop ends. paint shows a wait
 * screen with debug values meanwhile.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Canvas that is also the worker: run holds all the logic, paint only reports progress, and the
 * key handlers feed LastKey back into the loop. Every value is a separate flat field rather than
 * an array element. So a spell that touches a unit pair names both fields, and a new unit would
 * need its own fields plus its own lines in every copy, store write and spell block.
 */
public class MyCanvas12 extends Canvas implements Runnable  {
	/**
	 * Loop flag for run. The while test reads it once per pass, so setting it true ends the loop
	 * only after the current pass has finished, including the spell tables, the key checks and the
	 * 10 ms sleep. Because it is public it can also be set from outside the class.
	 */
	public boolean stop=false;
    MainCl mid;
	MIDlet midlet;   
	Display display;
	/**
	 * rw and rh give the area paint clears and the x it centres the score on. Both start at 0, and
	 * while they stay 0 the black fill covers nothing and the score line is centred on x 0.
	 * LastKey holds the code of the key currently down, or 0 after a release, and run polls it
	 * once per pass.
	 */
	int rw,rh,LastKey=0;		
    Image meteor,message1;
    /**
     * Copy of mid.launch_type, refreshed at the start of every pass. With 3, the spell inputs come
     * straight from mid's fields and the effects go back there. With any other value, those inputs
     * are read from RMS record stores and the results are written to record stores. In both cases
     * the unit stats pass through mid.
     */
    byte launch_type=0;

    public int request=2;
    MyCanvas4 mc4;
    Thread canvasThread;
    int Score=0;
    Random rnd = new Random(100);

    /**
     * Battle coordinates of the seven hero positions, one x and one y field each. The x values
     * step down by 19 from 137 to 23 and every y starts at 20. On launch type 3 they are
     * overwritten from mid. On other types they are written to record stores named after each
     * field. No spell block reads them.
     */
    int bat_hero1_pos1x=137, bat_hero1_pos1y=20;
    int bat_hero1_pos2x=118, bat_hero1_pos2y=20;
    int bat_hero1_pos3x=99, bat_hero1_pos3y=20;
    int bat_hero1_pos4x=80, bat_hero1_pos4y=20;
    int bat_hero1_pos5x=61, bat_hero1_pos5y=20;
    int bat_hero1_pos6x=42, bat_hero1_pos6y=20;
    int bat_hero1_pos7x=23, bat_hero1_pos7y=20;
    /**
     * Point and count fields for enemy slot 1. Only bat_enemy1_pos1x and bat_enemy1_pos1y take
     * part in the area hit tests. They start at 137 and 170 and, on launch type 3, are replaced
     * from mid.dx and mid.ax on the first pass.
     */
    int bat_enemy1_pos1=1, bat_enemy1_pos1_number=15, bat_enemy1_pos1x=137, bat_enemy1_pos1y=170;
  

    /**
     * Phase flag of the exchange. It starts at 1, which lets the spell blocks run on the first
     * pass. The end of that pass sets it to 0, which sends the next pass into the write-back
     * branches. The write-back sets it to 1 again just before stop ends the loop.
     */
    int battle=1;
    
    /**
     * Set to 11 by run when the pound key is down at the end of a pass; it starts at 0.
     */
    int bat_play=0;

    /**
     * Stats of unit 1. They are bytes, so the compound additions in the spell blocks narrow
     * silently: an attack of 126 raised by 3 becomes 129, which wraps to -127. healthl is an int
     * because heals and area damage move it by hundreds. These initial values are replaced from
     * mid on the first pass.
     */
    byte c1_attack=5, c1_def=3;
    int c1_healthl=1;
    byte c1_speed=3;
    byte c1_luck=0;
    byte c1_morale =0;

    /**
     * Per-unit values that start at 100 and are only ever assigned, never added to. Spells 9, 32,
     * 42 and 61 lower c1_a, c1_e, c1_f and c1_w to 70 at tier 1 and to 50 at tiers 2 and 3. They
     * are not copied from or to mid, so a change made here is kept only in this object.
     */
    byte c1_a=100;
    byte c1_e=100;
    byte c1_f=100;
    byte c1_w=100;
    /**
     * Lowered by spells 11, 21 and 51. For example, spell 11 sets 75 at tier 1 and 50 at tiers 2
     * and 3, and spell 21 sets 85 at tier 1 and 70 at tiers 2 and 3. Unlike c1_a, koef is copied
     * from mid on the first pass and back to mid on the second.
     */
    byte c1_koef=100;

    /**
     * Raised by spell 15: by 1 at tier 1 for the chosen unit, by 2 at tier 2 for the chosen unit,
     * and by 2 for all seven units at tier 3. It is a byte and travels to and from mid like koef.
     */
    byte c1_rel=1;

    byte c2_attack=6, c2_def=7;
    int c2_healthl=1;
    byte c2_speed=2;
    byte c2_luck=0;
    byte c2_morale =0;

    byte c2_a=100;
    byte c2_e=100;
    byte c2_f=100;
    byte c2_w=100;
    byte c2_koef=100;

    byte c2_rel=1;

    byte c3_attack=9, c3_def=5;
    int c3_healthl=1;
    byte c3_speed =3;
    byte c3_luck=0;
    byte c3_morale =0;

    byte c3_a=100;
    byte c3_e=100;
    byte c3_f=100;
    byte c3_w=100;
    byte c3_koef=100;

    byte c3_rel=1;

    byte c4_attack=9, c4_def=8;
    int c4_healthl=1;
    byte c4_speed =4;
    byte c4_luck=0;
    byte c4_morale =0;

    byte c4_a=100;
    byte c4_e=100;
    byte c4_f=100;
    byte c4_w=100;
    byte c4_koef=100;

    byte c4_rel=1;

    byte c5_attack=9, c5_def=12;
    int c5_healthl=1;
    byte c5_speed =1;
    byte c5_luck=0;
    byte c5_morale =0;

    byte c5_a=100;
    byte c5_e=100;
    byte c5_f=100;
    byte c5_w=100;
    byte c5_koef=100;

    byte c5_rel=1;

    byte c6_attack=15, c6_def=14;
    int c6_healthl=1;
    byte c6_speed =4;
    byte c6_luck=0;
    byte c6_morale =0;

    byte c6_a=100;
    byte c6_e=100;
    byte c6_f=100;
    byte c6_w=100;
    byte c6_koef=100;

    byte c6_rel=1;

    byte c7_attack=18, c7_def=18;
    int c7_healthl=1;
    byte c7_speed =5;
    byte c7_luck=0;
    byte c7_morale =0;

    byte c7_a=100;
    byte c7_e=100;
    byte c7_f=100;
    byte c7_w=100;
    byte c7_koef=100;

    byte c7_rel=1;

    /**
     * Units 8 to 14 carry only attack, defence, health and speed. A spell aimed at pair N (b0 from
     * 1 to 7) changes unit N and unit N+7 together, so b0 3 touches c3 and c10. These fields are
     * not copied from or to mid; on the second pass some of their values go only to record stores.
     */
    byte c8_attack=6, c8_def=3;
    int c8_healthl=1;
    byte c8_speed=4;
    byte c9_attack=7, c9_def=7;
    int c9_healthl=1;
    byte c9_speed=3;
    byte c10_attack=9, c10_def=5;
    int c10_healthl=1;
    byte c10_speed=4;
    byte c11_attack=9, c11_def=10;
    int c11_healthl=1;
    byte c11_speed=6;
    byte c12_attack=9, c12_def=12;
    int c12_healthl=1;
    byte c12_speed=2;
    byte c13_attack=15, c13_def=14;
    int c13_healthl=1;
    byte c13_speed=5;
    byte c14_attack=27, c14_def=27;
    int c14_healthl=1;
    byte c14_speed=8;

    int cx_attack, cx_def, cx_healthl, cx_speed, cx_number;
    
    /**
     * Stats of enemy position 1, the only enemy whose stats travel. They come from mid on the
     * first pass and go back on the second. Single-target enemy spells act only when b0 is 11, and
     * the area hit tests also change only this enemy.
     */
    int enemy1_pos1=1, enemy1_pos1_number=9;
    int enemy1_pos1_healthl=8, enemy1_pos1_speed=3;
    byte enemy1_pos1_attack=5, enemy1_pos1_def=3, enemy1_pos1_morale=1, enemy1_pos1_luck=1, enemy1_pos1_rel=1;
    
    /**
     * Positions 2 to 7 keep only a count and a health value. Their health changes only under
     * spells 25 and 49, which hit every position, and it is neither read from nor handed back to
     * mid, so those hits are kept in this object.
     */
    int enemy1_pos2=1, enemy1_pos2_number=9;
    int enemy1_pos2_healthl=8;

    int enemy1_pos3=1, enemy1_pos3_number=9;
    int enemy1_pos3_healthl=8;

    int enemy1_pos4=1, enemy1_pos4_number=9;
    int enemy1_pos4_healthl=8;

    int enemy1_pos5=1, enemy1_pos5_number=9;
    int enemy1_pos5_healthl=8;

    int enemy1_pos6=1, enemy1_pos6_number=9;
    int enemy1_pos6_healthl=8;

    int enemy1_pos7=1, enemy1_pos7_number=9;
    int enemy1_pos7_healthl=8;
    
    int bat_end_move=0;
    int bat_arrow_posx=0, bat_arrow_posy=0;
    /**
     * Target point of the spell in battle coordinates: the enemy's position when the spell is aimed
     * at it (b0 11). Spells 33, 46, 53 and 69 test it against enemy position 1 with a tolerance of
     * 25 on one axis and an exact match on the other.
     */
    int bat_spell_posx=0, bat_spell_posy=0;

    
    /**
     * Condition flags set by spells 68, 57, 43 and 40; the value encodes the tier. For forgot,
     * blind and curse, tier 1 gives 1, tier 2 gives 8 and tier 3 gives 15. bless takes b0, b0+7 or
     * b0+14, so bless 10 means tier 2 cast on pair 3. bless, blind and curse are read from mid on
     * launch type 3 and returned to mid at the end; forgot goes to neither.
     */
    byte forgot=0, bless=0, blind=0, curse=0;

    int at_koef2=0, at_koef=0;
    
    int hero1_luck1=0;
    /**
     * Caster power. It scales damage and healing linearly, as in 10*hero1_pow+10 for the tier-1
     * arrow, and it is the default duration for any spell the duration table does not list. It
     * comes from mid on launch type 3 and from the hero1_pow record store otherwise.
     */
    int hero1_pow=1;
        
    /**
     * Tier per magic school, tested against 1, 2 and 3; each school runs at most one tier block.
     * The four schools test different spell ids, so a given spell is handled by at most one block.
     * Tier-3 versions of many buffs ignore b0 and change all seven unit pairs. A value outside 1
     * to 3 makes that school's spells change no stats here, though they are still slotted.
     */
    int hero1_air=1;
    int hero1_earth=1;    
    int hero1_fire=1;
    int hero1_water=1;

    int spell_set=0;

    int thr_use=0;
    /**
     * spell_use is the id being resolved, 0 when there is none. spell_use_e receives the id when
     * the first pass clears spell_use, and it is the copy handed back to mid and to the
     * spell_use_e store.
     */
    int spell_use=0;
    int spell_use_e=0;

    int cursor_pos=1;
    int grid=0;

    /**
     * Set to 1 so that the first pass pulls inputs from mid or the record stores. That pass clears
     * it, and run never sets it back, so every later pass works on the values it already holds.
     */
    int income_m=1;
    int income1=0;
    int output=0;
    int wait_log=0;
    
    
    /**
     * Target selector, copied from mid.b0 on both paths. The spell blocks test 1 to 7 for an ally
     * pair and 11 for enemy position 1. Any other value makes targeted spells do nothing, though
     * tier-3 group spells, spells 25 and 49 and the point hit tests still act. The value is also
     * stored in the duration slot as cN.
     */
    byte b0;

    int effect_usex=0;
    int effect_use_c=0;
    
    /**
     * effectx is only displayed by paint, and its Sc line appears only when it is nonzero. effect1
     * to effect6 are pass-through values: they are loaded on the first pass, no spell block reads
     * or changes them, and they go back out on the second pass.
     */
    int effectx=0;
    int effect1=0;
    int effect2=0;
    int effect3=0;
    int effect4=0;
    int effect5=0;
    int effect6=0;
    /**
     * durx and affect are filled by the two tables in run and copied into a slot when one is
     * claimed. durx is reset to hero1_pow on every pass but affect is not, so a spell missing from
     * the affect table reuses the previous code (0 in a new object).
     */
    int durx=0, affect=0;
        
    byte dur_set=0;
       
    /**
     * Only displayed by paint, in the second debug column.
     */
    byte calcul=0;
    
    int pokus, pokus2, pokus3;
    int e1, e2, ex, ef;
    
    /**
     * Duration slots 1 to 4. dN holds the duration, aN the effect code, cN the target b0 and bN
     * the bx flag. A slot counts as free here when dN is below 1, and its values are mirrored into
     * mid's fields of the same names whenever mid's dN is 0. cN is a byte field and has nothing to
     * do with the unit stat fields whose names start with c1_.
     */
    int d1,a1;
    byte c1,b1;
    int d2,a2;
    byte c2,b2;
    int d3,a3;
    byte c3,b3;
    int d4,a4;
    byte c4,b4;
    /**
     * Flag copied into a slot's bN. The affect table sets 1 for most spells, 2 for spell 23 and 0
     * for spell 52. Spells 35 and 48 leave it as it was.
     */
    byte bx;
    
    
    /**
     * cont gates the spell blocks and starts at 1; with any other value the spell is still slotted
     * but not applied. control is cleared as soon as a slot is taken. run never resets it, so once
     * it is 0 this object claims no further slot.
     */
    byte cont=1,control=1;

    
    RecordEnumeration rc;
    ByteArrayInputStream BA;
    DataInputStream DI;
    byte []data=null;

    /**
     * Loads the two images and switches the canvas to full-screen mode. It does not start the
     * worker; run must be called, for example from a Thread built on this Runnable, before any
     * exchange with mid takes place.
     */
    public MyCanvas12(MainCl mid) {
        try{
            // A missing or unreadable resource throws IOException, which is swallowed here, and
            // the image field stays null. paint does not draw meteor, but a null message1 makes
            // paint's drawImage throw NullPointerException on every repaint.
            meteor  = Image.createImage("/meteor.PNG");
            message1 = Image.createImage("/message1.PNG");
        }
        catch(java.io.IOException ex)
        {
        }
    	setFullScreenMode(true);
        this.mid = mid;
    }
    
    
    /**
     * Draws a progress screen: a black background, the score, the message image with the two wait
     * lines, and debug values for b0, effectx, pokus3, effect1, spell_use_e and calcul. It only
     * reads fields that run changes between repaints, so a frame shows whatever stage the exchange
     * has reached when the system calls it.
     */
    public void paint(Graphics g) {
		g.setColor(0,0,0);
    	g.fillRect(0,0,rw,rh);
    	g.setColor(255,255,255);
        byte eee=0;
    	
        // eee is a local 0 added to the y of this label and to the position of two later ones, so
        // it moves nothing.
        g.drawString("Sc: "+String.valueOf(Score),rw/2,eee+0,Graphics.TOP|Graphics.HCENTER);
            g.drawImage(message1,0,58,Graphics.LEFT|Graphics.TOP);
            g.drawString("Calculating spell effect",40,72,Graphics.LEFT|Graphics.TOP);
            g.drawString("Please wait...",50,87,Graphics.LEFT|Graphics.TOP);            
        
        // b0 is drawn under the same Sc label as the score, centred at y 118. The two centred Sc
        // lines therefore carry different values: the score at the top and the target below.
        g.drawString("Sc: "+String.valueOf(b0),rw/2,eee+118,Graphics.TOP|Graphics.HCENTER);
        if(effectx!=0) g.drawString("Sc: "+String.valueOf(effectx),eee+88,30,Graphics.TOP|Graphics.HCENTER);
        g.drawString("pokus3:"+String.valueOf(pokus3),0,97,Graphics.LEFT|Graphics.TOP);
        g.drawString("effectx:"+String.valueOf(effectx),0,107,Graphics.LEFT|Graphics.TOP);
        g.drawString("effect1:"+String.valueOf(effect1),0,108,Graphics.LEFT|Graphics.TOP);
        g.drawString("_:"+String.valueOf(spell_use_e),90,97,Graphics.LEFT|Graphics.TOP);
        g.drawString("_:"+String.valueOf(calcul),90,107,Graphics.LEFT|Graphics.TOP);
    	
    }

    
    
    protected void init() {
        
    }
    
    /**
     * Worker loop. Pass one reads inputs while income_m is 1, applies the spell while battle is 1
     * and ends with battle at 0. Pass two sees battle 0, writes the results and sets stop. It
     * still runs the rest of its body once with spell_use at 0, and the while test ends the loop
     * after that. Every pass ends with a key check, a repaint and a 10 ms sleep.
     */
    public void run() {
    	
    	while(stop!=true){
           // Re-read on every pass. If mid changes launch_type between the two passes, the inputs
           // and the results go through different channels.
           launch_type=mid.launch_type;
           // Launch type 3 path: everything the spell needs comes straight from mid's fields,
           // including the hero positions and the enemy's battle point. No record store is opened
           // on this path, either here or in the write-back.
           if (income_m==1 && launch_type==3){
                b0=mid.b0;

                spell_use=mid.spell_use;
                hero1_pow=mid.hero1_pow;

                effect1=mid.effect1;
                effect2=mid.effect2;
                effect3=mid.effect3;
                effect4=mid.effect4;
                effect5=mid.effect5;
                effect6=mid.effect6;
                
                e1=mid.e1;
                bless=mid.bless;
                blind=mid.blind;
                curse=mid.curse;

                bat_hero1_pos1x=mid.bat_hero1_pos1x;
                bat_hero1_pos1y=mid.bat_hero1_pos1y;
                bat_hero1_pos2x=mid.bat_hero1_pos2x;
                bat_hero1_pos2y=mid.bat_hero1_pos2y;
                bat_hero1_pos3x=mid.bat_hero1_pos3x;
                bat_hero1_pos3y=mid.bat_hero1_pos3y;
                bat_hero1_pos4x=mid.bat_hero1_pos4x;
                bat_hero1_pos4y=mid.bat_hero1_pos4y;
                bat_hero1_pos5x=mid.bat_hero1_pos5x;
                bat_hero1_pos5y=mid.bat_hero1_pos5y;
                bat_hero1_pos6x=mid.bat_hero1_pos6x;
                bat_hero1_pos6y=mid.bat_hero1_pos6y;
                bat_hero1_pos7x=mid.bat_hero1_pos7x;
                bat_hero1_pos7y=mid.bat_hero1_pos7y;
                // The battle keeps the enemy's position in mid.dx and mid.ax.
                bat_enemy1_pos1x=mid.dx;
                bat_enemy1_pos1y=mid.ax;
                // For any other b0 the spell point keeps its old value. In a new object that is
                // 0,0, which passes the area hit test only when the enemy sits on one axis, within
                // 25 of the origin on the other.
                if (b0==11){bat_spell_posx=mid.dx;bat_spell_posy=mid.ax;}
           }
           // Any launch type other than 3: b0 still comes from mid, but the spell id, power, the
           // six effects and e1 are loaded from record stores, each holding a single int in record
           // 1. This path does not set bless, blind, curse, the hero positions or the enemy point,
           // so they keep their current values.
           if (income_m==1 && launch_type!=3){
                // read the spell state from the record stores
                b0=mid.b0;
                try {

                // Passing true creates the store if it does not exist. A newly created store has
                // no record 1, so getRecord throws InvalidRecordIDException, a kind of
                // RecordStoreException. The outer catch swallows it and spell_use keeps its
                // previous value, 0 in a new object. Every read below behaves the same way.
                RecordStore spell_use = RecordStore.openRecordStore("spell_use",true);

                byte[] record = spell_use.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                try {
                    // The local RecordStore named spell_use shadows the int field, which is why
                    // the assignment goes through this.spell_use. readInt takes the first four
                    // bytes as a big-endian int, the format writeInt produces on the second pass.
                    // A record shorter than four bytes raises EOFException, which is ignored and
                    // leaves the field unchanged.
                    this.spell_use =  dais.readInt();

                } catch (IOException ex) {

                }

                spell_use.closeRecordStore();

                 } catch (RecordStoreException ex) {
                }

                try {

                // Loaded the same way; a missing record leaves power at its previous value, 1 in a
                // new object, so each damage formula then adds one power step to its base.
                RecordStore hero1_pow = RecordStore.openRecordStore("hero1_pow",true);

                byte[] record = hero1_pow.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                try {
                    this.hero1_pow =  dais.readInt();

                } catch (IOException ex) {

                }

                hero1_pow.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                // effect1 to effect6 and e1 are loaded only to be passed on. On this path they go
                // back out unchanged on the second pass, to the same stores, and are not sent to
                // mid.
                RecordStore effect1 = RecordStore.openRecordStore("effect1",true);

                byte[] record = effect1.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.effect1 =  dais.readInt();

                } catch (IOException ex) {

                }

                effect1.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore effect2 = RecordStore.openRecordStore("effect2",true);

                byte[] record = effect2.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.effect2 =  dais.readInt();

                } catch (IOException ex) {

                }

                effect2.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore effect3 = RecordStore.openRecordStore("effect3",true);

                byte[] record = effect3.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.effect3 =  dais.readInt();

                } catch (IOException ex) {

                }

                effect3.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore effect4 = RecordStore.openRecordStore("effect4",true);

                byte[] record = effect4.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.effect4 =  dais.readInt();

                } catch (IOException ex) {

                }

                effect4.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore effect5 = RecordStore.openRecordStore("effect5",true);

                byte[] record = effect5.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.effect5 =  dais.readInt();

                } catch (IOException ex) {

                }

                effect5.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore effect6 = RecordStore.openRecordStore("effect6",true);

                byte[] record = effect6.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.effect6 =  dais.readInt();

                } catch (IOException ex) {

                }

                effect6.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                // e1 follows the same pattern; on the launch type 3 path it comes from mid.e1
                // instead.
                RecordStore e1 = RecordStore.openRecordStore("e1",true);

                byte[] record = e1.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dais = new DataInputStream(bais);

                 try {
                    this.e1 =  dais.readInt();

                } catch (IOException ex) {

                }

                e1.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

            }
            // Runs on the first pass for both launch types, after the type-specific reads. The
            // seven ally units' stats and enemy 1's stats come from mid, replacing the field
            // initialisers. Units 8 to 14 and the a, e, f and w values are not part of this copy.
            if (income_m==1){
                // from main to spell
                c1_attack=mid.c1_attack;
                c1_def=mid.c1_def;
                c1_healthl=mid.c1_healthl;
                c1_speed=mid.c1_speed;
                c1_luck=mid.c1_luck;
                c1_morale=mid.c1_morale;

                c1_koef=mid.c1_koef;
                c1_rel=mid.c1_rel;

                c2_attack=mid.c2_attack;
                c2_def=mid.c2_def;
                c2_healthl=mid.c2_healthl;
                c2_speed=mid.c2_speed;
                c2_luck=mid.c2_luck;
                c2_morale=mid.c2_morale;

                c2_koef=mid.c2_koef;
                c2_rel=mid.c2_rel;

                c3_attack=mid.c3_attack;
                c3_def=mid.c3_def;
                c3_healthl=mid.c3_healthl;
                c3_speed=mid.c3_speed;
                c3_luck=mid.c3_luck;
                c3_morale=mid.c3_morale;

                c3_koef=mid.c3_koef;
                c3_rel=mid.c3_rel;

                c4_attack=mid.c4_attack;
                c4_def=mid.c4_def;
                c4_healthl=mid.c4_healthl;
                c4_speed=mid.c4_speed;
                c4_luck=mid.c4_luck;
                c4_morale=mid.c4_morale;

                c4_koef=mid.c4_koef;
                c4_rel=mid.c4_rel;

                c5_attack=mid.c5_attack;
                c5_def=mid.c5_def;
                c5_healthl=mid.c5_healthl;
                c5_speed=mid.c5_speed;
                c5_luck=mid.c5_luck;
                c5_morale=mid.c5_morale;

                c5_koef=mid.c5_koef;
                c5_rel=mid.c5_rel;

                c6_attack=mid.c6_attack;
                c6_def=mid.c6_def;
                c6_healthl=mid.c6_healthl;
                c6_speed=mid.c6_speed;
                c6_luck=mid.c6_luck;
                c6_morale=mid.c6_morale;

                c6_koef=mid.c6_koef;
                c6_rel=mid.c6_rel;

                c7_attack=mid.c7_attack;
                c7_def=mid.c7_def;
                c7_healthl=mid.c7_healthl;
                c7_speed=mid.c7_speed;
                c7_luck=mid.c7_luck;
                c7_morale=mid.c7_morale;

                c7_koef=mid.c7_koef;
                c7_rel=mid.c7_rel;

                enemy1_pos1_healthl=mid.enemy1_pos1_healthl;
                enemy1_pos1_speed=mid.enemy1_pos1_speed;

                enemy1_pos1_attack=mid.enemy1_pos1_attack;
                enemy1_pos1_def=mid.enemy1_pos1_def;
                enemy1_pos1_morale=mid.enemy1_pos1_morale;
                enemy1_pos1_luck=mid.enemy1_pos1_luck;
                enemy1_pos1_rel=mid.enemy1_pos1_rel;

                // Cleared so later passes skip all three input blocks. Without it, the second pass
                // would copy mid's stats over the spell's changes just before returning them.
                income_m=0;
            }

            // Second pass, launch type 3: the effects, e1, spell_use and spell_use_e go back to
            // mid. spell_use is already 0 here because the first pass cleared it after applying
            // the spell, so mid.spell_use receives 0 and mid.spell_use_e receives the applied id.
            if (battle==0 && launch_type==3){
                mid.effect1=effect1;
                mid.effect2=effect2;
                mid.effect3=effect3;
                mid.effect4=effect4;
                mid.effect5=effect5;
                mid.effect6=effect6;
                mid.e1=e1;

                mid.spell_use=spell_use;
                mid.spell_use_e=spell_use_e;

           }
           // Second pass, other launch types. The hero positions, the unit speeds, attacks and
           // defences, spell_use_e, spell_use (now 0), the effects and e1 are written into record
           // 1 of stores named after the fields. Each store is opened, written and closed in its
           // own try block, so a failure in one write does not stop the ones after it.
           if (battle==0 && launch_type!=3){
                // write the spell state to the record stores
                try {

                RecordStore bat_hero1_pos1x = RecordStore.openRecordStore("bat_hero1_pos1x",true);
                // ByteArrayOutputStream grows as needed, so toByteArray returns exactly the four
                // bytes writeInt produced.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos1x);

                } catch (IOException ex) {

                }
                 
                byte[] record = baos.toByteArray();
                // setRecord replaces an existing record. If the store was just created and has no
                // record 1, it throws InvalidRecordIDException, the catch swallows it and nothing
                // is stored. These writes therefore rely on each store already holding a record 1.
                bat_hero1_pos1x.setRecord(1, record, 0, record.length);

                bat_hero1_pos1x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos2x = RecordStore.openRecordStore("bat_hero1_pos2x",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos2x);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos2x.setRecord(1, record, 0, record.length);

                bat_hero1_pos2x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos3x = RecordStore.openRecordStore("bat_hero1_pos3x",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos3x);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos3x.setRecord(1, record, 0, record.length);

                bat_hero1_pos3x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos4x = RecordStore.openRecordStore("bat_hero1_pos4x",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos4x);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos4x.setRecord(1, record, 0, record.length);

                bat_hero1_pos4x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos5x = RecordStore.openRecordStore("bat_hero1_pos5x",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos5x);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos5x.setRecord(1, record, 0, record.length);

                bat_hero1_pos5x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos6x = RecordStore.openRecordStore("bat_hero1_pos6x",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos6x);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos6x.setRecord(1, record, 0, record.length);

                bat_hero1_pos6x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos7x = RecordStore.openRecordStore("bat_hero1_pos7x",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos7x);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos7x.setRecord(1, record, 0, record.length);

                bat_hero1_pos7x.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos1y = RecordStore.openRecordStore("bat_hero1_pos1y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos1y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos1y.setRecord(1, record, 0, record.length);

                bat_hero1_pos1y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos2y = RecordStore.openRecordStore("bat_hero1_pos2y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos2y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos2y.setRecord(1, record, 0, record.length);

                bat_hero1_pos2y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos3y = RecordStore.openRecordStore("bat_hero1_pos3y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos3y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos3y.setRecord(1, record, 0, record.length);

                bat_hero1_pos3y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos4y = RecordStore.openRecordStore("bat_hero1_pos4y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos4y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos4y.setRecord(1, record, 0, record.length);

                bat_hero1_pos4y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos5y = RecordStore.openRecordStore("bat_hero1_pos5y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos5y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos5y.setRecord(1, record, 0, record.length);

                bat_hero1_pos5y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos6y = RecordStore.openRecordStore("bat_hero1_pos6y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos6y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos6y.setRecord(1, record, 0, record.length);

                bat_hero1_pos6y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore bat_hero1_pos7y = RecordStore.openRecordStore("bat_hero1_pos7y",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.bat_hero1_pos7y);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                bat_hero1_pos7y.setRecord(1, record, 0, record.length);

                bat_hero1_pos7y.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                // The speeds are bytes. writeInt widens them with sign extension, so a speed of -3
                // is stored as the int -3 and readInt reads it back as -3.
                RecordStore c1_speed = RecordStore.openRecordStore("c1_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c1_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c1_speed.setRecord(1, record, 0, record.length);

                c1_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c2_speed = RecordStore.openRecordStore("c2_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c2_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c2_speed.setRecord(1, record, 0, record.length);

                c2_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c3_speed = RecordStore.openRecordStore("c3_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c3_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c3_speed.setRecord(1, record, 0, record.length);

                c3_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c4_speed = RecordStore.openRecordStore("c4_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c4_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c4_speed.setRecord(1, record, 0, record.length);

                c4_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c5_speed = RecordStore.openRecordStore("c5_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c5_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c5_speed.setRecord(1, record, 0, record.length);

                c5_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c6_speed = RecordStore.openRecordStore("c6_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c6_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c6_speed.setRecord(1, record, 0, record.length);

                c6_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c7_speed = RecordStore.openRecordStore("c7_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c7_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c7_speed.setRecord(1, record, 0, record.length);

                c7_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                // Units 8 to 14 are written here even though they are not exchanged with mid, so
                // these stores are the only way their changed values leave the object.
                try {

                RecordStore c8_speed = RecordStore.openRecordStore("c8_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c8_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c8_speed.setRecord(1, record, 0, record.length);

                c8_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c9_speed = RecordStore.openRecordStore("c9_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c9_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c9_speed.setRecord(1, record, 0, record.length);

                c9_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c10_speed = RecordStore.openRecordStore("c10_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c10_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c10_speed.setRecord(1, record, 0, record.length);

                c10_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c11_speed = RecordStore.openRecordStore("c11_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c11_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c11_speed.setRecord(1, record, 0, record.length);

                c11_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c12_speed = RecordStore.openRecordStore("c12_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c12_speed);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c12_speed.setRecord(1, record, 0, record.length);

                c12_speed.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {
                RecordStore c13_speed = RecordStore.openRecordStore("c13_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c13_speed);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c13_speed.setRecord(1, record, 0, record.length);
                c13_speed.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore c14_speed = RecordStore.openRecordStore("c14_speed",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c14_speed);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c14_speed.setRecord(1, record, 0, record.length);
                c14_speed.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                // Attacks follow the same four-byte pattern. A byte attack that wrapped during the
                // spell, such as 126+3 becoming -127, is written as that negative int.
                try {

                RecordStore c1_attack = RecordStore.openRecordStore("c1_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c1_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c1_attack.setRecord(1, record, 0, record.length);

                c1_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c2_attack = RecordStore.openRecordStore("c2_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c2_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c2_attack.setRecord(1, record, 0, record.length);

                c2_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c3_attack = RecordStore.openRecordStore("c3_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c3_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c3_attack.setRecord(1, record, 0, record.length);

                c3_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c4_attack = RecordStore.openRecordStore("c4_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c4_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c4_attack.setRecord(1, record, 0, record.length);

                c4_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c5_attack = RecordStore.openRecordStore("c5_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c5_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c5_attack.setRecord(1, record, 0, record.length);

                c5_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c6_attack = RecordStore.openRecordStore("c6_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c6_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c6_attack.setRecord(1, record, 0, record.length);

                c6_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c7_attack = RecordStore.openRecordStore("c7_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c7_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c7_attack.setRecord(1, record, 0, record.length);

                c7_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c8_attack = RecordStore.openRecordStore("c8_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c8_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c8_attack.setRecord(1, record, 0, record.length);

                c8_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c10_attack = RecordStore.openRecordStore("c10_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c10_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c10_attack.setRecord(1, record, 0, record.length);

                c10_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c11_attack = RecordStore.openRecordStore("c11_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c11_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c11_attack.setRecord(1, record, 0, record.length);

                c11_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c12_attack = RecordStore.openRecordStore("c12_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c12_attack);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c12_attack.setRecord(1, record, 0, record.length);

                c12_attack.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {
                RecordStore c13_attack = RecordStore.openRecordStore("c13_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c13_attack);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c13_attack.setRecord(1, record, 0, record.length);
                c13_attack.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore c14_attack = RecordStore.openRecordStore("c14_attack",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c14_attack);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c14_attack.setRecord(1, record, 0, record.length);
                c14_attack.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                // Defences follow the same pattern; after spell 52 the target pair's defence is
                // written as 0.
                try {

                RecordStore c1_def = RecordStore.openRecordStore("c1_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c1_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c1_def.setRecord(1, record, 0, record.length);

                c1_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c2_def = RecordStore.openRecordStore("c2_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c2_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c2_def.setRecord(1, record, 0, record.length);

                c2_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c3_def = RecordStore.openRecordStore("c3_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c3_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c3_def.setRecord(1, record, 0, record.length);

                c3_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c4_def = RecordStore.openRecordStore("c4_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c4_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c4_def.setRecord(1, record, 0, record.length);

                c4_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c5_def = RecordStore.openRecordStore("c5_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c5_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c5_def.setRecord(1, record, 0, record.length);

                c5_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c6_def = RecordStore.openRecordStore("c6_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c6_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c6_def.setRecord(1, record, 0, record.length);

                c6_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c7_def = RecordStore.openRecordStore("c7_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c7_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c7_def.setRecord(1, record, 0, record.length);

                c7_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c8_def = RecordStore.openRecordStore("c8_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c8_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c8_def.setRecord(1, record, 0, record.length);

                c8_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c9_def = RecordStore.openRecordStore("c9_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c9_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c9_def.setRecord(1, record, 0, record.length);

                c9_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c10_def = RecordStore.openRecordStore("c10_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c10_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c10_def.setRecord(1, record, 0, record.length);

                c10_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c11_def = RecordStore.openRecordStore("c11_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c11_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c11_def.setRecord(1, record, 0, record.length);

                c11_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {

                RecordStore c12_def = RecordStore.openRecordStore("c12_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                 try {
                    dos.writeInt(this.c12_def);

                } catch (IOException ex) {

                }

                byte[] record = baos.toByteArray();
                c12_def.setRecord(1, record, 0, record.length);

                c12_def.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {
                RecordStore c13_def = RecordStore.openRecordStore("c13_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c13_def);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c13_def.setRecord(1, record, 0, record.length);
                c13_def.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore c14_def = RecordStore.openRecordStore("c14_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c14_def);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c14_def.setRecord(1, record, 0, record.length);
                c14_def.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }
 
                 try {
                RecordStore c14_def = RecordStore.openRecordStore("c14_def",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.c14_def);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                c14_def.setRecord(1, record, 0, record.length);
                c14_def.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                // spell_use_e holds the applied id at this point, because the first pass copied
                // spell_use into it before clearing spell_use.
                try {
                RecordStore spell_use_e = RecordStore.openRecordStore("spell_use_e",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.spell_use_e);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                spell_use_e.setRecord(1, record, 0, record.length);
                spell_use_e.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                // spell_use is 0 here, so the id in this store is replaced by 0.
                try {
                RecordStore spell_use = RecordStore.openRecordStore("spell_use",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.spell_use);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                spell_use.setRecord(1, record, 0, record.length);
                spell_use.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                // The effects go back exactly as they were loaded, because no spell block reads or
                // changes effect1 to effect6.
                try {
                RecordStore effect1 = RecordStore.openRecordStore("effect1",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.effect1);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                effect1.setRecord(1, record, 0, record.length);
                effect1.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore effect2 = RecordStore.openRecordStore("effect2",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.effect2);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                effect2.setRecord(1, record, 0, record.length);
                effect2.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore effect3 = RecordStore.openRecordStore("effect3",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.effect3);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                effect3.setRecord(1, record, 0, record.length);
                effect3.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore effect4 = RecordStore.openRecordStore("effect4",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.effect4);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                effect4.setRecord(1, record, 0, record.length);
                effect4.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore effect5 = RecordStore.openRecordStore("effect5",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.effect5);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                effect5.setRecord(1, record, 0, record.length);
                effect5.closeRecordStore();
                 } catch (RecordStoreException ex) {
                 }

                try {
                RecordStore effect6 = RecordStore.openRecordStore("effect6",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.effect6);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                effect6.setRecord(1, record, 0, record.length);
                effect6.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

                try {
                RecordStore e1 = RecordStore.openRecordStore("e1",true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                 try {
                    dos.writeInt(this.e1);
                } catch (IOException ex) {
                }
                byte[] record = baos.toByteArray();
                e1.setRecord(1, record, 0, record.length);
                e1.closeRecordStore();

                 } catch (RecordStoreException ex) {

                 }

           }
           // Both launch types return the seven ally units' stats, enemy 1's stats and the bless,
           // blind and curse flags to mid here, including the koef and rel values changed by
           // spells. forgot, the a/e/f/w values, units 8 to 14 and enemy positions 2 to 7 are not
           // returned.
           if (battle==0){
                // spell to main
                mid.c1_attack=c1_attack;
                mid.c1_def=c1_def;
                mid.c1_healthl=c1_healthl;
                mid.c1_speed=c1_speed;
                mid.c1_luck=c1_luck;
                mid.c1_morale=c1_morale;

                mid.c1_koef=c1_koef;
                mid.c1_rel=c1_rel;

                mid.c2_attack=c2_attack;
                mid.c2_def=c2_def;
                mid.c2_healthl=c2_healthl;
                mid.c2_speed=c2_speed;
                mid.c2_luck=c2_luck;
                mid.c2_morale=c2_morale;

                mid.c2_koef=c2_koef;
                mid.c2_rel=c2_rel;

                mid.c3_attack=c3_attack;
                mid.c3_def=c3_def;
                mid.c3_healthl=c3_healthl;
                mid.c3_speed=c3_speed;
                mid.c3_luck=c3_luck;
                mid.c3_morale=c3_morale;

                mid.c3_koef=c3_koef;
                mid.c3_rel=c3_rel;

                mid.c4_attack=c4_attack;
                mid.c4_def=c4_def;
                mid.c4_healthl=c4_healthl;
                mid.c4_speed=c4_speed;
                mid.c4_luck=c4_luck;
                mid.c4_morale=c4_morale;

                mid.c4_koef=c4_koef;
                mid.c4_rel=c4_rel;

                mid.c5_attack=c5_attack;
                mid.c5_def=c5_def;
                mid.c5_healthl=c5_healthl;
                mid.c5_speed=c5_speed;
                mid.c5_luck=c5_luck;
                mid.c5_morale=c5_morale;

                mid.c5_koef=c5_koef;
                mid.c5_rel=c5_rel;

                mid.c6_attack=c6_attack;
                mid.c6_def=c6_def;
                mid.c6_healthl=c6_healthl;
                mid.c6_speed=c6_speed;
                mid.c6_luck=c6_luck;
                mid.c6_morale=c6_morale;

                mid.c6_koef=c6_koef;
                mid.c6_rel=c6_rel;

                mid.c7_attack=c7_attack;
                mid.c7_def=c7_def;
                mid.c7_healthl=c7_healthl;
                mid.c7_speed=c7_speed;
                mid.c7_luck=c7_luck;
                mid.c7_morale=c7_morale;

                mid.c7_koef=c7_koef;
                mid.c7_rel=c7_rel;

                mid.enemy1_pos1_healthl=enemy1_pos1_healthl;
                mid.enemy1_pos1_speed=enemy1_pos1_speed;

                mid.enemy1_pos1_attack=enemy1_pos1_attack;
                mid.enemy1_pos1_def=enemy1_pos1_def;
                mid.enemy1_pos1_morale=enemy1_pos1_morale;
                mid.enemy1_pos1_luck=enemy1_pos1_luck;
                mid.enemy1_pos1_rel=enemy1_pos1_rel;

                mid.bless=bless;
                mid.blind=blind;
                mid.curse=curse;

                // These four assignments end the exchange. battle goes back to 1, main's stop flag
                // is cleared, mid.request is set, and this loop's stop is set. The while condition
                // then fails after the rest of this pass has run.
                battle=1;
                mid.stop=false;
                mid.request=5;
                stop=true;

        }

        // Duration for the slot. It is power by default and is replaced by a fixed value for the
        // listed spells, most of them 0. With power 3, spell 1 gets a duration of 3, spell 46 gets
        // 98 and spell 31 gets 2. On the second pass spell_use is 0 and durx falls back to power;
        // that value matters only if no slot was taken on the first pass.
        durx=hero1_pow;
               if (spell_use==2){durx=0;}//arrow
               if (spell_use==5){durx=99;}// prayer enemy
               if (spell_use==7){durx=0;}//att and dam enemy
               if (spell_use==12){durx=0;}//air shield
               if (spell_use==13){durx=0;}
               if (spell_use==14){durx=0;}//protection from air
               if (spell_use==19){durx=0;}//protection from water
               if (spell_use==20){durx=0;}//curse
               if (spell_use==25){durx=0;}//quicksand
               if (spell_use==26){durx=98;}//force field
               if (spell_use==28){durx=0;}
               if (spell_use==30){durx=0;}
               if (spell_use==31){durx=2;}
               if (spell_use==33){durx=0;}//meteor shower
               if (spell_use==34){durx=0;}//resur
               if (spell_use==37){durx=0;}//slp
               if (spell_use==38){durx=0;}//stone sk
               if (spell_use==41){durx=0;}//blind
               
               if (spell_use==44){durx=2;}//dis
               if (spell_use==46){durx=98;}// fireball
               if (spell_use==49){durx=0;}
               if (spell_use==50){durx=0;}
               if (spell_use==52){durx=0;}
               if (spell_use==53){durx=0;}
               if (spell_use==55){durx=0;}//vampirism
               if (spell_use==56){durx=0;}//cold ray

               if (spell_use==58){durx=0;}// joy
               if (spell_use==59){durx=0;}// massage
               if (spell_use==60){durx=0;}// dew

               if (spell_use==63){durx=0;}// storm
               if (spell_use==64){durx=0;}//magic array water (ice)

               if (spell_use==69){durx=0;}// water elem
               if (spell_use==71){durx=0;}// fountain of streams->
               if (spell_use==72){durx=0;}// rainbow->
               if (spell_use==75){durx=0;}// st e

               
               // Effect code and bx flag for the slot. The codes range over 1 to 11 and 21 to 23,
               // and several spells share one: spells 11, 21 and 51 all give 10. Like durx, the
               // pair reaches a slot only if one is claimed.
               if (spell_use==1){affect=3; bx=1;}//air speed +
               if (spell_use==5){affect=2; bx=1;}
               if (spell_use==6){affect=4; bx=1;}

               if (spell_use==8){affect=1; bx=1;}
               if (spell_use==9){affect=6; bx=1;}
               if (spell_use==11){affect=10; bx=1;}
               if (spell_use==15){affect=11; bx=1;}
               if (spell_use==21){affect=10; bx=1;}
               if (spell_use==23){affect=2; bx=2;}
               if (spell_use==32){affect=7; bx=1;}
               // Spells 35 and 48 set affect but not bx, so bx keeps the value left by any earlier
               // spell on this object, 0 in a new one.
               if (spell_use==35){affect=5;}//bad morale enemy
               if (spell_use==39){affect=1; bx=1;}
               if (spell_use==42){affect=8; bx=1;}
               if (spell_use==48){affect=4;}// b luck enemy
               if (spell_use==51){affect=10; bx=1;}
               // Spell 52 is the only row that sets bx to 0; spell 23 sets 2 and the other rows
               // set 1.
               if (spell_use==52){affect=21; bx=0;}
               if (spell_use==57){affect=22; bx=1;}//bless
               if (spell_use==61){affect=9; bx=1;}
               if (spell_use==70){affect=5; bx=1;}
               if (spell_use==73){affect=23; bx=1;}

               
               // put the effect into the first free duration slot and hand the slots to main
               // A slot claimed here lasts durx from the table above. A slot is claimed only if it
               // is free both here (d below 1) and in MainCl (mid.dN equal to 0). Slots are tried in
               // the order 1 to 4, and clearing control stops the later tests, so at most one is
               // taken. If all four are busy, no slot is taken but the spell is still applied below.
               // Only a claim of slot 2 also sets mid.mon.
               if(d1<1&&control==1&&mid.d1==0){d1=durx; a1=affect; c1=b0; b1=bx; control=0;}
                if(d2<1&&control==1&&mid.d2==0){d2=durx; a2=affect; c2=b0; b2=bx; control=0;mid.mon=76;}
                if(d3<1&&control==1&&mid.d3==0){d3=durx; a3=affect; c3=b0; b3=bx; control=0;}
                if(d4<1&&control==1&&mid.d4==0){d4=durx; a4=affect; c4=b0; b4=bx; control=0;}
                // Mirrors each slot into mid when mid's slot is still 0. A slot just taken here is
                // copied. A slot taken with durx 0 leaves mid.dN at 0, so its aN, cN and bN are
                // copied while mid's slot stays free. For example, with mid.d1 already 3, slot 1
                // is skipped in the claim and here. Slots this object has not used are copied as
                // well, as zeros in a new object.
                if (mid.d1==0){mid.d1=d1;mid.a1=a1;mid.c1=c1; mid.b1=b1;}
                if (mid.d2==0){mid.d2=d2;mid.a2=a2;mid.c2=c2; mid.b2=b2;}
                if (mid.d3==0){mid.d3=d3;mid.a3=a3;mid.c3=c3; mid.b3=b3;}
                if (mid.d4==0){mid.d4=d4;mid.a4=a4;mid.c4=c4; mid.b4=b4;}

                
                
                 // Applies the spell on the first pass, while battle is still 1. It also runs on
                 // the second pass after the write-back has set battle to 1. There spell_use is 0,
                 // no block matches and only mid.spell changes.
                 if (battle>0&&cont==1){
                                     // Gives mid the id being applied. The second pass runs this
                                     // again with spell_use at 0 and sets mid.spell to 0.
                                     mid.spell=spell_use;

                                          // Air school, tier 1: spell ids 1 to 19. Ally buffs act
                                          // on the pair chosen by b0; the damage spells act only
                                          // when b0 is 11.
                                          if (hero1_air==1){

                                                if (spell_use==1){
                                                    // b0 N raises unit N and its partner N+7, here speed
                                                    // by 2. With b0 4, c4_speed gains 2 over the value
                                                    // from mid, and c11_speed, not taken from mid, goes
                                                    // from its initial 6 to 8.
                                                    if (b0==1){c1_speed+=2;  c8_speed+=2;}
                                                    if (b0==2){c2_speed+=2;  c9_speed+=2;}
                                                    if (b0==3){c3_speed+=2;  c10_speed+=2;}
                                                    if (b0==4){c4_speed+=2;  c11_speed+=2;}
                                                    if (b0==5){c5_speed+=2;  c12_speed+=2;}
                                                    if (b0==6){c6_speed+=2;  c13_speed+=2;}
                                                    if (b0==7){c7_speed+=2;  c14_speed+=2;}
                                                   }
                                        
                                                if (spell_use==2){// arrow
                                                   
                                                    // Damage rises by 10 per power point, so power 3
                                                    // removes 40 health. Health may drop below 0, since
                                                    // nothing here limits it.
                                                    if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+10;}
                                                    }

                                                if (spell_use==5){// prayer
                                                    // Prayer adds 3 defence to the pair at tier 1, 4 at
                                                    // tier 2 and 5 at tier 3. Spell 23 adds 3, 6 and 6
                                                    // to the same fields, so the two stack.
                                                    if (b0==1){c1_def+=3;  c8_def+=3;}
                                                    if (b0==2){c2_def+=3;  c9_def+=3;}
                                                    if (b0==3){c3_def+=3;  c10_def+=3;}
                                                    if (b0==4){c4_def+=3;  c11_def+=3;}
                                                    if (b0==5){c5_def+=3;  c12_def+=3;}
                                                    if (b0==6){c6_def+=3;  c13_def+=3;}
                                                    if (b0==7){c7_def+=3;  c14_def+=3;}

                                                    }

                                                if (spell_use==6){
                                                    // Luck rises by 1 for the chosen unit only, because
                                                    // units 8 to 14 have no luck field.
                                                    if (b0==1){c1_luck+=1;}
                                                    if (b0==2){c2_luck+=1;}
                                                    if (b0==3){c3_luck+=1;}
                                                    if (b0==4){c4_luck+=1;}
                                                    if (b0==5){c5_luck+=1;}
                                                    if (b0==6){c6_luck+=1;}
                                                    if (b0==7){c7_luck+=1;}
                                                    }

                                                if (spell_use==7){
                                                  
                                                  // Tier-1 spell 7 removes 25*power+10, so power 2
                                                  // removes 60.
                                                  if (b0==11){enemy1_pos1_healthl-=25*hero1_pow+10;}
                                                    }

                                                if (spell_use==8){
                                                    // Attack +3 for the pair. Fire spell 39 gives the
                                                    // same bonus at tier 1, so casting both adds 6.
                                                    if (b0==1){c1_attack+=3;  c8_attack+=3;}
                                                    if (b0==2){c2_attack+=3;  c9_attack+=3;}
                                                    if (b0==3){c3_attack+=3;  c10_attack+=3;}
                                                    if (b0==4){c4_attack+=3;  c11_attack+=3;}
                                                    if (b0==5){c5_attack+=3;  c12_attack+=3;}
                                                    if (b0==6){c6_attack+=3;  c13_attack+=3;}
                                                    if (b0==7){c7_attack+=3;  c14_attack+=3;}

                                                    }

                                                if (spell_use==9){
                                                    // Assigned rather than added: casting spell 9 twice
                                                    // still leaves c_a at 70, while a later tier-2 cast
                                                    // lowers it to 50.
                                                    if (b0==1){c1_a=70; }
                                                    if (b0==2){c2_a=70; }
                                                    if (b0==3){c3_a=70; }
                                                    if (b0==4){c4_a=70; }
                                                    if (b0==5){c5_a=70; }
                                                    if (b0==6){c6_a=70; }
                                                    if (b0==7){c7_a=70; }

                                                  }

                                                if (spell_use==11){
                                                   // koef is overwritten, so the last koef spell cast
                                                   // wins. Spell 21 at tier 1 after spell 11 moves it
                                                   // from 75 back up to 85.
                                                   if (b0==1){c1_koef=75;  }
                                                    if (b0==2){c2_koef=75;  }
                                                    if (b0==3){c3_koef=75;  }
                                                    if (b0==4){c4_koef=75;  }
                                                    if (b0==5){c5_koef=75;  }
                                                    if (b0==6){c6_koef=75;  }
                                                    if (b0==7){c7_koef=75;  }}

                                                
                                                if (spell_use==12){// shield
                                                    spell_use=12;// no effect calculated here
                                                  }
                                                // Spells 13, 14, 18 and 19 likewise assign spell_use
                                                // its own value and change no stat here. They are
                                                // still slotted through the duration table, 13, 14
                                                // and 19 with duration 0 and 18 with power.
                                                if (spell_use==13){
                                                spell_use=13;
                                                 }

                                                if (spell_use==14){// protection from air
                                                spell_use=14;
                                                 }

                                                if (spell_use==15){
                                                    // rel grows by 1 per cast. It is a byte, so it wraps
                                                    // to -128 after 127.
                                                    if (b0==1){c1_rel++;  }
                                                    if (b0==2){c2_rel++;  }
                                                    if (b0==3){c3_rel++;  }
                                                    if (b0==4){c4_rel++;  }
                                                    if (b0==5){c5_rel++;  }
                                                    if (b0==6){c6_rel++;  }
                                                    if (b0==7){c7_rel++;  }}
                                               
                                                if (spell_use==18){
                                                spell_use=18;
                                                 }
                                                if (spell_use==19){// protection from water
                                                spell_use=19;
                                                 }

                                           }

                                          // Earth school, tier 1: spell ids 20 to 38.
                                          if (hero1_earth==1){

                                                
                                                if (spell_use==20){
                                                   // Spell 20 removes 10*power+10 from enemy 1 at tier
                                                   // 1, the same as the tier-1 arrow; tiers 2 and 3
                                                   // raise the constant to 20 and 30.
                                                   if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+10;}
                                                   
                                                   }
                                                if (spell_use==21){
                                                 if (b0==1){c1_koef=85;  }
                                                    if (b0==2){c2_koef=85;  }
                                                    if (b0==3){c3_koef=85;  }
                                                    if (b0==4){c4_koef=85;  }
                                                    if (b0==5){c5_koef=85;  }
                                                    if (b0==6){c6_koef=85;  }
                                                    if (b0==7){c7_koef=85;  }
                                                }
                                                // Enemy speed drops to 75% of its own with integer
                                                // division: speed 5 gives 3.
                                                if (spell_use==22){
                                                if (b0==11){
                                                    enemy1_pos1_speed=enemy1_pos1_speed*75/100;}

                                                }// speed -25%


                                                if (spell_use==23){
                                                    // Spell 23 gives the pair +3 defence at tier 1, +6
                                                    // at tier 2 and +6 to every pair at tier 3.
                                                    if (b0==1){c1_def+=3;  c8_def+=3;}
                                                    if (b0==2){c2_def+=3;  c9_def+=3;}
                                                    if (b0==3){c3_def+=3;  c10_def+=3;}
                                                    if (b0==4){c4_def+=3;  c11_def+=3;}
                                                    if (b0==5){c5_def+=3;  c12_def+=3;}
                                                    if (b0==6){c6_def+=3;  c13_def+=3;}
                                                    if (b0==7){c7_def+=3;  c14_def+=3;}
                                                    }

                                                if (spell_use==25){
                                                    // Area damage with no target check: ally units 1 to
                                                    // 7 and enemy positions 1 to 7 each lose 5*power+10,
                                                    // so power 2 removes 20 from each of the fourteen.
                                                    // Units 8 to 14 are not hit.
                                                    c1_healthl-=5*hero1_pow+10;
                                                    c2_healthl-=5*hero1_pow+10;
                                                    c3_healthl-=5*hero1_pow+10;
                                                    c4_healthl-=5*hero1_pow+10;
                                                    c5_healthl-=5*hero1_pow+10;
                                                    c6_healthl-=5*hero1_pow+10;
                                                    c7_healthl-=5*hero1_pow+10;
                                                    enemy1_pos1_healthl-=5*hero1_pow+10;
                                                    enemy1_pos2_healthl-=5*hero1_pow+10;
                                                    enemy1_pos3_healthl-=5*hero1_pow+10;
                                                    enemy1_pos4_healthl-=5*hero1_pow+10;
                                                    enemy1_pos5_healthl-=5*hero1_pow+10;
                                                    enemy1_pos6_healthl-=5*hero1_pow+10;
                                                    enemy1_pos7_healthl-=5*hero1_pow+10;
                                                }
                                                
                                                if (spell_use==26){
                                                spell_use=26;
                                            }

                                                if (spell_use==28){
                                                spell_use=28;
                                            }

                                                if (spell_use==29){
                                                spell_use=29;
                                            }

                                                if (spell_use==30){
                                                spell_use=30;
                                            }

                                                if (spell_use==31){
                                                spell_use=31;
                                            }

                                                if (spell_use==32){
                                                    if (b0==1){c1_e=70;  }
                                                    if (b0==2){c2_e=70;  }
                                                    if (b0==3){c3_e=70;  }
                                                    if (b0==4){c4_e=70;  }
                                                    if (b0==5){c5_e=70;  }
                                                    if (b0==6){c6_e=70;  }
                                                    if (b0==7){c7_e=70;  }
                                                    }
                                                
                                                if (spell_use==33){
                                                    // Hit test: spell x within 25 of the enemy's x
                                                    // (strictly inside 26) and spell y exactly equal to
                                                    // the enemy's y. With the enemy at x 137 that
                                                    // is x 112..162. The second test swaps the axes and
                                                    // runs only when the first fails, so the damage is
                                                    // taken once. Damage is 25*hero1_pow+25 per hit:
                                                    // power 1 removes 50.
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=25*hero1_pow+25;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=25*hero1_pow+25;}

                                                    }
                                               
                                                
                                                if (spell_use==34){
                                                    // Heals both units of the pair by 50*power+40, so
                                                    // power 2 adds 140 to each. No upper limit is
                                                    // applied here, so repeated casts keep adding.
                                                    if (b0==1){c1_healthl+=50*hero1_pow+40;
                                                        c8_healthl+=50*hero1_pow+40;
                                                        }
                                                    if (b0==2){c2_healthl+=50*hero1_pow+40;
                                                        c9_healthl+=50*hero1_pow+40;}
                                                    if (b0==3){c3_healthl+=50*hero1_pow+40;
                                                        c10_healthl+=50*hero1_pow+40;}
                                                    if (b0==4){c4_healthl+=50*hero1_pow+40;
                                                        c11_healthl+=50*hero1_pow+40;  }
                                                    if (b0==5){c5_healthl+=50*hero1_pow+40;
                                                        c12_healthl+=50*hero1_pow+40;}
                                                    if (b0==6){c6_healthl+=50*hero1_pow+40;
                                                        c13_healthl+=50*hero1_pow+40;}
                                                    if (b0==7){c7_healthl+=50*hero1_pow+40;
                                                        c14_healthl+=50*hero1_pow+40;}
                                                    
                                                }
                                                
                                                if (spell_use==35){// lower enemy morale
                                                  // morale is a byte. A tier-1 cast lowers it by 1 and
                                                  // tiers 2 and 3 by 2, with no floor.
                                                  if (b0==11){enemy1_pos1_morale--;}

                                                }
                                                if (spell_use==37){//sleep
                                                 // Spell 37 is plain damage here: 75*power+100, so
                                                 // power 1 removes 175. Tiers 2 and 3 use 200 and 300
                                                 // in place of 100.
                                                 if (b0==11){enemy1_pos1_healthl-=75*hero1_pow+100;}

                                                    }
                                                
                                                if (spell_use==38){
                                                spell_use=38;
                                            }

                                            }

                                           // Fire school, tier 1: spell ids 39 to 56.
                                           if (hero1_fire==1){

                                                if (spell_use==39){
                                                    if (b0==1){c1_attack+=3;  c8_attack+=3;}
                                                    if (b0==2){c2_attack+=3;  c9_attack+=3;}
                                                    if (b0==3){c3_attack+=3;  c10_attack+=3;}
                                                    if (b0==4){c4_attack+=3;  c11_attack+=3;}
                                                    if (b0==5){c5_attack+=3;  c12_attack+=3;}
                                                    if (b0==6){c6_attack+=3;  c13_attack+=3;}
                                                    if (b0==7){c7_attack+=3;  c14_attack+=3;}
                                                    }
                                                if (spell_use==40){
                                                // Only the flag is set. It reaches mid in the
                                                // write-back, and no block in this class changes a
                                                // stat because of it.
                                                if (b0==11){curse=1;}
                                             }
                                                if (spell_use==41){
                                                if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+10;}
                                            }
                                                if (spell_use==42){
                                                    if (b0==1){c1_f=70;  }
                                                    if (b0==2){c2_f=70;  }
                                                    if (b0==3){c3_f=70;  }
                                                    if (b0==4){c4_f=70;  }
                                                    if (b0==5){c5_f=70;  }
                                                    if (b0==6){c6_f=70;  }
                                                    if (b0==7){c7_f=70;  }
                                                  }
                                                if (spell_use==43){
                                                    if (b0==11){blind=1;}
                                                    }
                                                if (spell_use==44){
                                                spell_use=44;
                                            }
                                                if (spell_use==46){// fireball

                                                    // Fireball on a hit: 10*power+15, so power 2 removes
                                                    // 35. Tiers 2 and 3 use 30 and 60 in place of 15.
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+15;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+15;}
                                                    }
                                                if (spell_use==47){
                                                spell_use=47;
                                            }
                                                if (spell_use==48){
                                                if (b0==11){enemy1_pos1_luck--;}
                                                }
                                                if (spell_use==49){
                                                    // Spell 49 works like spell 25 but removes
                                                    // 50*power+30: power 1 takes 80 from each ally unit
                                                    // 1 to 7 and from each enemy position.
                                                    c1_healthl-=50*hero1_pow+30;
                                                    c2_healthl-=50*hero1_pow+30;
                                                    c3_healthl-=50*hero1_pow+30;
                                                    c4_healthl-=50*hero1_pow+30;
                                                    c5_healthl-=50*hero1_pow+30;
                                                    c6_healthl-=50*hero1_pow+30;
                                                    c7_healthl-=50*hero1_pow+30;
                                                    enemy1_pos1_healthl-=50*hero1_pow+30;
                                                    enemy1_pos2_healthl-=50*hero1_pow+30;
                                                    enemy1_pos3_healthl-=50*hero1_pow+30;
                                                    enemy1_pos4_healthl-=50*hero1_pow+30;
                                                    enemy1_pos5_healthl-=50*hero1_pow+30;
                                                    enemy1_pos6_healthl-=50*hero1_pow+30;
                                                    enemy1_pos7_healthl-=50*hero1_pow+30;
                                                }
                                                
                                                if (spell_use==50){
                                                spell_use=50;
                                            }
                                                if (spell_use==51){
                                                    if (b0==1){c1_koef=75;  }
                                                    if (b0==2){c2_koef=75;  }
                                                    if (b0==3){c3_koef=75;  }
                                                    if (b0==4){c4_koef=75;  }
                                                    if (b0==5){c5_koef=75;  }
                                                    if (b0==6){c6_koef=75;  }
                                                    if (b0==7){c7_koef=75;  }
                                                }
                                                if (spell_use==52){
                                                    // Moves defence into attack. With attack 5 and
                                                    // defence 3, attack becomes 8 and defence 0. The sum
                                                    // is a byte and wraps past 127.
                                                    if (b0==1){c1_attack+=c1_def; c1_def=0;}
                                                    if (b0==2){c2_attack+=c2_def;c2_def=0;}
                                                    if (b0==3){c3_attack+=c3_def;c3_def=0;}
                                                    if (b0==4){c4_attack+=c4_def;c4_def=0;}
                                                    if (b0==5){c5_attack+=c5_def;c5_def=0;}
                                                    if (b0==6){c6_attack+=c6_def;c6_def=0;}
                                                    if (b0==7){c7_attack+=c7_def;c7_def=0;}
                                                    }
                                               if (spell_use==53){
                                                     // Spell 53 uses the same point hit test and removes
                                                     // 10*power+20 per hit, with 40 and 80 in place of 20
                                                     // at tiers 2 and 3.
                                                     if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+20;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+20;}
                                                }
                                               if (spell_use==54){
                                                spell_use=54;
                                            }
                                               if (spell_use==55){
                                                spell_use=55;
                                            }
                                               if (spell_use==56){
                                                spell_use=56;
                                            }

                                        }

                                    
                                          // Water school, tier 1: spell ids 57 to 73.
                                          if (hero1_water==1){
                                               
                                               if (spell_use==57){
                                                    // bless stores the target pair itself, so b0 5 gives
                                                    // bless 5. A b0 outside 1 to 7 leaves bless as it
                                                    // came from mid, or at 0 in a new object.
                                                    if (b0==1){bless=1;}
                                                    if (b0==2){bless=2;}
                                                    if (b0==3){bless=3;}
                                                    if (b0==4){bless=4;}
                                                    if (b0==5){bless=5;}
                                                    if (b0==6){bless=6;}
                                                    if (b0==7){bless=7;}
                                                    }
                                               if (spell_use==58){
                                                spell_use=58;
                                             }
                                               if (spell_use==59){
                                                spell_use=59;
                                             }
                                               if (spell_use==60){
                                                    // Same damage as the tier-1 arrow: power 1 removes
                                                    // 20.
                                                    if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+10;}

                                                }

                                               if (spell_use==61){
                                                     if (b0==1){c1_w=70;  }
                                                    if (b0==2){c2_w=70;  }
                                                    if (b0==3){c3_w=70;  }
                                                    if (b0==4){c4_w=70;  }
                                                    if (b0==5){c5_w=70;  }
                                                    if (b0==6){c6_w=70;  }
                                                    if (b0==7){c7_w=70;  }
                                                  }
                                               if (spell_use==63){// storm
                                                if (b0==11){enemy1_pos1_healthl-=20*hero1_pow+10;}
                                             }
                                               if (spell_use==64){// magic array
                                                spell_use=64;
                                             }
                                             
                                               if (spell_use==67){
                                                    // Lowers enemy 1's attack by 3 here and by 6 at
                                                    // tiers 2 and 3. Nothing stops it from going below
                                                    // 0, so attack 2 becomes -1.
                                                    if (b0==11){enemy1_pos1_attack-=3;}
                                                }
                                            if (spell_use==68){
                                                if (b0==11){forgot=1;}
                                                }
                                            if (spell_use==69){// water elem

                                                    // Water elemental: 10*power+15 on a hit, the same as
                                                    // the tier-1 fireball.
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+15;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+15;}
                                                    }

                                            if (spell_use==70){
                                                    // morale +1 for the chosen unit only, because units
                                                    // 8 to 14 have no morale field.
                                                    if (b0==1){c1_morale+=1;}
                                                    if (b0==2){c2_morale+=1;}
                                                    if (b0==3){c3_morale+=1;}
                                                    if (b0==4){c4_morale+=1;}
                                                    if (b0==5){c5_morale+=1;}
                                                    if (b0==6){c6_morale+=1;}
                                                    if (b0==7){c7_morale+=1;}
                                                    }
                                            if (spell_use==71){
                                                spell_use=71;
                                            }
                                            if (spell_use==72){
                                                spell_use=72;
                                            }
                                            if (spell_use==73){
                                                    // Raises attack, defence and speed of both units in
                                                    // the pair by 2. All six fields are bytes and wrap
                                                    // past 127.
                                                    if (b0==1){c1_attack+=2;  c8_attack+=2;c1_def+=2;
                                                        c8_def+=2;c1_speed+=2;
                                                        c8_speed+=2;}
                                                    if (b0==2){c2_attack+=2;  c9_attack+=2;c2_def+=2;
                                                        c9_def+=2;c2_speed+=2;
                                                        c9_speed+=2;}
                                                    if (b0==3){c3_attack+=2;  c10_attack+=2;c3_def+=2;
                                                        c10_def+=2;c3_speed+=2;
                                                        c10_speed+=2;}
                                                    if (b0==4){c4_attack+=2;  c11_attack+=2;c4_def+=2;
                                                        c11_def+=2;c4_speed+=2;
                                                        c11_speed+=2;}
                                                    if (b0==5){c5_attack+=2;  c12_attack+=2;c5_def+=2;
                                                        c12_def+=2;c5_speed+=2;
                                                        c12_speed+=2;}
                                                    if (b0==6){c6_attack+=2;  c13_attack+=2;c6_def+=2;
                                                        c13_def+=2;c6_speed+=2;
                                                        c13_speed+=2;}
                                                    if (b0==7){c7_attack+=2;  c14_attack+=2;c7_def+=2;
                                                        c14_def+=2;c7_speed+=2;
                                                        c14_speed+=2;}
                                                    
                                                 }
                                        }

                                            

                                          // Air school, tier 2: the same ids as tier 1 with larger
                                          // values, such as +3 speed, +6 attack and c_a 50.
                                          if (hero1_air==2){

                                                if (spell_use==1){
                                                    if (b0==1){c1_speed+=3;  c8_speed+=3;}
                                                    if (b0==2){c2_speed+=3;  c9_speed+=3;}
                                                    if (b0==3){c3_speed+=3;  c10_speed+=3;}
                                                    if (b0==4){c4_speed+=3;  c11_speed+=3;}
                                                    if (b0==5){c5_speed+=3;  c12_speed+=3;}
                                                    if (b0==6){c6_speed+=3;  c13_speed+=3;}
                                                    if (b0==7){c7_speed+=3;  c14_speed+=3;}
                                                  }
                                                if (spell_use==2){ // arrow
                                                    // Base 20 at tier 2: power 1 removes 30.
                                                    if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+20;}
                                                }

                                                if (spell_use==5){// prayer
                                                    if (b0==1){c1_def+=4;  c8_def+=4;}
                                                    if (b0==2){c2_def+=4;  c9_def+=4;}
                                                    if (b0==3){c3_def+=4;  c10_def+=4;}
                                                    if (b0==4){c4_def+=4;  c11_def+=4;}
                                                    if (b0==5){c5_def+=4;  c12_def+=4;}
                                                    if (b0==6){c6_def+=4;  c13_def+=4;}
                                                    if (b0==7){c7_def+=4;  c14_def+=4;}
                                                    }

                                                if (spell_use==6){
                                                    if (b0==1){c1_luck+=2;}
                                                    if (b0==2){c2_luck+=2;}
                                                    if (b0==3){c3_luck+=2;}
                                                    if (b0==4){c4_luck+=2;}
                                                    if (b0==5){c5_luck+=2;}
                                                    if (b0==6){c6_luck+=2;}
                                                    if (b0==7){c7_luck+=2;}
                                                    }

                                                if (spell_use==7){
                                                    if (b0==11){enemy1_pos1_healthl-=25*hero1_pow+20;}
                                                  }

                                                if (spell_use==8){

                                                    if (b0==1){c1_attack+=6;  c8_attack+=6;}
                                                    if (b0==2){c2_attack+=6;  c9_attack+=6;}
                                                    if (b0==3){c3_attack+=6;  c10_attack+=6;}
                                                    if (b0==4){c4_attack+=6;  c11_attack+=6;}
                                                    if (b0==5){c5_attack+=6;  c12_attack+=6;}
                                                    if (b0==6){c6_attack+=6;  c13_attack+=6;}
                                                    if (b0==7){c7_attack+=6;  c14_attack+=6;}
                                                }

                                                if (spell_use==9){
                                                    if (b0==1){c1_a=50; }
                                                    if (b0==2){c2_a=50; }
                                                    if (b0==3){c3_a=50; }
                                                    if (b0==4){c4_a=50; }
                                                    if (b0==5){c5_a=50; }
                                                    if (b0==6){c6_a=50; }
                                                    if (b0==7){c7_a=50; }
                                                  }

                                                if (spell_use==11){
                                                // Tier 2 sets koef to 50 for the chosen unit.
                                                if (b0==1){c1_koef=50;  }
                                                    if (b0==2){c2_koef=50;  }
                                                    if (b0==3){c3_koef=50;  }
                                                    if (b0==4){c4_koef=50;  }
                                                    if (b0==5){c5_koef=50;  }
                                                    if (b0==6){c6_koef=50;  }
                                                    if (b0==7){c7_koef=50;  }
                                                }

                                                if (spell_use==12){
                                                    spell_use=12;
                                                  }
                                                if (spell_use==13){
                                                spell_use=13;
                                                 }

                                                if (spell_use==14){
                                                spell_use=14;
                                                 }

                                                if (spell_use==15){
                                                    // rel +2 at tier 2 for the chosen unit.
                                                    if (b0==1){c1_rel+=2;  }
                                                    if (b0==2){c2_rel+=2;  }
                                                    if (b0==3){c3_rel+=2;  }
                                                    if (b0==4){c4_rel+=2;  }
                                                    if (b0==5){c5_rel+=2;  }
                                                    if (b0==6){c6_rel+=2;  }
                                                    if (b0==7){c7_rel+=2;  }
                                                  }
                                                if (spell_use==18){
                                                    spell_use=18;
                                                 }
                                                if (spell_use==19){// protection from water
                                                spell_use=19;
                                                 }

                                           }

                                          // Earth school, tier 2.
                                          if (hero1_earth==2){
                                                if (spell_use==20){
                                                    if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+20;}
                                                }
                                                if (spell_use==21){
                                                if (b0==1){c1_koef=70;  }
                                                    if (b0==2){c2_koef=70;  }
                                                    if (b0==3){c3_koef=70;  }
                                                    if (b0==4){c4_koef=70;  }
                                                    if (b0==5){c5_koef=70;  }
                                                    if (b0==6){c6_koef=70;  }
                                                    if (b0==7){c7_koef=70;  }
                                                }
                                                if (spell_use==22){
                                                    // Half of the enemy's speed with integer division:
                                                    // speed 5 gives 2.
                                                    if (b0==11){enemy1_pos1_speed=enemy1_pos1_speed*50/100;}
                                                }

                                                if (spell_use==23){
                                                    if (b0==1){c1_def+=6;  c8_def+=6;}
                                                    if (b0==2){c2_def+=6;  c9_def+=6;}
                                                    if (b0==3){c3_def+=6;  c10_def+=6;}
                                                    if (b0==4){c4_def+=6;  c11_def+=6;}
                                                    if (b0==5){c5_def+=6;  c12_def+=6;}
                                                    if (b0==6){c6_def+=6;  c13_def+=6;}
                                                    if (b0==7){c7_def+=6;  c14_def+=6;}
                                                    }

                                                if (spell_use==25){
                                                    // 5*power+20 at tier 2: power 1 removes 25 from each
                                                    // ally unit 1 to 7 and each enemy position.
                                                    c1_healthl-=5*hero1_pow+20;
                                                    c2_healthl-=5*hero1_pow+20;
                                                    c3_healthl-=5*hero1_pow+20;
                                                    c4_healthl-=5*hero1_pow+20;
                                                    c5_healthl-=5*hero1_pow+20;
                                                    c6_healthl-=5*hero1_pow+20;
                                                    c7_healthl-=5*hero1_pow+20;
                                                    enemy1_pos1_healthl-=5*hero1_pow+20;
                                                    enemy1_pos2_healthl-=5*hero1_pow+20;
                                                    enemy1_pos3_healthl-=5*hero1_pow+20;
                                                    enemy1_pos4_healthl-=5*hero1_pow+20;
                                                    enemy1_pos5_healthl-=5*hero1_pow+20;
                                                    enemy1_pos6_healthl-=5*hero1_pow+20;
                                                    enemy1_pos7_healthl-=5*hero1_pow+20;
                                                }

                                                if (spell_use==26){
                                                spell_use=26;
                                            }

                                                if (spell_use==28){
                                                spell_use=28;
                                            }

                                                if (spell_use==29){
                                                spell_use=29;
                                            }

                                                if (spell_use==30){
                                                spell_use=30;
                                            }

                                                if (spell_use==31){
                                                spell_use=31;
                                            }

                                                if (spell_use==32){
                                                    if (b0==1){c1_e=50;  }
                                                    if (b0==2){c2_e=50;  }
                                                    if (b0==3){c3_e=50;  }
                                                    if (b0==4){c4_e=50;  }
                                                    if (b0==5){c5_e=50;  }
                                                    if (b0==6){c6_e=50;  }
                                                    if (b0==7){c7_e=50;  }
                                                    }

                                                if (spell_use==33){
                                                    // 25*hero1_pow+50 per hit.
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=25*hero1_pow+50;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=25*hero1_pow+50;}
                                                    }

                                                if (spell_use==34){
                                                    // Tier-2 heal 50*power+80: power 1 adds 130 to each
                                                    // unit of the pair.
                                                    if (b0==1){c1_healthl+=50*hero1_pow+80;
                                                        c8_healthl+=50*hero1_pow+80;}
                                                    if (b0==2){c2_healthl+=50*hero1_pow+80;
                                                        c9_healthl+=50*hero1_pow+80;}
                                                    if (b0==3){c3_healthl+=50*hero1_pow+80;
                                                        c10_healthl+=50*hero1_pow+80;}
                                                    if (b0==4){c4_healthl+=50*hero1_pow+80;
                                                        c11_healthl+=50*hero1_pow+80;}
                                                    if (b0==5){c5_healthl+=50*hero1_pow+80;
                                                        c12_healthl+=50*hero1_pow+80;}
                                                    if (b0==6){c6_healthl+=50*hero1_pow+80;
                                                        c13_healthl+=50*hero1_pow+80;}
                                                    if (b0==7){c7_healthl+=50*hero1_pow+80;
                                                        c14_healthl+=50*hero1_pow+80;}

                                                }

                                                if (spell_use==35){
                                                if (b0==11){enemy1_pos1_morale-=2;}
                                            }

                                                if (spell_use==37){//sleep
                                                 // 75*power+200: power 1 removes 275.
                                                 if (b0==11){enemy1_pos1_healthl-=75*hero1_pow+200;}
                                                }

                                                if (spell_use==38){
                                                spell_use=38;
                                            }

                                            }

                                           // Fire school, tier 2: curse and blind take 8, and the
                                           // spell 52 conversion rises to 150 percent.
                                           if (hero1_fire==2){

                                                if (spell_use==39){
                                                    if (b0==1){c1_attack+=6;  c8_attack+=6;}
                                                    if (b0==2){c2_attack+=6;  c9_attack+=6;}
                                                    if (b0==3){c3_attack+=6;  c10_attack+=6;}
                                                    if (b0==4){c4_attack+=6;  c11_attack+=6;}
                                                    if (b0==5){c5_attack+=6;  c12_attack+=6;}
                                                    if (b0==6){c6_attack+=6;  c13_attack+=6;}
                                                    if (b0==7){c7_attack+=6;  c14_attack+=6;}
                                              }
                                                if (spell_use==40){
                                                if (b0==11){curse=8;}
                                             }

                                                if (spell_use==41){
                                                if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+20;}
                                            }

                                                if (spell_use==42){
                                                    if (b0==1){c1_f=50;  }
                                                    if (b0==2){c2_f=50;  }
                                                    if (b0==3){c3_f=50;  }
                                                    if (b0==4){c4_f=50;  }
                                                    if (b0==5){c5_f=50;  }
                                                    if (b0==6){c6_f=50;  }
                                                    if (b0==7){c7_f=50;  }
                                                  }
                                                if (spell_use==43){
                                                    if (b0==11){blind=8;}
                                                }

                                                if (spell_use==44){//dis
                                                spell_use=44;
                                            }

                                                if (spell_use==46){// fireball
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                    }

                                                if (spell_use==47){
                                                spell_use=47;
                                            }

                                                if (spell_use==48){
                                                if (b0==11){enemy1_pos1_luck-=2;}
                                                }

                                                if (spell_use==49){
                                                    // 50*power+60 at tier 2: power 2 removes 160 from
                                                    // each of the fourteen.
                                                    c1_healthl-=50*hero1_pow+60;
                                                    c2_healthl-=50*hero1_pow+60;
                                                    c3_healthl-=50*hero1_pow+60;
                                                    c4_healthl-=50*hero1_pow+60;
                                                    c5_healthl-=50*hero1_pow+60;
                                                    c6_healthl-=50*hero1_pow+60;
                                                    c7_healthl-=50*hero1_pow+60;
                                                    enemy1_pos1_healthl-=50*hero1_pow+60;
                                                    enemy1_pos2_healthl-=50*hero1_pow+60;
                                                    enemy1_pos3_healthl-=50*hero1_pow+60;
                                                    enemy1_pos4_healthl-=50*hero1_pow+60;
                                                    enemy1_pos5_healthl-=50*hero1_pow+60;
                                                    enemy1_pos6_healthl-=50*hero1_pow+60;
                                                    enemy1_pos7_healthl-=50*hero1_pow+60;
                                                }

                                                if (spell_use==50){
                                                spell_use=50;
                                                }

                                                if (spell_use==51){
                                                     if (b0==1){c1_koef=75;  }
                                                    if (b0==2){c2_koef=75;  }
                                                    if (b0==3){c3_koef=75;  }
                                                    if (b0==4){c4_koef=75;  }
                                                    if (b0==5){c5_koef=75;  }
                                                    if (b0==6){c6_koef=75;  }
                                                    if (b0==7){c7_koef=75;  }
                                                }

                                                if (spell_use==52){
                                                // Defence counts for 150 percent with integer
                                                // division: defence 3 adds 450/100 = 4 attack, and
                                                // defence 5 adds 7.
                                                if (b0==1){c1_attack+=c1_def*150/100; c1_def=0;}
                                                    if (b0==2){c2_attack+=c2_def*150/100;c2_def=0;}
                                                    if (b0==3){c3_attack+=c3_def*150/100;c3_def=0;}
                                                    if (b0==4){c4_attack+=c4_def*150/100;c4_def=0;}
                                                    if (b0==5){c5_attack+=c5_def*150/100;c5_def=0;}
                                                    if (b0==6){c6_attack+=c6_def*150/100;c6_def=0;}
                                                    if (b0==7){c7_attack+=c7_def*150/100;c7_def=0;}
                                                    }

                                                if (spell_use==53){
                                                     if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+40;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+40;}
                                                }

                                                if (spell_use==54){
                                                spell_use=54;
                                                }
                                                if (spell_use==55){
                                                spell_use=55;
                                                }
                                                if (spell_use==56){
                                                spell_use=56;
                                                }

                                        }

                                          // Water school, tier 2: bless takes b0+7, so pairs 1 to
                                          // 7 give 8 to 14.
                                          if (hero1_water==2){
                                               if (spell_use==57){
                                                    if (b0==1){bless=8;}
                                                    if (b0==2){bless=9;}
                                                    if (b0==3){bless=10;}
                                                    if (b0==4){bless=11;}
                                                    if (b0==5){bless=12;}
                                                    if (b0==6){bless=13;}
                                                    if (b0==7){bless=14;}
                                                    }
                                               if (spell_use==58){
                                                spell_use=58;
                                             }
                                               if (spell_use==59){
                                                spell_use=59;
                                            }
                                               if (spell_use==60){
                                                if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+20;}
                                                }

                                              
                                               if (spell_use==61){
                                                     if (b0==1){c1_w=50;  }
                                                    if (b0==2){c2_w=50;  }
                                                    if (b0==3){c3_w=50;  }
                                                    if (b0==4){c4_w=50;  }
                                                    if (b0==5){c5_w=50;  }
                                                    if (b0==6){c6_w=50;  }
                                                    if (b0==7){c7_w=50;  }
                                                  }
                                               // 20*power+20 at tier 2: power 2 removes 60.
                                               if (spell_use==63){// storm
                                                if (b0==11){enemy1_pos1_healthl-=20*hero1_pow+20;}
                                             }
                                               if (spell_use==64){// magic array
                                                spell_use=64;
                                             }
                                               
                                               if (spell_use==67){
                                                    if (b0==11){enemy1_pos1_attack-=6;}
                                                }
                                            if (spell_use==68){
                                                if (b0==11){forgot=8;}
                                                }
                                            if (spell_use==69){// water elem
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                    }
                                            if (spell_use==70){
                                                    if (b0==1){c1_morale+=2;}
                                                    if (b0==2){c2_morale+=2;}
                                                    if (b0==3){c3_morale+=2;}
                                                    if (b0==4){c4_morale+=2;}
                                                    if (b0==5){c5_morale+=2;}
                                                    if (b0==6){c6_morale+=2;}
                                                    if (b0==7){c7_morale+=2;}
                                                    }
                                            if (spell_use==71){
                                                spell_use=71;
                                            }
                                            if (spell_use==72){
                                                spell_use=72;
                                            }
                                            if (spell_use==73){
                                                    if (b0==1){c1_attack+=4;  c8_attack+=4;c1_def+=4;c8_def+=4;
                                                    c1_speed+=4;  c8_speed+=4;}
                                                    if (b0==2){c2_attack+=4;  c9_attack+=4;c2_def+=4;c9_def+=4;
                                                    c2_speed+=4;  c9_speed+=4;}
                                                    if (b0==3){c3_attack+=4;  c10_attack+=4;c3_def+=4;
                                                    c10_def+=4;c3_speed+=4;  c10_speed+=4;}
                                                    if (b0==4){c4_attack+=4;  c11_attack+=4;c4_def+=4;
                                                    c11_def+=4;c4_speed+=4;  c11_speed+=4;}
                                                    if (b0==5){c5_attack+=4;  c12_attack+=4;c5_def+=4;
                                                    c12_def+=4;c5_speed+=4;  c12_speed+=4;}
                                                    if (b0==6){c6_attack+=4;  c13_attack+=4;c6_def+=4;
                                                    c13_def+=4;c6_speed+=4;  c13_speed+=4;}
                                                    if (b0==7){c7_attack+=4;  c14_attack+=4;c7_def+=4;
                                                    c14_def+=4;c7_speed+=4;  c14_speed+=4;}
                                                 }
                                        }

                                          // Air school, tier 3. Most buffs ignore b0 and act on
                                          // all seven pairs; the damage spells still act only when
                                          // b0 is 11.
                                          if (hero1_air==3){

                                                if (spell_use==1){
                                                    // Every unit from 1 to 14 gains 3 speed, whatever b0
                                                    // is.
                                                    c1_speed+=3;  c8_speed+=3;
                                                    c2_speed+=3;  c9_speed+=3;c3_speed+=3;  c10_speed+=3;c4_speed+=3;  c11_speed+=3;c5_speed+=3;  c12_speed+=3;
                                                    c6_speed+=3;  c13_speed+=3;c7_speed+=3;  c14_speed+=3;
                                                  }
                                               if (spell_use==2)  { // arrow
                                               // Base 30 at tier 3: power 2 removes 50.
                                               if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                    }
                                                if (spell_use==5){// prayer
                                                    if (b0==1){c1_def+=5;  c8_def+=5;}
                                                    if (b0==2){c2_def+=5;  c9_def+=5;}
                                                    if (b0==3){c3_def+=5;  c10_def+=5;}
                                                    if (b0==4){c4_def+=5;  c11_def+=5;}
                                                    if (b0==5){c5_def+=5;  c12_def+=5;}
                                                    if (b0==6){c6_def+=5;  c13_def+=5;}
                                                    if (b0==7){c7_def+=5;  c14_def+=5;}
                                                    }
                                                if (spell_use==6){
                                                    // Luck +2 for units 1 to 7, which are the only ones
                                                    // with a luck field.
                                                    c1_luck+=2;c2_luck+=2;c3_luck+=2;c4_luck+=2;c5_luck+=2;c6_luck+=2;c7_luck+=2;
                                                }
                                        
                                                if (spell_use==7){
                                                    if (b0==11){enemy1_pos1_healthl-=25*hero1_pow+20;}
                                                   }
                                                if (spell_use==8){
                                                    c1_attack+=6;  c8_attack+=6;c2_attack+=6;  c9_attack+=6;
                                                    c3_attack+=6;  c10_attack+=6;c4_attack+=6;  c11_attack+=6;
                                                    c5_attack+=6;  c12_attack+=6;c6_attack+=6;  c13_attack+=6;c7_attack+=6;  c14_attack+=6;
                                                    }
                                                if (spell_use==9){
                                                    c1_a=50; c2_a=50;c3_a=50;
                                                    c4_a=50;c5_a=50;c6_a=50;c7_a=50;
                                                  }
                                                if (spell_use==11){
                                                    c1_koef=50;c2_koef=50;c3_koef=50;
                                                    c4_koef=50;c5_koef=50;c6_koef=50;c7_koef=50;}
                                               
                                                if (spell_use==12){
                                                spell_use=12;  }
                                               
                                                if (spell_use==13){
                                                spell_use=13;}
                                                if (spell_use==14){
                                                spell_use=14;}
                                               
                                                if (spell_use==15){
                                                    c1_rel+=2;c2_rel+=2;c3_rel+=2;
                                                    c4_rel+=2;c5_rel+=2;c6_rel+=2;c7_rel+=2;
                                                }
                                               
                                                if (spell_use==18){
                                                    spell_use=18;
                                                 }
                                               
                                                if (spell_use==19){
                                                    spell_use=19;
                                                 }

                                           }
                                          // Earth school, tier 3.
                                          if (hero1_earth==3){

                                                if (spell_use==20){
                                                    if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                    }//curse
                                                if (spell_use==21){
                                                    // Every ally unit's koef becomes 70, whatever it
                                                    // was.
                                                    c1_koef=70;  c2_koef=70;c3_koef=70;
                                                    c4_koef=70;c5_koef=70;
                                                    c6_koef=70;c7_koef=70;
                                                }
                                                if (spell_use==22){
                                                    // Unlike levels 1 and 2, this does not check b0.
                                                    // Enemy position 1 is slowed to half of its speed
                                                    // whatever target was chosen.
                                                    enemy1_pos1_speed=enemy1_pos1_speed*50/100;}
                                               
                                                if (spell_use==23){
                                                    // Every unit from 1 to 14 gains 6 defence.
                                                    c1_def+=6;  c8_def+=6;c2_def+=6;  c9_def+=6;c3_def+=6;
                                                    c10_def+=6;c4_def+=6;  c11_def+=6;c5_def+=6;  c12_def+=6;c6_def+=6;
                                                    c13_def+=6;c7_def+=6;  c14_def+=6;
                                                    
                                                    }
                                                if (spell_use==25){
                                                    // 5*power+30 at tier 3: power 1 removes 35 from each
                                                    // ally unit 1 to 7 and each enemy position.
                                                    c1_healthl-=5*hero1_pow+30;
                                                    c2_healthl-=5*hero1_pow+30;
                                                    c3_healthl-=5*hero1_pow+30;
                                                    c4_healthl-=5*hero1_pow+30;
                                                    c5_healthl-=5*hero1_pow+30;
                                                    c6_healthl-=5*hero1_pow+30;
                                                    c7_healthl-=5*hero1_pow+30;
                                                    enemy1_pos1_healthl-=5*hero1_pow+30;
                                                    enemy1_pos2_healthl-=5*hero1_pow+30;
                                                    enemy1_pos3_healthl-=5*hero1_pow+30;
                                                    enemy1_pos4_healthl-=5*hero1_pow+30;
                                                    enemy1_pos5_healthl-=5*hero1_pow+30;
                                                    enemy1_pos6_healthl-=5*hero1_pow+30;
                                                    enemy1_pos7_healthl-=5*hero1_pow+30;
                                                }
                                               
                                                if (spell_use==26){
                                                spell_use=26;
                                                
                                            }
                                               
                                                if (spell_use==28){
                                                spell_use=28;
                                                
                                            }
                                               
                                                if (spell_use==29){
                                                spell_use=29;
                                                
                                            }
                                               
                                                if (spell_use==30){
                                                spell_use=30;
                                                
                                            }
                                               
                                                if (spell_use==31){
                                                spell_use=31;
                                                
                                            }
                                                
                                                if (spell_use==32){
                                                    c1_e=50;  c2_e=50;c3_e=50;
                                                    c4_e=50;c5_e=50;c6_e=50;c7_e=50;
                                                }
                                                
                                                if (spell_use==33){
                                                    // 25*hero1_pow+100 per hit: power 1 removes 125.
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=25*hero1_pow+100;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=25*hero1_pow+100;}
                                                    }
                                                
                                                if (spell_use==34){
                                                    // Tier-3 heal 50*power+160: power 1 adds 210 to each
                                                    // unit of the pair.
                                                    if (b0==1){c1_healthl+=50*hero1_pow+160;
                                                        c8_healthl+=50*hero1_pow+160;}
                                                    if (b0==2){c2_healthl+=50*hero1_pow+160;
                                                        c9_healthl+=50*hero1_pow+160;}
                                                    if (b0==3){c3_healthl+=50*hero1_pow+160;
                                                        c10_healthl+=50*hero1_pow+160;}
                                                    if (b0==4){c4_healthl+=50*hero1_pow+160;
                                                        c11_healthl+=50*hero1_pow+160;}
                                                    if (b0==5){c5_healthl+=50*hero1_pow+160;
                                                        c12_healthl+=50*hero1_pow+160;}
                                                    if (b0==6){c6_healthl+=50*hero1_pow+160;
                                                        c13_healthl+=50*hero1_pow+160;}
                                                    if (b0==7){c7_healthl+=50*hero1_pow+160;
                                                        c14_healthl+=50*hero1_pow+160;}
                                                }
                                                
                                                if (spell_use==35){
                                                if (b0==11){enemy1_pos1_morale-=2;}}
                                               if (spell_use==37){//sleep
                                                 // 75*power+300: power 2 removes 450.
                                                 if (b0==11){enemy1_pos1_healthl-=75*hero1_pow+300;}
                                                }
                                                
                                                if (spell_use==38){
                                                spell_use=38;
                                                }
                                                
                                            }
                                           // Fire school, tier 3.
                                           if (hero1_fire==3){

                                                if (spell_use==39){
                                                // Every unit from 1 to 14 gains 6 attack, whatever
                                                // b0 is.
                                                c1_attack+=6;  c8_attack+=6;c2_attack+=6;  c9_attack+=6;
                                                c3_attack+=6;  c10_attack+=6;c4_attack+=6;  c11_attack+=6;
                                                c5_attack+=6;  c12_attack+=6;c6_attack+=6;  c13_attack+=6;
                                                c7_attack+=6;  c14_attack+=6;
                                            }
                                                if (spell_use==40){
                                                if (b0==11){curse=15;}
                                             }
                                                if (spell_use==41){
                                                if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                            }
                                                if (spell_use==42){
                                                    c1_f=50;  c2_f=50;c3_f=50;
                                                    c4_f=50;c5_f=50;c6_f=50;c7_f=50;
                                                }
                                                if (spell_use==43){
                                                    if (b0==11){blind=15;}
                                                }
                                                if (spell_use==44){//dis
                                                spell_use=44;
                                            }

                                                if (spell_use==46){// fireball
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+60;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+60;}
                                                    }

                                                if (spell_use==47){
                                                spell_use=47;
                                            }

                                                if (spell_use==48){
                                                if (b0==11){enemy1_pos1_luck-=2;}
                                                }

                                                if (spell_use==49){
                                                    // 50*power+120: power 1 removes 170 from each ally
                                                    // unit 1 to 7 and each enemy position.
                                                    c1_healthl-=50*hero1_pow+120;
                                                    c2_healthl-=50*hero1_pow+120;
                                                    c3_healthl-=50*hero1_pow+120;
                                                    c4_healthl-=50*hero1_pow+120;
                                                    c5_healthl-=50*hero1_pow+120;
                                                    c6_healthl-=50*hero1_pow+120;
                                                    c7_healthl-=50*hero1_pow+120;
                                                    enemy1_pos1_healthl-=50*hero1_pow+120;
                                                    enemy1_pos2_healthl-=50*hero1_pow+120;
                                                    enemy1_pos3_healthl-=50*hero1_pow+120;
                                                    enemy1_pos4_healthl-=50*hero1_pow+120;
                                                    enemy1_pos5_healthl-=50*hero1_pow+120;
                                                    enemy1_pos6_healthl-=50*hero1_pow+120;
                                                    enemy1_pos7_healthl-=50*hero1_pow+120;
                                                }
                                             
                                                if (spell_use==50){
                                                spell_use=50;
                                            }
                                                if (spell_use==51){
                                                     // Tier 3 sets koef to 70 for the chosen unit; tier 2
                                                     // keeps 75, as at tier 1.
                                                     if (b0==1){c1_koef=70;  }
                                                    if (b0==2){c2_koef=70;  }
                                                    if (b0==3){c3_koef=70;  }
                                                    if (b0==4){c4_koef=70;  }
                                                    if (b0==5){c5_koef=70;  }
                                                    if (b0==6){c6_koef=70;  }
                                                    if (b0==7){c7_koef=70;  }
                                                }
                                                if (spell_use==52){
                                                // Defence is doubled into attack, so defence 3 adds
                                                // 6. With attack 5 and defence 70, the sum 145 wraps
                                                // to -111.
                                                if (b0==1){c1_attack+=c1_def*2; c1_def=0;}
                                                    if (b0==2){c2_attack+=c2_def*2;c2_def=0;}
                                                    if (b0==3){c3_attack+=c3_def*2;c3_def=0;}
                                                    if (b0==4){c4_attack+=c4_def*2;c4_def=0;}
                                                    if (b0==5){c5_attack+=c5_def*2;c5_def=0;}
                                                    if (b0==6){c6_attack+=c6_def*2;c6_def=0;}
                                                    if (b0==7){c7_attack+=c7_def*2;c7_def=0;}
                                                    }
                                                if (spell_use==53){
                                                     if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+80;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+80;}
                                                }
                                                if (spell_use==54){
                                                spell_use=54;
                                            }
                                                if (spell_use==55){
                                                spell_use=55;
                                            }
                                                if (spell_use==56){
                                                spell_use=56;
                                            }
                                        }
                                          // Water school, tier 3: bless takes b0+14, so pairs 1 to
                                          // 7 give 15 to 21.
                                          if (hero1_water==3){
                                               if (spell_use==57){
                                                    if (b0==1){bless=15;}
                                                    if (b0==2){bless=16;}
                                                    if (b0==3){bless=17;}
                                                    if (b0==4){bless=18;}
                                                    if (b0==5){bless=19;}
                                                    if (b0==6){bless=20;}
                                                    if (b0==7){bless=21;}
                                                    
                                                    }
                                               
                                               if (spell_use==58){
                                                spell_use=58;
                                            }
                                               
                                               if (spell_use==59){
                                                spell_use=59;
                                            }
                                               
                                               if (spell_use==60){
                                                    if (b0==11){enemy1_pos1_healthl-=10*hero1_pow+30;}
                                                }
                                               
                                               if (spell_use==61){
                                                    // Every ally unit's w becomes 50.
                                                    c1_w=50; c2_w=50;c3_w=50;
                                                    c4_w=50; c5_w=50;c6_w=50;c7_w=50;}
                                               
                                               if (spell_use==63){// storm
                                                // 20*power+50 at tier 3: power 1 removes 70.
                                                if (b0==11){enemy1_pos1_healthl-=20*hero1_pow+50;}
                                             }
                                               if (spell_use==64){// magic array
                                                spell_use=64;
                                             }
                                              
                                               if (spell_use==67){
                                                    if (b0==11){enemy1_pos1_attack-=6;}
                                                    }
                                            if (spell_use==68){
                                                if (b0==11){forgot=15;}
                                                }
                                            if (spell_use==69){// water elem
                                                    if (bat_spell_posx<bat_enemy1_pos1x+26&&bat_spell_posx>bat_enemy1_pos1x-26&&bat_spell_posy==bat_enemy1_pos1y){enemy1_pos1_healthl-=10*hero1_pow+60;}
                                                    else if (bat_spell_posy<bat_enemy1_pos1y+26&&bat_spell_posy>bat_enemy1_pos1y-26&&bat_spell_posx==bat_enemy1_pos1x){enemy1_pos1_healthl-=10*hero1_pow+60;}
                                                    }
                                            if (spell_use==70){
                                                    // morale +2 for all seven ally units.
                                                    c1_morale+=2; c2_morale+=2;c3_morale+=2; c4_morale+=2; c5_morale+=2; c6_morale+=2; c7_morale+=2;
                                                }
                                            if (spell_use==71){
                                                spell_use=71;
                                            }
                                            if (spell_use==72){
                                                spell_use=72;
                                            }
                                            if (spell_use==73){
                                                    // Every unit from 1 to 14 gains 4 attack, 4 defence
                                                    // and 4 speed.
                                                    c1_attack+=4;  c8_attack+=4;c1_def+=4;c8_def+=4;
                                                    c1_speed+=4;  c8_speed+=4;c2_attack+=4;  c9_attack+=4;
                                                    c2_def+=4;c9_def+=4;c2_speed+=4;  c9_speed+=4;c3_attack+=4;
                                                    c10_attack+=4;c3_def+=4;c10_def+=4;c3_speed+=4;  c10_speed+=4;
                                                      c4_attack+=4;  c11_attack+=4;c4_def+=4;c11_def+=4;
                                                    c4_speed+=4;  c11_speed+=4;c5_attack+=4;  c12_attack+=4;c5_def+=4;
                                                    c12_def+=4;c5_speed+=4;  c12_speed+=4;c6_attack+=4;  c13_attack+=4;
                                                    c6_def+=4;c13_def+=4;c6_speed+=4;  c13_speed+=4;c7_attack+=4;  c14_attack+=4;
                                                    c7_def+=4;c14_def+=4;c7_speed+=4;  c14_speed+=4;}
                                        }

                                }
                                   // Runs on every pass, not only on the one that applied a spell.
                                   // On the first pass it saves the id in spell_use_e before
                                   // clearing spell_use. On the second pass it sets spell_use_e to
                                   // 0 as well, but by then mid and the stores have already
                                   // received the id.
                                   spell_use_e=spell_use;
                                   spell_use=0;
                                   // battle 0 here is what sends the next pass into the
                                   // write-back. The second pass also ends with battle 0, but stop
                                   // is already set then.
                                   battle=0;

                                // Holding 9 adds 500 ms to each pass, so a two-pass exchange takes
                                // about a second longer. An interrupt during this sleep is caught
                                // and its stack trace printed.
                                if (LastKey==KEY_NUM9) {
                                    try{
                                    Thread.sleep(500);
                                    }
                                    catch(Exception _ex){
                                        _ex.printStackTrace();
                                    }
                                }
                                // Only the pound key being down at this moment sets bat_play.
                                if (LastKey==KEY_POUND) {
                                    bat_play=11;
                                }

                    // repaint only queues a redraw. paint runs later and sees whatever values the
                    // loop holds by then.
                    repaint();
                    try {
                    	// An interrupt is ignored and the loop goes on to the while test.
                    	Thread.sleep(10);
                    }
                    catch (InterruptedException e) {}
    	
	        }
    }
    
    /**
     * Records the pressed key for run to poll. Key 0 ends the application through mid at once,
     * whatever stage the exchange has reached.
     */
    protected void keyPressed(int keyCode) {
         LastKey=keyCode;
    	if(keyCode==KEY_NUM0) {
                mid.destroyApp(false);
                mid.notifyDestroyed();
            }
    }
    /**
     * Clears LastKey on any release, so run sees 9 or pound only while that key is still held when
     * it checks. With two keys down, releasing one clears the code of the other.
     */
    protected void keyReleased(int keyCode) {
         LastKey=0;
    }
}
