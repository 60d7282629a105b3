/*
 * Loads the game's skin, fonts, texture atlases and sounds into static fields, and fills the frame
 * tables, broken frames and button icons of the MonsterType and ItemType constants. load builds
 * the eleven atlases under data/spritesheets first and only then takes regions from them by name
 * and number, so each atlas must exist before the lines that read it. Some frame tables are built
 * from others: EMP_MINE borrows two EMP_GRENADE frames, so the grenade must be filled first. The
 * nested HoverSounds plays the tick sound loaded here through the HauntedCarnival singleton.
 */
package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.a.a.l;
import com.badlogic.gdx.c.a;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every asset lives in a public static field shared by all readers; fields without an initializer
 * stay null until load has run, and a second load call builds new atlases and overwrites each
 * field.
 */
public final class Assets {

    public static TextureRegion auraBig;
    public static TextureRegion auraSmall;

    public static e powerBolt;
    public static TextureRegion lightning;
    public static TextureRegion cooldownOverlay;

    public static TextureRegion wrench;
    public static TextureRegion wrenchSel;
    public static TextureRegion wrenchDis;

    public static TextureRegion move;
    public static TextureRegion moveSel;
    public static TextureRegion moveDis;

    public static TextureRegion ghostCatcher;
    public static TextureRegion ghostCatcherSel;
    public static TextureRegion ghostCatcherDis;

    public static TextureRegion pause;
    public static TextureRegion pauseSel;

    public static TextureRegion budgetIcon;

    public static TextureRegion moneyMeter;
    public static TextureRegion coin;

    public static TextureRegion progressFrame;
    public static TextureRegion progressBulbOff;
    public static TextureRegion progressBulbOn;
    public static TextureRegion progressFill;

    public static TextureRegion timerDial;
    public static TextureRegion timerHand;
    public static TextureRegion waveMarker;
    public static TextureRegion largeWaveMarker;

    public static TextureRegion spawnHint;

    public static TextureRegion gear;
    public static TextureRegion bossMeter;
    public static TextureRegion bossHealth;

    public static TextureRegion newBanner;

    public static TextureRegion cellHighlight;

    public static TextureRegion inventoryPanel;

    public static l skin;

    public static TextureRegion eight;
    public static TextureRegion nine;
    public static TextureRegion zero;
    public static TextureRegion alarmOff;
    public static TextureRegion alarmOn;

    public static TextureRegion lock;

    public static e ghostPhase;

    private static TextureAtlas itemsAtlas1;
    private static TextureAtlas itemsAtlas2;
    private static TextureAtlas itemsAtlas3;
    private static TextureAtlas monstersAtlas1;
    private static TextureAtlas monstersAtlas2;
    private static TextureAtlas monstersAtlas3;
    private static TextureAtlas monstersAtlas4;
    private static TextureAtlas monstersAtlas5;
    private static TextureAtlas monstersAtlas6;
    private static TextureAtlas uiAtlas;
    private static TextureAtlas lessCommonAtlas;

    /**
     * Four sizes of the same beige font, from 30 to 50; each is built from a .fnt file and its
     * matching .png, and the false argument asks BitmapFont not to flip the glyphs.
     */
    public static BitmapFont font30;
    public static BitmapFont font35;
    public static BitmapFont font40;
    private static BitmapFont font50;

    private static TextureRegion progressGhost;

    public static TextureRegion board7;

    public static a clickSound;
    public static a alarmSound;
    public static a teslaSound;
    public static a thunderSound;
    public static a popSound;
    public static a balloonSound;
    public static a stretchSound;
    public static a poofSound;
    public static a bellSound;
    public static a empSound;
    public static a empMineSound;
    public static a slashSound;
    public static a deathSound;
    public static a phasingSound;
    public static a beamSound;
    public static a tickSound;
    public static a explosionSound;
    public static a howlSound;
    /**
     * Three variants, hit1 to hit3, go into slots 0 to 2; the array itself is created inside load,
     * so it is null before then.
     */
    public static a[] hitSounds;
    public static a whackSound;
    public static a squishSound;
    public static a beepSound;

    public static e superBoltBlue;
    public static e superBoltGreen;
    public static TextureRegion laserBlast;
    public static TextureRegion laserBlastGreen;

    /**
     * The array exists from class load, but its four slots stay null until load fills them with
     * super_bolt_bg numbers 1 to 4.
     */
    public static TextureRegion[] superBoltBg = new TextureRegion[4];

    public static TextureRegion arrowUpLeft;
    public static TextureRegion arrow;
    private static TextureRegion pauseDis; // never used
    public static TextureRegion selectHint;
    public static TextureRegion parkTicket;
    public static TextureRegion poof;
    public static TextureRegion slashSlot;
    public static TextureRegion slash;

    /**
     * Five slots that load fills with turnstyle_spin numbers 1 to 5; they are null before load
     * runs.
     */
    public static TextureRegion[] turnstyleSpin = new TextureRegion[5];

    //holds frames 21 to 56
    public static TextureRegion[] ghostBoxBoxOnly = new TextureRegion[36];
    //holds frames 21 to 56
    public static TextureRegion[] ghostBoxBeamOnly = new TextureRegion[36];

    public static TextureRegion shadow;
    public static TextureRegion ghostAttack;
    public static TextureRegion speedWave;
    public static TextureRegion level;
    public static TextureRegion one;
    public static TextureRegion two;
    public static TextureRegion three;
    public static TextureRegion four;
    public static TextureRegion five;
    public static TextureRegion six;
    public static TextureRegion seven;

    /**
     * Works in a fixed order: skin, fonts, atlases, UI regions, monster frames, item frames, other
     * regions, sounds and finally the lessCommon regions. Each step reads files through Gdx.files
     * or Gdx.audio, so it must run after the libGDX backend has set those up.
     */
    public static void load() {
        Gdx.app.b("DEBUG", "Loading assets");

        // load skin
        skin = new l(Gdx.files.b("data/uiskin.xml"),
                Gdx.files.b("data/uiskin.png"));

        // load fonts
        font30 = new BitmapFont(Gdx.files.b("data/fonts/komika_30_beige.fnt"),
                Gdx.files.b("data/fonts/komika_30_beige.png"), false);
        font35 = new BitmapFont(Gdx.files.b("data/fonts/komika_35_beige.fnt"),
                Gdx.files.b("data/fonts/komika_35_beige.png"), false);
        font40 = new BitmapFont(Gdx.files.b("data/fonts/komika_40_beige.fnt"),
                Gdx.files.b("data/fonts/komika_40_beige.png"), false);
        font50 = new BitmapFont(Gdx.files.b("data/fonts/komika_50_beige.fnt"),
                Gdx.files.b("data/fonts/komika_50_beige.png"), false);

        // load sprite sheets
        monstersAtlas1 = new TextureAtlas(Gdx.files.b("data/spritesheets/monsters1.txt"));
        monstersAtlas2 = new TextureAtlas(Gdx.files.b("data/spritesheets/monsters2.txt"));
        monstersAtlas3 = new TextureAtlas(Gdx.files.b("data/spritesheets/monsters3.txt"));
        monstersAtlas4 = new TextureAtlas(Gdx.files.b("data/spritesheets/monsters4.txt"));
        monstersAtlas5 = new TextureAtlas(Gdx.files.b("data/spritesheets/monsters5.txt"));
        monstersAtlas6 = new TextureAtlas(Gdx.files.b("data/spritesheets/monsters6.txt"));
        itemsAtlas1 = new TextureAtlas(Gdx.files.b("data/spritesheets/items1.txt"));
        itemsAtlas2 = new TextureAtlas(Gdx.files.b("data/spritesheets/items2.txt"));
        itemsAtlas3 = new TextureAtlas(Gdx.files.b("data/spritesheets/items3.txt"));
        uiAtlas = new TextureAtlas(Gdx.files.b("data/spritesheets/ui.txt"));
        lessCommonAtlas = new TextureAtlas(Gdx.files.b("data/spritesheets/lessCommon.txt"));


        //aura & gradient
        //UI
        inventoryPanel = uiAtlas.b("leftGradient");
        auraBig = uiAtlas.b("auraBig");
        auraSmall = uiAtlas.b("auraSmall");

        //MONSTERS
        int i;
        // setFrames must come before each fill loop, because the loop writes into the array that
        // getFrames returns. Slot i gets number i + 1, so slots 0 to 13 hold ghost 1 to 14, and
        // hit index 10 points at the slot holding ghost 11.
        MonsterType.GHOST.setFrames(new e[14]);
        for (i = 0; i < 14; i++) {
            MonsterType.GHOST.getFrames()[i] = monstersAtlas1.b("ghost", i + 1);
        }
        MonsterType.GHOST.setHitFrameIndex(10);
        // Same layout as GHOST, from the same first monster atlas: advanced_ghost 1 to 14 in slots
        // 0 to 13, with hit index 10.
        MonsterType.ADVANCED_GHOST.setFrames(new e[14]);
        for (i = 0; i < 14; i++) {
            MonsterType.ADVANCED_GHOST.getFrames()[i] = monstersAtlas1.b("advanced_ghost", i + 1);
        }
        MonsterType.ADVANCED_GHOST.setHitFrameIndex(10);

        MonsterType.CLOWN.setFrames(new e[20]);
        MonsterType.CLOWN.getFrames()[0] = monstersAtlas1.b("clown", 18);//first slot reuses frame 18
        // Slots 1 to 19 take clown 2 to 20, so clown 1 is never requested; hit index 10 points at
        // clown 11.
        for (i = 1; i < 20; i++) {
            MonsterType.CLOWN.getFrames()[i] = monstersAtlas1.b("clown", i + 1);
        }
        MonsterType.CLOWN.setHitFrameIndex(10);

        // Numbers 1 to 55 fill slots 0 to 54 from the second monster atlas; hit index 51 points at
        // unicycle 52.
        MonsterType.UNICYCLE.setFrames(new e[55]);
        for (i = 0; i < 55; i++) {
            MonsterType.UNICYCLE.getFrames()[i] = monstersAtlas2.b("unicycle", i + 1);
        }
        MonsterType.UNICYCLE.setHitFrameIndex(51);

        // Three runs share one table. Slots 0 to 9 take barker 23 to 32, slots 10 to 19 all repeat
        // barker 33, and slots 20 to 30 take i + 15, which is barker 35 to 45, so number 34 is
        // skipped. Hit index 15 lands inside the repeated run on barker 33.
        MonsterType.BARKER.setFrames(new e[33]);
        for (i = 0; i < 10; i++) {
            MonsterType.BARKER.getFrames()[i] = monstersAtlas5.b("barker", i + 23);
        }
        for (i = 10; i < 20; i++) {
            MonsterType.BARKER.getFrames()[i] = monstersAtlas5.b("barker", 33);
        }
        for (i = 20; i < 31; i++) {
            MonsterType.BARKER.getFrames()[i] = monstersAtlas5.b("barker", i + 15);
        }
        // The cane pieces go into static fields declared after load; static fields are visible
        // anywhere in the class, so the later declaration does not matter.
        caneMiddle = monstersAtlas5.b("cane_middle");
        caneEnd = monstersAtlas5.b("cane_end");
        MonsterType.BARKER.setHitFrameIndex(15);

        // Slot 0 is the unnumbered "bear" region; slots 1 to 20 take i + 51, which is bear 52 to
        // 71. No hit index is set here.
        MonsterType.BEAR.setFrames(new e[21]);
        MonsterType.BEAR.getFrames()[0] = monstersAtlas3.b("bear"); //first frame
        for (i = 1; i < 21; i++) {
            MonsterType.BEAR.getFrames()[i] = monstersAtlas3.b("bear", i + 51);
        }

        // Three unnumbered regions, one per car, in the fixed slot order ghost, advanced ghost,
        // clown.
        MonsterType.CAR.setFrames(new e[3]);
        MonsterType.CAR.getFrames()[0] = monstersAtlas2.b("ghostCar");
        MonsterType.CAR.getFrames()[1] = monstersAtlas2.b("advancedGhostCar");
        MonsterType.CAR.getFrames()[2] = monstersAtlas2.b("clownCar");

        // A running counter n carries the slot position across both loops. The transform run,
        // numbers 28 to 77, fills slots 0 to 49; the attack run, numbers 18 to 40, fills slots 50
        // to 72, which exactly fills the 73 slots.
        MonsterType.KID.setFrames(new e[73]);
        int n;
        n = 0;
        for (i = 28; i < 78; i++) {
            MonsterType.KID.getFrames()[n] = monstersAtlas4.b("balloonKid_transform", i);//first 50 transform
            n++;
        }
        for (i = 18; i < 41; i++) {
            MonsterType.KID.getFrames()[n] = monstersAtlas4.b("balloonKid_attack", i);//then 23 spin attack
            n++;
        }

        MonsterType.HORSE.setFrames(new e[49]);
        for (i = 0; i < 49; i++) {
            MonsterType.HORSE.getFrames()[i] = monstersAtlas5.b("horse_kicks", i + 1);
        }


        // n restarts at 0 because it was last left at 73 by the KID loops. The throw run, numbers
        // 1 to 35, fills slots 0 to 34, and the kick run, numbers 1 to 49, fills slots 35 to 83.
        MonsterType.HORSEMAN.setFrames(new e[87]);
        n = 0;
        for (i = 1; i < 36; i++) { //35 total
            MonsterType.HORSEMAN.getFrames()[n] = monstersAtlas6.b("headlessHorseman_throw", i);
            n++;
        }
        for (i = 1; i < 50; i++) { //49 total
            MonsterType.HORSEMAN.getFrames()[n] = monstersAtlas6.b("headlessHorseman_kicks", i);
            n++;
        }
        // n is 35 + 49 = 84 after both loops, so the pumpkin goes into slot 84.
        MonsterType.HORSEMAN.getFrames()[n] = monstersAtlas6.b("pumpkin");//now 85 total

        //ITEMS
        ItemType.GENERATOR.setSingleFrame(itemsAtlas1.b("battery"));
        ItemType.GENERATOR.setBrokenFrame(itemsAtlas1.b("batteryBroken"));

        // Each buildable item gets three UI-atlas icons: the plain name, the _sel variant and the
        // _dis variant; the same triple repeats for every item below.
        ItemType.GENERATOR.setButtonIcon(uiAtlas.b("generator"));
        ItemType.GENERATOR.setSelectedIcon(uiAtlas.b("generator_sel"));
        ItemType.GENERATOR.setDisabledIcon(uiAtlas.b("generator_dis"));

        // goes from teslaCoil_final 1 to 17 into slots 0 to 16; the broken frame is a separate
        // teslaCoil_broken region.
        ItemType.LIGHTNING_GUN.setFrames(new e[17]);
        for (i = 0; i < 17; i++) {
            ItemType.LIGHTNING_GUN.getFrames()[i] = itemsAtlas1.b("teslaCoil_final", i + 1);
        }
        ItemType.LIGHTNING_GUN.setBrokenFrame(itemsAtlas1.b("teslaCoil_broken"));

        ItemType.LIGHTNING_GUN.setButtonIcon(uiAtlas.b("lightning_gun"));
        ItemType.LIGHTNING_GUN.setSelectedIcon(uiAtlas.b("lightning_gun_sel"));
        ItemType.LIGHTNING_GUN.setDisabledIcon(uiAtlas.b("lightning_gun_dis"));

        ItemType.GHOST_GOO.setFrames(new e[21]);//total frames is 21 - last one built from the first
        for (i = 0; i < 20; i++) {
            ItemType.GHOST_GOO.getFrames()[i] = itemsAtlas1.b("goo_final", i + 1);
        }
        // The loop filled only slots 0 to 19, so slot 20 is built afterwards from slot 0 and must
        // wait until that slot is set.
        TextureRegion firstGooFrame = ItemType.GHOST_GOO.getFrames()[0];
        // The new frame takes slot 0 and two values read from it, the second lowered by 20 before
        // it is passed on.
        ItemType.GHOST_GOO.getFrames()[20] = new e(firstGooFrame, firstGooFrame.e(), firstGooFrame.f() - 20);
        // The broken frame comes from getIcon, called only after the frame table is complete.
        ItemType.GHOST_GOO.setBrokenFrame(ItemType.GHOST_GOO.getIcon());

        ItemType.GHOST_GOO.setButtonIcon(uiAtlas.b("ghost_goo"));
        ItemType.GHOST_GOO.setSelectedIcon(uiAtlas.b("ghost_goo_sel"));
        ItemType.GHOST_GOO.setDisabledIcon(uiAtlas.b("ghost_goo_dis"));

        ItemType.GHOST_GOO_BIG.setFrames(new e[21]);//total frames is 21 - last one built from the first
        for (i = 0; i < 20; i++) {
            ItemType.GHOST_GOO_BIG.getFrames()[i] = itemsAtlas1.b("goo__big_final", i + 1);
        }
        // firstGooFrame is reused; it now holds slot 0 of the big goo, so slot 20 copies that
        // region and not the small goo's.
        firstGooFrame = ItemType.GHOST_GOO_BIG.getFrames()[0];
        ItemType.GHOST_GOO_BIG.getFrames()[20] = new e(firstGooFrame, firstGooFrame.e(), firstGooFrame.f() - 20);
        ItemType.GHOST_GOO_BIG.setBrokenFrame(ItemType.GHOST_GOO_BIG.getIcon());

        ItemType.GHOST_GOO_BIG.setButtonIcon(uiAtlas.b("ghost_goo_big"));
        ItemType.GHOST_GOO_BIG.setSelectedIcon(uiAtlas.b("ghost_goo_big_sel"));
        ItemType.GHOST_GOO_BIG.setDisabledIcon(uiAtlas.b("ghost_goo_big_dis"));

        e[] grenadeFrames;
        grenadeFrames = new e[39];
        for (i = 0; i < 39; i++) {
            grenadeFrames[i] = itemsAtlas2.b("grenade_final", i + 1);
        }
        // Frames 1 to 39 go into slots 0 to 38. The first frame is the broken frame as well.
        ItemType.EMP_GRENADE.setFrames(grenadeFrames);//39 frames
        ItemType.EMP_GRENADE.setBrokenFrame(grenadeFrames[0]);

        ItemType.EMP_GRENADE.setButtonIcon(uiAtlas.b("emp_grenade"));
        ItemType.EMP_GRENADE.setSelectedIcon(uiAtlas.b("emp_grenade_sel"));
        ItemType.EMP_GRENADE.setDisabledIcon(uiAtlas.b("emp_grenade_dis"));


        // The mine takes the first five slots from mine_final 2, 3, 4, 5 and 12, skipping 1 and 6
        // to 11.
        e[] mineFrames = new e[7];
        mineFrames[0] = itemsAtlas1.b("mine_final", 2);
        mineFrames[1] = itemsAtlas1.b("mine_final", 3);
        mineFrames[2] = itemsAtlas1.b("mine_final", 4);
        mineFrames[3] = itemsAtlas1.b("mine_final", 5);
        mineFrames[4] = itemsAtlas1.b("mine_final", 12);
        // Grenade slots 27 and 30 hold grenade_final 28 and 31, because the grenade loop stored
        // number i + 1 in slot i; both must already be filled, which is why the grenade is loaded
        // first.
        mineFrames[5] = ItemType.EMP_GRENADE.getFrames()[27];
        mineFrames[6] = ItemType.EMP_GRENADE.getFrames()[30];
        ItemType.EMP_MINE.setFrames(mineFrames);//mine frames followed by two grenade frames

        // Slot 0, mine_final 2, serves as the broken frame as well.
        ItemType.EMP_MINE.setBrokenFrame(mineFrames[0]);

        ItemType.EMP_MINE.setButtonIcon(uiAtlas.b("emp_mine"));
        ItemType.EMP_MINE.setSelectedIcon(uiAtlas.b("emp_mine_sel"));
        ItemType.EMP_MINE.setDisabledIcon(uiAtlas.b("emp_mine_dis"));

        ItemType.GLUE_GUN.setFrames(new e[17]);
        for (i = 0; i < 17; i++) {
            ItemType.GLUE_GUN.getFrames()[i] = itemsAtlas1.b("glueCoil_final", i + 1);
        }
        // The glue gun has its own 17 glueCoil_final frames but shares teslaCoil_broken with
        // LIGHTNING_GUN as its broken frame.
        ItemType.GLUE_GUN.setBrokenFrame(itemsAtlas1.b("teslaCoil_broken"));

        ItemType.GLUE_GUN.setButtonIcon(uiAtlas.b("glue_gun"));
        ItemType.GLUE_GUN.setSelectedIcon(uiAtlas.b("glue_gun_sel"));
        ItemType.GLUE_GUN.setDisabledIcon(uiAtlas.b("glue_gun_dis"));

        // Numbers 1 to 18 fill slots 0 to 17 from the second items atlas, with a separate broken
        // region.
        ItemType.JACOBS_LADDER.setFrames(new e[18]);
        for (i = 0; i < 18; i++) {
            ItemType.JACOBS_LADDER.getFrames()[i] = itemsAtlas2.b("jacobsLadder", i + 1);
        }
        ItemType.JACOBS_LADDER.setBrokenFrame(itemsAtlas2.b("jacobsLadder_broken"));

        ItemType.JACOBS_LADDER.setButtonIcon(uiAtlas.b("jacobs_button"));
        ItemType.JACOBS_LADDER.setSelectedIcon(uiAtlas.b("jacobs_button_sel"));
        ItemType.JACOBS_LADDER.setDisabledIcon(uiAtlas.b("jacobs_button_dis"));

        // SPIKE has two unnumbered frames, spike in slot 0 and spikeUp in slot 1, and no broken
        // frame is set.
        ItemType.SPIKE.setFrames(new e[2]);
        ItemType.SPIKE.getFrames()[0] = itemsAtlas1.b("spike");
        ItemType.SPIKE.getFrames()[1] = itemsAtlas1.b("spikeUp");

        ItemType.SPIKE.setButtonIcon(uiAtlas.b("spike_button"));
        ItemType.SPIKE.setSelectedIcon(uiAtlas.b("spike_button_sel"));
        ItemType.SPIKE.setDisabledIcon(uiAtlas.b("spike_button_dis"));

        // Built like the EMP grenade: glue_grenade_final 1 to 39 go into slots 0 to 38, and slot 0
        // is reused as the broken frame.
        e[] glueGrenadeFrames = new e[39];
        for (i = 0; i < 39; i++) {
            glueGrenadeFrames[i] = itemsAtlas2.b("glue_grenade_final", i + 1);
        }
        ItemType.GLUE_GRENADE.setFrames(glueGrenadeFrames);//39 frames
        ItemType.GLUE_GRENADE.setBrokenFrame(glueGrenadeFrames[0]);

        ItemType.GLUE_GRENADE.setButtonIcon(uiAtlas.b("glue_grenade"));
        ItemType.GLUE_GRENADE.setSelectedIcon(uiAtlas.b("glue_grenade_sel"));
        ItemType.GLUE_GRENADE.setDisabledIcon(uiAtlas.b("glue_grenade_dis"));

        // ultraCoil 1 to 18 fill slots 0 to 17; the broken frame is its own region.
        e[] ultraCoilFrames = new e[18];
        for (i = 0; i < 18; i++) {
            ultraCoilFrames[i] = itemsAtlas2.b("ultraCoil", i + 1);
        }
        ItemType.ULTRA_COIL.setFrames(ultraCoilFrames);
        ItemType.ULTRA_COIL.setBrokenFrame(itemsAtlas2.b("ultraCoil_broken"));

        ItemType.ULTRA_COIL.setButtonIcon(uiAtlas.b("ultraCoil"));
        ItemType.ULTRA_COIL.setSelectedIcon(uiAtlas.b("ultraCoil_sel"));
        ItemType.ULTRA_COIL.setDisabledIcon(uiAtlas.b("ultraCoil_dis"));

        // A counter m spans two runs: plasmaBomb 13 to 43 fill slots 0 to 30, then plasma 40 to 54
        // fill slots 31 to 45, which exactly fills the 46 slots.
        e[] plasmaBombFrames = new e[46];
        int m = 0;
        for (i = 13; i < 44; i++) { //31
            plasmaBombFrames[m] = itemsAtlas3.b("plasmaBomb", i);
            m++;
        }
        for (i = 40; i < 55; i++) { //15
            plasmaBombFrames[m] = itemsAtlas3.b("plasma", i);
            m++;
        }
        ItemType.PLASMA_BOMB.setFrames(plasmaBombFrames);//31+15 frames
        ItemType.PLASMA_BOMB.setBrokenFrame(plasmaBombFrames[0]);

        ItemType.PLASMA_BOMB.setButtonIcon(uiAtlas.b("plasmaBomb"));
        ItemType.PLASMA_BOMB.setSelectedIcon(uiAtlas.b("plasmaBomb_sel"));
        ItemType.PLASMA_BOMB.setDisabledIcon(uiAtlas.b("plasmaBomb_dis"));

        //other
        powerBolt = uiAtlas.b("power_bolt");

        // RANDOM_BOLT gets the same powerBolt object that the public field holds, not a separate
        // region.
        ItemType.RANDOM_BOLT.setSingleFrame(powerBolt);

        lightning = uiAtlas.b("lightning");
        cooldownOverlay = uiAtlas.b("item_box_cooldown");

        laserBlast = itemsAtlas1.b("laser_blast");
        laserBlastGreen = itemsAtlas1.b("laser_blast_green");
        superBoltBlue = itemsAtlas1.b("super_bolt_blue");
        superBoltGreen = itemsAtlas1.b("super_bolt_green");
        shadow = monstersAtlas1.b("shadow");
        // super_bolt_bg 1 to 4 go into slots 0 to 3.
        for (i = 0; i < 4; i++) {
            superBoltBg[i] = itemsAtlas1.b("super_bolt_bg", i + 1);
        }

        budgetIcon = uiAtlas.b("power_meter");
        moneyMeter = uiAtlas.b("money_meter");
        coin = uiAtlas.b("coin");
        progressFrame = uiAtlas.b("progress_meter");
        spawnHint = uiAtlas.b("arrow_down");
        progressGhost = uiAtlas.b("progress_ghost");
        progressBulbOff = uiAtlas.b("progress_bulb_off");
        progressBulbOn = uiAtlas.b("progress_bulb_on");
        progressFill = uiAtlas.b("progressFill");
        timerDial = uiAtlas.b("timerDial");
        timerHand = uiAtlas.b("timerHand");
        waveMarker = uiAtlas.b("waveMarker");
        largeWaveMarker = uiAtlas.b("largeWaveMarker");
        wrench = uiAtlas.b("wrench");
        wrenchSel = uiAtlas.b("wrench_sel");
        wrenchDis = uiAtlas.b("wrench_dis");
        ghostCatcher = uiAtlas.b("ghost_catcher");
        ghostCatcherSel = uiAtlas.b("ghost_catcher_sel");
        ghostCatcherDis = uiAtlas.b("ghost_catcher_dis");
        move = uiAtlas.b("move");
        moveSel = uiAtlas.b("move_sel");
        moveDis = uiAtlas.b("move_dis");
        pause = uiAtlas.b("pause");
        pauseSel = uiAtlas.b("pause_sel");
        pauseDis = uiAtlas.b("pause_dis");
        ghostPhase = uiAtlas.b("ghostPhase");
        gear = uiAtlas.b("gear");

        cellHighlight = uiAtlas.b("selectOverlay");

        poof = uiAtlas.b("poof");
        newBanner = uiAtlas.b("newBanner");
        // Only board number 7 is taken from the UI atlas.
        board7 = uiAtlas.b("board", 7);
        bossHealth = uiAtlas.b("bossHealth");
        bossMeter = uiAtlas.b("bossMeter");
        lock = uiAtlas.b("lock");


        // turnstyle_spin 1 to 5 go into slots 0 to 4.
        for (i = 0; i < 5; i++) {
            turnstyleSpin[i] = itemsAtlas1.b("turnstyle_spin", i + 1);
        }
        // i runs from 20 to 55, so slot i - 20 gets number i + 1: slot 0 holds number 21 and slot
        // 35 holds number 56. Box and beam take the same number for each slot, so their frames
        // line up.
        for (i = 20; i < 56; i++) {
            ghostBoxBoxOnly[i - 20] = itemsAtlas1.b("ghostBox_boxOnly", i + 1);
            ghostBoxBeamOnly[i - 20] = itemsAtlas1.b("ghostBox_beamOnly", i + 1);
        }


        // Every sound is an mp3 under data/sounds, loaded through Gdx.audio with a path from
        // Gdx.files.
        teslaSound = Gdx.audio.a(Gdx.files.b("data/sounds/tesla.mp3"));
        thunderSound = Gdx.audio.a(Gdx.files.b("data/sounds/thunder.mp3"));
        popSound = Gdx.audio.a(Gdx.files.b("data/sounds/pop.mp3"));
        balloonSound = Gdx.audio.a(Gdx.files.b("data/sounds/balloon.mp3"));
        stretchSound = Gdx.audio.a(Gdx.files.b("data/sounds/stretch.mp3"));
        poofSound = Gdx.audio.a(Gdx.files.b("data/sounds/poof.mp3"));
        bellSound = Gdx.audio.a(Gdx.files.b("data/sounds/bell.mp3"));
        empSound = Gdx.audio.a(Gdx.files.b("data/sounds/emp.mp3"));
        empMineSound = Gdx.audio.a(Gdx.files.b("data/sounds/emp_mine.mp3"));
        slashSound = Gdx.audio.a(Gdx.files.b("data/sounds/slash.mp3"));
        deathSound = Gdx.audio.a(Gdx.files.b("data/sounds/death.mp3"));
        phasingSound = Gdx.audio.a(Gdx.files.b("data/sounds/phasing.mp3"));
        beamSound = Gdx.audio.a(Gdx.files.b("data/sounds/beam.mp3"));
        tickSound = Gdx.audio.a(Gdx.files.b("data/sounds/tick.mp3"));
        clickSound = Gdx.audio.a(Gdx.files.b("data/sounds/click.mp3"));
        alarmSound = Gdx.audio.a(Gdx.files.b("data/sounds/alarm.mp3"));
        howlSound = Gdx.audio.a(Gdx.files.b("data/sounds/howl.mp3"));
        // The array is sized to exactly the three hit files read below.
        hitSounds = new a[3];
        hitSounds[0] = Gdx.audio.a(Gdx.files.b("data/sounds/hit1.mp3"));
        hitSounds[1] = Gdx.audio.a(Gdx.files.b("data/sounds/hit2.mp3"));
        hitSounds[2] = Gdx.audio.a(Gdx.files.b("data/sounds/hit3.mp3"));
        whackSound = Gdx.audio.a(Gdx.files.b("data/sounds/whack.mp3"));
        explosionSound = Gdx.audio.a(Gdx.files.b("data/sounds/explosion.mp3"));
        squishSound = Gdx.audio.a(Gdx.files.b("data/sounds/squish.mp3"));
        beepSound = Gdx.audio.a(Gdx.files.b("data/sounds/beep.mp3"));
        //from lesscommon
        arrowUpLeft = lessCommonAtlas.b("arrow_up_left");
        arrow = lessCommonAtlas.b("arrow_left");
        selectHint = lessCommonAtlas.b("target");
        parkTicket = lessCommonAtlas.b("ticket");

        slashSlot = lessCommonAtlas.b("slashBacking");
        slash = lessCommonAtlas.b("slash");
        ghostAttack = lessCommonAtlas.b("ghostAttack");
        speedWave = lessCommonAtlas.b("speedWave");

        // level and the digit regions zero to nine each get a separate field, so callers pick a
        // digit by its field name, not by an index.
        level = lessCommonAtlas.b("level");
        one = lessCommonAtlas.b("one");
        two = lessCommonAtlas.b("two");
        three = lessCommonAtlas.b("three");
        four = lessCommonAtlas.b("four");
        five = lessCommonAtlas.b("five");
        six = lessCommonAtlas.b("six");
        seven = lessCommonAtlas.b("seven");
        eight = lessCommonAtlas.b("eight");
        nine = lessCommonAtlas.b("nine");
        zero = lessCommonAtlas.b("zero");
        alarmOff = lessCommonAtlas.b("alarmOff");
        alarmOn = lessCommonAtlas.b("alarmOn");

    }

    //barker cane pieces
    public static e caneMiddle;
    public static e caneEnd;

    /**
     * Answers a volume slider drag with a tick; a slider dragged down to 0 stays silent.
     */
    public static final class HoverSounds {

        /**
         * The private constructor blocks instances; play is reached only through the class.
         */
        private HoverSounds() {
        }

        /**
         * Any volume of 0 or below plays nothing; a volume above 0 plays the tick, whatever its
         * size.
         */
        public static void play(float volume) {
            if (volume > 0) {
                // tickSound is assigned only in load, so load must have run before play is called.
                HauntedCarnival.getInstance().playEffect(tickSound, 10);
            }
        }
    }
}
