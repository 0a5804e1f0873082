package Uhni;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Canvas for the adventure map, pop-ups and menus. All game state lives in package-visible fields
 * that paint reads.
 */
public class MyCanvas6
        extends Canvas implements Runnable {
    int view_FPS=0;
    int rw;
    int rh;
    int posX;
    int posY;
    int Score=0;
    int Wood=70;
    int Mercury=3;
    int Ore=20;
    int Sulfur=4;
    int Crystal=15;
    int Gems=10;
    /**
     * Starting resources. Gold is compared with unit costs on the fort screen and with cx_rec on
     * the buying screen.
     */
    int Gold=11000;
    /**
     * walk starts at 1000, above every threshold the status bar tests.
     */
    int walk=1000;
    int day=1;
    int week=1;
    int month=1;
    int crystal_mine1_plus=0;
    int gems_mine1_plus=0;
    int mercury_mine1_plus=0;
    int gold_mine1_plus=0;
    int map_pos=2;
    int hero1_dir=1;
    int wood2=1;
    int wood3=1;
    int wood4=1;
    /**
     * Map object flags: each object is drawn only while its flag is 1.
     */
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
    int gems1=1;
    int gems2=1;
    int gems3=1;
    int gold1=1;
    int gold2=1;
    int border1=1;
    int enemy2=1;
    int enemy3=1;
    int enemy4=1;
    int b_1=0;
    int b_3=0;
    int b_2=0;
    int b_102=0;
    int game_menu=0;
    int game_menu_cursor_pos=1;
    /**
     * Army slots per hero. hero1_posN holds N for a base unit, N+7 for an upgraded one and 0 for
     * empty; hero1_posN_number is the stack size. Slot 1 starts empty.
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
    int console=0;
    int wait_log=0;
    int setting=1;
    /**
     * object_time drives the sparkle and enemy frames, with windows up to 450. object_time2 drives
     * the windmill and port, over 0 to 99.
     */
    int object_time=0;
    int object_time2=0;
    /**
     * sign1, chest1, seer1, temple1 and stable select pop-up messages; 0 hides each one.
     */
    byte sign1=0;
    byte chest1=0;
    byte chest_c=1;
    byte seer1=0;
    short temple1=0;
    byte stables2=0;
    int hero1_know=0;
    int hero1_spell=75;
    int hero2_know=0;
    int hero2_spell=140;
    /**
     * hero 1 or 2 is the controlled hero, and 99 or more is cursor mode.
     */
    int hero=1;
    int hero2=0;
    int hero1_posX=0;
    int hero1_posY=0;
    int hero1_map_pos=0;
    int hero1_walk=0;
    int hero2_posX=50;
    byte stable=0;
    Image f1;
    Image message1;
    Image grass;
    Image player;
    Image player_u;
    Image player_d;
    Image wood;
    Image treas;
    Image crystal;
    Image gems;
    Image gold;
    Image lake1;
    Image lake2;
    Image wood_mine;
    Image crystal_mine;
    Image gold_mine;
    Image mercury_mine;
    Image gems_mine;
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
    Image sign;
    Image crater1;
    Image crater2;
    Image garden;
    Image hut;
    Image bord1;
    Image port1;
    Image chest;
    Image redwood;
    Image fountain;
    Image hill_fort;
    Image temple;
    Image treasury;
    Image arena;
    Image clover;
    Image subter;
    Image stab;
    Image b1;
    Image b2;
    Image b3;
    Image b17;
    Image b19;
    Image game_menu_main;
    Image cursor;
    Image nfo;
    Image nfo2;
    Image nfo3;
    Image nfo4;
    Image ramp2;
    Image ramp3;
    Image her1;
    Image h1n;
    Image h2n;
    Image rampart_buying;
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
    Image port2;
    Image windmill;
    Image anim;

    /**
     * Draws one frame entirely from fields and changes no state, so whatever updates the game must
     * set map_pos, the timers and the flags before a repaint. Layer order is: clear, map screen,
     * heroes or cursor, pop-ups and shop screens, status panel, debug text, resource menu, wait
     * box.
     */
    public void paint(Graphics g) {
//drawing data

        g.setColor(0, 0, 0);
        // The whole rw x rh canvas is cleared first. Map art is drawn at fixed coordinates and may
        // not cover a larger screen, and map_pos values with no block below show only black.
        g.fillRect(0, 0, rw, rh);
        // White is the default text colour for everything below. The status panel changes colour
        // for its bars and sets it back.
        g.setColor(255, 255, 255);

        // map_pos picks the screen. Inside each block, draw order is layer order: grass, terrain,
        // roads, then objects and markers, with each later image on top.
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



            // f1 is the marker image, drawn over the crystal mine while crystal_mine1_plus is 1.
            // The other screens draw the same f1 over their buildings under their own flags.
            if (crystal_mine1_plus == 1) {
                g.drawImage(f1, 74, 44, Graphics.TOP | Graphics.LEFT);}

            if (treas1 == 1) {
                g.drawImage(treas, 110, 100, Graphics.TOP | Graphics.LEFT); /*chest*/

                // Sparkle over the chest, keyed to object_time. The bounds are strict, so these
                // draw nothing: object_time exactly 75, 150 or 375, the span from 225 to 300, and
                // anything from 450 up. That gap makes a pause in each loop. A drawLine with equal
                // endpoints plots a single pixel. Every sparkle block in this method uses these
                // same windows, with coordinates offset from its own object.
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

            if (wood2 == 1) {
                g.drawImage(wood, 80, 130, Graphics.TOP | Graphics.LEFT);}

                // This check is outside the wood2 block, so enemy2 draws whether or not wood2 is
                // 1.
                if (enemy2 == 1) {
                    g.drawImage(c4_m, 50, 80, Graphics.TOP | Graphics.LEFT);
                    // c4_m is always drawn first. c4_m2 is overlaid at the same spot for
                    // object_time below 75, and c4_m3 between 75 and 150; the base frame alone
                    // shows for the rest of the loop.
                    if (object_time<75)
                        g.drawImage(c4_m2, 50, 80, Graphics.TOP | Graphics.LEFT);
                    if (object_time>75&&object_time<150)
                        g.drawImage(c4_m3, 50, 80, Graphics.TOP | Graphics.LEFT);
                }
} //map_pos==2 end

       if (map_pos == 3) {
           g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 0, Graphics.TOP | Graphics.LEFT);
           g.drawImage(forest2, 0, 180, Graphics.TOP | Graphics.LEFT);
           g.drawImage(lake1, 11, 0, Graphics.TOP | Graphics.LEFT);
           // Negative and off-edge coordinates place art partly outside the screen; Graphics clips
           // what falls outside.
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

           if (border1 == 1) {
               g.drawImage(bord1, 90, 70, Graphics.TOP | Graphics.LEFT);} //border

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

           if (b_1 == 1) {
               g.drawImage(f1, 29, 32, Graphics.TOP | Graphics.LEFT);
           }

} //map_pos 10 end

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

           if (enemy3 == 1) {
                g.drawImage(c5_m, 125, 160, Graphics.TOP | Graphics.LEFT); /*c5_m*/
           }


      } //map_pos 9 end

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

           if (enemy4 == 1) {
               g.drawImage(c13_m, 120, 128, Graphics.TOP | Graphics.LEFT); /*c13_m*/
               // c13_m2 overlays the base frame while object_time is below 100, which is a
               // different split from the sparkle windows.
               if (object_time<100)
                   g.drawImage(c13_m2, 120, 128, Graphics.TOP | Graphics.LEFT); /*c13_m2*/
           }
   } //map_pos==8 end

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




            if (b_2 == 1) {
                g.drawImage(f1, 45, 2, Graphics.TOP | Graphics.LEFT);};

            if (b_102 == 1) {
                g.drawImage(f1, 145, 153, Graphics.TOP | Graphics.LEFT);};

        } //map_pos 15 end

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
            // road7 is reused, rotated 180 degrees. The anchor applies to the transformed 18x13
            // region, so its top-left corner lands at (30,100).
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
            g.drawImage(castle, 0, 0, Graphics.TOP | Graphics.LEFT);
            // Anchor 17 is TOP|HCENTER, so the text is centred on x 88. Every message-box line in
            // this method uses the same value.
            g.drawString("Console:  ", 88, 87, 17);
            g.drawString("Colision detection not loaded ", 88, 97, 17);
        }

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
            // windmill frames are 56x60, stacked vertically 60 px apart, with the fifth only 58
            // tall. For object_time2 from 0 to 99 each frame shows for 20 ticks. Negative values
            // show the first frame, and 100 or more shows none.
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
            // port2 has four 19x29 frames on a 30 px vertical pitch, each shown for 25 ticks over
            // the same 0 to 99 range of object_time2. It therefore changes frames out of step with
            // the windmill's 20-tick frames.
            if (object_time2 < 25) {
                g.drawRegion(port2, 0, 0, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 50 && object_time2 > 24) {
                g.drawRegion(port2, 0, 30, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 75 && object_time2 > 49) {
                g.drawRegion(port2, 0, 60, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
            if (object_time2 < 100 && object_time2 > 74) {
                g.drawRegion(port2, 0, 90, 19, 29, Sprite.TRANS_NONE, 125, 100, Graphics.TOP | Graphics.LEFT); }
        }
        if (map_pos == 14) {
            g.drawImage(grass, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawString("Console:  ", 88, 87, 17);
            g.drawString("screen 14 ", 88, 97, 17);
        }

//
//Game graphics
//

 if (map_pos>1){
     // The hero not under control is drawn with the first player frame at its stored position, and
     // only when it is on the current screen. Anchor 33 is BOTTOM|HCENTER, the same as the
     // controlled hero's, so stored positions are the feet point.
     if (hero!=1&&map_pos==hero1_map_pos){
        g.drawRegion(player,0,0,23,27, Sprite.TRANS_NONE, hero1_posX,hero1_posY,33);
     }
     // Hero 2 also needs hero2 set to 1 before it is drawn.
     if (hero!=2&&map_pos==hero2_map_pos&&hero2==1){
        g.drawRegion(player,0,0,23,27, Sprite.TRANS_NONE, hero2_posX,hero2_posY,33);
     }

     // hero below 99 means a hero is controlled, and its walk frame is drawn at posX,posY. 99 and
     // above switches to the cursor at c_posX,c_posY and to the info screens further down.
     if (hero<99) {
         // hero1_dir picks the sprite sheet. 1 is the side view from player, 3 the same frames
         // mirrored, 2 player_u and 4 player_d. cycle 0 to 19 splits into four frames of 5 ticks
         // each; outside that range nothing is drawn. This direction field is read whichever hero
         // is active.
         if (hero1_dir == 1) {
             if (cycle < 5) {
                 g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_NONE, posX,
                              posY, Graphics.BOTTOM | Graphics.HCENTER);
             }
             if (cycle > 4 && cycle < 10) {
                 // Side frames are 23x27 on a 24 px horizontal pitch, at x 0, 24, 48 and 72.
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
         if (hero1_dir == 2) {
             if (cycle < 5) {
                 // Up and down frames are 18x30, stacked vertically at y 0, 31, 62 and 94.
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
                     if (hero>98) {
                         // The same cursor image serves every menu and screen in this method.
                         g.drawImage(cursor, c_posX, c_posY, Graphics.TOP | Graphics.LEFT);
                     }

                 // sign1 1 to 3 picks the sign text. The message1 panel at y 58 is shared by the
                 // other pop-ups, so two active at once overlap.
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
                 // chest1 1 to 3 sets the pair of amounts, each step adding 500 to both: 1000/500,
                 // 1500/1000, 2000/1500. chest_c 1 or 2 puts the cursor at x 70 or 130.
                 if(chest1>0){
                     g.drawImage(chest,0,0, Graphics.TOP | Graphics.LEFT);
                     g.drawString("Chest", 88,30,17);
                     g.drawString("After scounting the area, you fall", 88,50,17);
                     g.drawString("upon a hidden treasure chace.", 88,60,17);
                     g.drawString("You may take the gold or distribute", 88,70,17);
                     g.drawString("it to the peasants for experience", 88,80,17);
                     g.drawString("Which do you choose?", 88,90,17);
                     g.drawString("or", 88,170,17);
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
                 // seer1 1 to 3 picks one of three texts; other values draw nothing.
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
                 // Recruit screen. anim holds 100x120 frames on a 102 px column pitch, in rows at
                 // y 0, 122, 244 and 366. cycle2 1 to 36 picks the frame in reading order; any
                 // other value draws no frame. The null check lets the screen draw before anim is
                 // assigned.
                 if(buying_m==1){

                if(anim!=null){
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

// Drawn after the animation, so the animation shows only through the transparent parts of
// rampart_buying. The counts that follow go on top of it.
g.drawImage(rampart_buying, 0, 0, Graphics.TOP | Graphics.LEFT);
g.drawString(""+cx_avil, 59, 132, Graphics.TOP | Graphics.LEFT );
g.drawString(""+cx_rec, 102, 132, Graphics.TOP | Graphics.LEFT  );
g.drawImage(rampart_buying, 0, 0, Graphics.TOP | Graphics.LEFT);
g.drawString(""+cycle2, 20, 150, Graphics.TOP | Graphics.LEFT );
g.drawString(""+cx_avil, 59, 132, Graphics.TOP | Graphics.LEFT );
g.drawString(""+cx_rec, 102, 132, Graphics.TOP | Graphics.LEFT  );

                 /* bar */
                 if(cx_avil>0){
// Slider x is 58 plus 48*cx_rec/cx_avil, so the knob runs along a 48 px track from 58 to 106.
// Scaling by 48000000 and then dividing by 1000000 stops integer division from discarding the
// fraction too early. Example: with cx_avil 14 and cx_rec 7, 48000000/14 is 3428571, times 7 is
// 23999997, and divided by 1000000 is 23, so x is 81. The intermediate product stays inside int
// only while cx_rec does not exceed cx_avil. With cx_avil 1 it would pass the int limit once
// cx_rec reached 45.
g.drawImage(slide, 58+48000000/cx_avil*cx_rec/1000000, 154, Graphics.TOP | Graphics.LEFT );}
// The cx_avil>0 guard above keeps the division from throwing ArithmeticException. With nothing
// available, the knob sits at the left end of the track.
if(cx_avil==0){g.drawImage(slide,58, 154, Graphics.TOP | Graphics.LEFT);}

// This compares the unit count cx_rec itself with Gold, not a price. The image shows for cx_rec
// from 1 up to Gold-2.
if(cx_rec<Gold-1&&cx_rec>0)
g.drawImage(build_true2, 68, 173, Graphics.TOP | Graphics.LEFT);

// buying_numb picks the slot being bought. The per-unit price follows the hero's slot: 0 (empty)
// and the base value show the base price, and the upgraded value (slot plus 7) shows the higher
// one. The total is price times cx_rec; for example 120 times 5 gives 600.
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
    // buying_numb 102 reads hero1_pos2 and shows the same prices as slot 2.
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

             // buying_cursor 1 to 4 places the cursor on the buying screen. Any other value hides
             // it.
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
// Result message for buying slot 1. c1_avil 1 shows the join text and 0 the empty text.
if(buying_m==2&&buying_numb==1){
    g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);

    if(c1_avil==1)
    g.drawString("14 Centaurs join your army", 88, 87, 17);
    if(c1_avil==0)
    g.drawString("There are no Centaurs to recruit", 88, 87, 17);
}
 // temple1 values 1 and 3 show a message; 2 and any other value show none.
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

// stable 1 shows the offer and 2 the already-visited text.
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
 // gardens 1 shows the first-visit text and 2 the repeat text.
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
 if(hfort==1){
     g.drawImage(h_fort,0,0, Graphics.TOP | Graphics.LEFT);
     if(hero==1){
         // Slot N holds N for a base unit and N+7 for an upgraded one. 0, or any other value,
         // draws no icon. ramp2 icons are 35x35 on a 36 px pitch: column 36*(N-1), row 0 for base
         // and row 36 for upgraded. Slots 1 to 3 sit at y 19 and slots 4 to 7 at y 119.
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
                 if(hero1_pos1==1){g.drawRegion(h_fort2, 0, 0, 31, 15, Sprite.TRANS_NONE, 66,77, Graphics.TOP | Graphics.LEFT);}
                 // Buy buttons come from the top row of h_fort2, each 31x15. The image at x 0 is
                 // the affordable state, x 33 the upgraded state and x 66 the unaffordable state,
                 // all drawn at the same spot per slot. The per-unit costs for slots 2 to 7 are 7,
                 // 12, 18, 75, 100 and 1600, times the stack count. Example: 5 units in slot 2
                 // cost 35, which is enabled while 35 <= Gold. Slot 1 is always drawn in the x 0
                 // state.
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

        // An upgraded slot shows the x 33 button whatever Gold is.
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
                 // Unaffordable overlay for the base slots. When a cost equals Gold exactly, both
                 // this check and the affordable one above match. This image is drawn later, so it
                 // ends on top.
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


         // Anchor 24 is TOP|RIGHT, so each cost ends at the given x. The 9x9 coin icon from
         // h_fort2 at (99,18) sits to its left. Slot 1 shows "Free" instead of a cost.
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
                 // Anchor 40 is BOTTOM|RIGHT. Stack counts end at the same x as the cost and sit
                 // just above it: the count's bottom is at y 52 or 151, while the cost's top is at
                 // 51 or 151.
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

        // Pay button at (31,100). It uses h_fort2 (0,18) when h_pay fits in Gold and (66,18) when
        // it does not; equality counts as affordable here. The coin icon and the h_pay amount
        // follow, with the amount right-aligned at x 97.
        if(h_pay<=Gold)g.drawRegion(h_fort2, 0, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);
                 if(h_pay>Gold)g.drawRegion(h_fort2, 66, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);
        g.drawRegion(h_fort2, 99, 18, 9, 9, Sprite.TRANS_NONE, 65,104, Graphics.TOP | Graphics.LEFT);
        g.drawString(""+h_pay, 97, 100, 24);

}
                 // The hero 2 branch repeats the hero 1 layout with hero2_ fields and the same
                 // prices and coordinates. A change to either branch has to be copied into the
                 // other.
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

                // This sits outside both hero branches. When set1 is 0, the (33,18) pay-button
                // state covers whichever pay state was drawn above.
                if(set1==0)g.drawRegion(h_fort2, 33, 18, 31, 18, Sprite.TRANS_NONE, 31,100, Graphics.TOP | Graphics.LEFT);

// hfort_c 1 to 9 places the cursor: 1 to 3 at y 86, 4 and 5 at y 109, 6 to 9 at y 185. Any other
// value hides it.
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
 // Info screens shown while the cursor is active. info_type 1 with info_type_numb 1 or 2 shows
 // hero 1 or hero 2, with a 57x64 portrait from her1 at x 0 or 61. The army icons use the same
 // slot encoding as the fort screen, at this layout's coordinates.
 if (hero>98){
     if(info_type==1&&info_type_numb==1){
         g.drawRegion(her1, 0, 0, 57, 64, Sprite.TRANS_NONE, 7, 12, Graphics.TOP | Graphics.LEFT);
         g.drawImage(nfo2,0, 0, Graphics.TOP | Graphics.LEFT);
         g.drawImage(nfo3,0, 0, Graphics.TOP | Graphics.LEFT);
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
// This tests pos > 0, so any nonzero slot value shows its count even when no icon matched.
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
// The hero names on the two info screens are fixed strings.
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

// info_type 3 shows a creature card on nfo4. The portrait is a 57x64 region of ramp3 centred on x
// 88 by anchor 17. For info_type_numb 1 the x is 0+62*3 = 186; the others use x 247 and 309 on row
// 67.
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

    // Resets to white before the status panel, whose bars change the colour.
    g.setColor(255, 255, 255);
    // Status panel along the bottom edge from y 180. h1n or h2n labels the active hero.
    if(info_panel==1)
       {
           g.drawImage(nfo, 0, 180, Graphics.TOP | Graphics.LEFT);
           if(hero==1)
              g.drawImage(h1n, 16, 187, Graphics.TOP | Graphics.LEFT);
           if(hero==2)g.drawImage(h2n, 16, 187, Graphics.TOP | Graphics.LEFT);
           // Walk bar height is walk/12 pixels. Example: walk 240 reaches y 196, a 20 px bar. At
           // the top of this range walk 350 gives 29 px. Above 350 the full 30 px bar from 216 to
           // 186 is drawn instead, and walk 0 or negative draws nothing. Each of the six one-pixel
           // columns, x 8 to 13, gets its own shade.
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
           // spell/37 is an integer division done before the multiply, so the bar grows in 10 px
           // steps rather than smoothly. spell 1 to 36 gives height 0, 37 to 73 gives 10, and 74
           // to 110 gives 20. Example: spell 75 gives 75/37 = 2, so the lines run from y 216 up to
           // 196. Values above 110 use the fixed 30 px bar below, and spell 0 or less draws no
           // bar.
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
           // Black is set here for the crosses. They must come after the bars or the bar colour
           // would cover them.
           g.setColor(0, 0, 0);
           // Black crosses drawn over the full bar mark walk thresholds: one above 350, two above
           // 400, three above 450. With walk starting at 1000, all three show at the start.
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
           // The same crosses mark spell above 110, 145 and 170, on the spell bar's columns.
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

       // Back to white so the later text draws in the default colour.
       g.setColor(255, 255, 255);

        }


      // Debug overlay. Values are drawn straight over the map in white.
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

       // Resource screen. Leading spaces push each value to the right of a label drawn in
       // game_menu_main, so the layout depends on the font's space width. The second column reuses
       // the first column's y with longer padding.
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

       // game_menu_cursor_pos 1 to 3 places the cursor; any other value hides it.
       if (game_menu > 0 && game_menu_cursor_pos == 1) {
           g.drawImage(cursor, 98, 125, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0 && game_menu_cursor_pos == 2) {
           g.drawImage(cursor, 71, 166, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0 && game_menu_cursor_pos == 3) {
           g.drawImage(cursor, 126, 166, Graphics.TOP | Graphics.LEFT);}


       // Month, week and day are three strings drawn at the same point, and their padding lines
       // them up into one line. Changing any label means retuning the spaces.
       if (game_menu > 0) {
           g.drawString("  Month: " + month, rw / 60, 200, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0) {
           g.drawString("               , Week: " + week, rw / 60, 200, Graphics.TOP | Graphics.LEFT);}
       if (game_menu > 0) {
           g.drawString("                             , Day: " + day, rw / 60, 200, Graphics.TOP | Graphics.LEFT);}


      // view_FPS shows FPS and object_time in the top-left corner.
      if (view_FPS == 1) {

           g.drawString("FPS_limit:" + FPS, 5, 0, Graphics.TOP | Graphics.LEFT);
           g.drawString("cycler: " + object_time, 5, 15, Graphics.TOP | Graphics.LEFT);
       }

       // Drawn last, so the wait box covers everything else.
       if (wait_log == 1) {

           g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
           g.drawString("Please wait...", 50, 87, Graphics.TOP | Graphics.LEFT);
       }

    }
    /**
     * Empty hook.
     */
    protected void init() {}
}
