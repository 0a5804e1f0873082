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
 * This is the town screen. Its own thread loads state once, applies the most recent key to the
 * town menus every tick, repaints, and sleeps to hold the frame rate.
 */
public class MyCanvas17 extends Canvas implements Runnable
{
  /**
   * The loop in run ends once this is true; it is set after the exit block.
   */
  public boolean stop = false;
  MainCl mid;
  /**
   * LastKey holds the latest key code: 48 to 57 for the digit keys, 35 for #, 42 for *, and
   * negative codes for the device keys the code uses (-1, -2, -3, -5, -6).
   */
  int LastKey = 0;
  Image anim, anim2, anim3, cover;
  /**
   * launch_type 3 means state is exchanged with mid; any other value means the record stores are
   * used.
   */
  byte launch_type = 0, anim_type = 1;
  int view_FPS = 0;
  int fullscreen = 1, Wood = 0, Mercury = 0, Ore = 0, Sulfur = 0, Crystal = 0,
      Gems = 0, Gold = 0, day_build = 0, week = 1,
      r_l_week_dungeon = 1;
  byte enter_rampart = 1;
  int dungeon_hall_level = 1, dungeon_fort_level = 0;
  byte rampart_cursor_pos = 1, rampart_build1 = 0, rampart_build_cursor_pos = 0,
      rampart_building1 = 0;
  int dungeon_build_blacksmith = 0, dungeon_build_tavern = 0,
      dungeon_mageguild1 = 0,
      dungeon_build_marketplace = 0, dungeon_build_rsilo = 0,
          dungeon_build_grif = 0,
          dungeon_build_brother = 0, dungeon_build_grail = 0,
          dungeon_b11, dungeon_b12 = 0, dungeon_b13 = 0,
          dungeon_b14 = 0, dungeon_b15 = 0, dungeon_b16 = 0,
          dungeon_b17 = 0, dungeon_build_stables = 0;
  byte rampart_mageguild_enter = 0, marketplace_enter = 0, rampart_buy1 = 0,
      rampart_buy_pos = 0;
  int dungeon_hero1in = 1;
  byte rampart_buying1 = 0, rampart_buying_cursor = 1;
  /**
   * _avil is the stock that can be bought; _rec is the size of the garrison stack in the matching
   * slot. dungeon_posN holds the unit id in garrison slot N: 0 when empty, 14+N for base units,
   * 21+N for upgraded ones.
   */
  int dungeon_c15_avil = 0, dungeon_c15_rec = 0,
      dungeon_c16_avil = 5, dungeon_c16_rec = 0,
          dungeon_c17_avil = 15, dungeon_c17_rec = 0,
          dungeon_c18_avil = 8, dungeon_c18_rec = 0,
          dungeon_c19_avil = 10, dungeon_c19_rec = 0,
          dungeon_c20_avil = 7, dungeon_c20_rec = 0,
          dungeon_c21_avil = 0, dungeon_c21_rec = 0, dungeon_pos1 = 0,
          dungeon_pos2 = 0, dungeon_pos3 = 0, dungeon_pos4 = 0, dungeon_pos5 = 0,
          dungeon_pos6 = 0, dungeon_pos7 = 0;
  byte rampart_buying_locker = 0, rampart_view_stat = 0;
  /**
   * Each hero slot pairs a unit id (same numbering as dungeon_posN) with a count. Slot N only
   * trades with garrison slot N.
   */
  int hero3_pos1 = 0, hero3_pos1_number = 0,
      hero3_pos2 = 16, hero3_pos2_number = 5,
          hero3_pos3 = 17, hero3_pos3_number = 3,
          hero3_pos4 = 18, hero3_pos4_number = 1,
          hero3_pos5 = 19, hero3_pos5_number = 1,
          hero3_pos6 = 20, hero3_pos6_number = 1,
          hero3_pos7 = 21, hero3_pos7_number = 1,
          hero4_pos1 = 0, hero4_pos1_number = 0,
          hero4_pos2 = 23, hero4_pos2_number = 5,
          hero4_pos3 = 24, hero4_pos3_number = 3,
          hero4_pos4 = 25, hero4_pos4_number = 1,
          hero4_pos5 = 26, hero4_pos5_number = 1,
          hero4_pos6 = 27, hero4_pos6_number = 1,
          hero4_pos7 = 28, hero4_pos7_number = 1,
          hero3_morale = 0, hero3_luck1 = 0,
          hero4_morale = 0, hero4_luck1 = 0;
  /**
   * Prices are per unit: c15 to c21 for base units, c22 to c28 for upgraded, so the upgrade of cN
   * is priced at c(N+7).
   */
  int rampart_c15_cost = 60,
      rampart_c16_cost = 100,
          rampart_c17_cost = 200,
          rampart_c18_cost = 300,
          rampart_c19_cost = 400,
          rampart_c20_cost = 1000,
          rampart_c21_cost = 3000,
          rampart_c22_cost = 75,
          rampart_c23_cost = 150,
          rampart_c24_cost = 240,
          rampart_c25_cost = 400,
          rampart_c26_cost = 450,
          rampart_c27_cost = 1200,
          rampart_c28_cost = 5000, rampart_cx_total = 0,
                              rampart_cx_avil = 0, rampart_cx_rec = 0;
  byte info = 0;
  int capitol = 0;
  byte cmenu = 0;
  /**
   * cmenu_xpos records which side opened the unit menu: 1 garrison, 2 hero 3, 3 hero 4.
   */
  int cmenu_number = 0, cmenu_cnumber = 0, cmenu_cursor = 1, cmenu_xpos = 0;

  byte resource_menu = 0;
  /**
   * income 1 requests a one-time load on the next tick. output above 0 requests save and exit: 1
   * returns from the town, 2 enters a sub-screen.
   */
  int castle = 3, income = 1, output = 0, wait_log=0;
  public void run()
  {
    while (stop == false)
    {
      long startTime = System.currentTimeMillis();
      // launch_type is read from mid on every tick and picks mid or the record stores for both
      // loading and saving.
      launch_type = mid.launch_type;
      // In mode 3 the state is taken from mid once, the first time income is 1, then income is
      // cleared so later ticks keep local changes.
      if (income == 1 && launch_type == 3)
      {
        anim_type = mid.anim_type;
        FPS = mid.FPS_map;
        // FPS is at least 5, which keeps 1000/FPS from dividing by zero and caps a frame at 200
        // ms.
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
        day_build = mid.day_build_dungeon;
        r_l_week_dungeon = mid.r_l_week_dungeon;
        week = mid.week;
        dungeon_hall_level = mid.dungeon_hall_level;
        dungeon_fort_level = mid.dungeon_fort_level;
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
        dungeon_build_blacksmith = mid.dungeon_build_blacksmith;
        dungeon_build_tavern = mid.dungeon_build_tavern;
        dungeon_mageguild1 = mid.dungeon_mageguild1;
        dungeon_build_marketplace = mid.dungeon_build_marketplace;
        dungeon_build_rsilo = mid.dungeon_build_rsilo;
        dungeon_build_grif = mid.dungeon_build_grif;
        dungeon_build_brother = mid.dungeon_build_brother;
        dungeon_build_stables = mid.dungeon_build_stables;
        dungeon_build_grail = mid.dungeon_build_grail;
        dungeon_b11 = mid.dungeon_b11;
        dungeon_b12 = mid.dungeon_b12;
        dungeon_b13 = mid.dungeon_b13;
        dungeon_b14 = mid.dungeon_b14;
        dungeon_b15 = mid.dungeon_b15;
        dungeon_b16 = mid.dungeon_b16;
        dungeon_b17 = mid.dungeon_b17;
        dungeon_c15_rec = mid.dungeon_c15_rec;
        dungeon_c16_rec = mid.dungeon_c16_rec;
        dungeon_c17_rec = mid.dungeon_c17_rec;
        dungeon_c18_rec = mid.dungeon_c18_rec;
        dungeon_c19_rec = mid.dungeon_c19_rec;
        dungeon_c20_rec = mid.dungeon_c20_rec;
        dungeon_c21_rec = mid.dungeon_c21_rec;
        dungeon_c15_avil = mid.dungeon_c15_avil;
        dungeon_c16_avil = mid.dungeon_c16_avil;
        dungeon_c17_avil = mid.dungeon_c17_avil;
        dungeon_c18_avil = mid.dungeon_c18_avil;
        dungeon_c19_avil = mid.dungeon_c19_avil;
        dungeon_c20_avil = mid.dungeon_c20_avil;
        dungeon_c21_avil = mid.dungeon_c21_avil;
        dungeon_pos1 = mid.dungeon_pos1;
        dungeon_pos2 = mid.dungeon_pos2;
        dungeon_pos3 = mid.dungeon_pos3;
        dungeon_pos4 = mid.dungeon_pos4;
        dungeon_pos5 = mid.dungeon_pos5;
        dungeon_pos6 = mid.dungeon_pos6;
        dungeon_pos7 = mid.dungeon_pos7;
        dungeon_hero1in = mid.dungeon_hero1in;
        capitol = mid.capitol;
        hero3_morale = mid.hero3_morale;
        hero3_luck1 = mid.hero3_luck1;
        hero4_morale = mid.hero4_morale;
        hero4_luck1 = mid.hero4_luck1;
        // These replace the resource values just copied from mid, so in mode 3 the town always
        // opens with these amounts.
        Wood=100;
        Mercury=50;
        Ore=50;
        Sulfur=60;
        Crystal=60;
        Gems=70;
        Gold=50000;
        income = 0;
      }
      // In every other mode each value comes from its own record store named after the field,
      // holding one int in record 1.
      if (income == 1 && launch_type != 3)
      {
        try
        {
          // openRecordStore(..., true) creates an empty store if none exists. getRecord(1) then
          // throws InvalidRecordIDException, a RecordStoreException, so the field keeps its
          // initial value and closeRecordStore is not reached.
          RecordStore rs = RecordStore.openRecordStore("week", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            // A record shorter than 4 bytes makes readInt throw an EOFException, which leaves the
            // field unchanged.
            week = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("Wood", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Wood = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Ore", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Ore = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Sulfur", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Sulfur = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Mercury", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Mercury = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Crystal", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Crystal = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Gems", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Gems = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Gold", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Gold = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("day_build", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            day_build = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_hall_level",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_hall_level = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_fort_level",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_fort_level = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos1", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos2", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos2 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos3", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos3 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos4", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos4 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos5", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos5 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos6", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos6 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos7", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos7 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos1_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos1_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos3_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos3_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos4_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos4_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos5_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos5_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos6_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos6_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos7_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos7_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos1", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos2", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos2 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos3", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos3 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos4", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos4 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos5", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos5 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos6", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos6 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos7", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos7 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos1_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos1_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos3_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos3_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos4_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos4_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos5_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos5_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos6_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos6_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos7_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos7_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b11", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b11 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b12", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b12 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b13", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b13 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b14", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b14 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b15", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b15 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b16", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b16 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b17", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b17 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_blacksmith", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_blacksmith = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_build_tavern",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_tavern = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_marketplace", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_marketplace = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_build_rsilo",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_rsilo = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_stables", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_stables = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_build_grif",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_grif = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_brother", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_brother = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_mageguild1",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_mageguild1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c15_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c15_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c16_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c16_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c17_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c17_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c18_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c18_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c19_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c19_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c20_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c20_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c21_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c21_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos1", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos2", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos2 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos3", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos3 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos4", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos4 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos5", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos5 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos6", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos6 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos7", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos7 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c15_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c15_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c16_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c16_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c17_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c17_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c18_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c18_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c19_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c19_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c20_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c20_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c21_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c21_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_hero1in", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_hero1in = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        // This load runs only once per start of the loop.
        income = 0;
      }
      // This copies state back into mid only in mode 3. The rampart_* menu state is not copied.
      if (output > 0 && launch_type == 3)
      {
        mid.Wood = Wood;
        mid.Mercury = Mercury;
        mid.Ore = Ore;
        mid.Sulfur = Sulfur;
        mid.Crystal = Crystal;
        mid.Gems = Gems;
        mid.Gold = Gold;
        mid.day_build_dungeon = day_build;
        mid.r_l_week_dungeon = r_l_week_dungeon;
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
        mid.dungeon_hall_level = dungeon_hall_level;
        mid.dungeon_fort_level = dungeon_fort_level;
        mid.dungeon_build_blacksmith = dungeon_build_blacksmith;
        mid.dungeon_build_tavern = dungeon_build_tavern;
        mid.dungeon_mageguild1 = dungeon_mageguild1;
        mid.dungeon_build_marketplace = dungeon_build_marketplace;
        mid.dungeon_build_rsilo = dungeon_build_rsilo;
        mid.dungeon_build_grif = dungeon_build_grif;
        mid.dungeon_build_brother = dungeon_build_brother;
        mid.dungeon_build_stables = dungeon_build_stables;
        mid.dungeon_build_grail = dungeon_build_grail;
        mid.dungeon_b11 = dungeon_b11;
        mid.dungeon_b12 = dungeon_b12;
        mid.dungeon_b13 = dungeon_b13;
        mid.dungeon_b14 = dungeon_b14;
        mid.dungeon_b15 = dungeon_b15;
        mid.dungeon_b16 = dungeon_b16;
        mid.dungeon_b17 = dungeon_b17;
        mid.dungeon_c15_rec = dungeon_c15_rec;
        mid.dungeon_c16_rec = dungeon_c16_rec;
        mid.dungeon_c17_rec = dungeon_c17_rec;
        mid.dungeon_c18_rec = dungeon_c18_rec;
        mid.dungeon_c19_rec = dungeon_c19_rec;
        mid.dungeon_c20_rec = dungeon_c20_rec;
        mid.dungeon_c21_rec = dungeon_c21_rec;
        mid.dungeon_c15_avil = dungeon_c15_avil;
        mid.dungeon_c16_avil = dungeon_c16_avil;
        mid.dungeon_c17_avil = dungeon_c17_avil;
        mid.dungeon_c18_avil = dungeon_c18_avil;
        mid.dungeon_c19_avil = dungeon_c19_avil;
        mid.dungeon_c20_avil = dungeon_c20_avil;
        mid.dungeon_c21_avil = dungeon_c21_avil;
        mid.dungeon_pos1 = dungeon_pos1;
        mid.dungeon_pos2 = dungeon_pos2;
        mid.dungeon_pos3 = dungeon_pos3;
        mid.dungeon_pos4 = dungeon_pos4;
        mid.dungeon_pos5 = dungeon_pos5;
        mid.dungeon_pos6 = dungeon_pos6;
        mid.dungeon_pos7 = dungeon_pos7;
        mid.dungeon_hero1in = dungeon_hero1in;
        mid.castle = castle;
        mid.capitol = capitol;
      }
      // In the other mode only week is written back to its record store. setRecord(1, ...) throws
      // if record 1 does not exist, and the exception is swallowed.
      if (output > 0 && launch_type != 3)
      {
        try
        {
          // The value is written as a 4-byte big-endian int, the same layout readInt expects on
          // load.
          RecordStore rs = RecordStore.openRecordStore("week", true);
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          DataOutputStream dos = new DataOutputStream(baos);
          try
          {
            dos.writeInt(week);
          }
          catch (IOException e)
          {
          }
          byte b[] = baos.toByteArray();
          rs.setRecord(1, b, 0, b.length);
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
      }
      // The exit route picks mid.mmm: 2 for leaving the town, 8, 15 or 16 for the three
      // marketplace-type exits, and 11 for the mage guild. Setting stop ends this loop after the
      // current tick.
      if (output > 0)
      {

        if (output == 1)
        {
          mid.stop = false;
          mid.mmm = 2;
        }
        if (marketplace_enter == 1)
        {
          mid.stop = false;
          mid.mmm = 8;
        }
        if (marketplace_enter == 2)
        {
          mid.stop = false;
          mid.mmm = 15;
        }
        if (marketplace_enter == 3)
        {
          mid.stop = false;
          mid.mmm = 16;
        }
        if (rampart_mageguild_enter == 1)
        {
          mid.stop = false;
          mid.mmm = 11;
        }
        output = 0;
        stop = true;
      }

      // Weekly growth applies once per change of week, because r_l_week_dungeon is set to week
      // right after this block. Exactly one growth row is used. It is chosen by fort level 0, 1 or
      // 2 while no grail is built, and the grail row replaces them all. At fort level 1, for
      // example, the first dwelling gains 21. Growth is added whether or not the dwelling is
      // built. If r_l_week_dungeon is 0, no growth is added and it is just synced.
      if (r_l_week_dungeon != week && r_l_week_dungeon > 0)
      {
        // This is added on top of the row chosen below, so with this building and fort level 0 the
        // third dwelling gains 3+7=10.
        if (dungeon_build_grif == 1)
        {
          dungeon_c17_avil += 3;
        }
        if (dungeon_fort_level == 0 && dungeon_build_grail == 0)
        {
          dungeon_c15_avil += 14;
          dungeon_c16_avil += 9;
          dungeon_c17_avil += 7;
          dungeon_c18_avil += 4;
          dungeon_c19_avil += 3;
          dungeon_c20_avil += 2;
          dungeon_c21_avil += 1;
        }
        if (dungeon_fort_level == 1 && dungeon_build_grail == 0)
        {
          dungeon_c15_avil += 21;
          dungeon_c16_avil += 13;
          dungeon_c17_avil += 10;
          dungeon_c18_avil += 6;
          dungeon_c19_avil += 4;
          dungeon_c20_avil += 3;
          dungeon_c21_avil += 1;
        }
        if (dungeon_fort_level == 2 && dungeon_build_grail == 0)
        {
          dungeon_c15_avil += 28;
          dungeon_c16_avil += 18;
          dungeon_c17_avil += 14;
          dungeon_c18_avil += 8;
          dungeon_c19_avil += 6;
          dungeon_c20_avil += 4;
          dungeon_c21_avil += 2;
        }
        if (dungeon_build_grail == 1)
        {
          dungeon_c15_avil += 42;
          dungeon_c16_avil += 27;
          dungeon_c17_avil += 25;
          dungeon_c18_avil += 12;
          dungeon_c19_avil += 9;
          dungeon_c20_avil += 6;
          dungeon_c21_avil += 3;
        }
      }
      // This runs every tick, so the growth block above fires only on the first tick after week
      // changes. In the record-store path r_l_week_dungeon is never loaded and keeps its field
      // value of 1, so a stored week other than 1 adds one round of growth on the first tick.
      r_l_week_dungeon = week;
      // Key 49 leaves the town only when no sub-menu is open. Setting output makes the next tick
      // copy or save state and end the loop. The copy happens on the following tick, not this one,
      // because the output block runs before key handling.
      if (LastKey == 49 && marketplace_enter == 0 && rampart_build_cursor_pos==0 && rampart_buying1==0 && rampart_buy1==0 && resource_menu == 0 && cmenu == 0)
      {
        output=1;wait_log=1;
      }
      // The resource panel clears enter_rampart, which disables every town handler that tests
      // enter_rampart until 49 or 55 closes it.
      if (LastKey == 51)
      {
        resource_menu = 1; enter_rampart=0;
      }
      // This cannot also exit the town, because the exit test above requires resource_menu==0 and
      // has already run for this tick.
      if (LastKey == 49 && resource_menu == 1)
      {
        resource_menu = 0; enter_rampart=1;
      }
      if (LastKey == 55 && resource_menu == 1)
      {
        resource_menu = 0;enter_rampart=1;
      }
      // This must stay before the next block. That block sets rampart_build_cursor_pos to 1, which
      // would fail this block's rampart_build_cursor_pos==0 test if it ran first, and
      // rampart_build1 would never be set.
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 1 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        rampart_build1 = 1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 1 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        rampart_build_cursor_pos = 1;
      }
      // Key 53 on position 2 opens the dwelling purchase list at dwelling 1.
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 2 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        rampart_buy1 = 1; rampart_buy_pos=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 3 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        // Positions 3 to 6 leave for another screen: output 2 ends the loop next tick, and the
        // flag set here picks mid.mmm in the dispatch block.
        rampart_mageguild_enter = 1;enter_rampart=0;
        output=2;wait_log=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 4 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        marketplace_enter = 1;enter_rampart=0;
        output=2;wait_log=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 5 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        marketplace_enter = 2;enter_rampart=0;
        output=2;wait_log=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 6 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        marketplace_enter = 3;enter_rampart=0;
        output=2;wait_log=1;
      }
      // Key 53 on a slot moves stacks between the garrison (cursor 11 to 17) and the visiting hero
      // (cursor 21 to 27). dungeon_hero1in picks the hero: 3 here, 4 in the next block. Slot N of
      // one side only trades with slot N of the other.
      if (LastKey == 53 && dungeon_hero1in == 3 && enter_rampart == 1 && cmenu == 0 && rampart_build_cursor_pos==0)
      {
        // If the ids match, the whole garrison stack is added to the hero's. When both slots are
        // empty (0==0), this also matches and just adds the count. Clearing dungeon_pos1 here
        // keeps the move block further down from also firing.
        if (rampart_cursor_pos == 11 && dungeon_pos1 == hero3_pos1)
        {
          hero3_pos1_number = hero3_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 == hero3_pos2)
        {
          hero3_pos2_number = hero3_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 == hero3_pos3)
        {
          hero3_pos3_number = hero3_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 == hero3_pos4)
        {
          hero3_pos4_number = hero3_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 == hero3_pos5)
        {
          hero3_pos5_number = hero3_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 == hero3_pos6)
        {
          hero3_pos6_number = hero3_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 == hero3_pos7)
        {
          hero3_pos7_number = hero3_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          dungeon_pos7 = 0;
        }
        // If the hero slot is empty, the garrison stack moves over with its id. If the slots hold
        // different units, neither this nor the merge fires and nothing happens.
        if (rampart_cursor_pos == 11 && dungeon_pos1 > 0 && hero3_pos1 == 0)
        {
          hero3_pos1_number = hero3_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          hero3_pos1 = dungeon_pos1;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 > 0 && hero3_pos2 == 0)
        {
          hero3_pos2_number = hero3_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          hero3_pos2 = dungeon_pos2;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 > 0 && hero3_pos3 == 0)
        {
          hero3_pos3_number = hero3_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          hero3_pos3 = dungeon_pos3;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 > 0 && hero3_pos4 == 0)
        {
          hero3_pos4_number = hero3_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          hero3_pos4 = dungeon_pos4;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 > 0 && hero3_pos5 == 0)
        {
          hero3_pos5_number = hero3_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          hero3_pos5 = dungeon_pos5;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 > 0 && hero3_pos6 == 0)
        {
          hero3_pos6_number = hero3_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          hero3_pos6 = dungeon_pos6;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 > 0 && hero3_pos7 == 0)
        {
          hero3_pos7_number = hero3_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          hero3_pos7 = dungeon_pos7;
          dungeon_pos7 = 0;
        }
        // This is the reverse direction for the hero slots. A matching id merges into the garrison
        // count and empties the hero slot, which also keeps the move block below from firing in
        // the same tick.
        if (rampart_cursor_pos == 21 && dungeon_pos1 == hero3_pos1)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero3_pos1_number;
          hero3_pos1_number = 0;
          hero3_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == hero3_pos2)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero3_pos2_number;
          hero3_pos2_number = 0;
          hero3_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == hero3_pos3)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero3_pos3_number;
          hero3_pos3_number = 0;
          hero3_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == hero3_pos4)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero3_pos4_number;
          hero3_pos4_number = 0;
          hero3_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == hero3_pos5)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero3_pos5_number;
          hero3_pos5_number = 0;
          hero3_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == hero3_pos6)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero3_pos6_number;
          hero3_pos6_number = 0;
          hero3_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == hero3_pos7)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero3_pos7_number;
          hero3_pos7_number = 0;
          hero3_pos7 = 0;
        }
        // The hero stack moves into an empty garrison slot. This leaves the hero slot empty even
        // if it was the hero's last stack.
        if (rampart_cursor_pos == 21 && dungeon_pos1 == 0 && hero3_pos1 > 0)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero3_pos1_number;
          hero3_pos1_number = 0;
          dungeon_pos1 = hero3_pos1;
          hero3_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == 0 && hero3_pos2 > 0)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero3_pos2_number;
          hero3_pos2_number = 0;
          dungeon_pos2 = hero3_pos2;
          hero3_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == 0 && hero3_pos3 > 0)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero3_pos3_number;
          hero3_pos3_number = 0;
          dungeon_pos3 = hero3_pos3;
          hero3_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == 0 && hero3_pos4 > 0)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero3_pos4_number;
          hero3_pos4_number = 0;
          dungeon_pos4 = hero3_pos4;
          hero3_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == 0 && hero3_pos5 > 0)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero3_pos5_number;
          hero3_pos5_number = 0;
          dungeon_pos5 = hero3_pos5;
          hero3_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == 0 && hero3_pos6 > 0)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero3_pos6_number;
          hero3_pos6_number = 0;
          dungeon_pos6 = hero3_pos6;
          hero3_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == 0 && hero3_pos7 > 0)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero3_pos7_number;
          hero3_pos7_number = 0;
          dungeon_pos7 = hero3_pos7;
          hero3_pos7 = 0;
        }
      }
      // This mirrors the block for hero 3 with the hero4 fields, and it runs only when
      // dungeon_hero1in is 4.
      if (LastKey == 53 && dungeon_hero1in == 4 && enter_rampart == 1 && cmenu == 0 && rampart_build_cursor_pos==0)
      {
        if (rampart_cursor_pos == 11 && dungeon_pos1 == hero4_pos1)
        {
          hero4_pos1_number = hero4_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 == hero4_pos2)
        {
          hero4_pos2_number = hero4_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 == hero4_pos3)
        {
          hero4_pos3_number = hero4_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 == hero4_pos4)
        {
          hero4_pos4_number = hero4_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 == hero4_pos5)
        {
          hero4_pos5_number = hero4_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 == hero4_pos6)
        {
          hero4_pos6_number = hero4_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 == hero4_pos7)
        {
          hero4_pos7_number = hero4_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          dungeon_pos7 = 0;
        }
        if (rampart_cursor_pos == 11 && dungeon_pos1 > 0 && hero4_pos1 == 0)
        {
          hero4_pos1_number = hero4_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          hero4_pos1 = dungeon_pos1;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 > 0 && hero4_pos2 == 0)
        {
          hero4_pos2_number = hero4_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          hero4_pos2 = dungeon_pos2;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 > 0 && hero4_pos3 == 0)
        {
          hero4_pos3_number = hero4_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          hero4_pos3 = dungeon_pos3;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 > 0 && hero4_pos4 == 0)
        {
          hero4_pos4_number = hero4_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          hero4_pos4 = dungeon_pos4;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 > 0 && hero4_pos5 == 0)
        {
          hero4_pos5_number = hero4_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          hero4_pos5 = dungeon_pos5;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 > 0 && hero4_pos6 == 0)
        {
          hero4_pos6_number = hero4_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          hero4_pos6 = dungeon_pos6;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 > 0 && hero4_pos7 == 0)
        {
          hero4_pos7_number = hero4_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          hero4_pos7 = dungeon_pos7;
          dungeon_pos7 = 0;
        }
        if (rampart_cursor_pos == 21 && dungeon_pos1 == hero4_pos1)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero4_pos1_number;
          hero4_pos1_number = 0;
          hero4_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == hero4_pos2)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero4_pos2_number;
          hero4_pos2_number = 0;
          hero4_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == hero4_pos3)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero4_pos3_number;
          hero4_pos3_number = 0;
          hero4_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == hero4_pos4)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero4_pos4_number;
          hero4_pos4_number = 0;
          hero4_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == hero4_pos5)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero4_pos5_number;
          hero4_pos5_number = 0;
          hero4_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == hero4_pos6)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero4_pos6_number;
          hero4_pos6_number = 0;
          hero4_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == hero4_pos7)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero4_pos7_number;
          hero4_pos7_number = 0;
          hero4_pos7 = 0;
        }
        if (rampart_cursor_pos == 21 && dungeon_pos1 == 0 && hero4_pos1 > 0)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero4_pos1_number;
          hero4_pos1_number = 0;
          dungeon_pos1 = hero4_pos1;
          hero4_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == 0 && hero4_pos2 > 0)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero4_pos2_number;
          hero4_pos2_number = 0;
          dungeon_pos2 = hero4_pos2;
          hero4_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == 0 && hero4_pos3 > 0)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero4_pos3_number;
          hero4_pos3_number = 0;
          dungeon_pos3 = hero4_pos3;
          hero4_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == 0 && hero4_pos4 > 0)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero4_pos4_number;
          hero4_pos4_number = 0;
          dungeon_pos4 = hero4_pos4;
          hero4_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == 0 && hero4_pos5 > 0)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero4_pos5_number;
          hero4_pos5_number = 0;
          dungeon_pos5 = hero4_pos5;
          hero4_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == 0 && hero4_pos6 > 0)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero4_pos6_number;
          hero4_pos6_number = 0;
          dungeon_pos6 = hero4_pos6;
          hero4_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == 0 && hero4_pos7 > 0)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero4_pos7_number;
          hero4_pos7_number = 0;
          dungeon_pos7 = hero4_pos7;
          hero4_pos7 = 0;
        }
      }
      // Key 57 on a non-empty garrison slot opens the unit menu. cmenu_cnumber holds the stack
      // size at the moment of opening and is what the upgrade charges for.
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 11 && rampart_build_cursor_pos==0 && dungeon_pos1 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos1; cmenu_cnumber=dungeon_c15_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 12 && rampart_build_cursor_pos==0 && dungeon_pos2 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos2; cmenu_cnumber=dungeon_c16_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 13 && rampart_build_cursor_pos==0 && dungeon_pos3 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos3; cmenu_cnumber=dungeon_c17_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 14 && rampart_build_cursor_pos==0 && dungeon_pos4 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos4; cmenu_cnumber=dungeon_c18_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 15 && rampart_build_cursor_pos==0 && dungeon_pos5 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos5; cmenu_cnumber=dungeon_c19_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 16 && rampart_build_cursor_pos==0 && dungeon_pos6 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos6; cmenu_cnumber=dungeon_c20_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 17 && rampart_build_cursor_pos==0 && dungeon_pos7 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos7; cmenu_cnumber=dungeon_c21_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 10 && rampart_build_cursor_pos==0)
      {
        // LastKey is cleared so the end-of-tick check that closes info on any key does not close
        // it in the same tick it opened.
        info = 1;LastKey=0;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 20 && rampart_build_cursor_pos==0 && dungeon_hero1in > 0)
      {
        info = 2;LastKey=0;
      }
      // Hero slots open the same menu, with cmenu_xpos 2 for hero 3 and 3 for hero 4, so an
      // upgrade writes back to the right hero.
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos==0 && dungeon_hero1in == 3)
      {
        if (rampart_cursor_pos == 21 && hero3_pos1 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos1; cmenu_cnumber=hero3_pos1_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 22 && hero3_pos2 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos2; cmenu_cnumber=hero3_pos2_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 23 && hero3_pos3 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos3; cmenu_cnumber=hero3_pos3_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 24 && hero3_pos4 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos4; cmenu_cnumber=hero3_pos4_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 25 && hero3_pos5 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos5; cmenu_cnumber=hero3_pos5_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 26 && hero3_pos6 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos6; cmenu_cnumber=hero3_pos6_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 27 && hero3_pos7 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos7; cmenu_cnumber=hero3_pos7_number; cmenu_xpos=2;
        }
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos==0 && dungeon_hero1in == 4)
      {
        if (rampart_cursor_pos == 21 && hero4_pos1 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos1; cmenu_cnumber=hero4_pos1_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 22 && hero4_pos2 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos2; cmenu_cnumber=hero4_pos2_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 23 && hero4_pos3 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos3; cmenu_cnumber=hero4_pos3_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 24 && hero4_pos4 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos4; cmenu_cnumber=hero4_pos4_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 25 && hero4_pos5 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos5; cmenu_cnumber=hero4_pos5_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 26 && hero4_pos6 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos6; cmenu_cnumber=hero4_pos6_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 27 && hero4_pos7 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos7; cmenu_cnumber=hero4_pos7_number; cmenu_xpos=3;
        }
      }
      // In the unit menu, 53 with cursor 1 just closes the menu.
      if (LastKey == 53 && cmenu == 1 && cmenu_cursor == 1)
      {
        cmenu = 0;
      }
      // This upgrades a whole stack in place. Only base ids (15 to 21) qualify, hence
      // cmenu_number<22. The id moves up by 7, and the charge is the per-unit price difference
      // times the stack size taken when the menu opened. For example, 10 units of 15 cost
      // 10*(75-60)=150 gold, and 3 units of 21 cost 3*(5000-3000)=6000. cmenu_xpos picks which
      // array receives the new id: 1 is the garrison, 2 is hero3, 3 is hero4. Once the id is 22 or
      // more, no later block here can match it in the same tick.
      if (LastKey == 53 && cmenu == 1 && cmenu_cursor == 2 && cmenu_number<22)
      {
        // dungeon_b11==2 means the dwelling for id 15 has been upgraded; without that the stack
        // stays as it is.
        if (dungeon_b11 == 2 && cmenu_number==15 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos1=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c22_cost-rampart_c15_cost));
        }
        if (dungeon_b12 == 2 && cmenu_number==16 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos2=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c23_cost-rampart_c16_cost));
        }
        if (dungeon_b13 == 2 && cmenu_number==17 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos3=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c24_cost-rampart_c17_cost));
        }
        if (dungeon_b14 == 2 && cmenu_number==18 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos4=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c25_cost-rampart_c18_cost));
        }
        if (dungeon_b15 == 2 && cmenu_number==19 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos5=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c26_cost-rampart_c19_cost));
        }
        if (dungeon_b16 == 2 && cmenu_number==20 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos6=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c27_cost-rampart_c20_cost));
        }
        if (dungeon_b17 == 2 && cmenu_number==21 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos7=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c28_cost-rampart_c21_cost));
        }
        if (dungeon_b11 == 2 && cmenu_number==15 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos1=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c22_cost-rampart_c15_cost));
        }
        if (dungeon_b12 == 2 && cmenu_number==16 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos2=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c23_cost-rampart_c16_cost));
        }
        if (dungeon_b13 == 2 && cmenu_number==17 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos3=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c24_cost-rampart_c17_cost));
        }
        if (dungeon_b14 == 2 && cmenu_number==18 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos4=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c25_cost-rampart_c18_cost));
        }
        if (dungeon_b15 == 2 && cmenu_number==19 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos5=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c26_cost-rampart_c19_cost));
        }
        if (dungeon_b16 == 2 && cmenu_number==20 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos6=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c27_cost-rampart_c20_cost));
        }
        if (dungeon_b17 == 2 && cmenu_number==21 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos7=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c28_cost-rampart_c21_cost));
        }
        if (dungeon_b11 == 2 && cmenu_number==15 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos1=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c22_cost-rampart_c15_cost));
        }
        if (dungeon_b12 == 2 && cmenu_number==16 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos2=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c23_cost-rampart_c16_cost));
        }
        if (dungeon_b13 == 2 && cmenu_number==17 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos3=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c24_cost-rampart_c17_cost));
        }
        if (dungeon_b14 == 2 && cmenu_number==18 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos4=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c25_cost-rampart_c18_cost));
        }
        if (dungeon_b15 == 2 && cmenu_number==19 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos5=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c26_cost-rampart_c19_cost));
        }
        if (dungeon_b16 == 2 && cmenu_number==20 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos6=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c27_cost-rampart_c20_cost));
        }
        if (dungeon_b17 == 2 && cmenu_number==21 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos7=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c28_cost-rampart_c21_cost));
        }
      }
      // These run whenever cmenu_cursor matches, whether or not cmenu is open. Clearing LastKey
      // keeps a single press from moving the cursor twice (1 to 2 to 3). It also hides that press
      // of 52 or 54 from every later handler in this tick, including the build and town cursor
      // moves.
      if (LastKey == 52 && cmenu_cursor == 1)
      {
        cmenu_cursor = 2;LastKey=0;
      }
      if (LastKey == 52 && cmenu_cursor == 2)
      {
        cmenu_cursor = 3;LastKey=0;
      }
      // Clearing LastKey keeps the 3-to-2 move from being followed by the 2-to-1 test just below.
      if (LastKey == 54 && cmenu_cursor == 3)
      {
        cmenu_cursor = 2;LastKey=0;
      }
      if (LastKey == 54 && cmenu_cursor == 2)
      {
        cmenu_cursor = 1;LastKey=0;
      }
      // These move through a fixed grid of build positions 1 to 17. No key maps a position back to
      // a position already tested earlier in this list, so a single press moves at most one step.
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 1)
        rampart_build_cursor_pos = 2;
      if (LastKey == 54 && enter_rampart == 1 && rampart_build_cursor_pos == 2)
        rampart_build_cursor_pos = 3;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 3)
        rampart_build_cursor_pos = 4;
      if (LastKey == 54 && enter_rampart == 1 && rampart_build_cursor_pos == 4)
        rampart_build_cursor_pos = 5;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 5)
        rampart_build_cursor_pos = 6;
      if (LastKey == 54 && enter_rampart == 1 && rampart_build_cursor_pos == 6)
        rampart_build_cursor_pos = 7;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 2)
        rampart_build_cursor_pos = 8;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 4)
        rampart_build_cursor_pos = 9;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 6)
        rampart_build_cursor_pos = 10;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 8)
        rampart_build_cursor_pos = 13;
      if (LastKey == 56 && enter_rampart == 1 && rampart_build_cursor_pos == 8)
        rampart_build_cursor_pos = 14;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 9)
        rampart_build_cursor_pos = 12;
      if (LastKey == 56 && enter_rampart == 1 && rampart_build_cursor_pos == 9)
        rampart_build_cursor_pos = 13;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 10)
        rampart_build_cursor_pos = 11;
      if (LastKey == 56 && enter_rampart == 1 && rampart_build_cursor_pos == 10)
        rampart_build_cursor_pos = 12;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 11)
        rampart_build_cursor_pos = 15;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 12)
        rampart_build_cursor_pos = 16;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 13)
        rampart_build_cursor_pos = 17;

      // Key 57 on a build position only selects that building. Key -6 then confirms it, so the
      // cost is shown before anything is spent.
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 1)
      {
        rampart_building1 = 1;
      }
      // Every build follows the same rules. The key is -6 and building1 selects what is built.
      // day_build must be 0, and a build sets it to 1, so at most one build happens until
      // day_build is cleared. That also stops a single press from buying two tiers in a row in one
      // tick. Each "> n-1" test means "at least n": Gold > 999 is 1000 or more.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 1 && Wood > 4 && Gold > 999 && dungeon_build_blacksmith == 0)
      {
        dungeon_build_blacksmith = 1;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 7)
      {
        rampart_building1 = 7;
      }
      // Hall level 1 to 2 needs the tavern.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 7 && Gold > 2499 && dungeon_hall_level == 1 && dungeon_build_tavern==1)
      {
        dungeon_hall_level = 2;
        Gold = Gold - 2500;
        day_build = 1;
      }
      // Hall level 2 to 3 also needs the blacksmith, the marketplace and at least mage guild level
      // 1.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 7 && Gold > 4999 && dungeon_hall_level == 2 && dungeon_build_tavern==1 && dungeon_build_blacksmith==1 && dungeon_build_marketplace==1 && dungeon_mageguild1>0)
      {
        dungeon_hall_level = 3;
        Gold = Gold - 5000;
        day_build = 1;
      }
      // Level 4 also needs fort level 2 and capitol==0, and it sets capitol. The day_build=1 set
      // by the level-3 block above keeps one press from climbing two hall levels.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 7 && Gold > 9999 && dungeon_hall_level == 3 && dungeon_build_tavern==1 && dungeon_build_blacksmith==1 && dungeon_build_marketplace!=0 && dungeon_mageguild1>0 && dungeon_fort_level==2 && capitol==0)
      {
        dungeon_hall_level = 4;
        Gold = Gold - 10000;
        capitol = 1;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 3)
      {
        rampart_building1 = 3;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 3 && Gold > 499 && Wood > 4 && dungeon_build_tavern == 0)
      {
        dungeon_build_tavern = 1;
        Gold = Gold - 500;
        Wood = Wood - 5;
        day_build = 1;
      }
      // This second tier needs the tavern to be built first. On the press that builds the tavern,
      // day_build is already 1 here, so this does not also fire.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 3 && Gold > 499 && Wood > 4 && dungeon_build_tavern == 1 && dungeon_build_brother == 0)
      {
        dungeon_build_brother = 1;
        Gold = Gold - 500;
        Wood = Wood - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 4)
      {
        rampart_building1 = 4;
      }
      // The mage guild is built at level 1; the blocks below raise it one level per build, up to
      // 5.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 1999 && Wood > 4 && Ore>4 &&
          dungeon_mageguild1 == 0)
      {
        dungeon_mageguild1 = 1;
        Gold = Gold - 2000;
        Wood = Wood - 5;
        Ore= Ore-5;
        day_build = 1;
      }
      // Each further guild level costs 1000 gold, 5 wood and 5 ore, plus 4, 6, 8 and then 10 of
      // each of Mercury, Sulfur, Crystal and Gems for levels 2 to 5. Each test is strictly greater
      // than one less, for example "> 3" before taking 4.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>3 && Sulfur>3 && Crystal>3 && Gems>3 &&dungeon_mageguild1 == 1)
      {
        dungeon_mageguild1 = 2;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-4;Crystal=Crystal-4;Gems=Gems-4;Mercury=Mercury-4;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>5 && Sulfur>5 && Crystal>5 && Gems>5 &&dungeon_mageguild1 == 2)
      {
        dungeon_mageguild1 = 3;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-6;Crystal=Crystal-6;Gems=Gems-6;Mercury=Mercury-6;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>7 && Sulfur>7 && Crystal>7 && Gems>7 &&dungeon_mageguild1 == 3)
      {
        dungeon_mageguild1 = 4;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-8;Crystal=Crystal-8;Gems=Gems-8;Mercury=Mercury-8;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>9 && Sulfur>9 && Crystal>9 && Gems>9 &&dungeon_mageguild1 == 4)
      {
        dungeon_mageguild1 = 5;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-10;Crystal=Crystal-10;Gems=Gems-10;Mercury=Mercury-10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 5)
      {
        rampart_building1 = 5;
      }
      // Fort level 0 to 1 costs 2500 gold and 5 ore; level 1 to 2 costs 5000 gold, 10 wood and 10
      // ore. Fort level selects the weekly growth row above.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 5 && Gold > 2499 && Ore > 4 && dungeon_fort_level == 0)
      {
        dungeon_fort_level = 1;
        Gold = Gold - 2500;
        Ore = Ore - 5;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 5 && Gold > 4999 && Wood > 9 && Ore>9 && dungeon_fort_level==1)
      {
        dungeon_fort_level = 2;
        Gold = Gold - 5000;
        Ore = Ore - 10;
        Wood = Wood - 10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 11)
      {
        rampart_building1 = 11;
      }
      // Dwelling states are 0 (not built), 1 (built) and 2 (upgraded). The first build also sets
      // the starting stock of its unit, here 14 for the first dwelling, replacing whatever was
      // there.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 11 && Gold > 499 && Ore > 9 &&
          dungeon_b11 == 0)
      {
        dungeon_b11 = 1;
        Gold = Gold - 500;
        Ore = Ore - 10;
        dungeon_c15_avil = 14;
        day_build = 1;
      }
      // The upgrade needs the base dwelling (==1). Stacks recruited afterwards use the upgraded id
      // and price.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 11 && Gold > 999 && Ore > 4 &&
          dungeon_b11 == 1)
      {
        dungeon_b11 = 2;
        Gold = Gold - 1000;
        Ore = Ore - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 12)
      {
        rampart_building1 = 12;
      }
      // The second dwelling needs the first one built (dungeon_b11 > 0).
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 12 && Gold > 999 && Wood>4 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b12 == 0)
      {
        dungeon_b12 = 1;
        Gold = Gold - 1000;
        Wood=Wood-5;Ore=Ore-5;
        dungeon_c16_avil = 9;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 12 && Gold > 999 && Wood>4 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b12 == 1)
      {
        dungeon_b12 = 2;
        Gold = Gold - 1000;
        Wood=Wood-5;Ore=Ore-5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 13)
      {
        rampart_building1 = 13;
      }
      // The third dwelling needs the first and fourth dwellings and the blacksmith.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 13 && Gold > 999 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 &&
          dungeon_build_blacksmith == 1 && dungeon_b13 == 0)
      {
        dungeon_b13 = 1;
        Gold = Gold - 1000;
        Ore = Ore - 5;
        dungeon_c17_avil = 7;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 13 && Gold > 999 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 &&
          dungeon_build_blacksmith == 1 && dungeon_b13 == 1)
      {
        dungeon_b13 = 2;
        Gold = Gold - 1000;
        Ore = Ore - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 14)
      {
        rampart_building1 = 14;
      }
      // The fourth dwelling needs the first dwelling and the blacksmith, so it must be built
      // before the third.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 14 && Gold > 1999 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_build_blacksmith == 1 &&
          dungeon_b14 == 0)
      {
        dungeon_b14 = 1;
        Gold = Gold - 2000;
        Ore = Ore - 5;
        dungeon_c18_avil = 4;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 14 &&  Gold >1999 && Ore>4 && Crystal>4 && dungeon_b11 > 0 &&
          dungeon_build_blacksmith == 1 && dungeon_b14==1)
      {
        dungeon_b14 = 2;
        Gold = Gold - 2000;
        Ore = Ore - 5; Crystal=Crystal-5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 15)
      {
        rampart_building1 = 15;
      }
      // The fifth dwelling needs the first and fourth dwellings, the blacksmith and a mage guild,
      // plus 2 of each rare resource.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 15 && Gold > 2999 && Wood>4 && Ore > 4 &&
          Mercury>1 && Sulfur>1 && Crystal>1 && Gems>1 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_mageguild1>0 &&
          dungeon_b15 == 0)
      {
        dungeon_b15 = 1;
        Gold = Gold - 2500;
        Wood=Wood-5; Ore = Ore - 5;
        Mercury=Mercury-2;
        Sulfur=Sulfur-2;
        Crystal=Crystal-2;
        Gems=Gems-2;
        dungeon_c19_avil = 3;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 15 && Gold > 999 && Wood>1 && Ore > 1 &&
          Mercury>1 && Sulfur>1 && Crystal>1 && Gems>1 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_mageguild1>0 &&
          dungeon_b15 == 1)
      {
        dungeon_b15 = 2;
        Gold = Gold - 1000;
        Wood=Wood-2; Ore = Ore - 2;
        Mercury=Mercury-2;
        Sulfur=Sulfur-2;
        Crystal=Crystal-2;
        Gems=Gems-2;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 16)
      {
        rampart_building1 = 16;
      }
      // The sixth dwelling also needs the stables (dungeon_build_stables==1).
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 16 && Gold > 4999 && Wood>19 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_build_stables==1 &&
          dungeon_b16 == 0)
      {
        dungeon_b16 = 1;
        Gold = Gold - 5000;
        Wood=Wood-20;
        dungeon_c20_avil = 2;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 16 && Gold > 2999 && Wood>9 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_build_stables==1 &&
          dungeon_b16 == 1)
      {
        dungeon_b16 = 2;
        Gold = Gold - 3000;
        Wood=Wood-10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 17)
      {
        rampart_building1 = 17;
      }
      // The seventh dwelling needs the first, fourth and fifth dwellings, the blacksmith and a
      // mage guild. Its upgrade block below checks only the mage guild and resources.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 17 && Gold > 19999 && Crystal > 9 && Gems>9 && Mercury>9 && Sulfur>9 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15>0 && dungeon_build_blacksmith == 1 &&
          dungeon_b17 == 0 && dungeon_mageguild1>0)
      {
        dungeon_b17 = 1;
        Gold = Gold - 20000;
        Crystal=Crystal-10;Sulfur=Sulfur-10;Gems=Gems-10;Mercury=Mercury-10;
        dungeon_c21_avil = 1;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 17 && Gold > 19999 && Crystal > 9 && Gems>9 && Mercury>9 && Sulfur>9 &&
          dungeon_b17 == 1 && dungeon_mageguild1>0)
      {
        dungeon_b17 = 2;
        Gold = Gold - 20000;
        Crystal=Crystal-10;Sulfur=Sulfur-10;Gems=Gems-10;Mercury=Mercury-10;
        day_build = 1;
      }

      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 6)
      {
        rampart_building1 = 6;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 6 && Gold > 499 &&  Wood>4 && dungeon_build_marketplace==0)
      {
        dungeon_build_marketplace = 1;
        Gold = Gold - 500;
        Wood=Wood-5;
        day_build = 1;
      }
      // The resource silo needs the marketplace first; both are chosen from build position 6.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 6 && Gold > 4999 &&  Ore>4 && dungeon_build_marketplace==1 && dungeon_build_rsilo==0)
      {
        dungeon_build_rsilo = 1;
        Gold = Gold - 5000;
        Ore=Ore-5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 9)
      {
        rampart_building1 = 9;
      }
      // The stables need the first and fourth dwellings and the blacksmith.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 9 && Gold > 1999 &&  Wood>9 && dungeon_build_stables==0 && dungeon_b11>0 && dungeon_b14>0 && dungeon_build_blacksmith>0)
      {
        dungeon_build_stables = 1;
        Gold = Gold - 2000;
        Wood=Wood-10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 8)
      {
        rampart_building1 = 8;
      }
      // This needs the first, third and fourth dwellings. Once built, it adds 3 per week to the
      // third dwelling's stock.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 8 && Gold > 999 && dungeon_b11>0 && dungeon_b13>0  && dungeon_b14>0 && dungeon_build_blacksmith>0 && dungeon_build_grif==0)
      {
        dungeon_build_grif = 1;
        Gold = Gold - 1000;
        day_build = 1;
      }

      if (LastKey == 55 && enter_rampart == 1)
      {
        rampart_build1 = 0;
      }
      // Key 55 resets every town sub-menu and cursor to the main list, including the purchase
      // locker.
      if (LastKey == 55 && enter_rampart == 1)
      {
        rampart_building1 = 0;
        rampart_build_cursor_pos = 0;
        rampart_buy1=0;
        rampart_buying1=0;
        rampart_buying_cursor=1;
        rampart_cursor_pos=1;
        rampart_cx_rec=0;
        rampart_buying_locker=0;
        rampart_buy_pos=1;
      }
      // The main list skips entries for buildings that are not built, so the cursor only rests on
      // existing ones.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0 && cmenu==0 && rampart_cursor_pos==4 && dungeon_build_blacksmith>0)
        rampart_cursor_pos=5;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==4 && dungeon_build_blacksmith==0)
        rampart_cursor_pos=6;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==2 && dungeon_mageguild1>0)
        rampart_cursor_pos=3;
      // This must come before the next test. With no mage guild and no marketplace, position 2
      // jumps to 5 here. The next test then no longer matches. Swapped, position 2 would always
      // land on 4, even without a marketplace.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==2 && dungeon_mageguild1==0 && dungeon_build_marketplace==0)
        rampart_cursor_pos=5;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==2 && dungeon_mageguild1==0)
        rampart_cursor_pos=4;
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==3 && dungeon_build_marketplace==1)
        rampart_cursor_pos=4;
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==3 && dungeon_build_marketplace==0)
        rampart_cursor_pos=5;
      if (LastKey == 56 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==1)
        rampart_cursor_pos=2;
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==5 && dungeon_build_tavern==1)
        rampart_cursor_pos=6;
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==5 && dungeon_build_tavern==0)
        rampart_cursor_pos=1;
      if (LastKey == 54 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==6)
        rampart_cursor_pos=1;

      // 52 from position 1 or 6 enters the garrison column at 11. The move to the hero column
      // below starts at 12, so this press does not carry on to 21.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==1)
        rampart_cursor_pos=11;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==6)
        rampart_cursor_pos=11;

      // Garrison slots run 10 (info) to 17, hero slots 20 (info) to 27. Up and down stay within a
      // column.
      if (LastKey == 56 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>9 && rampart_cursor_pos<17)
        rampart_cursor_pos=(byte)(rampart_cursor_pos+1);
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>10 && rampart_cursor_pos<18)
      {
        rampart_cursor_pos--;
      }
      if (LastKey == 56 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>19 && rampart_cursor_pos<27)
        rampart_cursor_pos=(byte)(rampart_cursor_pos+1);
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>20 && rampart_cursor_pos<28)
      {
        rampart_cursor_pos--;
      }

      // From garrison slots 12 to 17, 52 jumps to the first hero slot.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>11 && rampart_cursor_pos<18)
        rampart_cursor_pos=21;
      if (LastKey == 54 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>19 && rampart_cursor_pos<28)
        rampart_cursor_pos=11;
      // This runs after the line above. A press of 54 from a hero slot (20 to 27) first lands on
      // 11 and then, in the same tick, on 1. Reordering these two lines changes where that key
      // ends up.
      if (LastKey == 54 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>9 && rampart_cursor_pos<18)
        rampart_cursor_pos=1;

      // The order matters: 54 from 4 goes to 5 here before the 3-to-4 test below, so 54 from 3
      // stops at 4 instead of going on to 5.
      if (LastKey == 54 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==4)
        rampart_buying_cursor=5;
      if (LastKey == 52 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==1)
        rampart_buying_cursor=2;
      if (LastKey == 56 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==2)
        rampart_buying_cursor=3;
      if (LastKey == 54 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==3)
        rampart_buying_cursor=4;
      if (LastKey == 50 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor>3)
        rampart_buying_cursor=1;
      // LastKey is cleared so the 4-to-3 test further down does not also fire on the same press.
      if (LastKey == 52 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==5)
      {
        rampart_buying_cursor = 4;LastKey=0;
      }
      if (LastKey == 54 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==2)
      {
        rampart_buying_cursor = 1;
      }
      if (LastKey == 50 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==3)
      {
        rampart_buying_cursor = 2;
      }
      if (LastKey == 52 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==4)
      {
        rampart_buying_cursor = 3;
      }
      if (LastKey == 56 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==1)
      {
        rampart_buying_cursor = 4;
      }
      // Key # steps the dialog cursor 1 to 5. LastKey is cleared so reaching 5 is not wrapped back
      // to 1 by the next block in the same tick.
      if (LastKey == 35 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor<5)
      {
        rampart_buying_cursor++;LastKey=0;
      }
      if (LastKey == 35 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==5)
      {
        rampart_buying_cursor = 1;LastKey=0;
      }
      // The chosen count stays between 0 and the stock. Cursor 1 adds one, cursor 2 removes one
      // and cursor 3 takes the whole stock.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos>0 && rampart_buying_cursor==1 && rampart_cx_rec<rampart_cx_avil)
        rampart_cx_rec++;
      if (LastKey == 53&& rampart_buying1>0 && rampart_buy_pos>0 && rampart_buying_cursor==2 && rampart_cx_rec>0)
        rampart_cx_rec--;
      if (LastKey == 53&& rampart_buying1>0 && rampart_buy_pos>0&& rampart_buying_cursor==3)
        rampart_cx_rec=rampart_cx_avil;

      // Cursor 5 closes the dialog, returns to the dwelling list and clears the count and the
      // locker for the next purchase.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos>0 && rampart_buying_cursor==5)
      {
        rampart_building1=0; rampart_build_cursor_pos=0; rampart_buy1=1;rampart_buying1=0;rampart_buying_cursor=1;rampart_cx_rec=0;rampart_buying_locker=0;
      }
      // A purchase needs four things. The cursor must be on 4 ("buy"). The garrison slot must be
      // empty or already hold the same unit id (15 for the base tier). Gold must cover the total:
      // Gold+1>total means Gold>=total, so 600 gold buys 10 units at 60 and leaves 0. Gold must
      // also be above zero, so nothing can be bought with 0 gold even when the total is 0. Setting
      // rampart_buying_locker allows only one purchase per opening of the dialog; it is cleared on
      // cancel and on key 55.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==0 && rampart_buying_locker==0 && dungeon_b11==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=15; rampart_buying_locker=1;
      }
      // This is the same purchase when slot 1 already holds id 15. The block above sets the locker
      // and the id to 15, which would match here. The locker test is what keeps a single press
      // from charging twice in one tick.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==15 && rampart_buying_locker==0 && dungeon_b11==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=15; rampart_buying_locker=1;
      }
      // For the upgraded dwelling (dungeon_b11==2) the slot takes id 22, which is 15+7. Base and
      // upgraded units cannot share a slot.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==22 && rampart_buying_locker==0 && dungeon_b11==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=22; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==0 && rampart_buying_locker==0 && dungeon_b11==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=22; rampart_buying_locker=1;
      }
      // Key 57 opens the purchase dialog for the selected dwelling and copies its current stock
      // into rampart_cx_avil. The stock is written back only on a purchase.
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==1 && dungeon_b11==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c15_avil;dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==1 && dungeon_b11==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c15_avil;dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;
      }
      // The total is recomputed every tick from the current count, for example 5 units at 60 gives
      // 300. The purchase check above uses the total from the previous tick. That matches because
      // the count only changes on a press with the cursor on 1 to 3, never on the press that buys.
      if (rampart_buying1 > 0 && rampart_buy_pos==1 && dungeon_b11==1)
        rampart_cx_total = rampart_cx_rec * rampart_c15_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==1 && dungeon_b11==2)
        rampart_cx_total = rampart_cx_rec * rampart_c22_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==0 && rampart_buying_locker==0 && dungeon_b12==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec;dungeon_pos2=16; rampart_buying_locker=1;
      }
      // When the slot already holds id 16, only the counts change. The id is left as it is.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==16 && rampart_buying_locker==0 && dungeon_b12==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==0 && rampart_buying_locker==0 && dungeon_b12==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec;dungeon_pos2=23; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==23 && rampart_buying_locker==0 && dungeon_b12==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==2 && dungeon_b12==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c16_avil;dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==2 && dungeon_b12==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c16_avil;dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==2 && dungeon_b12==1)
        rampart_cx_total = rampart_cx_rec * rampart_c16_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==2 && dungeon_b12==2)
        rampart_cx_total = rampart_cx_rec * rampart_c23_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==0 && rampart_buying_locker==0 && dungeon_b13==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec;dungeon_pos3=17; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==17 && rampart_buying_locker==0 && dungeon_b13==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==0 && rampart_buying_locker==0 && dungeon_b13==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec;dungeon_pos3=24; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==24 && rampart_buying_locker==0 && dungeon_b13==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==3 && dungeon_b13==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c17_avil;dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==3 && dungeon_b13==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c17_avil;dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==3 && dungeon_b13==1)
        rampart_cx_total = rampart_cx_rec * rampart_c17_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==3 && dungeon_b13==2)
        rampart_cx_total = rampart_cx_rec * rampart_c24_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==0 && rampart_buying_locker==0 && dungeon_b14==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec;dungeon_pos4=18; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==18 && rampart_buying_locker==0 && dungeon_b14==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==0 && rampart_buying_locker==0 && dungeon_b14==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec;dungeon_pos4=25; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==25 && rampart_buying_locker==0 && dungeon_b14==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==4 && dungeon_b14==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c18_avil;dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==4 && dungeon_b14==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c18_avil;dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==4 && dungeon_b14==1)
        rampart_cx_total = rampart_cx_rec * rampart_c18_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==4 && dungeon_b14==2)
        rampart_cx_total = rampart_cx_rec * rampart_c25_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==0 && rampart_buying_locker==0 && dungeon_b15==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec;dungeon_pos5=19; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==19 && rampart_buying_locker==0 && dungeon_b15==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==0 && rampart_buying_locker==0 && dungeon_b15==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec;dungeon_pos5=26; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==26 && rampart_buying_locker==0 && dungeon_b15==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==5 && dungeon_b15==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c19_avil;dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==5 && dungeon_b15==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c19_avil;dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==5 && dungeon_b15==1)
        rampart_cx_total = rampart_cx_rec * rampart_c19_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==5 && dungeon_b15==2)
        rampart_cx_total = rampart_cx_rec * rampart_c26_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==0 && rampart_buying_locker==0 && dungeon_b16==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec;dungeon_pos6=20; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==20 && rampart_buying_locker==0 && dungeon_b16==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==0 && rampart_buying_locker==0 && dungeon_b16==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec;dungeon_pos6=27; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==27 && rampart_buying_locker==0 && dungeon_b16==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==6 && dungeon_b16==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c20_avil;dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==6 && dungeon_b16==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c20_avil;dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==6 && dungeon_b16==1)
        rampart_cx_total = rampart_cx_rec * rampart_c20_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==6 && dungeon_b16==2)
        rampart_cx_total = rampart_cx_rec * rampart_c27_cost;

      // This dwelling also takes Crystal per unit: 1 each at the base tier and 2 each upgraded, so
      // 3 upgraded units take 6 Crystal. Crystal is not part of the purchase test.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==0 && rampart_buying_locker==0 && dungeon_b17==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-rampart_cx_rec;rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec;dungeon_pos7=21; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==21 && rampart_buying_locker==0 && dungeon_b17==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-rampart_cx_rec;rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==0 && rampart_buying_locker==0 && dungeon_b17==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-(2*rampart_cx_rec);rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec;dungeon_pos7=28; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==28 && rampart_buying_locker==0 && dungeon_b17==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-(2*rampart_cx_rec);rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==7 && dungeon_b17==1)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c21_avil;dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==7 && dungeon_b17==2)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c21_avil;dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==7 && dungeon_b17==1)
        rampart_cx_total = rampart_cx_rec * rampart_c21_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==7 && dungeon_b17==2)
        rampart_cx_total = rampart_cx_rec * rampart_c28_cost;

      // The dwelling list scrolls 1 to 7 only while no purchase dialog is open.
      if (LastKey == 56 && rampart_buy1 == 1 && rampart_buying1==0 && rampart_buy_pos<7)
      {
        rampart_buy_pos++;
      }
      if (LastKey == 50 && rampart_buy1 == 1 && rampart_buying1==0 && rampart_buy_pos>1)
      {
        rampart_buy_pos--;
      }
      // rampart_view_stat is set by -2 and cleared by -1, whatever else is open.
      if (LastKey == -2)
      {
        rampart_view_stat = 1;
      }
      if (LastKey == -1)
      {
        rampart_view_stat = 0;
      }

      // Key # on the main list wraps 6 to 1. LastKey is cleared so the next block does not advance
      // again from 1.
      if (LastKey == 35 && rampart_cursor_pos == 6 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0)
      {
        rampart_cursor_pos = 1; LastKey=0;
      }
      // The tests run in order, so one press can skip several unbuilt entries, for example 2 to 3
      // to 4 to 5 with neither guild nor marketplace. Without a blacksmith, position 5 returns to
      // 1.
      if (LastKey == 35 && rampart_cursor_pos > 0 && rampart_cursor_pos < 6 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0)
      {
        rampart_cursor_pos++;
        if (rampart_cursor_pos == 3 && dungeon_mageguild1 == 0)
          rampart_cursor_pos++;
        if (rampart_cursor_pos == 4 && dungeon_build_marketplace == 0)
          rampart_cursor_pos++;
        if (rampart_cursor_pos == 5 && dungeon_build_blacksmith == 0)
          rampart_cursor_pos = 1;
        if (rampart_cursor_pos == 6 && dungeon_build_tavern == 0)
          rampart_cursor_pos++;
      }
      // Key # cycles the build cursor 1 to 17 only while nothing is selected. LastKey is cleared
      // so that stepping from 16 to 17 is not wrapped to 1 by the next block.
      if (LastKey == 35 && rampart_build_cursor_pos > 0 && rampart_build_cursor_pos < 17 && rampart_building1==0)
      {
        rampart_build_cursor_pos++; LastKey=0;
      }
      if (LastKey == 35 && rampart_build_cursor_pos == 17 && rampart_building1==0)
      {
        rampart_build_cursor_pos = 1; LastKey=0;
      }

      // Key -3 clears day_build and sets hall level 4, the grail, 30 FPS and image mode 3.
      if (LastKey == -3)
      {
        day_build = 0;dungeon_hall_level=4;dungeon_build_grail=1;FPS=30;anim_type=3;
      }

      // Key 42 makes hero 4 the visitor, sets dwellings 1 to 6 upgraded and 7 built, and clears
      // the blacksmith.
      if (LastKey == 42)
      {
        dungeon_hero1in=4;
        dungeon_b11 = 2; dungeon_b12 = 2; dungeon_b13 = 2; dungeon_b14 = 2;
        dungeon_b15 = 2; dungeon_b16 = 2; dungeon_b17 = 1;dungeon_build_blacksmith=0;
      }
      // Key -5 makes hero 3 the visitor, sets all seven dwellings to built and sets the
      // blacksmith.
      if (LastKey == -5)
      {
        dungeon_hero1in=3;
        dungeon_b11 = 1; dungeon_b12 = 1; dungeon_b13 = 1; dungeon_b14 = 1;
        dungeon_b15 = 1; dungeon_b16 = 1; dungeon_b17 = 1;dungeon_build_blacksmith=1;
      }

      // In image modes other than 0 and 3, one town image is loaded the first time the purchase
      // list is open on dwelling 1. It is kept until the list closes.
      if (rampart_buy1 == 1 && rampart_buy_pos==1 && anim_type != 0 && anim_type != 3 && anim2 == null)
      {
        try // do some image loading
        {
          anim2 = Image.createImage("/c/cstle1.PNG");
        }
        catch (IOException ioe)
        {
        }
      }
      // In mode 3 the image is reloaded only when buy_pos changes (buy_number_set caches the last
      // one). The base or upgraded picture is chosen from the dwelling state.
      if (rampart_buy1 == 1 && rampart_buying1==0 && anim_type == 3 && buy_number_set!=rampart_buy_pos)
      {
        if(rampart_buy_pos==1 && dungeon_b11<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b11.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==2 && dungeon_b12<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b12.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==3 && dungeon_b13<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b13.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==4 && dungeon_b14<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b14.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==5 && dungeon_b15<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b15.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==6 && dungeon_b16<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b16.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==7 && dungeon_b17<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b17.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==1 && dungeon_b11==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b11_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==2 && dungeon_b12==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b12_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==3 && dungeon_b13==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b13_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==4 && dungeon_b14==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b14_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==5 && dungeon_b15==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b15_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==6 && dungeon_b16==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b16_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==7 && dungeon_b17==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b17_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
            buy_number_set=rampart_buy_pos;
      }

      // Each image is loaded only while anim is null. It is cleared when the dialog closes, so the
      // next opening loads the picture for the dwelling selected then.
      if (anim_type == 1 && anim == null)
      {
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c1a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c2a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c3a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c4a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c5a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c6a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c7a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c8a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c9a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c10a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c11a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c12a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c13a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c14a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
      }

      // Mode 3 also loads the cover image, which is released together with anim below.
      if (anim_type == 3 && anim == null)
      {
        try // do some image loading
        {
          cover = Image.createImage("/b/cover.PNG");
        }
        catch (IOException ioe)
        {
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c15b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c2b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c3b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c4b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c5b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c6b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c7b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c8b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c9b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c10b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c11b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c12b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c13b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c14b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
      }

      // The menu image is reloaded only when the selected unit changes, tracked by
      // cmenu_number_set.
      if(anim_type!=0 && cmenu>0 && cmenu_number_set!=cmenu_number)
      {
        if (cmenu_number==1)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c15b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==2)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c2b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==3)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c3b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==4)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c4b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==5)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c5b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==6)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c6b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==7)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c7b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==8)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c8b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==9)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c9b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==10)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c10b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==11)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c11b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==12)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c12b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==13)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c13b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==14)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c14b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        cmenu_number_set=cmenu_number;
      }
      // The menu image is dropped as soon as the menu closes.
      if(cmenu==0 && anim3!=null)
      {
        anim3=null;
      }

      // Leaving the purchase list releases both images, so they are loaded fresh on the next
      // visit.
      if (rampart_buy1 != 1 && anim2 != null)
      {
        anim = null;
        anim2 = null;
      }

      if (rampart_buying1 != 1 && anim != null)
      {
        anim = null;
        cover=null;
      }

      // The counter advances only on ticks with no key while the list is open, and wraps 36 to 1,
      // so it runs 1 to 35.
      if (rampart_buy1 == 1)
      {
        if (LastKey == 0)
          cycle++;
        if (cycle == 36)
          cycle = 1;
      }
      // This runs after every handler has used the key. The key that closes an info panel
      // therefore still performs its normal action in the same tick.
      if(LastKey!=0 && info>0)
      {
        info=0;LastKey=0;
      }
      // Every key is used for at most one tick. A held key does not repeat, because keyRepeated is
      // not handled.
      LastKey = 0;
      // serviceRepaints blocks until the paint has run, so each frame shows the state after this
      // tick's key.
      repaint(); serviceRepaints();
      long endTime = System.currentTimeMillis();
        // This sleeps the remainder of the frame. At 20 FPS a frame is 50 ms, so a 30 ms tick
        // sleeps 20 ms. A tick longer than the frame sleeps 0.
        int sleepTime = (int) ((1000 / FPS) - (endTime - startTime));
        if (sleepTime < 0)
          sleepTime = 0;
      try
      {
        Thread.sleep(sleepTime);
      }
      catch (Exception e)
      {
      }
    }
  }

/**
 * This only records the key; the game thread acts on it at its next tick. A press released before
 * that tick is lost, because keyReleased clears LastKey.
 */
protected void keyPressed(int keyCode)
  {
    LastKey = keyCode;
    // Key 48 ends the application at once from the event thread, without the save done on the
    // normal exit.
    if (keyCode == 48)
    {
      mid.destroyApp(false);
      mid.notifyDestroyed();
    }
  }

  /**
   * This clears any key not yet handled, so only keys still held at the next tick take effect.
   */
  protected void keyReleased(int keyCode)
  {
    LastKey = 0;
  }

}
