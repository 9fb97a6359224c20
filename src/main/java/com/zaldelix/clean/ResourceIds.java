/*
 * Groups integer Android resource identifiers into nested holder classes, one per resource kind,
 * so other code can name an ID as, for example, ResourceIds.ViewIds.tvRam. Each holder is final,
 * has a private constructor and holds only static final fields, so no instance ever exists and no
 * value changes after class initialization. Values arrive in three ways: copied from the generated
 * R class, written as a literal at the declaration, or assigned once in a static block.
 * StyleableIds ties the attribute values in AttrIds to positions inside attribute arrays, so those
 * two holders must be kept in step by hand.
 */
package com.zaldelix.clean;

/**
 * The resource IDs of the application, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * The private constructor keeps the outer class from being instantiated; it only serves as a
     * namespace for the nested holders.
     */
    private ResourceIds() {}

    /**
     * Holds the enter and exit animation IDs. Both are blank finals set in the static block below,
     * so they are not compile-time constants: other classes read them from this class at run time
     * instead of copying them in when compiled.
     */
    public static final class AnimIds {
        /**
         * Same private-constructor pattern as the outer class, repeated by every holder below.
         */
        private AnimIds() {}

        public static final int enterAnim;
        public static final int exitAnim;

        static {
            // Java requires each blank final to be assigned exactly once during class
            // initialization, so dropping one of these assignments or adding a second one fails
            // compilation. The two values are consecutive, 2130772026 and 2130772027.
            enterAnim = 2130772026;
            exitAnim = 2130772027;
        }
    }

    /**
     * A one-field holder for a state animator ID.
     */
    public static final class AnimatorIds {
        private AnimatorIds() {}

        /**
         * A literal initializer makes this a compile-time constant that the compiler copies into
         * every class that uses it, so changing the number here takes effect only in classes that
         * are recompiled.
         */
        public static final int stateAnimator = 2130837517;
    }

    /**
     * Attribute IDs for the custom views. The same numbers appear again as literals inside the
     * StyleableIds arrays, not as references to these fields, so a change here has to be repeated
     * there by hand. For example, arcColor's 2130968576 is element 0 of
     * StyleableIds.CircleProgressView, and viewRatio's 2130969486 is the only element of each of
     * the three Ratio arrays.
     */
    public static final class AttrIds {
        private AttrIds() {}

        /**
         * The fields are declared in no numeric order. The ascending order that matters is the one
         * inside the StyleableIds arrays, not the order of declarations here.
         */
        public static final int lineSpace = 2130969284;
        /**
         * viewRatio is the single attribute shared by RatioFrameLayout, RatioImageView and
         * RatioRelativeLayout in StyleableIds.
         */
        public static final int viewRatio = 2130969486;
        public static final int textSize = 2130969395;
        public static final int lineWidth = 2130969285;
        public static final int lineColor = 2130969282;
        /**
         * unitText is the third entry of StateButton's attribute array, at index 2, after
         * normalColor and pressedColor.
         */
        public static final int unitText = 2130969481;
        public static final int progressWidth = 2130969333;
        public static final int maxProgress = 2130969286;
        public static final int titleText = 2130969452;
        /**
         * normalColor and pressedColor (2130969289 and 2130969290) are StateButton's indexes 0 and
         * 1. lineColor, lineCount, lineSpace and lineWidth run 2130969282 to 2130969285 and sit at
         * CircleProgressView indexes 3 to 6.
         */
        public static final int normalColor = 2130969289;
        public static final int textColor = 2130969338;
        public static final int startAngle = 2130969336;
        public static final int maxValue = 2130969287;
        public static final int minValue = 2130969288;
        public static final int ringColor = 2130969334;
        public static final int borderWidth = 2130968677;
        /**
         * cornerRadius is the only attribute in StyleableIds.RoundImageView.
         */
        public static final int cornerRadius = 2130968993;
        public static final int ringWidth = 2130969335;
        public static final int progressColor = 2130969332;
        /**
         * waveColor is the only attribute in StyleableIds.WaveLineView. waveHeight and waveSpeed
         * belong to CircleProgressView instead.
         */
        public static final int waveColor = 2130969555;
        public static final int arcColor = 2130968576;
        public static final int arcWidth = 2130968624;
        public static final int sweepAngle = 2130969337;
        public static final int waveHeight = 2130969716;
        public static final int lineCount = 2130969283;
        public static final int pressedColor = 2130969290;
        public static final int waveSpeed = 2130969731;
    }

    /**
     * Color IDs. Two are copied from R.color, and the rest are literals or values set in the
     * static block.
     */
    public static final class ColorIds {
        private ColorIds() {}

        /**
         * These copy R.color fields, so they follow whatever R holds. The numeric entries below
         * are fixed numbers and do not move with R.
         */
        public static final int colorHigh = R.color.colorHigh;
        public static final int colorLow = R.color.colorLow;

        /**
         * The digits at the end of these names do not follow the ID order. temper2 is 2131099903
         * and temper1 is 2131099904, so code must not step from one color to the next by adding to
         * an ID.
         */
        public static final int temper2 = 2131099903;
        public static final int temper1 = 2131099904;
        public static final int temper_ring_1;
        public static final int bg3 = 2131099905;
        public static final int temper3 = 2131099927;
        /**
         * rubbish_color1 and rubbish_color2 are consecutive (2131099920, 2131099921).
         * rubbish_line1 is a separate blank final with value 2131099936.
         */
        public static final int rubbish_color1 = 2131099920;
        public static final int rubbish_color2 = 2131099921;
        public static final int temper_ring_3;
        public static final int temper_ring_2;
        public static final int red1 = 2131099683;
        public static final int temper_ring_4;
        public static final int temper_ring_5;
        public static final int rubbish_line1;

        static {
            // The five ring colors are neither consecutive nor ordered by suffix. Ring 3 is
            // 2131099703, ring 2 is 2131099704, ring 1 is 2131099705, ring 4 is 2131099699 and
            // ring 5 is 2131099708, so each one has to be named directly.
            temper_ring_1 = 2131099705;
            temper_ring_3 = 2131099703;
            temper_ring_2 = 2131099704;
            temper_ring_4 = 2131099699;
            temper_ring_5 = 2131099708;
            rubbish_line1 = 2131099936;
        }
    }

    /**
     * Drawable IDs: the app_junk family plus general icons and backgrounds. Several app_junk5
     * entries and two icons are blank finals set in the static block, and the rest are literal
     * compile-time constants.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        /**
         * app_junk1, 2, 4, 5 and 7 each have a base ID and an _all ID, with _all one higher; for
         * example, app_junk1 is 2131230813 and app_junk1_all is 2131230814. app_junk6 and
         * app_junk8 appear only with other suffixes.
         */
        public static final int app_junk2_all = 2131230819;
        public static final int app_junk6_all = 2131230845;
        public static final int ic_phone = 2131231160;
        public static final int app_junk8_lyric = 2131230868;
        /**
         * ic_phone and ic_phone_temper are different drawables, 2131231160 and 2131231162.
         */
        public static final int ic_phone_temper = 2131231162;
        public static final int app_junk5_xing_neng_bao;
        public static final int app_junk8_download = 2131230866;
        public static final int ic_close;
        public static final int app_junk4 = 2131230824;
        public static final int ic_uninstall = 2131231207;
        public static final int app_junk1_sd_uc = 2131230817;
        public static final int app_junk5_zhi_hui_gui_shu = 2131230843;
        public static final int ic_rank = 2131231174;
        public static final int app_junk5_game;
        public static final int app_junk4_all = 2131230825;
        public static final int app_junk5_xiu_cai_wang;
        public static final int app_junk5_book = 2131230828;
        public static final int ic_rocket = 2131231158;
        public static final int app_junk5_weixin = 2131230839;
        public static final int app_junk5_photo = 2131230836;
        public static final int app_junk5 = 2131230826;
        public static final int app_junk5_all;
        public static final int app_junk5_mobileqq = 2131230833;
        public static final int app_junk1_chat = 2131230815;
        /**
         * ic_clean_done is a drawable with value 2131231140. It is not MipmapIds.icon_clean_done,
         * which is another resource type with another value.
         */
        public static final int ic_clean_done;
        /**
         * ic_back and ic_back_white are separate drawables one apart, 2131231116 and 2131231117.
         */
        public static final int ic_back = 2131231116;
        public static final int app_junk1_sd_tencent = 2131230816;
        public static final int app_junk5_music = 2131230834;
        public static final int app_junk5_download;
        public static final int app_junk6_apabi = 2131230846;
        public static final int app_junk1 = 2131230813;
        public static final int ic_back_white = 2131231117;
        public static final int app_junk1_all = 2131230814;
        public static final int app_junk5_sd_jin_shan = 2131230838;
        public static final int bg_white_round = 2131230908;
        public static final int app_junk7 = 2131230858;
        public static final int ic_recommend = 2131231176;
        public static final int bg_button = 2131230900;
        public static final int app_junk2 = 2131230818;
        /**
         * DrawableIds.bg_wave (2131230907) and MipmapIds.bg_wave (2131558412) share a name but are
         * different resources, so the holder class chosen decides which one is loaded.
         */
        public static final int bg_wave = 2131230907;
        public static final int app_junk5_circle = 2131230829;
        public static final int app_junk7_all = 2131230859;

        static {
            // Seven blank finals get their values here. As in the other static blocks, each must
            // be assigned exactly once, and any new blank final declared above needs its own line
            // in this block.
            app_junk5_xing_neng_bao = 2131230841;
            ic_close = 2131231142;
            app_junk5_game = 2131230832;
            app_junk5_xiu_cai_wang = 2131230842;
            app_junk5_all = 2131230827;
            ic_clean_done = 2131231140;
            app_junk5_download = 2131230831;
        }
    }

    /**
     * View IDs in two groups. The first copies R.id fields. The second holds fixed numbers, some
     * written at the declaration and some assigned in the static block.
     */
    public static final class ViewIds {
        private ViewIds() {}

        // Views of activity_main, activity_setting, activity_subscribe and adapter_home.
        public static final int adContainer = R.id.adContainer;
        public static final int mediumTextThree = R.id.mediumTextThree;
        public static final int mediumTextOne = R.id.mediumTextOne;
        public static final int linearThree = R.id.linearThree;
        public static final int constraintOne = R.id.constraintOne;
        public static final int linearFour = R.id.linearFour;
        public static final int constraintTwo = R.id.constraintTwo;
        public static final int mediumTextFour = R.id.mediumTextFour;
        public static final int mediumTextTwo = R.id.mediumTextTwo;
        public static final int textOne = R.id.textOne;
        public static final int imageTen = R.id.imageTen;
        public static final int textTwo = R.id.textTwo;
        public static final int linearTwo = R.id.linearTwo;
        public static final int linearOne = R.id.linearOne;
        public static final int textThree = R.id.textThree;
        public static final int textFour = R.id.textFour;
        public static final int imageOne = R.id.imageOne;
        public static final int imageTwo = R.id.imageTwo;
        public static final int textFive = R.id.textFive;
        public static final int textSix = R.id.textSix;
        public static final int imageThree = R.id.imageThree;
        public static final int imageEleven = R.id.imageEleven;
        public static final int textSeven = R.id.textSeven;
        public static final int imageFive = R.id.imageFive;
        public static final int backText = R.id.backText;
        public static final int shapeImageView = R.id.shapeImageView;
        public static final int mediumTextView = R.id.mediumTextView;
        public static final int descriptionText = R.id.descriptionText;
        /**
         * ICON and TITLE_TEXT have upper-case names but are plain R.id copies, like the fields
         * above them.
         */
        public static final int ICON = R.id.ICON;
        public static final int TITLE_TEXT = R.id.TITLE_TEXT;

        /**
         * From here on the IDs are numbers. Declaration order is not ID order: tv_title is
         * 2131297548, while tv_top, declared after it, is 2131297550.
         */
        public static final int tv_title;
        public static final int tv_top = 2131297550;
        public static final int tv_total = 2131297551;
        public static final int tvSuffix = 2131297553;
        public static final int tv_unit = 2131297557;
        public static final int tv_value = 2131297559;
        /**
         * tv_wave_clean_data and tv_wave_default are blank finals (2131297563 and 2131297574),
         * even though the tv_wave_ fields around them are literals.
         */
        public static final int tv_wave_clean_data;
        public static final int tv_wave_default;
        public static final int tv_wave_desc = 2131297575;
        public static final int tv_wave_max = 2131297576;
        public static final int tv_wave_temper_value;
        public static final int tv_wave_temper_title;
        public static final int tv_wave_unit = 2131297580;
        public static final int tv_wave_why = 2131297582;
        public static final int tv_wave_why_title = 2131297583;
        public static final int tv_wave_why_desc = 2131297584;
        public static final int tv_wave_why_value = 2131297585;
        public static final int view_divider;
        /**
         * value is a view ID with a generic name. It is not tv_value, which is 2131297559.
         */
        public static final int value = 2131297589;
        public static final int waveLayout = 2131297590;
        public static final int waveView = 2131297592;
        /**
         * waveView1, waveView2 and waveView3 take 2131297593 to 2131297595, directly after
         * waveView at 2131297592.
         */
        public static final int waveView1;
        public static final int waveView2;
        public static final int waveView3;
        public static final int youzi;
        public static final int shouji;
        public static final int tv_clean = 2131297460;
        public static final int jiasu;
        /**
         * delete, desc, detail, enter, exit, fab, file and frequently_use hold the consecutive
         * values 2131296457 to 2131296464, though they are declared far apart.
         */
        public static final int delete = 2131296457;
        public static final int tv_data;
        public static final int caijian;
        /**
         * tvRam, mTvRam, mCVTvRam and mCVTvRam2 are four separate IDs with different values. Using
         * one in place of another looks up a different view.
         */
        public static final int tvRam = 2131297360;
        public static final int tv_des = 2131297462;
        public static final int bg_card;
        /**
         * The first-to-fifth del and name fields are not evenly spaced. tv_first_del is 2131297521
         * and tv_first_name is 2131297522, but tv_fifth_del is 2131297486, so their positions
         * cannot be worked out from the ordinal.
         */
        public static final int tv_fifth_del;
        public static final int clean_text;
        public static final int tv_fifth_name = 2131297520;
        public static final int icon_yuan;
        public static final int tv_first_del = 2131297521;
        public static final int clean_warm;
        /**
         * seekbar (2131297208) and size (2131297210) are literal constants. scrollView, which is
         * set in the static block, is 2131297206.
         */
        public static final int seekbar = 2131297208;
        public static final int tvProgress;
        public static final int icon_clean_text;
        public static final int tv_first_name;
        public static final int icon_check;
        public static final int tv_fourth_del = 2131297523;
        public static final int icon_qingl_text = 2131297628;
        public static final int tv_fourth_name = 2131297529;
        public static final int tv_qingl_view = 2131297629;
        public static final int tv_grid_ram = 2131297530;
        public static final int icon_util_text = 2131297630;
        public static final int tv_line_clean_data;
        public static final int tv_util = 2131297631;
        /**
         * mAppTv2 to mAppTv8 run from 2131296558 to 2131296564 in step with their digits. mAppTv3
         * is the only one written as a literal; the others are set in the static block.
         */
        public static final int mAppTv3 = 2131296559;
        public static final int tv_line_default;
        public static final int icon_bind_text = 2131297632;
        public static final int progress;
        public static final int mAppTv8;
        public static final int tv_line_max_tips = 2131297534;
        public static final int tv_bind = 2131297633;
        public static final int tv_line_rubbish = 2131297535;
        public static final int icon_data_text = 2131297634;
        public static final int progress2;
        public static final int tv_line_temper = 2131297536;
        public static final int tv_data_detail = 2131297635;
        public static final int tv_line_title = 2131297537;
        public static final int tv_yh = 2131297636;
        public static final int tv_line_unit = 2131297538;
        public static final int ll_item = 2131297639;
        public static final int tv_second_del = 2131297539;
        /**
         * btn_left and btn_right are consecutive blank finals (2131297644 and 2131297645).
         */
        public static final int btn_left;
        public static final int tv_second_name;
        public static final int btn_right;
        public static final int tv_temper = 2131297542;
        public static final int clean_top;
        public static final int tv_third_del;
        public static final int btn_text = 2131297658;
        public static final int tv_third_name;
        public static final int btn_yh_text;
        public static final int tv_threed_des;
        /**
         * clean_top is set in the static block (2131297654), while clean_bottom is a literal
         * (2131297661).
         */
        public static final int clean_bottom = 2131297661;
        public static final int tv_threed_unit;
        public static final int tv_threed_value;
        /**
         * llRoot, llTitle and llClean are separate layout-container IDs: 2131296553, 2131296554
         * and 2131296552.
         */
        public static final int llRoot = 2131296553;
        public static final int mAppTv7;
        public static final int menu;
        public static final int size = 2131297210;
        public static final int desc = 2131296458;
        public static final int splashView;
        public static final int recommended_del_app;
        public static final int btnOk;
        public static final int mAppTv2;
        public static final int tv_1 = 2131297438;
        public static final int rank;
        public static final int iv;
        public static final int detail = 2131296459;
        public static final int llTitle = 2131296554;
        public static final int fab = 2131296462;
        public static final int one;
        public static final int llClean;
        public static final int ivLeft;
        /**
         * enter and exit here are view IDs. They are unrelated to AnimIds.enterAnim and exitAnim,
         * which are animation IDs with other values.
         */
        public static final int enter = 2131296460;
        public static final int exit = 2131296461;
        public static final int ivClean;
        public static final int mCVTvRam = 2131296362;
        public static final int mTvRam;
        public static final int mIvBack;
        public static final int mCVTvRam2;
        public static final int ivClose;
        public static final int frequently_use = 2131296464;
        public static final int mAppTv4;
        public static final int btnClean;
        public static final int mIvLeft;
        /**
         * btnClean1 (2131296338) and btnClean (2131296334) are distinct views, not aliases.
         */
        public static final int btnClean1 = 2131296338;
        public static final int lineWave;
        public static final int mIvArrow;
        public static final int mAppTv5;
        public static final int recommended_app;
        public static final int mIv;
        public static final int btnSet;
        public static final int scrollView;
        public static final int mIvIcon;
        public static final int file = 2131296463;
        public static final int mAppTv6;

        static {
            // More than half of the numeric view IDs are assigned here rather than at their
            // declarations. These are the only ones that are not compile-time constants, so they
            // cannot be used as switch case labels.
            tv_title = 2131297548;
            tv_wave_clean_data = 2131297563;
            tv_wave_default = 2131297574;
            tv_wave_temper_value = 2131297577;
            tv_wave_temper_title = 2131297578;
            view_divider = 2131297586;
            waveView1 = 2131297593;
            waveView2 = 2131297594;
            waveView3 = 2131297595;
            youzi = 2131297596;
            shouji = 2131297597;
            jiasu = 2131297605;
            tv_data = 2131297461;
            caijian = 2131297612;
            bg_card = 2131297613;
            tv_fifth_del = 2131297486;
            clean_text = 2131297614;
            icon_yuan = 2131297615;
            clean_warm = 2131297617;
            tvProgress = 2131297331;
            icon_clean_text = 2131297625;
            tv_first_name = 2131297522;
            icon_check = 2131297627;
            tv_line_clean_data = 2131297531;
            tv_line_default = 2131297533;
            progress = 2131296585;
            mAppTv8 = 2131296564;
            progress2 = 2131296586;
            btn_left = 2131297644;
            tv_second_name = 2131297540;
            btn_right = 2131297645;
            clean_top = 2131297654;
            tv_third_del = 2131297543;
            tv_third_name = 2131297544;
            btn_yh_text = 2131297659;
            tv_threed_des = 2131297545;
            tv_threed_unit = 2131297546;
            tv_threed_value = 2131297547;
            mAppTv7 = 2131296563;
            menu = 2131296577;
            splashView = 2131297306;
            recommended_del_app = 2131297205;
            btnOk = 2131296403;
            mAppTv2 = 2131296558;
            rank = 2131297203;
            iv = 2131296505;
            one = 2131296578;
            llClean = 2131296552;
            ivLeft = 2131296530;
            ivClean = 2131296507;
            mTvRam = 2131296576;
            mIvBack = 2131296573;
            mCVTvRam2 = 2131296368;
            ivClose = 2131296509;
            mAppTv4 = 2131296560;
            btnClean = 2131296334;
            mIvLeft = 2131296574;
            lineWave = 2131296551;
            mIvArrow = 2131296571;
            mAppTv5 = 2131296561;
            recommended_app = 2131297204;
            mIv = 2131296565;
            btnSet = 2131296406;
            scrollView = 2131297206;
            mIvIcon = 2131296570;
            mAppTv6 = 2131296562;
        }
    }

    /**
     * Layout IDs. Many layouts are exposed under more than one name, so several fields hold the
     * same value and any of them loads the same layout.
     */
    public static final class LayoutIds {
        private LayoutIds() {}

        // quick clean, CPU cool-down, WeChat and QQ junk
        public static final int layoutActivityFastCleaning = R.layout.activity_fast_cleaning;
        public static final int layoutActivityFastCleanCompleted = R.layout.activity_fast_clean_completed;
        /**
         * fastCleanCompletedLayout is a second name for the same layout as
         * layoutActivityFastCleanCompleted.
         */
        public static final int fastCleanCompletedLayout = R.layout.activity_fast_clean_completed;
        public static final int layoutActivityCpuScan = R.layout.activity_cpu_scan;
        public static final int layoutActivityCpuList = R.layout.activity_cpu_list;
        public static final int layoutActivityCpuCompleted = R.layout.activity_cpu_completed;
        public static final int layoutAdapterCpu = R.layout.adapter_cpu;
        public static final int layoutDialogCpuHot = R.layout.dialog_cpu_hot;
        public static final int layoutActivityWeiXinScanQf = R.layout.activity_wei_xin_scan_qf;
        public static final int layoutActivityWeiXinCleaningQf = R.layout.activity_wei_xin_cleaning_qf;
        public static final int layoutActivityQqScanQf = R.layout.activity_qq_scan_qf;
        public static final int layoutActivityQqCleaningQf = R.layout.activity_qq_cleaning_qf;
        public static final int layoutActivityCleanCompleteQf = R.layout.activity_clean_complete_qf;
        // The real UI's settings, push, subscribe, guide and dialog layouts, and the home's.
        public static final int layoutActivityMain = R.layout.activity_main;
        /**
         * activityMain and mainActivityLayout repeat layoutActivityMain; all three read
         * R.layout.activity_main.
         */
        public static final int activityMain = R.layout.activity_main;
        public static final int mainActivityLayout = R.layout.activity_main;
        public static final int layoutActivitySetting = R.layout.activity_setting;
        public static final int layoutActivitySubscribe = R.layout.activity_subscribe;
        /**
         * SUBSCRIBE_ACTIVITY repeats layoutActivitySubscribe.
         */
        public static final int SUBSCRIBE_ACTIVITY = R.layout.activity_subscribe;
        public static final int layoutActivityPush = R.layout.activity_push;
        public static final int layoutActivityGuide = R.layout.activity_guide;
        public static final int layoutActivityGuide1 = R.layout.activity_guide1;
        public static final int layoutActivityGuideCompleted = R.layout.activity_guide_completed;
        public static final int layoutFragmentGuide1 = R.layout.fragment_guide1;
        public static final int layoutFragmentGuide2 = R.layout.fragment_guide2;
        public static final int layoutAdapterGuide = R.layout.adapter_guide;
        public static final int layoutAdapterHome = R.layout.adapter_home;
        /**
         * MAIN_LAYOUT points at adapter_home, the same value as layoutAdapterHome, not at
         * activity_main.
         */
        public static final int MAIN_LAYOUT = R.layout.adapter_home;
        public static final int layoutAdapterUserCenter = R.layout.adapter_user_center;
        public static final int layoutAdapterSubscribe = R.layout.adapter_subscribe;
        public static final int layoutAdapterConfiguration = R.layout.adapter_configuration;
        public static final int layoutAdapterFuctionConfig = R.layout.adapter_fuction_config;
        public static final int layoutDialogLoading = R.layout.dialog_loading;
        public static final int layoutDialogPermission = R.layout.dialog_permission;
        // Layouts of the splash, web and pay screens.
        public static final int layoutActivityPay = R.layout.activity_pay;
        public static final int layoutActivitySplash = R.layout.activity_splash;
        public static final int layoutActivityWeb = R.layout.activity_web;
        // Image and video clean layouts, read by DataBinderMapperImpl and the abstract bindings.
        public static final int layoutActivityCleanImageMain = R.layout.activity_clean_image_main;
        public static final int layoutActivityCleanVideoMain = R.layout.activity_clean_video_main;
        public static final int layoutActivityImageCleanCompleted = R.layout.activity_image_clean_completed;
        public static final int layoutActivityImageCleaning = R.layout.activity_image_cleaning;
        public static final int layoutActivityScreenCleanCompleted = R.layout.activity_screen_clean_completed;
        public static final int layoutActivityScreenCleaning = R.layout.activity_screen_cleaning;
        public static final int layoutActivitySelectPhoto = R.layout.activity_select_photo;
        public static final int layoutActivitySelectScreen = R.layout.activity_select_screen;
        public static final int layoutActivitySelectVideo = R.layout.activity_select_video;
        public static final int layoutActivityVideoCleanCompleted = R.layout.activity_video_clean_completed;
        public static final int layoutActivityVideoCleaning = R.layout.activity_video_cleaning;
        public static final int layoutAdapterImage = R.layout.adapter_image;
        public static final int layoutAdapterSelectPhoto = R.layout.adapter_select_photo;
        public static final int layoutAdapterSelectScreen = R.layout.adapter_select_screen;
        public static final int layoutAdapterSelectVideo = R.layout.adapter_select_video;
        public static final int layoutAdapterVideo = R.layout.adapter_video;
        public static final int layoutDialogDelete = R.layout.dialog_delete;
        public static final int layoutDialogImageLimit = R.layout.dialog_image_limit;
        /**
         * VIDEO_CLEAN_COMPLETED repeats layoutActivityVideoCleanCompleted, and IMAGE_INFO_LAYOUT
         * repeats layoutAdapterImage.
         */
        public static final int VIDEO_CLEAN_COMPLETED = R.layout.activity_video_clean_completed;
        public static final int IMAGE_INFO_LAYOUT = R.layout.adapter_image;

        /**
         * The layout IDs from here on are all blank finals set in the static block below, so none
         * of them is a compile-time constant or usable as a switch case label.
         */
        public static final int item_game_main;
        public static final int activity_temper;
        public static final int activity_game_main;
        public static final int activity_auto_boost;
        public static final int activity_game_feature2;
        public static final int fragment_hint;
        public static final int fragment_file_detail;
        public static final int fragment_rubbish_clean;
        public static final int fragment_file_loading;
        public static final int fragment_data;
        public static final int fragment_memory_clean;
        public static final int file_delete_result_toast;
        public static final int activity_game_boost;
        /**
         * activity_temper1 and activity_temper are separate layouts with adjacent values,
         * 2131492903 and 2131492902.
         */
        public static final int activity_temper1;
        public static final int activity_game_feature;
        public static final int item_temper_clean;
        public static final int activity_molecule_main;
        public static final int fragment_help;
        public static final int activity_game_start;
        public static final int item_autostart_app;
        public static final int dialog_temper_check;
        public static final int activity_test_page;
        public static final int fragment_file;
        public static final int auto_clean_item;
        public static final int fragment_file_clean;
        public static final int fragment_clean_alarm;
        public static final int fragment_center;
        public static final int activity_test_page_molecule;
        public static final int activity_waveview_main;
        public static final int fragment_autostart;
        public static final int activity_clean_main;
        public static final int file_delete_finish_dialog;
        public static final int layout_temper_clean_headerview;
        public static final int activity_linewave_main;
        public static final int fragment_cache;
        public static final int dialog_auto_clean;
        public static final int fragment_home_page;
        public static final int activity_app_clean_mainpage;
        public static final int file_deleting_dialog;
        public static final int activity_auto_clean;
        public static final int fragment_center_loadmore;
        public static final int fragment_waves_clean;
        public static final int fragment_lines_clean;
        public static final int item_ib;
        public static final int fragment_temper_end;
        public static final int activity_rubbish;
        public static final int item_temper_clean_headerview;
        public static final int fragment_temper_start;
        public static final int cache_clean_main;
        public static final int fragment_lookup;

        static {
            // Each layout blank final above gets exactly one assignment here, in no particular
            // order. A new layout field declared above without a line here fails compilation.
            item_game_main = 2131492998;
            activity_temper = 2131492902;
            activity_game_main = 2131492995;
            activity_auto_boost = 2131492989;
            activity_game_feature2 = 2131492992;
            fragment_hint = 2131492937;
            fragment_file_detail = 2131492955;
            fragment_rubbish_clean = 2131492944;
            fragment_file_loading = 2131492957;
            fragment_data = 2131492934;
            fragment_memory_clean = 2131492942;
            file_delete_result_toast = 2131492951;
            activity_game_boost = 2131492990;
            activity_temper1 = 2131492903;
            activity_game_feature = 2131492991;
            item_temper_clean = 2131492962;
            activity_molecule_main = 2131492900;
            fragment_help = 2131492936;
            activity_game_start = 2131492997;
            item_autostart_app = 2131492959;
            dialog_temper_check = 2131492928;
            activity_test_page = 2131492904;
            fragment_file = 2131492935;
            auto_clean_item = 2131492907;
            fragment_file_clean = 2131492952;
            fragment_clean_alarm = 2131492933;
            fragment_center = 2131492931;
            activity_test_page_molecule = 2131492905;
            activity_waveview_main = 2131492906;
            fragment_autostart = 2131492929;
            activity_clean_main = 2131492898;
            file_delete_finish_dialog = 2131492950;
            layout_temper_clean_headerview = 2131492948;
            activity_linewave_main = 2131492899;
            fragment_cache = 2131492930;
            dialog_auto_clean = 2131492911;
            fragment_home_page = 2131492938;
            activity_app_clean_mainpage = 2131492896;
            file_deleting_dialog = 2131492949;
            activity_auto_clean = 2131492897;
            fragment_center_loadmore = 2131492932;
            fragment_waves_clean = 2131492947;
            fragment_lines_clean = 2131492939;
            item_ib = 2131492961;
            fragment_temper_end = 2131492945;
            activity_rubbish = 2131492901;
            item_temper_clean_headerview = 2131492964;
            fragment_temper_start = 2131492946;
            cache_clean_main = 2131492909;
            fragment_lookup = 2131492940;
        }
    }

    /**
     * Mipmap IDs for icons, buttons and backgrounds. Five are blank finals set in the static
     * block, and the rest are literal compile-time constants.
     */
    public static final class MipmapIds {
        private MipmapIds() {}

        public static final int icon_storage = 2131558488;
        public static final int bg_temper = 2131558410;
        public static final int icon_temper = 2131558498;
        public static final int icon_share = 2131558485;
        public static final int icon_thermometer = 2131558501;
        public static final int icon_tick = 2131558503;
        public static final int icon_trash = 2131558504;
        public static final int icon_uninstall = 2131558507;
        public static final int icon_rocket = 2131558481;
        public static final int icon_setting = 2131558484;
        public static final int icon_update = 2131558508;
        public static final int icon_video = 2131558513;
        public static final int icon_virus = 2131558514;
        public static final int icon_wifi;
        public static final int icon_warning = 2131558619;
        public static final int icon_document = 2131558440;
        public static final int icon_wave = 2131558620;
        public static final int icon_network = 2131558468;
        public static final int icon_folder = 2131558450;
        public static final int img_empty = 2131558624;
        public static final int img_success = 2131558629;
        public static final int icon_notification = 2131558469;
        public static final int icon_cpu = 2131558437;
        public static final int icon_file;
        public static final int icon_mine = 2131558462;
        public static final int icon_safe = 2131558482;
        public static final int bg_wave = 2131558412;
        public static final int icon_scan = 2131558483;
        public static final int icon_power = 2131558477;
        public static final int bg_result = 2131558408;
        public static final int icon_device = 2131558439;
        public static final int icon_speed = 2131558486;
        public static final int icon_optimize = 2131558471;
        public static final int icon_battery = 2131558429;
        public static final int btn_back = 2131558415;
        public static final int icon_delete = 2131558438;
        public static final int icon_app = 2131558425;
        public static final int icon_music = 2131558463;
        public static final int icon_clean_done = 2131558436;
        /**
         * icon_check_on and icon_check_off are a pair of adjacent values, 2131558434 and
         * 2131558433, with off the lower of the two.
         */
        public static final int icon_check_on = 2131558434;
        public static final int btn_close;
        public static final int btn_start = 2131558418;
        public static final int icon_cache = 2131558432;
        public static final int bg_home = 2131558406;
        public static final int icon_memory;
        public static final int icon_junk = 2131558456;
        public static final int bg_home_top = 2131558407;
        public static final int icon_check_off = 2131558433;
        public static final int icon_arrow = 2131558427;
        public static final int icon_download = 2131558446;
        /**
         * ic_launcher and ic_launcher_round are separate entries, 2131558400 and 2131558403.
         */
        public static final int ic_launcher = 2131558400;
        public static final int icon_log = 2131558457;
        public static final int ic_launcher_round = 2131558403;
        public static final int icon_clean = 2131558435;
        public static final int icon_image = 2131558455;
        public static final int icon_empty = 2131558447;
        public static final int icon_phone = 2131558475;
        public static final int icon_game = 2131558453;
        public static final int bg_splash = 2131558409;
        public static final int icon_process = 2131558480;
        public static final int icon_home;
        public static final int icon_apk = 2131558426;
        public static final int icon_fan = 2131558448;

        static {
            // icon_wifi, icon_file, btn_close, icon_memory and icon_home get their values here.
            // btn_close (2131558416) sits between btn_back (2131558415) and btn_start
            // (2131558418).
            icon_wifi = 2131558617;
            icon_file = 2131558449;
            btn_close = 2131558416;
            icon_memory = 2131558461;
            icon_home = 2131558454;
        }
    }

    /**
     * String IDs. Three copy R.string fields, and the rest are literals or values set in the
     * static block.
     */
    public static final class StringIds {
        private StringIds() {}

        public static final int cleanSizeFormat = R.string.cleanSizeFormat;
        public static final int activityTitle = R.string.activityTitle;
        public static final int permissionHint = R.string.permissionHint;

        public static final int clean_now;
        public static final int clean_result;
        public static final int cache_clean;
        public static final int phone_temper;
        public static final int clean_title;
        public static final int memory_boost = 2131755195;
        public static final int temper_high;
        public static final int scanning = 2131755207;
        public static final int junk_clean = 2131755193;
        public static final int junk_found = 2131755194;
        public static final int rubbish_clean;
        public static final int battery_saver;
        public static final int boost_done = 2131755052;
        public static final int scan_done = 2131755206;
        public static final int phone_cooler;
        public static final int app_name;
        public static final int auto_clean;
        public static final int temper_normal;
        public static final int clean_done = 2131755055;
        public static final int memory_used = 2131755196;

        static {
            // These twelve string IDs are blank finals and are read at run time. The literal ones
            // above them are copied into calling classes when those classes are compiled.
            clean_now = 2131755070;
            clean_result = 2131755071;
            cache_clean = 2131755054;
            phone_temper = 2131755198;
            clean_title = 2131755072;
            temper_high = 2131755259;
            rubbish_clean = 2131755205;
            battery_saver = 2131755051;
            phone_cooler = 2131755197;
            app_name = 2131755038;
            auto_clean = 2131755048;
            temper_normal = 2131755258;
        }
    }

    public static final class StyleIds {
        private StyleIds() {}

        /**
         * Two style IDs, both literal compile-time constants.
         */
        public static final int AppTheme = 2131820983;
        public static final int NoActionBar = 2131821040;
    }

    /**
     * Index constants and attribute arrays for the custom views. Each array lists attribute IDs in
     * ascending numeric order, and each Name_attr constant is that attribute's position inside the
     * array called Name. A TypedArray from obtainStyledAttributes is read back by position, so
     * inserting an attribute means renumbering every later index.
     */
    public static final class StyleableIds {
        private StyleableIds() {}

        public static final int CircleProgressView_maxValue;
        public static final int CircleProgressView_ringWidth;
        public static final int CircleProgressView_lineSpace;
        public static final int CircleProgressView_ringColor;
        public static final int CircleProgressView_waveSpeed;
        public static final int CircleProgressView_arcColor;
        public static final int CircleProgressView_maxProgress;
        public static final int CircleProgressView_lineWidth;
        public static final int RatioFrameLayout_viewRatio;
        public static final int CircleProgressView_lineCount;
        public static final int CircleProgressView_borderWidth;
        public static final int RatioImageView_viewRatio;
        /**
         * StateButton_normalColor and StateButton_pressedColor are literals, while
         * StateButton_unitText is set in the static block. Together they are indexes 0, 1 and 2 of
         * the StateButton array.
         */
        public static final int StateButton_normalColor = 0;
        public static final int CircleProgressView_waveHeight;
        public static final int CircleProgressView_textSize;
        public static final int RoundImageView_cornerRadius;
        public static final int StateButton_pressedColor = 1;
        public static final int StateButton_unitText;
        public static final int CircleProgressView_minValue;
        public static final int CircleProgressView_titleText;
        public static final int RatioRelativeLayout_viewRatio;
        public static final int CircleProgressView_lineColor;
        public static final int CircleProgressView_textColor;
        public static final int CircleProgressView_progressColor;
        public static final int CircleProgressView_startAngle;
        public static final int WaveLineView_waveColor;
        public static final int CircleProgressView_sweepAngle;
        public static final int CircleProgressView_arcWidth;
        public static final int CircleProgressView_progressWidth;
        /**
         * Each array's length equals the number of index constants with its prefix: one each for
         * RoundImageView, WaveLineView and the three Ratio views, three for StateButton and
         * twenty-one for CircleProgressView.
         */
        public static final int[] RoundImageView;
        public static final int[] WaveLineView;
        public static final int[] RatioFrameLayout;
        public static final int[] RatioImageView;
        public static final int[] RatioRelativeLayout;
        public static final int[] StateButton;
        public static final int[] CircleProgressView;

        static {
            // Example: CircleProgressView_maxValue is 8, and element 8 of the CircleProgressView
            // array is 2130969287, the same value as AttrIds.maxValue. Likewise
            // CircleProgressView_arcColor is 0, and element 0 is 2130968576, AttrIds.arcColor.
            CircleProgressView_maxValue = 8;
            CircleProgressView_ringWidth = 13;
            CircleProgressView_lineSpace = 5;
            CircleProgressView_ringColor = 12;
            CircleProgressView_waveSpeed = 20;
            CircleProgressView_arcColor = 0;
            CircleProgressView_maxProgress = 7;
            CircleProgressView_lineWidth = 6;
            // Each of the three Ratio views reads index 0 of its own one-element array, and all
            // three arrays hold the same viewRatio attribute ID.
            RatioFrameLayout_viewRatio = 0;
            CircleProgressView_lineCount = 4;
            CircleProgressView_borderWidth = 2;
            RatioImageView_viewRatio = 0;
            CircleProgressView_waveHeight = 19;
            CircleProgressView_textSize = 17;
            // RoundImageView_cornerRadius and WaveLineView_waveColor are both 0 because each of
            // those arrays holds a single attribute.
            RoundImageView_cornerRadius = 0;
            StateButton_unitText = 2;
            CircleProgressView_minValue = 9;
            CircleProgressView_titleText = 18;
            RatioRelativeLayout_viewRatio = 0;
            CircleProgressView_lineColor = 3;
            CircleProgressView_textColor = 16;
            CircleProgressView_progressColor = 10;
            CircleProgressView_startAngle = 14;
            WaveLineView_waveColor = 0;
            CircleProgressView_sweepAngle = 15;
            CircleProgressView_arcWidth = 1;
            CircleProgressView_progressWidth = 11;
            // RoundImageView holds AttrIds.cornerRadius's value and WaveLineView holds
            // AttrIds.waveColor's value. Each array is built in the static block, after the index
            // constants above.
            RoundImageView = new int[]{2130968993};
            WaveLineView = new int[]{2130969555};
            RatioFrameLayout = new int[]{2130969486};
            RatioImageView = new int[]{2130969486};
            RatioRelativeLayout = new int[]{2130969486};
            // StateButton lists the values of normalColor, pressedColor and unitText in ascending
            // order, which matches indexes 0, 1 and 2.
            StateButton = new int[]{2130969289, 2130969290, 2130969481};
            // Twenty-one attribute IDs in ascending order, indexes 0 through 20; the largest,
            // 2130969731, is waveSpeed at index 20. A new attribute whose ID falls between
            // existing ones shifts every later position, so the matching index constants above
            // must move with it.
            CircleProgressView = new int[]{2130968576, 2130968624, 2130968677, 2130969282, 2130969283,
                    2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969332, 2130969333, 2130969334,
                    2130969335, 2130969336, 2130969337, 2130969338, 2130969395, 2130969452, 2130969716, 2130969731};
        }
    }

    /**
     * IDs of two XML resources, file_paths and provider_paths, kept as literal compile-time
     * constants.
     */
    public static final class XmlIds {
        private XmlIds() {}

        public static final int file_paths = 2131951616;
        public static final int provider_paths = 2131951623;
    }

    /**
     * The home's storage gauge pictures: the high set at 50% use and above, the low set below.
     */
    public static final class AppJunkBase {
        private AppJunkBase() {}

        /**
         * Four drawables copied from R.drawable, as high and low variants of a score picture and a
         * status picture. This class only names them and makes no choice between the high and low
         * member of each pair.
         */
        public static final int scoreHighIcon = R.drawable.score_high;
        public static final int scoreLowIcon = R.drawable.score_low;
        public static final int statusHighIcon = R.drawable.status_high;
        public static final int statusLowIcon = R.drawable.status_low;
    }
}
