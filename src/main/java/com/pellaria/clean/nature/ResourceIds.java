/*
 * Groups named int constants into one holder class, with one nested final class each for color,
 * attr, dimen, view, string, layout, menu and drawable ids, plus index positions into an attr
 * array. Each constant's name ends with its own value written in hexadecimal; for example,
 * color_7f060031 holds 2131099697, which is 0x7f060031. The only code that runs here is the static
 * initialisation of the single array. The classes hold only static members and none can be
 * instantiated, so callers read fields directly, as in ResourceIds.ViewIds.view_7f090545.
 */
package com.pellaria.clean.nature;

/**
 * The outer class is final and has a private constructor, so it only serves as a namespace for its
 * nested classes and declares no fields of its own.
 */
public final class ResourceIds {

    /**
     * Blocks instantiation from outside, and nothing in this class calls it either.
     */
    private ResourceIds() {}

    /**
     * Every value here lies between 0x7f060000 and 0x7f06ffff, so all entries share their top two
     * bytes and differ only in the low part. With a base of 0x7f060000 = 2131099648,
     * color_7f060120 is 2131099648 + 288 = 2131099936. The declaration order carries no meaning
     * and is not sorted.
     */
    public static final class ColorIds {
        private ColorIds() {}
        /**
         * These fields are compile-time constants, so the Java compiler copies their values into
         * every class that reads them. After changing a value, recompile every user, or it keeps
         * the old number.
         */
        public static final int color_7f060031 = 2131099697;
        public static final int color_7f060034 = 2131099700;
        public static final int color_7f06002f = 2131099695;
        public static final int color_7f060100 = 2131099904;
        public static final int color_7f060035 = 2131099701;
        public static final int color_7f060072 = 2131099762;
        public static final int color_7f060120 = 2131099936;
        public static final int color_7f060111 = 2131099921;
        public static final int color_7f060037 = 2131099703;
        public static final int color_7f06003a = 2131099706;
        public static final int color_7f060101 = 2131099905;
        public static final int color_7f060025 = 2131099685;
        public static final int color_7f06002e = 2131099694;
        public static final int color_7f060110 = 2131099920;
        public static final int color_7f0600ff = 2131099903;
        public static final int color_7f06001d = 2131099677;
        public static final int color_7f060023 = 2131099683;
        public static final int color_7f060117 = 2131099927;
        public static final int color_7f060030 = 2131099696;
        public static final int color_7f060075 = 2131099765;
    }

    /**
     * Attr ids share the prefix 0x7f04, with base 2130968576, so attr_7f0400bc is 2130968576 + 188
     * = 2130968764. Every field here appears again as a literal in StyleableIds.attrs.
     */
    public static final class AttrIds {
        private AttrIds() {}
        public static final int attr_7f040385 = 2130969477;
        public static final int attr_7f040383 = 2130969475;
        public static final int attr_7f0402f2 = 2130969330;
        public static final int attr_7f040305 = 2130969349;
        public static final int attr_7f0400bc = 2130968764;
        public static final int attr_7f0402ef = 2130969327;
        public static final int attr_7f040384 = 2130969476;
    }

    /**
     * Indices into {@link #attrs}.
     */
    public static final class StyleableIds {

        /**
         * Each index picks one entry of the seven-element attrs array below, so valid indices run
         * from 0 to 6. attr_index_0 reads 2130968764, the value of AttrIds.attr_7f0400bc, and
         * attr_index_6 reads 2130969477, the value of AttrIds.attr_7f040385.
         */
        public static final int attr_index_5 = 5;
        public static final int attr_index_6 = 6;
        public static final int attr_index_3 = 3;
        public static final int attr_index_1 = 1;
        public static final int attr_index_2 = 2;
        public static final int attr_index_0 = 0;
        public static final int attr_index_4 = 4;

        /**
         * Holds the seven AttrIds values in ascending order, one for each index constant, written
         * as literals rather than as references. A change to an AttrIds value, or to this order,
         * has to be made in the other place and in the attr_index_ constants too, or an index will
         * point at the wrong attr. Unlike the int fields, this array is built during class
         * initialisation and read at run time, so it is not inlined into callers.
         */
        public static final int[] attrs = {2130968764, 2130969327,
                2130969330, 2130969349, 2130969475, 2130969476, 2130969477};

        /**
         * It comes after the fields, but like the other private constructors it only stops
         * instantiation.
         */
        private StyleableIds() {}
    }

    /**
     * Dimen ids share the prefix 0x7f08, with base 2131230720, so dimen_7f0801e8 is 2131230720 +
     * 488 = 2131231208. Because each name encodes its value, two fields here can share a value
     * only if they share a name.
     */
    public static final class DimenIds {
        private DimenIds() {}
        public static final int dimen_7f080075 = 2131230837;
        public static final int dimen_7f080078 = 2131230840;
        public static final int dimen_7f08006e = 2131230830;
        public static final int dimen_7f0801b7 = 2131231159;
        public static final int dimen_7f08007c = 2131230844;
        public static final int dimen_7f08018e = 2131231118;
        public static final int dimen_7f0801e8 = 2131231208;
        public static final int dimen_7f080093 = 2131230867;
        public static final int dimen_7f080095 = 2131230869;
        public static final int dimen_7f0801bb = 2131231163;
        public static final int dimen_7f080066 = 2131230822;
        public static final int dimen_7f080067 = 2131230823;
        public static final int dimen_7f0801c7 = 2131231175;
        public static final int dimen_7f0801a5 = 2131231141;
        public static final int dimen_7f080064 = 2131230820;
        public static final int dimen_7f080065 = 2131230821;
        public static final int dimen_7f080073 = 2131230835;
        public static final int dimen_7f08018f = 2131231119;
    }

    /**
     * View ids are the largest group and share the prefix 0x7f09, with base 2131296256, so
     * view_7f09057b is 2131296256 + 1403 = 2131297659. Neighbouring low parts such as 0x538 to
     * 0x53d are declared out of order, so find an entry by its name, not by its position.
     */
    public static final class ViewIds {
        private ViewIds() {}
        public static final int view_7f090545 = 2131297605;
        public static final int view_7f090094 = 2131296404;
        public static final int view_7f090546 = 2131297606;
        public static final int view_7f09053c = 2131297596;
        public static final int view_7f090547 = 2131297607;
        public static final int view_7f09054b = 2131297611;
        public static final int view_7f09054e = 2131297614;
        public static final int view_7f09057a = 2131297658;
        public static final int view_7f090538 = 2131297592;
        public static final int view_7f09053b = 2131297595;
        public static final int view_7f09057b = 2131297659;
        public static final int view_7f090148 = 2131296584;
        public static final int view_7f0904f1 = 2131297521;
        public static final int view_7f090433 = 2131297331;
        public static final int view_7f090502 = 2131297538;
        public static final int view_7f09013c = 2131296572;
        public static final int view_7f090428 = 2131297320;
        public static final int view_7f0904ef = 2131297519;
        public static final int view_7f090539 = 2131297593;
        public static final int view_7f090095 = 2131296405;
        public static final int view_7f09053a = 2131297594;
        public static final int view_7f09052c = 2131297580;
        public static final int view_7f090070 = 2131296368;
        public static final int view_7f090141 = 2131296577;
        public static final int view_7f09053d = 2131297597;
        public static final int view_7f090506 = 2131297542;
        public static final int view_7f090127 = 2131296551;
        public static final int view_7f090096 = 2131296406;
        public static final int view_7f090140 = 2131296576;
        public static final int view_7f0900fc = 2131296508;
        public static final int view_7f0904f0 = 2131297520;
        public static final int view_7f09013b = 2131296571;
        public static final int view_7f09012b = 2131296555;
        public static final int view_7f09009f = 2131296415;
        public static final int view_7f0900fa = 2131296506;
        public static final int view_7f090129 = 2131296553;
        public static final int view_7f09005e = 2131296350;
        public static final int view_7f0904d5 = 2131297493;
        public static final int view_7f0904a1 = 2131297441;
        public static final int view_7f09006a = 2131296362;
        public static final int view_7f09012a = 2131296554;
        public static final int view_7f090122 = 2131296546;
        public static final int view_7f0903ab = 2131297195;
        public static final int view_7f090052 = 2131296338;
        public static final int view_7f0904ce = 2131297486;
        public static final int view_7f09005d = 2131296349;
        public static final int view_7f09013a = 2131296570;
        public static final int view_7f0904a0 = 2131297440;
        public static final int view_7f0903b2 = 2131297202;
        public static final int view_7f09050e = 2131297550;
        public static final int view_7f090450 = 2131297360;
        public static final int view_7f090090 = 2131296400;
        public static final int view_7f090537 = 2131297591;
        public static final int view_7f09049e = 2131297438;
        public static final int view_7f0900fd = 2131296509;
        public static final int view_7f0903db = 2131297243;
    }

    /**
     * String ids use the prefix 0x7f0c, with base 2131492864, so string_7f0c0089 is 2131492864 +
     * 137 = 2131493001. Their low parts all fall between 0x1c and 0x89.
     */
    public static final class StringIds {
        private StringIds() {}
        public static final int string_7f0c0030 = 2131492912;
        public static final int string_7f0c004f = 2131492943;
        public static final int string_7f0c0060 = 2131492960;
        public static final int string_7f0c003e = 2131492926;
        public static final int string_7f0c005e = 2131492958;
        public static final int string_7f0c0031 = 2131492913;
        public static final int string_7f0c002c = 2131492908;
        public static final int string_7f0c004d = 2131492941;
        public static final int string_7f0c0038 = 2131492920;
        public static final int string_7f0c0032 = 2131492914;
        public static final int string_7f0c003f = 2131492927;
        public static final int string_7f0c0035 = 2131492917;
        public static final int string_7f0c003d = 2131492925;
        public static final int string_7f0c003b = 2131492923;
        public static final int string_7f0c0033 = 2131492915;
        public static final int string_7f0c0034 = 2131492916;
        public static final int string_7f0c0039 = 2131492921;
        public static final int string_7f0c001e = 2131492894;
        public static final int string_7f0c0089 = 2131493001;
        public static final int string_7f0c0084 = 2131492996;
        public static final int string_7f0c001f = 2131492895;
        public static final int string_7f0c003a = 2131492922;
        public static final int string_7f0c0037 = 2131492919;
        public static final int string_7f0c0059 = 2131492953;
        public static final int string_7f0c001c = 2131492892;
        public static final int string_7f0c0088 = 2131493000;
        public static final int string_7f0c001d = 2131492893;
        public static final int string_7f0c003c = 2131492924;
        public static final int string_7f0c0081 = 2131492993;
        public static final int string_7f0c005a = 2131492954;
        public static final int string_7f0c0063 = 2131492963;
        public static final int string_7f0c002e = 2131492910;
        public static final int string_7f0c0065 = 2131492965;
        public static final int string_7f0c0036 = 2131492918;
        public static final int string_7f0c005c = 2131492956;
    }

    /**
     * Layout ids use the prefix 0x7f0d, with base 2131558400, exactly 65536 above the string base.
     * For example, layout_7f0d00e0 is 2131558400 + 224 = 2131558624.
     */
    public static final class LayoutIds {
        private LayoutIds() {}
        public static final int layout_7f0d0034 = 2131558452;
        public static final int layout_7f0d005b = 2131558491;
        public static final int layout_7f0d0065 = 2131558501;
        public static final int layout_7f0d004f = 2131558479;
        public static final int layout_7f0d0062 = 2131558498;
        public static final int layout_7f0d003a = 2131558458;
        public static final int layout_7f0d002d = 2131558445;
        public static final int layout_7f0d005a = 2131558490;
        public static final int layout_7f0d0046 = 2131558470;
        public static final int layout_7f0d003b = 2131558459;
        public static final int layout_7f0d0059 = 2131558489;
        public static final int layout_7f0d0041 = 2131558465;
        public static final int layout_7f0d004e = 2131558478;
        public static final int layout_7f0d004a = 2131558474;
        public static final int layout_7f0d003c = 2131558460;
        public static final int layout_7f0d0040 = 2131558464;
        public static final int layout_7f0d0048 = 2131558472;
        public static final int layout_7f0d0011 = 2131558417;
        public static final int layout_7f0d002c = 2131558444;
        public static final int layout_7f0d0049 = 2131558473;
        public static final int layout_7f0d0043 = 2131558467;
        public static final int layout_7f0d005c = 2131558492;
        public static final int layout_7f0d0004 = 2131558404;
        public static final int layout_7f0d0005 = 2131558405;
        public static final int layout_7f0d004c = 2131558476;
        public static final int layout_7f0d00e0 = 2131558624;
        public static final int layout_7f0d005d = 2131558493;
        public static final int layout_7f0d0066 = 2131558502;
        public static final int layout_7f0d0033 = 2131558451;
        public static final int layout_7f0d00da = 2131558618;
        public static final int layout_7f0d0042 = 2131558466;
        public static final int layout_7f0d005e = 2131558494;
    }

    /**
     * Menu ids use the prefix 0x7f11, with base 2131820544, so menu_7f1101f0 is 2131820544 + 496 =
     * 2131821040.
     */
    public static final class MenuIds {
        private MenuIds() {}
        public static final int menu_7f1101b7 = 2131820983;
        public static final int menu_7f1101f0 = 2131821040;
    }

    /**
     * Drawable ids use the prefix 0x7f10, with base 2131755008, which places them numerically
     * between LayoutIds and MenuIds; drawable_7f10003d is 2131755008 + 61 = 2131755069. Each
     * nested class has a different second byte, so no value in one group equals a value in any
     * other group.
     */
    public static final class DrawableIds {
        private DrawableIds() {}
        public static final int drawable_7f10003d = 2131755069;
        public static final int drawable_7f100032 = 2131755058;
        public static final int drawable_7f100030 = 2131755056;
        public static final int drawable_7f100031 = 2131755057;
        public static final int drawable_7f10001c = 2131755036;
        public static final int drawable_7f10002a = 2131755050;
        public static final int drawable_7f100033 = 2131755059;
    }
}
