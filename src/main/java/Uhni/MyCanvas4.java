package Uhni;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Battle screen (request 5): hero 1's seven army slots against enemy position 1. Each request 5
 * builds a new canvas, so all that the fight needs after the spellbook (request 12) and the spell
 * resolver (request 14) lives in mid: bat_play is the active slot (0 means no fight is running,
 * so the next canvas starts a new one), cx the steps it has left, dx and ax the enemy's position.
 */
public class MyCanvas4 extends Canvas implements Runnable
  {
   public boolean stop=false;
   byte launch_type=0;
   int fullscreen=1;
   int rw, rh;
   MainCl mid;
   int LastKey=0;
   //Last press not yet taken by the battle thread
   int PressedKey=0;
   Image message1;
   //Town icons by creature id (1..28)
   Image[] c_t_icon=new Image[29];
   Random rnd=new Random(100);
   int income=1, output=0, wait_log=0;
   //What leaving does: 12 spellbook, 14 spell effect, 1 victory, 2 defeat
   int leave=0;
   String end_log="";
   //Hero 1's slots 1..7: creature id, count, hit points left on the top creature, position, cK_* stats
   int[] pos=new int[8], number=new int[8], healthl=new int[8], bat_x=new int[8], bat_y=new int[8];
   int[] attack=new int[8], def=new int[8], min_damage=new int[8], max_damage=new int[8], health=new int[8], speed=new int[8], koef=new int[8];
   //Enemy position 1; its health and damage are those of its creature's tier
   int enemy1_pos1=1, enemy1_pos1_number=9, enemy1_pos1_healthl=8, enemy1_pos1_speed=3, enemy1_pos1_attack=5, enemy1_pos1_def=3;
   int bat_enemy1_pos1x=137, bat_enemy1_pos1y=170;
   //Count of a fresh enemy stack
   int enemy_full=9;
   //Active slot and its steps left; aim 1 while a chosen spell waits for its target (1..7 own slot, 11 the enemy)
   int bat_play=0, steps=0, aim=0, target=11;
   byte bless=0, curse=0, blind=0;
   int map_pos=1, enemy_number=1;
   //Hit points left on the top creature after the last hurt()
   int left=0;

   public MyCanvas4(MainCl mid)
     {
      try
        {
         message1=Image.createImage("/message1.PNG");
         for (int i=1;i<29;i++){c_t_icon[i]=Image.createImage("/c"+i+"_t_icon.PNG");}
        } catch (IOException ioe)
          {
          }
      fullscreen=mid.fullscreen;
      if (fullscreen==1){setFullScreenMode(true);}
      if (fullscreen==0){setFullScreenMode(false);}
      rw=getWidth();
      rh=getHeight();
      this.mid=mid;
     }
   public void paint(Graphics g)
    {
     g.setColor(0,0,0);
     g.fillRect(0,0,rw,rh);
     g.setColor(255,255,255);
     for (int k=1;k<8;k++)
      {
       if (number[k]>0)
        {
         if (c_t_icon[pos[k]]!=null){g.drawImage(c_t_icon[pos[k]],bat_x[k],bat_y[k],Graphics.LEFT|Graphics.TOP);}
         g.drawString(""+number[k],bat_x[k],bat_y[k]+19,Graphics.LEFT|Graphics.TOP);
         }
       }
     if (enemy1_pos1_number>0)
      {
       if (c_t_icon[enemy1_pos1]!=null){g.drawImage(c_t_icon[enemy1_pos1],bat_enemy1_pos1x,bat_enemy1_pos1y,Graphics.LEFT|Graphics.TOP);}
       g.drawString(""+enemy1_pos1_number,bat_enemy1_pos1x,bat_enemy1_pos1y+19,Graphics.LEFT|Graphics.TOP);
       }
     //Cursor: the spell target while aiming, else the active slot
     g.setColor(255,236,139);
     if (aim==1&&target==11){g.drawRect(bat_enemy1_pos1x-1,bat_enemy1_pos1y-1,20,20);}
     if (aim==1&&target<8){g.drawRect(bat_x[target]-1,bat_y[target]-1,20,20);}
     if (aim==0&&bat_play>0){g.drawRect(bat_x[bat_play]-1,bat_y[bat_play]-1,20,20);}
     if (wait_log==1)
      {
       g.drawImage(message1,0,58,Graphics.LEFT|Graphics.TOP);
       g.drawString(end_log,50,72,Graphics.LEFT|Graphics.TOP);
       g.drawString("Please wait...",50,87,Graphics.LEFT|Graphics.TOP);
       }
     repaint();
    }
   public void run()
    {
    while (stop==false)
    {
     launch_type=mid.launch_type;
     if (income==1&&launch_type==3)
      {
       fullscreen=mid.fullscreen;
       map_pos=mid.map_pos;
       enemy_number=mid.enemy_number;
       pos[1]=mid.hero1_pos1; number[1]=mid.hero1_pos1_number; healthl[1]=mid.c1_healthl; bat_x[1]=mid.bat_hero1_pos1x; bat_y[1]=mid.bat_hero1_pos1y;
       pos[2]=mid.hero1_pos2; number[2]=mid.hero1_pos2_number; healthl[2]=mid.c2_healthl; bat_x[2]=mid.bat_hero1_pos2x; bat_y[2]=mid.bat_hero1_pos2y;
       pos[3]=mid.hero1_pos3; number[3]=mid.hero1_pos3_number; healthl[3]=mid.c3_healthl; bat_x[3]=mid.bat_hero1_pos3x; bat_y[3]=mid.bat_hero1_pos3y;
       pos[4]=mid.hero1_pos4; number[4]=mid.hero1_pos4_number; healthl[4]=mid.c4_healthl; bat_x[4]=mid.bat_hero1_pos4x; bat_y[4]=mid.bat_hero1_pos4y;
       pos[5]=mid.hero1_pos5; number[5]=mid.hero1_pos5_number; healthl[5]=mid.c5_healthl; bat_x[5]=mid.bat_hero1_pos5x; bat_y[5]=mid.bat_hero1_pos5y;
       pos[6]=mid.hero1_pos6; number[6]=mid.hero1_pos6_number; healthl[6]=mid.c6_healthl; bat_x[6]=mid.bat_hero1_pos6x; bat_y[6]=mid.bat_hero1_pos6y;
       pos[7]=mid.hero1_pos7; number[7]=mid.hero1_pos7_number; healthl[7]=mid.c7_healthl; bat_x[7]=mid.bat_hero1_pos7x; bat_y[7]=mid.bat_hero1_pos7y;
       attack[1]=mid.c1_attack; def[1]=mid.c1_def; min_damage[1]=mid.c1_min_damage; max_damage[1]=mid.c1_max_damage; health[1]=mid.c1_health; speed[1]=mid.c1_speed; koef[1]=mid.c1_koef;
       attack[2]=mid.c2_attack; def[2]=mid.c2_def; min_damage[2]=mid.c2_min_damage; max_damage[2]=mid.c2_max_damage; health[2]=mid.c2_health; speed[2]=mid.c2_speed; koef[2]=mid.c2_koef;
       attack[3]=mid.c3_attack; def[3]=mid.c3_def; min_damage[3]=mid.c3_min_damage; max_damage[3]=mid.c3_max_damage; health[3]=mid.c3_health; speed[3]=mid.c3_speed; koef[3]=mid.c3_koef;
       attack[4]=mid.c4_attack; def[4]=mid.c4_def; min_damage[4]=mid.c4_min_damage; max_damage[4]=mid.c4_max_damage; health[4]=mid.c4_health; speed[4]=mid.c4_speed; koef[4]=mid.c4_koef;
       attack[5]=mid.c5_attack; def[5]=mid.c5_def; min_damage[5]=mid.c5_min_damage; max_damage[5]=mid.c5_max_damage; health[5]=mid.c5_health; speed[5]=mid.c5_speed; koef[5]=mid.c5_koef;
       attack[6]=mid.c6_attack; def[6]=mid.c6_def; min_damage[6]=mid.c6_min_damage; max_damage[6]=mid.c6_max_damage; health[6]=mid.c6_health; speed[6]=mid.c6_speed; koef[6]=mid.c6_koef;
       attack[7]=mid.c7_attack; def[7]=mid.c7_def; min_damage[7]=mid.c7_min_damage; max_damage[7]=mid.c7_max_damage; health[7]=mid.c7_health; speed[7]=mid.c7_speed; koef[7]=mid.c7_koef;
       enemy1_pos1=mid.enemy1_pos1;
       enemy1_pos1_number=mid.enemy1_pos1_number;
       enemy1_pos1_healthl=mid.enemy1_pos1_healthl;
       enemy1_pos1_speed=mid.enemy1_pos1_speed;
       enemy1_pos1_attack=mid.enemy1_pos1_attack;
       enemy1_pos1_def=mid.enemy1_pos1_def;
       bless=mid.bless;
       curse=mid.curse;
       blind=mid.blind;
       bat_play=mid.bat_play;
       steps=mid.cx;
       bat_enemy1_pos1x=mid.dx;
       bat_enemy1_pos1y=mid.ax;
       //A new fight: full stacks in their row, a full enemy, no spell effects
       if (bat_play==0)
        {
         for (int k=1;k<8;k++){healthl[k]=health[k];bat_x[k]=137-19*(k-1);bat_y[k]=20;}
         enemy1_pos1_number=enemy_full;
         enemy1_pos1_healthl=health[tier(enemy1_pos1)];
         bat_enemy1_pos1x=137;
         bat_enemy1_pos1y=170;
         bless=0; curse=0; blind=0;
         mid.d1=0; mid.d2=0; mid.d3=0; mid.d4=0;
         mid.spell_use=0;
         next_play();
         }
       //Hit points changed by a spell (at or below 0 kills creatures) give the counts anew
       for (int k=1;k<8;k++)
        {
         if (healthl[k]>health[k]){healthl[k]=health[k];}
         number[k]=hurt(number[k],healthl[k],health[k],0); healthl[k]=left;
         }
       enemy1_pos1_number=hurt(enemy1_pos1_number,enemy1_pos1_healthl,health[tier(enemy1_pos1)],0); enemy1_pos1_healthl=left;
       //Back from the spellbook with a spell: pick its target
       if (mid.spell_use!=0){aim=1;target=11;}
       income=0;
       end_check();
       }
     if (output==1)
      {
       if (leave==1)
        {
         for (int k=1;k<8;k++){if (number[k]<1){pos[k]=0;number[k]=0;}healthl[k]=999;}
         if (map_pos==1){mid.enemy1=0;}
         if (map_pos>1&&enemy_number==2){mid.enemy2=0;}
         if (map_pos>1&&enemy_number==3){mid.enemy3=0;}
         if (map_pos>1&&enemy_number==4){mid.enemy4=0;}
         mid.hero1_exp=mid.hero1_exp+enemy_full*health[tier(enemy1_pos1)];
         }
       if (leave==2)
        {
         for (int k=1;k<8;k++){pos[k]=0;number[k]=0;healthl[k]=999;}
         }
       if (leave<3){bat_play=0;}
       mid.hero1_pos1=pos[1]; mid.hero1_pos1_number=number[1]; mid.c1_healthl=healthl[1]; mid.bat_hero1_pos1x=bat_x[1]; mid.bat_hero1_pos1y=bat_y[1];
       mid.hero1_pos2=pos[2]; mid.hero1_pos2_number=number[2]; mid.c2_healthl=healthl[2]; mid.bat_hero1_pos2x=bat_x[2]; mid.bat_hero1_pos2y=bat_y[2];
       mid.hero1_pos3=pos[3]; mid.hero1_pos3_number=number[3]; mid.c3_healthl=healthl[3]; mid.bat_hero1_pos3x=bat_x[3]; mid.bat_hero1_pos3y=bat_y[3];
       mid.hero1_pos4=pos[4]; mid.hero1_pos4_number=number[4]; mid.c4_healthl=healthl[4]; mid.bat_hero1_pos4x=bat_x[4]; mid.bat_hero1_pos4y=bat_y[4];
       mid.hero1_pos5=pos[5]; mid.hero1_pos5_number=number[5]; mid.c5_healthl=healthl[5]; mid.bat_hero1_pos5x=bat_x[5]; mid.bat_hero1_pos5y=bat_y[5];
       mid.hero1_pos6=pos[6]; mid.hero1_pos6_number=number[6]; mid.c6_healthl=healthl[6]; mid.bat_hero1_pos6x=bat_x[6]; mid.bat_hero1_pos6y=bat_y[6];
       mid.hero1_pos7=pos[7]; mid.hero1_pos7_number=number[7]; mid.c7_healthl=healthl[7]; mid.bat_hero1_pos7x=bat_x[7]; mid.bat_hero1_pos7y=bat_y[7];
       mid.enemy1_pos1_number=enemy1_pos1_number;
       mid.enemy1_pos1_healthl=enemy1_pos1_healthl;
       mid.bless=bless;
       mid.curse=curse;
       mid.blind=blind;
       mid.bat_play=bat_play;
       mid.cx=(byte)steps;
       mid.dx=bat_enemy1_pos1x;
       mid.ax=bat_enemy1_pos1y;
       output=0;
       if (leave==1&&map_pos==1){mid.stop=false;mid.request=2;stop=true;}
       if (leave==1&&map_pos>1){mid.stop=false;mid.request=7;stop=true;}
       if (leave==2){mid.stop=false;mid.request=1;stop=true;}
       if (leave>2){mid.stop=false;mid.request=leave;stop=true;}
       }
     //The key is taken once a pass, so each press acts once
     int key;
     synchronized (this){key=PressedKey;PressedKey=0;}
     if (wait_log==0&&aim==1)
      {
       //4 and 6 step the target through the living slots and the enemy, 5 casts on it
       if (key==54){target=next_target(target,1);}
       if (key==52){target=next_target(target,-1);}
       if (key==53){mid.b0=(byte)target;leave=14;output=1;wait_log=1;}
       }
     if (wait_log==0&&aim==0&&bat_play>0)
      {
       //1 opens the spellbook
       if (key==49){mid.spell_use=0;leave=12;output=1;wait_log=1;}
       if (key==50){step(0,-19);}//2
       if (key==56){step(0,19);}//8
       if (key==52){step(-19,0);}//4
       if (key==54){step(19,0);}//6
       //5 attacks the enemy when next to it, and ends the move either way
       if (key==53)
        {
         if (next_to(bat_x[bat_play],bat_y[bat_play]))
          {
           int damage=number[bat_play]*damage_roll(min_damage[bat_play],max_damage[bat_play],bless>0&&(bless-1)%7+1==bat_play,bless>7,false,false);
           damage=against(damage,attack[bat_play],enemy1_pos1_def);
           enemy1_pos1_number=hurt(enemy1_pos1_number,enemy1_pos1_healthl,health[tier(enemy1_pos1)],damage); enemy1_pos1_healthl=left;
           }
         if (enemy1_pos1_number>0){next_play();}
         end_check();
         }
       }
     repaint();
     try
      {
       Thread.sleep(10);
      }
      catch (InterruptedException ie){}
     }
    }
   //Creature ids 1..28 come in tiers 1..7, the tier naming the cK_* stats
   int tier(int id)
    {
     return (id-1)%7+1;
    }
   //Takes damage off a stack of n creatures of h hit points whose top one has hl left; returns the count and leaves the top one's hit points in left
   int hurt(int n, int hl, int h, int damage)
    {
     int hp=(n-1)*h+hl-damage;
     if (n<1||hp<1){left=0;return 0;}
     n=(hp+h-1)/h;
     left=hp-(n-1)*h;
     return n;
    }
   //One creature's damage: bless gives the maximum (+1 at levels 2 and 3), curse the minimum (80% of it less 1 at levels 2 and 3)
   int damage_roll(int min, int max, boolean best, boolean best_plus, boolean worst, boolean worst_less)
    {
     if (best){return best_plus?max+1:max;}
     if (worst){return worst_less?min*80/100-1:min;}
     return min+rnd.nextInt(max-min+1);
    }
   //Attack above defence adds 5% a point, defence above attack takes 2.5% a point; at least 1
   int against(int damage, int at, int df)
    {
     if (at>df){damage=damage*(20+at-df)/20;}
     if (df>at){damage=damage*(40-df+at)/40;}
     if (damage<1){damage=1;}
     return damage;
    }
   boolean next_to(int x, int y)
    {
     return Math.abs(x-bat_enemy1_pos1x)<=19&&Math.abs(y-bat_enemy1_pos1y)<=19;
    }
   //A step of the active slot, while it has steps left, inside the field and not onto the enemy
   void step(int sx, int sy)
    {
     int nx=bat_x[bat_play]+sx, ny=bat_y[bat_play]+sy;
     if (steps<1||nx<0||ny<0||nx>rw-19||ny>rh-19){return;}
     if (Math.abs(nx-bat_enemy1_pos1x)<10&&Math.abs(ny-bat_enemy1_pos1y)<10){return;}
     bat_x[bat_play]=nx; bat_y[bat_play]=ny; steps--;
    }
   int next_target(int t, int d)
    {
     int k=t==11?(d>0?0:8):t;
     do {k=k+d;} while (k>0&&k<8&&number[k]<1);
     return k>0&&k<8?k:11;
    }
   //Hands the turn to the next living slot; after the last one the enemy moves and a new round starts
   void next_play()
    {
     int k=bat_play+1;
     while (k<8&&number[k]<1){k++;}
     if (k==8)
      {
       enemy_turn();
       round_end();
       k=1;
       while (k<8&&number[k]<1){k++;}
       }
     if (k<8){bat_play=k;steps=speed[k];}
    }
   //The enemy walks to the nearest living slot and strikes it; a blinded enemy loses its turn
   void enemy_turn()
    {
     if (blind!=0){blind=0;return;}
     int near=0, dist=9999;
     for (int k=1;k<8;k++)
      {
       int d=Math.max(Math.abs(bat_x[k]-bat_enemy1_pos1x),Math.abs(bat_y[k]-bat_enemy1_pos1y));
       if (number[k]>0&&d<dist){near=k;dist=d;}
       }
     if (near==0){return;}
     for (int s=0;s<enemy1_pos1_speed&&!next_to(bat_x[near],bat_y[near]);s++)
      {
       int dx=bat_x[near]-bat_enemy1_pos1x, dy=bat_y[near]-bat_enemy1_pos1y;
       if (Math.abs(dx)>19){bat_enemy1_pos1x+=(dx>0?1:-1)*Math.min(19,Math.abs(dx)-19);}
       if (Math.abs(dy)>19){bat_enemy1_pos1y+=(dy>0?1:-1)*Math.min(19,Math.abs(dy)-19);}
       }
     if (next_to(bat_x[near],bat_y[near]))
      {
       int t=tier(enemy1_pos1);
       int damage=enemy1_pos1_number*damage_roll(min_damage[t],max_damage[t],false,false,curse!=0,curse>1);
       damage=against(damage,enemy1_pos1_attack,def[near])*koef[near]/100;
       number[near]=hurt(number[near],healthl[near],health[near],damage); healthl[near]=left;
       }
    }
   //Effect slots count down once a round and free themselves at 0
   void round_end()
    {
     if (mid.d1>0){mid.d1--;if (mid.d1==0){mid.a1=0;mid.c1=0;mid.b1=0;}}
     if (mid.d2>0){mid.d2--;if (mid.d2==0){mid.a2=0;mid.c2=0;mid.b2=0;}}
     if (mid.d3>0){mid.d3--;if (mid.d3==0){mid.a3=0;mid.c3=0;mid.b3=0;}}
     if (mid.d4>0){mid.d4--;if (mid.d4==0){mid.a4=0;mid.c4=0;mid.b4=0;}}
    }
   //Victory when the enemy is gone, defeat when no slot is left
   void end_check()
    {
     boolean alive=false;
     for (int k=1;k<8;k++){if (number[k]>0){alive=true;}}
     if (enemy1_pos1_number<1){end_log="Victory!";leave=1;output=1;wait_log=1;}
     else if (!alive){end_log="Defeat";leave=2;output=1;wait_log=1;}
    }
   protected void keyPressed(int keyCode)
    {
     synchronized (this){LastKey=keyCode;PressedKey=keyCode;}
     if (LastKey==48)
      {
       mid.destroyApp(false);
       mid.notifyDestroyed();
      }
    }
   protected void keyReleased(int keyCode)
    {
     LastKey=0;
    }
  }
