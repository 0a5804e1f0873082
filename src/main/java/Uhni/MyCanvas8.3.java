package Uhni;

import javax.microedition.lcdui.Canvas;

/*
 * A canvas that runs a background loop. The loop copies hero data from MainCl,
 * applies the chosen hero's stats, handles menu and level-up keys, and moves a
 * small falling object.
 */
public class MyCanvas8 extends Canvas implements
        Runnable {
    public boolean stop = false;
    MainCl mid;

    /**
     * The chosen hero's index as read from mid.
     */
    int hero = 1;

    int hero1_class =1,
            hero1_level = 1;
    int hero1_at = 1,
            hero1_def = 1,
            hero1_pow = 1,
            hero1_spell = 10,
            hero1_spell_max = 20,
            hero1_know = 1, hero1_spec = 1;
    int hero1_morale = 0, hero1_luck1 = 0,
            hero1_exp = 1;
    int hero1_air = 0,
            hero1_archery = 0,
            hero1_armorer = 0,
            hero1_artilery = 0,
            hero1_balistics = 0,
            hero1_diplomacy = 0,
            hero1_eagleeye = 0,
            hero1_earth = 0,
            hero1_estates = 0,
            hero1_fire = 0,
            hero1_firstaid = 0,
            hero1_inteligence = 0,
            hero1_leadership = 0,
            hero1_logistics = 0,
            hero1_luck = 0,
            hero1_mysticism = 0,
            hero1_navigation = 0,
            hero1_necromancy = 0,
            hero1_offense = 0,
            hero1_pathfinding = 0,
            hero1_resistance = 0,
            hero1_scholar = 0,
            hero1_scouting = 0,
            hero1_sorcery = 0,
            hero1_tactics = 0,
            hero1_water = 0,
            hero1_wisdom = 0;
    int hero1_box1 = 2,
            hero1_box2 = 19,
            hero1_box3 = 0,
            hero1_box4 = 0,
            hero1_box5 = 0,
            hero1_box6 = 0,
            hero1_box7 = 0,
            hero1_box8 = 0;

    int hero2_class = 1,
            hero2_level = 1;
    int hero2_at = 1,
            hero2_def = 1,
            hero2_pow = 1,
            hero2_spell = 10,
            hero2_spell_max = 20,
            hero2_know = 1,
            hero2_spec = 1;
    int hero2_morale = 0, hero2_luck1 = 0,
            hero2_exp = 1;
    int hero2_air = 0,
            hero2_archery = 0,
            hero2_armorer = 0,
            hero2_artilery = 0,
            hero2_balistics = 0,
            hero2_diplomacy = 0,
            hero2_eagleeye = 0,
            hero2_earth = 0,
            hero2_estates = 0,
            hero2_fire = 0,
            hero2_firstaid = 0,
            hero2_inteligence = 0,
            hero2_leadership = 0,
            hero2_logistics = 0,
            hero2_luck = 0,
            hero2_mysticism = 0,
            hero2_navigation = 0,
            hero2_necromancy = 0,
            hero2_offense = 0,
            hero2_pathfinding = 0,
            hero2_resistance = 0,
            hero2_scholar = 0,
            hero2_scouting = 0,
            hero2_sorcery = 0,
            hero2_tactics = 0,
            hero2_water = 0,
            hero2_wisdom = 0;
    int hero2_box1 = 2,
            hero2_box2 = 19,
            hero2_box3 = 0,
            hero2_box4 = 0,
            hero2_box5 = 0,
            hero2_box6 = 0,
            hero2_box7 = 0,
            hero2_box8 = 0;

    /**
     * herox selects which hero the herox fields mirror. Values 1 and 2 are the only ones copied.
     * The defaults here are replaced on the first pass when mid's hero is 1 or 2.
     */
    int herox = 1,
            herox_class = 1,
            herox_level = 1;
    int herox_at = 1,
            herox_def = 1,
            herox_pow = 1,
            herox_spell = 10,
            herox_spell_max = 20,
            herox_know = 1, herox_spec = 1;
    int herox_morale = 0, herox_luck1 = 0,
            herox_exp = 501;
    int herox_air = 1,
            herox_archery = 3,
            herox_armorer = 1,
            herox_artilery = 1,
            herox_balistics = 2,
            herox_diplomacy = 3,
            herox_eagleeye = 1,
            herox_earth = 3,
            herox_estates = 1,
            herox_fire = 0,
            herox_firstaid = 0,
            herox_inteligence = 0,
            herox_leadership = 0,
            herox_logistics = 0,
            herox_luck = 0,
            herox_mysticism = 0,
            herox_navigation = 0,
            herox_necromancy = 0,
            herox_offense = 0,
            herox_pathfinding = 0,
            herox_resistance = 0,
            herox_scholar = 0,
            herox_scouting = 0,
            herox_sorcery = 0,
            herox_tactics = 0,
            herox_water = 0,
            herox_wisdom = 0;
    int herox_box1 = 0,
            herox_box2 = 0,
            herox_box3 = 0,
            herox_box4 = 0,
            herox_box5 = 0,
            herox_box6 = 0;

    /**
     * One pass every 10 ms until stop is set. mid, rw and rh must be set before the thread starts.
     * The first pass dereferences mid, and the drift step divides by rw / 2, so rw must be at
     * least 2.
     */
    public void run() {
        while (!stop) {
            // income starts at 1, so the very first pass pulls both heroes from mid.
            if (income == 1) {
                hero = mid.hero;
                hero1_exp = mid.hero1_exp;
                hero1_level = mid.hero1_level;
                hero1_at = mid.hero1_at;
                hero1_def = mid.hero1_def;
                hero1_pow = mid.hero1_pow;
                hero1_know = mid.hero1_know;
                hero1_class = mid.hero1_class;
                hero1_luck1 = mid.hero1_luck1;
                hero1_morale = mid.hero1_morale;
                hero1_spell = mid.hero1_spell;
                hero1_spell_max = mid.hero1_spell_max;
                hero1_air = mid.hero1_air;
                hero1_archery = mid.hero1_archery;
                hero1_armorer = mid.hero1_armorer;
                hero1_artilery = mid.hero1_artilery;
                hero1_balistics = mid.hero1_balistics;
                hero1_diplomacy = mid.hero1_diplomacy;
                hero1_eagleeye = mid.hero1_eagleeye;
                hero1_earth = mid.hero1_earth;
                hero1_estates = mid.hero1_estates;
                hero1_fire = mid.hero1_fire;
                hero1_firstaid = mid.hero1_firstaid;
                hero1_inteligence = mid.hero1_inteligence;
                hero1_leadership = mid.hero1_leadership;
                hero1_logistics = mid.hero1_logistics;
                hero1_luck = mid.hero1_luck;
                hero1_mysticism = mid.hero1_mysticism;
                hero1_navigation = mid.hero1_navigation;
                hero1_necromancy = mid.hero1_necromancy;
                hero1_offense = mid.hero1_offense;
                hero1_pathfinding = mid.hero1_pathfinding;
                hero1_resistance = mid.hero1_resistance;
                hero1_scholar = mid.hero1_scholar;
                hero1_scouting = mid.hero1_scouting;
                hero1_sorcery = mid.hero1_sorcery;
                hero1_tactics = mid.hero1_tactics;
                hero1_water = mid.hero1_water;
                hero1_wisdom = mid.hero1_wisdom;
                hero1_box1 = mid.hero1_box1;
                hero1_box2 = mid.hero1_box2;
                hero1_box3 = mid.hero1_box3;
                hero1_box4 = mid.hero1_box4;
                hero1_box5 = mid.hero1_box5;
                hero1_box6 = mid.hero1_box6;
                hero1_box7 = mid.hero1_box7;
                hero1_box8 = mid.hero1_box8;

                hero2_exp = mid.hero2_exp;
                hero2_level = mid.hero2_level;
                hero2_at = mid.hero2_at;
                hero2_def = mid.hero2_def;
                hero2_pow = mid.hero2_pow;
                hero2_know = mid.hero2_know;
                hero2_class = mid.hero2_class;
                hero2_luck1 = mid.hero2_luck1;
                hero2_morale = mid.hero2_morale;
                hero2_spell = mid.hero2_spell;
                hero2_spell_max = mid.hero2_spell_max;
                hero2_air = mid.hero2_air;
                hero2_archery = mid.hero2_archery;
                hero2_armorer = mid.hero2_armorer;
                hero2_artilery = mid.hero2_artilery;
                hero2_balistics = mid.hero2_balistics;
                hero2_diplomacy = mid.hero2_diplomacy;
                hero2_eagleeye = mid.hero2_eagleeye;
                hero2_earth = mid.hero2_earth;
                hero2_estates = mid.hero2_estates;
                hero2_fire = mid.hero2_fire;
                hero2_firstaid = mid.hero2_firstaid;
                hero2_inteligence = mid.hero2_inteligence;
                hero2_leadership = mid.hero2_leadership;
                hero2_logistics = mid.hero2_logistics;
                hero2_luck = mid.hero2_luck;
                hero2_mysticism = mid.hero2_mysticism;
                hero2_navigation = mid.hero2_navigation;
                hero2_necromancy = mid.hero2_necromancy;
                hero2_offense = mid.hero2_offense;
                hero2_pathfinding = mid.hero2_pathfinding;
                hero2_resistance = mid.hero2_resistance;
                hero2_scholar = mid.hero2_scholar;
                hero2_scouting = mid.hero2_scouting;
                hero2_sorcery = mid.hero2_sorcery;
                hero2_tactics = mid.hero2_tactics;
                hero2_water = mid.hero2_water;
                hero2_wisdom = mid.hero2_wisdom;
                hero2_box1 = mid.hero2_box1;
                hero2_box2 = mid.hero2_box2;
                hero2_box3 = mid.hero2_box3;
                hero2_box4 = mid.hero2_box4;
                hero2_box5 = mid.hero2_box5;
                hero2_box6 = mid.hero2_box6;
                hero2_box7 = mid.hero2_box7;
                hero2_box8 = mid.hero2_box8;
                // Raising setting here lets the setting block below apply the chosen hero in this
                // same pass, before any key handling runs.
                setting = 1;

                income = 0;
                h_menu = 1;
                // herox is assigned after setting is raised but before the setting block runs, so
                // the copy uses mid's chosen hero.
                herox = hero;
            }
            // Copies the fields of hero 1 or hero 2 into the herox fields. If herox is any other
            // value, the herox fields keep their previous values, but setting is still cleared.
            if (setting == 1) {
                if (herox == 1) {
                    herox_class = hero1_class;
                    herox_level = hero1_level;
                    herox_at = hero1_at;
                    herox_def = hero1_def;
                    herox_pow = hero1_pow;
                    herox_know = hero1_know;
                    // hero1_spec and hero2_spec are never refreshed from mid, so the spec applied
                    // is this canvas's own value.
                    herox_spec = hero1_spec;
                    herox_morale = hero1_morale;
                    herox_luck1 = hero1_luck1;
                    herox_exp = hero1_exp;
                    herox_spell = hero1_spell;
                    herox_spell_max = hero1_spell_max;
                    herox_air = hero1_air;
                    herox_archery = hero1_archery;
                    herox_armorer = hero1_armorer;
                    herox_artilery = hero1_artilery;
                    herox_balistics = hero1_balistics;
                    herox_diplomacy = hero1_diplomacy;
                    herox_eagleeye = hero1_eagleeye;
                    herox_earth = hero1_earth;
                    herox_estates = hero1_estates;
                    herox_fire = hero1_fire;
                    herox_firstaid = hero1_firstaid;
                    herox_inteligence = hero1_inteligence;
                    herox_leadership = hero1_leadership;
                    herox_logistics = hero1_logistics;
                    herox_luck = hero1_luck;
                    herox_mysticism = hero1_mysticism;
                    herox_navigation = hero1_navigation;
                    herox_necromancy = hero1_necromancy;
                    herox_offense = hero1_offense;
                    herox_pathfinding = hero1_pathfinding;
                    herox_resistance = hero1_resistance;
                    herox_scholar = hero1_scholar;
                    herox_scouting = hero1_scouting;
                    herox_sorcery = hero1_sorcery;
                    herox_tactics = hero1_tactics;
                    herox_water = hero1_water;
                    herox_wisdom = hero1_wisdom;
                    herox_box1 = hero1_box1;
                    herox_box2 = hero1_box2;
                    herox_box3 = hero1_box3;
                    herox_box4 = hero1_box4;
                    herox_box5 = hero1_box5;
                    herox_box6 = hero1_box6;
                    herox_box7 = hero1_box7;
                    herox_box8 = hero1_box8;
                }
                if (herox == 2) {
                    herox_class = hero2_class;
                    herox_level = hero2_level;
                    herox_at = hero2_at;
                    herox_def = hero2_def;
                    herox_pow = hero2_pow;
                    herox_know = hero2_know;
                    herox_spec = hero2_spec;
                    herox_morale = hero2_morale;
                    herox_luck1 = hero2_luck1;
                    herox_exp = hero2_exp;
                    herox_spell = hero2_spell;
                    herox_spell_max = hero2_spell_max;
                    herox_air = hero2_air;
                    herox_archery = hero2_archery;
                    herox_armorer = hero2_armorer;
                    herox_artilery = hero2_artilery;
                    herox_balistics = hero2_balistics;
                    herox_diplomacy = hero2_diplomacy;
                    herox_eagleeye = hero2_eagleeye;
                    herox_earth = hero2_earth;
                    herox_estates = hero2_estates;
                    herox_fire = hero2_fire;
                    herox_firstaid = hero2_firstaid;
                    herox_inteligence = hero2_inteligence;
                    herox_leadership = hero2_leadership;
                    herox_logistics = hero2_logistics;
                    herox_luck = hero2_luck;
                    herox_mysticism = hero2_mysticism;
                    herox_navigation = hero2_navigation;
                    herox_necromancy = hero2_necromancy;
                    herox_offense = hero2_offense;
                    herox_pathfinding = hero2_pathfinding;
                    herox_resistance = hero2_resistance;
                    herox_scholar = hero2_scholar;
                    herox_scouting = hero2_scouting;
                    herox_sorcery = hero2_sorcery;
                    herox_tactics = hero2_tactics;
                    herox_water = hero2_water;
                    herox_wisdom = hero2_wisdom;
                    herox_box1 = hero2_box1;
                    herox_box2 = hero2_box2;
                    herox_box3 = hero2_box3;
                    herox_box4 = hero2_box4;
                    herox_box5 = hero2_box5;
                    herox_box6 = hero2_box6;
                    herox_box7 = hero2_box7;
                    herox_box8 = hero2_box8;
                }
                setting = 0;
            }
            // Hands control back to mid. mmm becomes 2 after a plain exit or 10 when a level-up is
            // pending. If levelup is neither 0 nor 1, output stays 1 and the loop keeps running.
            if (output == 1) {
                mid.various2 = various2;
                mid.herox = herox;

                if (levelup == 0) {
                    mid.stop = false;
                    mid.mmm = 2;
                    output = 0;
                    stop = true;
                }
                if (levelup == 1) {
                    mid.stop = false;
                    mid.mmm = 10;
                    output = 0;
                    stop = true;
                }
            }
            // various2 cycles through 0 to 113 and is passed to mid on output.
            various2++;
            if (various2 == 114)
                various2 = 0;
            // The skill bonus is added only once, guarded by luck_set, and only for a skill of 2
            // or more. For example, luck1 0 plus luck 2 gives 2.
            if (herox_luck > 1 && luck_set == 0) {
                herox_luck1 += herox_luck;
                luck_set = 1;
            }
            if (herox_leadership > 1 && morale_set == 0) {
                herox_morale += herox_leadership;
                morale_set = 1;
            }
            // Caps are applied after the bonuses. For example, luck1 2 plus luck 3 gives 5, which
            // is then cut to 3.
            if (herox_luck1 > 3)
                herox_luck1 = 3;
            if (herox_morale > 3)
                herox_morale = 3;

            // LastKey keeps its value until the key is released, so a held key repeats its action
            // on every 10 ms pass.
            if (h_menu == 1) {
                // NUM8 moves down and NUM2 moves up, keeping h_menu_pos within 1 to 9.
                if (LastKey == Canvas.KEY_NUM8 &&
                        h_menu_pos > 0 && h_menu_pos < 9)
                    h_menu_pos++;
                if (LastKey == Canvas.KEY_NUM2 &&
                        h_menu_pos > 1 && h_menu_pos < 10)
                    h_menu_pos--;
                // Positions 1 and 2 choose a hero only when hero1 or hero2 is 1. Position 9
                // requests the exit handled by the output block.
                if (LastKey == Canvas.KEY_NUM5 && h_menu_pos == 1 && hero1 == 1) {
                    herox = 1;
                    setting = 1;
                }
                if (LastKey == Canvas.KEY_NUM5 && h_menu_pos == 2 && hero2 == 1) {
                    herox = 2;
                    setting = 1;
                }
                if (LastKey == Canvas.KEY_NUM5 && h_menu_pos == 9) {
                    output = 1;
                    wait_log = 1;
                }

                // Each check flags a level-up once experience passes the threshold for the next
                // level. For example, level 3 with 3200 experience is flagged by the level-below-4
                // check. Nothing shown here clears levelup, and level 14 and above is never
                // flagged.
                if (herox_level < 2 && herox_exp > 999)
                    levelup = 1;
                if (herox_level < 3 && herox_exp > 1999)
                    levelup = 1;
                if (herox_level < 4 && herox_exp > 3199)
                    levelup = 1;
                if (herox_level < 5 && herox_exp > 4499)
                    levelup = 1;
                if (herox_level < 6 && herox_exp > 5999)
                    levelup = 1;
                if (herox_level < 7 && herox_exp > 7699)
                    levelup = 1;
                if (herox_level < 8 && herox_exp > 8999)
                    levelup = 1;
                if (herox_level < 9 && herox_exp > 10999)
                    levelup = 1;
                if (herox_level < 10 && herox_exp > 13199)
                    levelup = 1;
                if (herox_level < 11 && herox_exp > 15499)
                    levelup = 1;
                if (herox_level < 12 && herox_exp > 18499)
                    levelup = 1;
                if (herox_level < 13 && herox_exp > 22099)
                    levelup = 1;
                if (herox_level < 14 && herox_exp > 26419)
                    levelup = 1;

                if (LastKey == Canvas.KEY_STAR
                        && levelup == 1) {
                    output = 1;
                    wait_log = 1;
                }

                // Resets to level 1 with exactly 1000 experience, which is the first value the
                // level-below-2 check accepts.
                if (LastKey == Canvas.KEY_POUND) {
                    herox_level = 1;
                    herox_exp = 1000;
                    levelup = 1;
                }
            }

            // raw device key codes, not the numeric keypad
            if (LastKey == -2) {
                // Adds 1000 on every pass while the key is held. It adds to herox and to mid's
                // hero2 whichever hero is chosen.
                herox_exp += 1000;
                mid.hero2_exp += 1000;
            }
            if (LastKey == -1) {
                herox_level++;
            }

            repaint();

            // A hit is when the object is within 15 pixels of the bottom and less than 8 pixels
            // from posX horizontally.
            if (metY > rh - 15 &&
                    metX + 8 > posX && metX - 8 < posX) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ie) {
                }
                // Score -1 together with metY = rh makes the reset below add one, so a hit
                // restarts the count at 0.
                Score = -1;
                metY = rh;
            }
            // The object falls 2 pixels per pass. On reaching rh it restarts at 15 at the current
            // drift position.
            metY += 2;
            if (metY >= rh) {
                metY = 15;
                metX = nmetX;
                Score++;
            }
            // The drift is integer division, so it grows as the object falls. For example, with rw
            // 240 and metY 130, nmetX moves 130 / 120 = 1. It wraps to 5 once it passes rw - 5.
            nmetX += metY / (rw / 2);
            if (nmetX > (rw - 5))
                nmetX = 5;
            // The short sleep paces the loop. An interrupt only ends the sleep early.
            try {
                Thread.sleep(10);
            } catch (InterruptedException ie) {
            }
        }
    }

    /**
     * Records the key for the run loop, which reads it on its next pass.
     */
    protected void keyPressed(int keyCode) {
        LastKey = keyCode;
        // NUM0 quits immediately: destroyApp(false) runs first, then notifyDestroyed.
        if (keyCode == Canvas.KEY_NUM0) {
            mid.destroyApp(false);
            mid.notifyDestroyed();
        }
    }

    /**
     * Clearing LastKey on release is what stops held-key actions repeating.
     */
    protected void keyReleased(int keyCode) {
        LastKey = 0;
    }

    int LastKey = 0, Score = 0;
    /**
     * rw and rh are the drawing width and height used by the falling object. posX is the position
     * it is tested against.
     */
    int rw, rh, posX, metX, metY, nmetX = 5;
    /**
     * income 1 requests a pull from mid. output 1 requests a hand-back to mid and ends the loop.
     */
    int wait_log = 0, income = 1, output = 0;
}
