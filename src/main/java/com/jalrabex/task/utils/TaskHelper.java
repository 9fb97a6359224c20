/*
 * Holds the task feature's process-wide state and builds randomized display lists. Flags for first
 * run, WeChat binding and sign-in are written both to the in-memory Config, when one is set, and
 * to the private "task_file" SharedPreferences. Their getters read Config first and fall back to
 * the preferences, so the stored values matter only before setConfig has been called. The
 * withdrawal flag, the server query config, the gold list and the sign-in counters live only in
 * static fields, so they are lost when the process restarts. pickRandomTasks splits a gold amount
 * across 49 preset entries with random times within the last day, sorted newest first.
 */
package com.jalrabex.task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.jalrabex.task.TaskConstants;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TaskHelper {
    /**
     * One entry of the list that pickRandomTasks builds; title and avatar come from the preset
     * table, while amount and time are overwritten on every pick.
     */
    public static class TaskItem implements Comparable<TaskItem> {
        public String title;
        public float amount;
        public int avatar;
        public long timestamp;
        public String timeText;

        TaskItem(String title, int avatar) {
            this.title = title;
            this.avatar = avatar;
        }

        @Override
        public int compareTo(TaskItem o) {
            if (o == null) {
                return 1;
            }
            // Negating the comparison sorts by timestamp in descending order, so Collections.sort
            // puts the newest item first; equal timestamps compare as 0.
            return - Long.compare(timestamp, o.timestamp);
        }

        public void setTime(long timestamp) {
            this.timestamp = timestamp;
            // The text is formatted in the device's default time zone; the locale only fixes the
            // formatting conventions.
            timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
        }
    }
    /**
     * Exactly 100 presets are added below, and pickRandomTasks removes 49 distinct ones from a
     * copy, so the table must keep at least 49 entries or nextInt gets a non-positive bound and
     * throws.
     */
    private static final List<TaskItem> presetTasks = new ArrayList<>();
    static {
        presetTasks.add(new TaskItem("如梦醉醒", TaskConstants.Avatars.AVATAR_1));
        presetTasks.add(new TaskItem("嫣然若夕", TaskConstants.Avatars.AVATAR_2));
        presetTasks.add(new TaskItem("他融……我命", TaskConstants.Avatars.AVATAR_3));
        presetTasks.add(new TaskItem("人海茫茫", TaskConstants.Avatars.AVATAR_4));
        presetTasks.add(new TaskItem("英英快乐", TaskConstants.Avatars.AVATAR_5));
        presetTasks.add(new TaskItem("沁水百合", TaskConstants.Avatars.AVATAR_6));
        presetTasks.add(new TaskItem("共度朝夕", TaskConstants.Avatars.AVATAR_7));
        presetTasks.add(new TaskItem("悠闲自得", TaskConstants.Avatars.AVATAR_8));
        presetTasks.add(new TaskItem("人生如茶", TaskConstants.Avatars.AVATAR_9));
        presetTasks.add(new TaskItem("冷酷的云", TaskConstants.Avatars.AVATAR_10));
        presetTasks.add(new TaskItem("闲庭信步", TaskConstants.Avatars.AVATAR_11));
        presetTasks.add(new TaskItem("正二8紧", TaskConstants.Avatars.AVATAR_12));
        presetTasks.add(new TaskItem("面朝阳光", TaskConstants.Avatars.AVATAR_13));
        presetTasks.add(new TaskItem("风淡云轻", TaskConstants.Avatars.AVATAR_14));
        presetTasks.add(new TaskItem("深海不蓝-", TaskConstants.Avatars.AVATAR_15));
        presetTasks.add(new TaskItem("旧梦离裳", TaskConstants.Avatars.AVATAR_16));
        presetTasks.add(new TaskItem("绒兔星球", TaskConstants.Avatars.AVATAR_17));
        presetTasks.add(new TaskItem("日上中天", TaskConstants.Avatars.AVATAR_18));
        presetTasks.add(new TaskItem("尘烟梦雨", TaskConstants.Avatars.AVATAR_19));
        presetTasks.add(new TaskItem("缘分天空", TaskConstants.Avatars.AVATAR_20));
        presetTasks.add(new TaskItem("笑看红尘", TaskConstants.Avatars.AVATAR_21));
        presetTasks.add(new TaskItem("眉眼之间", TaskConstants.Avatars.AVATAR_22));
        presetTasks.add(new TaskItem("叶落抚尘", TaskConstants.Avatars.AVATAR_23));
        presetTasks.add(new TaskItem("中老年人", TaskConstants.Avatars.AVATAR_24));
        presetTasks.add(new TaskItem("陌上花开", TaskConstants.Avatars.AVATAR_25));
        presetTasks.add(new TaskItem("旧街凉风", TaskConstants.Avatars.AVATAR_26));
        presetTasks.add(new TaskItem("一米阳光", TaskConstants.Avatars.AVATAR_27));
        presetTasks.add(new TaskItem("叶随雨落", TaskConstants.Avatars.AVATAR_28));
        presetTasks.add(new TaskItem("樱桃芝士", TaskConstants.Avatars.AVATAR_29));
        presetTasks.add(new TaskItem("平镜海岸", TaskConstants.Avatars.AVATAR_30));
        presetTasks.add(new TaskItem("烟花沼泽", TaskConstants.Avatars.AVATAR_31));
        presetTasks.add(new TaskItem("永不｜言败", TaskConstants.Avatars.AVATAR_32));
        presetTasks.add(new TaskItem("人心向善", TaskConstants.Avatars.AVATAR_33));
        presetTasks.add(new TaskItem("失他失命。", TaskConstants.Avatars.AVATAR_34));
        presetTasks.add(new TaskItem("泽畔东篱", TaskConstants.Avatars.AVATAR_35));
        presetTasks.add(new TaskItem("我心寂寞", TaskConstants.Avatars.AVATAR_36));
        presetTasks.add(new TaskItem("颓废人士", TaskConstants.Avatars.AVATAR_37));
        presetTasks.add(new TaskItem("南辞北酒", TaskConstants.Avatars.AVATAR_38));
        presetTasks.add(new TaskItem("真心英雄", TaskConstants.Avatars.AVATAR_39));
        presetTasks.add(new TaskItem("稚气小奇", TaskConstants.Avatars.AVATAR_40));
        presetTasks.add(new TaskItem("且共从容", TaskConstants.Avatars.AVATAR_41));
        presetTasks.add(new TaskItem("与花辞酒", TaskConstants.Avatars.AVATAR_42));
        presetTasks.add(new TaskItem("醉问相思", TaskConstants.Avatars.AVATAR_43));
        presetTasks.add(new TaskItem("一叶知秋。", TaskConstants.Avatars.AVATAR_44));
        presetTasks.add(new TaskItem("步步莲花", TaskConstants.Avatars.AVATAR_45));
        presetTasks.add(new TaskItem("知足常乐", TaskConstants.Avatars.AVATAR_46));
        presetTasks.add(new TaskItem("一裘白衣", TaskConstants.Avatars.AVATAR_47));
        presetTasks.add(new TaskItem("傲雪残阳", TaskConstants.Avatars.AVATAR_48));
        presetTasks.add(new TaskItem("山秀溪清", TaskConstants.Avatars.AVATAR_49));
        presetTasks.add(new TaskItem("宁静随缘", TaskConstants.Avatars.AVATAR_50));
        presetTasks.add(new TaskItem("囚你无期", TaskConstants.Avatars.AVATAR_51));
        presetTasks.add(new TaskItem("海的颜色@", TaskConstants.Avatars.AVATAR_52));
        presetTasks.add(new TaskItem("独看夕阳", TaskConstants.Avatars.AVATAR_53));
        presetTasks.add(new TaskItem("甜味少女", TaskConstants.Avatars.AVATAR_54));
        presetTasks.add(new TaskItem("情场浪女", TaskConstants.Avatars.AVATAR_55));
        presetTasks.add(new TaskItem("似水流年", TaskConstants.Avatars.AVATAR_56));
        presetTasks.add(new TaskItem("快乐的心", TaskConstants.Avatars.AVATAR_57));
        presetTasks.add(new TaskItem("静水微澜", TaskConstants.Avatars.AVATAR_58));
        presetTasks.add(new TaskItem("一世清欢", TaskConstants.Avatars.AVATAR_59));
        presetTasks.add(new TaskItem("搞怪自语", TaskConstants.Avatars.AVATAR_60));
        presetTasks.add(new TaskItem("南有嘉鱼", TaskConstants.Avatars.AVATAR_61));
        presetTasks.add(new TaskItem("初雪净洵", TaskConstants.Avatars.AVATAR_62));
        presetTasks.add(new TaskItem("春时花宴", TaskConstants.Avatars.AVATAR_63));
        presetTasks.add(new TaskItem("坐看云起", TaskConstants.Avatars.AVATAR_64));
        presetTasks.add(new TaskItem("寒冰晨帝", TaskConstants.Avatars.AVATAR_65));
        presetTasks.add(new TaskItem("沉默是金", TaskConstants.Avatars.AVATAR_66));
        presetTasks.add(new TaskItem("天地人和", TaskConstants.Avatars.AVATAR_67));
        presetTasks.add(new TaskItem("迷鸟归林", TaskConstants.Avatars.AVATAR_68));
        presetTasks.add(new TaskItem("一世安稳", TaskConstants.Avatars.AVATAR_69));
        presetTasks.add(new TaskItem("墨染殇雪", TaskConstants.Avatars.AVATAR_70));
        presetTasks.add(new TaskItem("上善若水", TaskConstants.Avatars.AVATAR_71));
        presetTasks.add(new TaskItem("暴走っ苍穹", TaskConstants.Avatars.AVATAR_72));
        presetTasks.add(new TaskItem("孤牧栀笙", TaskConstants.Avatars.AVATAR_73));
        presetTasks.add(new TaskItem("还你笑脸", TaskConstants.Avatars.AVATAR_74));
        presetTasks.add(new TaskItem("轻描淡写", TaskConstants.Avatars.AVATAR_75));
        presetTasks.add(new TaskItem("你怎舍得", TaskConstants.Avatars.AVATAR_76));
        presetTasks.add(new TaskItem("丝雨如愁", TaskConstants.Avatars.AVATAR_77));
        presetTasks.add(new TaskItem("思念成瘾", TaskConstants.Avatars.AVATAR_78));
        presetTasks.add(new TaskItem("君临天下", TaskConstants.Avatars.AVATAR_79));
        presetTasks.add(new TaskItem("苍了夏靡", TaskConstants.Avatars.AVATAR_80));
        presetTasks.add(new TaskItem("山中老人", TaskConstants.Avatars.AVATAR_81));
        presetTasks.add(new TaskItem("以心交心", TaskConstants.Avatars.AVATAR_82));
        presetTasks.add(new TaskItem("闲云野鹤", TaskConstants.Avatars.AVATAR_83));
        presetTasks.add(new TaskItem("向钱看齐", TaskConstants.Avatars.AVATAR_84));
        presetTasks.add(new TaskItem("永不言败", TaskConstants.Avatars.AVATAR_85));
        presetTasks.add(new TaskItem("赫本的猫", TaskConstants.Avatars.AVATAR_86));
        presetTasks.add(new TaskItem("吉祥如意", TaskConstants.Avatars.AVATAR_87));
        presetTasks.add(new TaskItem("在水一方", TaskConstants.Avatars.AVATAR_88));
        presetTasks.add(new TaskItem("微微清风", TaskConstants.Avatars.AVATAR_89));
        presetTasks.add(new TaskItem("风在云颠", TaskConstants.Avatars.AVATAR_90));
        presetTasks.add(new TaskItem("风烛人家", TaskConstants.Avatars.AVATAR_91));
        presetTasks.add(new TaskItem("绿水悠悠", TaskConstants.Avatars.AVATAR_92));
        presetTasks.add(new TaskItem("错过花期", TaskConstants.Avatars.AVATAR_93));
        presetTasks.add(new TaskItem("坚信自已", TaskConstants.Avatars.AVATAR_94));
        presetTasks.add(new TaskItem("淡若清风", TaskConstants.Avatars.AVATAR_95));
        presetTasks.add(new TaskItem("凉笙姑凉", TaskConstants.Avatars.AVATAR_96));
        presetTasks.add(new TaskItem("人生如戏", TaskConstants.Avatars.AVATAR_97));
        presetTasks.add(new TaskItem("我心依旧", TaskConstants.Avatars.AVATAR_98));
        presetTasks.add(new TaskItem("跟风起雾", TaskConstants.Avatars.AVATAR_99));
        presetTasks.add(new TaskItem("午后茶香", TaskConstants.Avatars.AVATAR_100));
    }
    private static final String TASK_FILE = "task_file";
    private static final String FINISH_NUM_KEY = "finish_num";
    private static final String IS_SIGN_KEY = "is_sign";
    private static final String IS_BIND_KEY = "is_bind";
    private static final String IS_FIST_KEY = "is_fist";
    private static final String SOURCE_KEY = "source";
    private static Config config;
    private static int statusBarHeight = -1;
    private static long lastTime;
    private static List<QueryConfigRes.Gold> goldList;
    private static QueryConfigRes.QueryConfig queryConfig;
    /**
     * Starts at -1 but is overwritten from preferences on every finishOneTask call, so it only
     * mirrors the last value written.
     */
    private static int finishCount = -1;
    private static int signTotal;
    private static int signDay;

    /**
     * Sets the flag only on the in-memory Config and does nothing when none is set; unlike the
     * other flags, nothing is persisted, so isWithdraw is false again after a restart.
     */
    public static void markWithdrawn(Context context) {
        if (config == null) {
            return;
        }
        config.isWithdraw = 1;
    }

    public static void setFist(Context context, boolean isFist) {
        if (config != null) {
            config.setFist(isFist);
        }
        // commit writes synchronously on the calling thread; the same pattern is used by every
        // setter below that writes to preferences.
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(IS_FIST_KEY, isFist).commit();
    }

    /**
     * The list copy is shallow, so the returned items are the shared preset objects, and a later
     * call overwrites the amount and time of items an earlier result still holds.
     */
    public static List<TaskItem> pickRandomTasks(float gold) {
        List<TaskItem> items = new ArrayList<>(presetTasks);
        List<TaskItem> list = new ArrayList<>();
        Random random = new Random();
        // Reserves 0.49 up front; each of the 48 loop steps gives 0.01 back, and the last item
        // adds another 0.01, so 0.48 + 0.01 + 0.49 balances and the 49 amounts sum to the input,
        // up to float rounding. For example, an input of 10 becomes 9.51; a first amount of 0.95
        // leaves 9.51 - 0.95 + 0.01 = 8.57.
        gold = (float) (gold - 0.49);
        for (int i = 0; i < 48; i++) {
            // Each amount is at most half of what remains, so the remainder shrinks but stays
            // positive for a positive start. An input below 0.49 makes the working value negative,
            // every loop amount becomes 0.01, and the last item gets the negative remainder plus
            // 0.01.
            float amount = randomAmount(gold);
            gold = (float) (gold - amount + 0.01);
            // Removing by random index from the copy guarantees that no preset appears twice in
            // one result.
            TaskItem item = items.remove(random.nextInt(items.size()));
            item.amount = amount;
            item.setTime(randomTime());
            list.add(item);
        }
        // The final item absorbs whatever remainder the 48 random draws left.
        TaskItem item = items.remove(random.nextInt(items.size()));
        item.amount = (float) (gold + 0.01);
        item.setTime(randomTime());
        list.add(item);
        Collections.sort(list);
        return list;
    }

    private static long randomTime() {
        Random random = new Random();
        long time = System.currentTimeMillis();
        // nextInt excludes its bound, so the result lies from 86,399,999 ms before now up to now,
        // never a full day back.
        return time - random.nextInt(24 * 60 * 60 * 1000);
    }

    /**
     * Returns a value from 0.01 up to just under half of maxAmount, cut down to whole hundredths.
     * For example, maxAmount 9.51 with nextFloat 0.2 gives 0.951, then 95 hundredths, so 0.95.
     */
    private static float randomAmount(float maxAmount) {
        Random random = new Random();
        float amount = random.nextFloat() * maxAmount * 0.5f;
        // The floor is applied before truncation, so a tiny or negative maxAmount still yields
        // 0.01 rather than 0.
        if (amount < 0.01f) {
            amount = 0.01f;
        }
        // Casting to int drops any fraction of a hundredth instead of rounding it; the final
        // multiply by 0.01f is float math, so the result may be off by a tiny rounding error.
        amount = (int) (amount * 100);
        return 0.01f * amount;
    }

    public static String getWithdrawRuleUrl() {
        // Both URL getters return an empty string until setQueryConfig has been called, but pass
        // through whatever value the config holds once it is set.
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.withdrawRuleUrl;
    }

    public static void setConfig(Config config) {
        TaskHelper.config = config;
    }

    public static Config getConfig() {
        return config;
    }

    public static void bindWechat(Context context) {
        if (config != null) {
            config.setBindWechat(1);
        }
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(IS_BIND_KEY, true).commit();
    }

    public static void setSignIn(Context context, boolean signIn) {
        if (config != null) {
            config.setSignIn(signIn);
        }
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(IS_SIGN_KEY, signIn).commit();
    }

    public static boolean isSignIn(Context context) {
        if (config != null) {
            return config.isSignIn();
        }
        // Defaults to not signed in when neither Config nor a stored value exists.
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(IS_SIGN_KEY, false);
    }

    public static String getTaskUrl(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.taskUrl;
    }

    public static boolean isBindWechat(Context context) {
        if (config != null) {
            return config.isBindWechat();
        }
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(IS_BIND_KEY, false);
    }

    public static boolean isFist(Context context) {
        if (config != null) {
            return config.isFist();
        }
        // Unlike the other flags, this one defaults to true, so a fresh install counts as the
        // first run until setFist(false) is stored.
        return  context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(IS_FIST_KEY, true);
    }

    public static boolean isWithdraw(Context context) {
        if (config == null) {
            return false;
        }
        // Only the exact value 1 counts as withdrawn.
        return config.isWithdraw == 1;
    }

    public static void setSource(String source, Context context) {
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putString(SOURCE_KEY, source).commit();
    }

    public static String getSource(Context context) {
        // An empty string means no source has been stored yet.
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getString(SOURCE_KEY, "");
    }

    public static int finishOneTask(Context context) {
        // 格式化当前日期,yyyyMMdd
        String todayYMD = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        // Reads the stored count on every call. The key is today's yyyyMMdd followed by
        // finish_num, so each day's count is stored separately and starts at 0.
        finishCount = sharedPreferences.getInt(todayYMD + FINISH_NUM_KEY, 0);
        finishCount++;
        sharedPreferences.edit().putInt(todayYMD + FINISH_NUM_KEY, finishCount).commit();
        // Returns the count before this call, so the first task finished on a given day returns 0
        // and stores 1.
        return finishCount - 1;
    }

    /** Today's count of finished tasks, as finishOneTask keeps it. */
    public static int getFinishNum(Context context) {
        // Builds the same per-day key as finishOneTask, so on a new day this returns 0 until a
        // task is finished.
        String todayYMD = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getInt(todayYMD + FINISH_NUM_KEY, 0);
    }

    public static int getLookAdNum() {
        if (queryConfig == null) {
            // Falls back to 10 both before the query config is set and when lookAdNum is null or
            // not an integer, since parseInt throws NumberFormatException for both cases.
            return 10;
        }
        try {
            return Integer.parseInt(queryConfig.lookAdNum);
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    public static double getGoldRate() {
        if (queryConfig == null) {
            // Returns 10000 until the query config is set; after that there is no fallback, so a
            // non-numeric goldRate throws NumberFormatException and a null one throws
            // NullPointerException.
            return 10000;
        }
        return Double.parseDouble(queryConfig.goldRate);
    }

    public static long getLastTime() {
        // lastTime, signTotal and signDay are plain static holders whose values are set by callers
        // and are not persisted.
        return lastTime;
    }

    public static void setLastTime(long lastTime) {
        TaskHelper.lastTime = lastTime;
    }

    public static void setSignTotal(int signTotal) {
        TaskHelper.signTotal = signTotal;
    }

    public static void setSignDay(int signDay) {
        TaskHelper.signDay = signDay;
    }

    public static void setGoldList(List<QueryConfigRes.Gold> goldList) {
        TaskHelper.goldList = goldList;
    }

    public static int getSignTotal() {
        return signTotal;
    }

    /**
     * Looks up the reward for the next sign-in day: with signDay 2, the first "oneday_sign" entry
     * whose num parses to 3 supplies the gold. It returns 0 when the list is unset or no entry
     * matches, and a non-numeric num or gold throws.
     */
    public static int getTodayGold() {
        if (goldList == null) {
            return 0;
        }
        for (int i = 0; i < goldList.size(); i++) {
            QueryConfigRes.Gold item = goldList.get(i);
            if (item.type.equals("oneday_sign")) {
                if (Integer.parseInt(item.num) == signDay + 1) {
                    return Integer.parseInt(item.gold);
                }
            }
        }
        return 0;
    }

    public static int getStatusBarHeight() {
        // Only a positive height is cached, so a result of 0 is queried again on the next call.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        Resources resources = Resources.getSystem();
        // Reads the system's own dimension, so the value does not depend on the app's theme; if
        // the resource is not found, the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * Must be called before the URL, ad-count and gold-rate getters can return anything other than
     * their defaults.
     */
    public static void setQueryConfig(QueryConfigRes.QueryConfig queryConfig) {
        TaskHelper.queryConfig = queryConfig;
    }
}
