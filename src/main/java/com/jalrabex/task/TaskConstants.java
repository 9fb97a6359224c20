/*
 * Gathers the module's int resource identifiers into nested holder classes, grouped as views,
 * strings, colors, dimensions, drawables, phrases, the AppJunkBase set and avatars, and callers
 * read them by qualified name such as TaskConstants.StringIds.string3. None of the classes can be
 * instantiated, so the fields are the whole interface. Each holder keeps two kinds of field side
 * by side: constants written with a literal, and blank finals that the holder's static block fills
 * in. Most holders are independent of one another, and only Avatars reaches outside the file, to
 * the shared R class. No method, state or call order links the groups.
 */
package com.jalrabex.task;

import com.zaldelix.clean.R;

/**
 * Resource IDs used by the task module.
 * Fields without an initializer are assigned in a static block, so they are
 * read at runtime instead of being inlined as compile-time constants.
 */
public final class TaskConstants {
    /**
     * Private so the outer class stays a namespace only; it has no instance fields and nothing
     * here ever creates one.
     */
    private TaskConstants() {}

    /**
     * View identifiers view0 through view13, fourteen fields in all, of which view0, view1, view3
     * and view6 are blank finals and the other ten carry literal initializers.
     */
    public static final class ViewIds {
        /**
         * A literal initializer on a static final int makes this a constant expression, so javac
         * copies 2131231117 into every class that reads view7; after changing the number here,
         * recompile all readers or they keep the old value.
         */
        public static final int view7	= 2131231117;
        public static final int view8	= 2131231164;
        /**
         * A blank final that the static block below assigns; such a field is not a constant
         * expression, so it cannot label a case in a switch statement, while view7 can.
         */
        public static final int view0;
        public static final int view1;
        public static final int view2	= 2131231165;
        public static final int view3;
        public static final int view4	= 2131231172;
        public static final int view5	= 2131231170;
        public static final int view6;
        public static final int view9	= 2131231184;
        public static final int view10	= 2131231114;
        public static final int view11	= 2131231116;
        public static final int view12	= 2131231166;
        public static final int view13	= 2131231183;

        static {
            // Runs once, on the first access to a blank field of ViewIds, before that read
            // returns. Each blank final must be assigned exactly once on every path through this
            // block, or javac rejects the class. Reading view0 from inside ViewIds before this
            // line would still see 0.
            view0 = 2131231167;
            view1 = 2131231168;
            view3 = 2131231169;
            view6 = 2131231171;
        }

        /**
         * Blocks instantiation; ViewIds is used only through its static fields.
         */
        private ViewIds() {}
    }

    /**
     * String identifiers string0 through string59: twenty-four carry a literal and thirty-six are
     * blank finals set in the static block below, with the two kinds mixed in declaration order.
     */
    public static final class StringIds {
        /**
         * Constant expression, copied into callers at compile time; usable as a switch case label.
         */
        public static final int string0	= 2131297610;
        /**
         * Declared without a value, so only the static block may assign it, and the compiler
         * enforces exactly one assignment there.
         */
        public static final int string1;
        public static final int string2;
        public static final int string3;
        public static final int string4	= 2131297637;
        public static final int string5;
        public static final int string6	= 2131297641;
        public static final int string7	= 2131297642;
        public static final int string8;
        public static final int string9;
        public static final int string10	= 2131297643;
        public static final int string11;
        public static final int string12;
        public static final int string13	= 2131297662;
        public static final int string14;
        public static final int string15	= 2131297555;
        public static final int string16	= 2131297579;
        public static final int string17	= 2131297562;
        public static final int string18	= 2131297581;
        public static final int string19;
        public static final int string20;
        public static final int string21	= 2131297570;
        public static final int string22;
        public static final int string23;
        public static final int string24;
        public static final int string25;
        public static final int string26;
        public static final int string27	= 2131297554;
        public static final int string28;
        public static final int string29;
        public static final int string30;
        public static final int string31;
        public static final int string32	= 2131297541;
        public static final int string33;
        public static final int string34	= 2131297571;
        public static final int string35	= 2131297212;
        public static final int string36;
        public static final int string37	= 2131296569;
        public static final int string38;
        public static final int string39;
        public static final int string40;
        public static final int string41	= 2131297569;
        public static final int string42	= 2131297567;
        public static final int string43;
        public static final int string44;
        public static final int string45;
        public static final int string46	= 2131297556;
        public static final int string47;
        public static final int string48	= 2131297568;
        public static final int string49	= 2131296377;
        public static final int string50;
        public static final int string51	= 2131297566;
        public static final int string52	= 2131297558;
        public static final int string53;
        public static final int string54;
        public static final int string55	= 2131296557;
        public static final int string56;
        public static final int string57;
        public static final int string58;
        public static final int string59;

        static {
            // Assignments follow declaration order but skip every field that already has a
            // literal; giving one of those fields a second assignment here is a compile error, and
            // dropping a line for a blank field is one too.
            string1 = 2131296566;
            string2 = 2131297616;
            string3 = 2131297608;
            string5 = 2131297638;
            string8 = 2131297601;
            string9 = 2131297604;
            string11 = 2131297648;
            string12 = 2131297655;
            string14 = 2131297663;
            string19 = 2131297486;
            string20 = 2131297561;
            string22 = 2131297602;
            string23 = 2131296567;
            string24 = 2131297603;
            string25 = 2131297599;
            string26 = 2131296556;
            string28 = 2131297609;
            string29 = 2131297592;
            string30 = 2131296583;
            string31 = 2131296568;
            string33 = 2131296580;
            string36 = 2131297209;
            string38 = 2131296579;
            string39 = 2131296584;
            string40 = 2131296403;
            string43 = 2131296505;
            string44 = 2131296587;
            string45 = 2131296582;
            string47 = 2131296334;
            string50 = 2131297211;
            string53 = 2131297598;
            string54 = 2131297563;
            string56 = 2131297600;
            string57 = 2131297564;
            string58 = 2131296581;
            string59 = 2131297560;
        }

        /**
         * Blocks instantiation; StringIds holds only static fields.
         */
        private StringIds() {}
    }

    /**
     * All five color identifiers are blank finals, so each read goes through ColorIds at run time
     * and none can serve as a switch case label.
     */
    public static final class ColorIds {
        public static final int color0;
        public static final int color1;
        public static final int color2;
        public static final int color3;
        public static final int color4;

        static {
            // Initializes color0 through color4 in order when ColorIds is first used; no field
            // depends on another, so reordering these lines does not change any value.
            color0 = 2131099936;
            color1 = 2131099702;
            color2 = 2131099707;
            color3 = 2131099683;
            color4 = 2131099698;
        }

        /**
         * Blocks instantiation; ColorIds holds only static fields.
         */
        private ColorIds() {}
    }

    /**
     * Both dimension identifiers carry literals, so both are compile-time constants inlined into
     * callers; DimenIds has no static block, and reading these fields does not initialize the
     * class.
     */
    public static final class DimenIds {
        public static final int dimen0	= 2131820631;
        public static final int dimen1	= 2131820990;

        /**
         * Blocks instantiation; DimenIds holds only static fields.
         */
        private DimenIds() {}
    }

    /**
     * Holds a single identifier with a literal initializer, so callers get the number inlined and
     * DrawableIds is never initialized just to read it.
     */
    public static final class DrawableIds {
        public static final int drawable0	= 2130837517;

        /**
         * Blocks instantiation; DrawableIds holds only static fields.
         */
        private DrawableIds() {}
    }

    /**
     * Phrase identifiers named phrase0 through phrase135, declared out of numeric order.
     * Thirty-six carry literals, mostly in the first run of declarations, and the other hundred
     * are blank finals assigned in the static block. Since no initializer reads another field,
     * declaration order has no effect on any value.
     */
    public static final class TaskPhrase {
        public static final int phrase62 = 2131558509;
        public static final int phrase94 = 2131558500;
        public static final int phrase95 = 2131558515;
        public static final int phrase98 = 2131558421;
        public static final int phrase101 = 2131558414;
        public static final int phrase102 = 2131558506;
        public static final int phrase105 = 2131558442;
        public static final int phrase106 = 2131558422;
        public static final int phrase107 = 2131558505;
        public static final int phrase108 = 2131558430;
        public static final int phrase110 = 2131558499;
        public static final int phrase111 = 2131558496;
        public static final int phrase112 = 2131558423;
        public static final int phrase113 = 2131558424;
        public static final int phrase114 = 2131558443;
        public static final int phrase115 = 2131558411;
        public static final int phrase118 = 2131558413;
        public static final int phrase119 = 2131558495;
        public static final int phrase120 = 2131558441;
        public static final int phrase121 = 2131558510;
        public static final int phrase122 = 2131558401;
        public static final int phrase124 = 2131558402;
        public static final int phrase125 = 2131558497;
        public static final int phrase127 = 2131558511;
        public static final int phrase130 = 2131558419;
        /**
         * Sits among the literal-initialized fields but is itself a blank final; its value comes
         * from the first line of the static block, and it is not a compile-time constant.
         */
        public static final int phrase132;
        public static final int phrase133 = 2131558431;
        public static final int phrase134 = 2131558512;

        /**
         * From here the declarations follow numeric name order, apart from the literal fields
         * phrase66 and phrase135 and the names already declared above, which are skipped.
         */
        public static final int phrase0;
        public static final int phrase1;
        public static final int phrase2;
        public static final int phrase3;
        public static final int phrase4;
        public static final int phrase5;
        public static final int phrase6;
        /**
         * Literal-initialized like phrase9 through phrase19 with odd numbers, whereas
         * even-numbered neighbors such as phrase6 and phrase8 are blank; for example, phrase7 is
         * inlined into a caller, but a read of phrase8 goes through TaskPhrase.
         */
        public static final int phrase7 = 2131558621;
        public static final int phrase8;
        public static final int phrase9 = 2131558622;
        public static final int phrase10;
        public static final int phrase11 = 2131558623;
        public static final int phrase12;
        public static final int phrase13 = 2131558625;
        public static final int phrase14;
        public static final int phrase15 = 2131558626;
        public static final int phrase16;
        public static final int phrase17 = 2131558627;
        public static final int phrase18;
        public static final int phrase19 = 2131558628;
        public static final int phrase20;
        public static final int phrase21;
        public static final int phrase22;
        public static final int phrase23;
        public static final int phrase24;
        public static final int phrase25;
        public static final int phrase26;
        public static final int phrase27;
        public static final int phrase28;
        public static final int phrase29;
        public static final int phrase30;
        public static final int phrase31;
        public static final int phrase32;
        public static final int phrase33;
        public static final int phrase34;
        public static final int phrase35;
        public static final int phrase36;
        public static final int phrase37;
        public static final int phrase38;
        public static final int phrase39;
        public static final int phrase40;
        public static final int phrase41;
        public static final int phrase42;
        public static final int phrase43;
        public static final int phrase44;
        public static final int phrase45;
        public static final int phrase46;
        public static final int phrase47;
        public static final int phrase48;
        public static final int phrase49;
        public static final int phrase50;
        public static final int phrase51;
        public static final int phrase52;
        public static final int phrase53;
        public static final int phrase54;
        public static final int phrase55;
        public static final int phrase56;
        public static final int phrase57;
        public static final int phrase58;
        public static final int phrase59;
        public static final int phrase60;
        public static final int phrase61;
        public static final int phrase63;
        public static final int phrase64;
        public static final int phrase65;
        /**
         * Literal field set inside the otherwise blank run, so the static block skips it between
         * phrase65 and phrase67.
         */
        public static final int phrase66 = 2131558516;
        public static final int phrase67;
        public static final int phrase68;
        public static final int phrase69;
        public static final int phrase70;
        public static final int phrase71;
        public static final int phrase72;
        public static final int phrase73;
        public static final int phrase74;
        public static final int phrase75;
        public static final int phrase76;
        public static final int phrase77;
        public static final int phrase78;
        public static final int phrase79;
        public static final int phrase80;
        public static final int phrase81;
        public static final int phrase82;
        public static final int phrase83;
        public static final int phrase84;
        public static final int phrase85;
        public static final int phrase86;
        public static final int phrase87;
        public static final int phrase88;
        public static final int phrase89;
        public static final int phrase90;
        public static final int phrase91;
        public static final int phrase92;
        public static final int phrase93;
        public static final int phrase96;
        public static final int phrase97;
        public static final int phrase99;
        public static final int phrase100;
        public static final int phrase103;
        public static final int phrase104;
        public static final int phrase109;
        public static final int phrase116;
        public static final int phrase117;
        public static final int phrase123;
        public static final int phrase126;
        public static final int phrase128;
        public static final int phrase129;
        public static final int phrase131;
        /**
         * Last declaration, with a literal; placed after phrase131 even though its name continues
         * the numbering past phrase134.
         */
        public static final int phrase135 = 2131558420;

        static {
            // Assigns phrase132 first, then the blank fields in name order from phrase0 to
            // phrase131, jumping over each name that has a literal. One assignment per blank
            // final: every name listed here must be declared above without an initializer.
            phrase132 = 2131558518;
            // Values do not rise with the names; for example, phrase0 and phrase1 get numbers that
            // are not adjacent, so no phrase identifier can be computed from its name's index.
            phrase0 = 2131558562;
            phrase1 = 2131558614;
            phrase2 = 2131558563;
            phrase3 = 2131558615;
            phrase4 = 2131558564;
            phrase5 = 2131558616;
            phrase6 = 2131558565;
            phrase8 = 2131558566;
            phrase10 = 2131558567;
            phrase12 = 2131558568;
            phrase14 = 2131558569;
            phrase16 = 2131558570;
            phrase18 = 2131558571;
            phrase20 = 2131558572;
            phrase21 = 2131558573;
            phrase22 = 2131558574;
            phrase23 = 2131558575;
            phrase24 = 2131558576;
            phrase25 = 2131558577;
            phrase26 = 2131558578;
            phrase27 = 2131558579;
            phrase28 = 2131558580;
            phrase29 = 2131558581;
            phrase30 = 2131558582;
            phrase31 = 2131558583;
            phrase32 = 2131558584;
            phrase33 = 2131558585;
            phrase34 = 2131558586;
            phrase35 = 2131558587;
            phrase36 = 2131558537;
            phrase37 = 2131558588;
            phrase38 = 2131558538;
            phrase39 = 2131558589;
            phrase40 = 2131558535;
            phrase41 = 2131558539;
            phrase42 = 2131558590;
            phrase43 = 2131558540;
            phrase44 = 2131558591;
            phrase45 = 2131558541;
            phrase46 = 2131558592;
            phrase47 = 2131558542;
            phrase48 = 2131558593;
            phrase49 = 2131558531;
            phrase50 = 2131558534;
            phrase51 = 2131558594;
            phrase52 = 2131558543;
            phrase53 = 2131558595;
            phrase54 = 2131558544;
            phrase55 = 2131558596;
            phrase56 = 2131558545;
            phrase57 = 2131558597;
            phrase58 = 2131558546;
            phrase59 = 2131558598;
            phrase60 = 2131558547;
            phrase61 = 2131558599;
            phrase63 = 2131558548;
            phrase64 = 2131558600;
            phrase65 = 2131558525;
            phrase67 = 2131558549;
            phrase68 = 2131558601;
            phrase69 = 2131558550;
            phrase70 = 2131558602;
            phrase71 = 2131558526;
            phrase72 = 2131558551;
            phrase73 = 2131558603;
            phrase74 = 2131558552;
            phrase75 = 2131558604;
            phrase76 = 2131558553;
            phrase77 = 2131558605;
            phrase78 = 2131558554;
            phrase79 = 2131558606;
            phrase80 = 2131558555;
            phrase81 = 2131558607;
            phrase82 = 2131558556;
            phrase83 = 2131558608;
            phrase84 = 2131558557;
            phrase85 = 2131558609;
            phrase86 = 2131558558;
            phrase87 = 2131558610;
            phrase88 = 2131558559;
            phrase89 = 2131558611;
            phrase90 = 2131558560;
            phrase91 = 2131558612;
            phrase92 = 2131558561;
            phrase93 = 2131558613;
            phrase96 = 2131558523;
            phrase97 = 2131558532;
            phrase99 = 2131558533;
            phrase100 = 2131558529;
            phrase103 = 2131558536;
            phrase104 = 2131558527;
            phrase109 = 2131558524;
            phrase116 = 2131558522;
            phrase117 = 2131558520;
            phrase123 = 2131558521;
            phrase126 = 2131558519;
            phrase128 = 2131558528;
            phrase129 = 2131558517;
            // Last assignment of the block; once it runs, every blank final in TaskPhrase is set,
            // and any later read sees the final number.
            phrase131 = 2131558530;
        }

        /**
         * Blocks instantiation; TaskPhrase holds only static fields.
         */
        private TaskPhrase() {}
    }

    /**
     * Nineteen identifiers, junk0 through junk18, all blank finals, so the first read of any of
     * them initializes AppJunkBase and runs the block below.
     */
    public static final class AppJunkBase {
        public static final int   junk0;
        public static final int   junk1;
        public static final int   junk2;
        public static final int   junk3;
        public static final int   junk4;
        public static final int   junk5;
        public static final int   junk6;
        public static final int   junk7;
        public static final int   junk8;
        public static final int   junk9;
        public static final int   junk10;
        public static final int   junk11;
        public static final int   junk12;
        public static final int   junk13;
        public static final int   junk14;
        public static final int   junk15;
        public static final int   junk16;
        public static final int   junk17;
        public static final int   junk18;

        static {
            // Values are assigned in name order but are not sequential; for example, junk2 gets a
            // smaller number than junk0, and junk14 lies well below its neighbors, so a loop over
            // a numeric range would not reproduce this set.
            junk0 = 2131493222;
            junk1 = 2131493223;
            junk2 = 2131493220;
            junk3 = 2131493230;
            junk4 = 2131493224;
            junk5 = 2131493227;
            junk6 = 2131493233;
            junk7 = 2131493225;
            junk8 = 2131493226;
            junk9 = 2131493231;
            junk10 = 2131493218;
            junk11 = 2131493219;
            junk12 = 2131493232;
            junk13 = 2131493229;
            junk14 = 2131493002;
            junk15 = 2131493217;
            junk16 = 2131493234;
            junk17 = 2131493221;
            junk18 = 2131493228;
        }

        /**
         * Blocks instantiation; AppJunkBase holds only static fields.
         */
        private AppJunkBase() {}
    }

    /**
     * The avatars of the withdraw ticker's names (TaskHelper): one placeholder image for all.
     */
    public static final class Avatars {
        /**
         * Each AVATAR_n field from 1 to 100 is initialized from the same R.drawable.task_avatar,
         * so code that picks an avatar by index, whatever the index, always ends up with the
         * identical image.
         */
        public static final int AVATAR_1 = R.drawable.task_avatar;
        public static final int AVATAR_2 = R.drawable.task_avatar;
        public static final int AVATAR_3 = R.drawable.task_avatar;
        public static final int AVATAR_4 = R.drawable.task_avatar;
        public static final int AVATAR_5 = R.drawable.task_avatar;
        public static final int AVATAR_6 = R.drawable.task_avatar;
        public static final int AVATAR_7 = R.drawable.task_avatar;
        public static final int AVATAR_8 = R.drawable.task_avatar;
        public static final int AVATAR_9 = R.drawable.task_avatar;
        public static final int AVATAR_10 = R.drawable.task_avatar;
        public static final int AVATAR_11 = R.drawable.task_avatar;
        public static final int AVATAR_12 = R.drawable.task_avatar;
        public static final int AVATAR_13 = R.drawable.task_avatar;
        public static final int AVATAR_14 = R.drawable.task_avatar;
        public static final int AVATAR_15 = R.drawable.task_avatar;
        public static final int AVATAR_16 = R.drawable.task_avatar;
        public static final int AVATAR_17 = R.drawable.task_avatar;
        public static final int AVATAR_18 = R.drawable.task_avatar;
        public static final int AVATAR_19 = R.drawable.task_avatar;
        public static final int AVATAR_20 = R.drawable.task_avatar;
        public static final int AVATAR_21 = R.drawable.task_avatar;
        public static final int AVATAR_22 = R.drawable.task_avatar;
        public static final int AVATAR_23 = R.drawable.task_avatar;
        public static final int AVATAR_24 = R.drawable.task_avatar;
        public static final int AVATAR_25 = R.drawable.task_avatar;
        public static final int AVATAR_26 = R.drawable.task_avatar;
        public static final int AVATAR_27 = R.drawable.task_avatar;
        public static final int AVATAR_28 = R.drawable.task_avatar;
        public static final int AVATAR_29 = R.drawable.task_avatar;
        public static final int AVATAR_30 = R.drawable.task_avatar;
        public static final int AVATAR_31 = R.drawable.task_avatar;
        public static final int AVATAR_32 = R.drawable.task_avatar;
        public static final int AVATAR_33 = R.drawable.task_avatar;
        public static final int AVATAR_34 = R.drawable.task_avatar;
        public static final int AVATAR_35 = R.drawable.task_avatar;
        public static final int AVATAR_36 = R.drawable.task_avatar;
        public static final int AVATAR_37 = R.drawable.task_avatar;
        public static final int AVATAR_38 = R.drawable.task_avatar;
        public static final int AVATAR_39 = R.drawable.task_avatar;
        public static final int AVATAR_40 = R.drawable.task_avatar;
        public static final int AVATAR_41 = R.drawable.task_avatar;
        public static final int AVATAR_42 = R.drawable.task_avatar;
        public static final int AVATAR_43 = R.drawable.task_avatar;
        public static final int AVATAR_44 = R.drawable.task_avatar;
        public static final int AVATAR_45 = R.drawable.task_avatar;
        public static final int AVATAR_46 = R.drawable.task_avatar;
        public static final int AVATAR_47 = R.drawable.task_avatar;
        public static final int AVATAR_48 = R.drawable.task_avatar;
        public static final int AVATAR_49 = R.drawable.task_avatar;
        public static final int AVATAR_50 = R.drawable.task_avatar;
        public static final int AVATAR_51 = R.drawable.task_avatar;
        public static final int AVATAR_52 = R.drawable.task_avatar;
        public static final int AVATAR_53 = R.drawable.task_avatar;
        public static final int AVATAR_54 = R.drawable.task_avatar;
        public static final int AVATAR_55 = R.drawable.task_avatar;
        public static final int AVATAR_56 = R.drawable.task_avatar;
        public static final int AVATAR_57 = R.drawable.task_avatar;
        public static final int AVATAR_58 = R.drawable.task_avatar;
        public static final int AVATAR_59 = R.drawable.task_avatar;
        public static final int AVATAR_60 = R.drawable.task_avatar;
        public static final int AVATAR_61 = R.drawable.task_avatar;
        public static final int AVATAR_62 = R.drawable.task_avatar;
        public static final int AVATAR_63 = R.drawable.task_avatar;
        public static final int AVATAR_64 = R.drawable.task_avatar;
        public static final int AVATAR_65 = R.drawable.task_avatar;
        public static final int AVATAR_66 = R.drawable.task_avatar;
        public static final int AVATAR_67 = R.drawable.task_avatar;
        public static final int AVATAR_68 = R.drawable.task_avatar;
        public static final int AVATAR_69 = R.drawable.task_avatar;
        public static final int AVATAR_70 = R.drawable.task_avatar;
        public static final int AVATAR_71 = R.drawable.task_avatar;
        public static final int AVATAR_72 = R.drawable.task_avatar;
        public static final int AVATAR_73 = R.drawable.task_avatar;
        public static final int AVATAR_74 = R.drawable.task_avatar;
        public static final int AVATAR_75 = R.drawable.task_avatar;
        public static final int AVATAR_76 = R.drawable.task_avatar;
        public static final int AVATAR_77 = R.drawable.task_avatar;
        public static final int AVATAR_78 = R.drawable.task_avatar;
        public static final int AVATAR_79 = R.drawable.task_avatar;
        public static final int AVATAR_80 = R.drawable.task_avatar;
        public static final int AVATAR_81 = R.drawable.task_avatar;
        public static final int AVATAR_82 = R.drawable.task_avatar;
        public static final int AVATAR_83 = R.drawable.task_avatar;
        public static final int AVATAR_84 = R.drawable.task_avatar;
        public static final int AVATAR_85 = R.drawable.task_avatar;
        public static final int AVATAR_86 = R.drawable.task_avatar;
        public static final int AVATAR_87 = R.drawable.task_avatar;
        public static final int AVATAR_88 = R.drawable.task_avatar;
        public static final int AVATAR_89 = R.drawable.task_avatar;
        public static final int AVATAR_90 = R.drawable.task_avatar;
        public static final int AVATAR_91 = R.drawable.task_avatar;
        public static final int AVATAR_92 = R.drawable.task_avatar;
        public static final int AVATAR_93 = R.drawable.task_avatar;
        public static final int AVATAR_94 = R.drawable.task_avatar;
        public static final int AVATAR_95 = R.drawable.task_avatar;
        public static final int AVATAR_96 = R.drawable.task_avatar;
        public static final int AVATAR_97 = R.drawable.task_avatar;
        public static final int AVATAR_98 = R.drawable.task_avatar;
        public static final int AVATAR_99 = R.drawable.task_avatar;
        /**
         * Highest index; code that maps a number to a field here must keep it between 1 and 100,
         * since no AVATAR_0 or AVATAR_101 is declared.
         */
        public static final int AVATAR_100 = R.drawable.task_avatar;

        /**
         * Blocks instantiation; Avatars holds only static fields.
         */
        private Avatars() {}
    }
}
