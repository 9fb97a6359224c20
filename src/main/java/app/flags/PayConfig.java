/*
 * Holds app-wide payment and onboarding settings in one eagerly created singleton, backed by the
 * SharedPreferences that init builds. init must run first: it loads each flag and pay URL into
 * fields, picks a random A/B group once and persists it, marks the first-run day and restores
 * today's save count. Mutators commit each change to prefs at once, and most of them skip the
 * write when init has not run. buildPayIntent and resolvePayUrl choose among the stored pay URLs
 * by group, and getDeviceId derives an id from MAC addresses and ANDROID_ID, which initUid stores
 * as uId.
 */
package app.flags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.zaldelix.controller.save.PrefsBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

@SuppressLint("HardwareIds")
public class PayConfig {
    /**
     * Created when the class loads, so every caller shares this one object; its fields keep their
     * declared defaults until init is called.
     */
    private static final PayConfig instance = new PayConfig();
    private static final String payUrlAKey = "pay_url_a";
    private static final String payUrlBKey = "pay_url_b";
    private static final String payUrlANatureKey = "pay_url_a_nature";
    private static final String payUrlBNatureKey = "pay_url_b_nature";
    private static final String payUrlKey = "pay_url";
    private static final String uIdKey = "u_id";
    private static final String userIdKey = "user_id";
    private static final String oaidKey = "oaid";
    private static final String saveTimeKey = "save_time";
    private static final String saveTimesKey = "save_times";
    private static final String pushCheckedKey = "push_checked";
    private static final String guideUrl1Key = "guide_url_1";
    private static final String guideUrl2Key = "guide_url_2";
    private static final String guideUrl3Key = "guide_url_3";
    private static final String showPayGuideKey = "show_pay_guide";
    private static final String showPrivacyPolicyKey = "show_privacy_policy";
    private static final String showPhoneDialogKey = "show_phone_dialog";
    private static final String showNewKey = "show_new";
    private static final String showImeiKey = "show_imei";
    private static final String showGuideKey = "show_guide";
    /**
     * Kept from init and used by the pay URL setters to insert the package name; those setters
     * return early when prefs is null, so context is always set by the time they use it.
     */
    private Context context;
    private String payUrlA;
    private String payUrlB;
    private String payUrlANature;
    private String payUrlBNature;
    private String payUrl;
    /**
     * init only ever stores "A" or "B", but setGroup accepts any string; buildPayIntent and
     * resolvePayUrl treat every value other than "A" as group B.
     */
    private String group;
    /**
     * Number of recordSave calls on the day held in today, restored by init only when the stored
     * save date equals today.
     */
    private int saveTimes = 0;

    /**
     * The guide URLs are never read back in init, so their getters return null until the matching
     * setter runs in the current process.
     */
    private String guideUrl1;
    private String guideUrl2;
    private String guideUrl3;
    private String today;

    private boolean showNewFlag = true;
    private boolean ascribe = false;
    private boolean showImei = true;
    private boolean vip = false;
    private boolean firstDay = false;
    private boolean showPayGuide;
    private boolean showPrivacyPolicy;
    private boolean showPhoneDialog;
    private boolean showGuide;

    private String uId;
    private String oaid;
    private int userId;

    private SharedPreferences prefs;

    public static PayConfig getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        String flag = "";
        // Every later read and write goes through this object; methods that check prefs for null
        // treat null as init not having run.
        prefs = new PrefsBuilder().withContext(context)
            .withMode(0)
            .withSourceTag("config")
            .withVersion(1)
            .getTimeoutMillis();
        showPrivacyPolicy = prefs.getBoolean(showPrivacyPolicyKey, true);
        showPhoneDialog = prefs.getBoolean(showPhoneDialogKey, false);
        vip = prefs.getBoolean("vip", false);
        showGuide = prefs.getBoolean(showGuideKey, true);
        showImei = prefs.getBoolean(showImeiKey, true);
        ascribe = prefs.getBoolean("ascribe", false);
        showPayGuide = prefs.getBoolean(showPayGuideKey, true);

        uId = prefs.getString(uIdKey, "");
        userId = prefs.getInt(userIdKey, 0);
        group = prefs.getString("group", "");
        // The group is drawn only when none is stored, so a device keeps the same group on later
        // launches unless setGroup changes it.
        if (TextUtils.isEmpty(group)) {
            String[] flags = {"A", "B"};

            Random random = new Random();
            // nextInt can be negative and Java's % keeps the sign, so -3 % 2 is -1 and picks B
            // while -4 % 2 is 0 and picks A; every odd number picks B, whatever its sign.
            int i = random.nextInt();
            if (i % 2 == 0) {
                flag = flags[0];
            } else {
                flag = flags[1];
            }
            group = flag;
            // commit writes synchronously, so the chosen group is on disk before init returns.
            prefs.edit().putString("group", flag).commit();
        }

        oaid = prefs.getString(oaidKey, "");
        payUrlA = prefs.getString(payUrlAKey, String.format("activity://%s/pay?url=%s/h5", context.getPackageName(), "https://app.example"));
        payUrlB = prefs.getString(payUrlBKey, String.format("activity://%s/pay?url=%s/h5_1", context.getPackageName(), "https://app.example"));
        payUrlANature = prefs.getString(payUrlANatureKey, String.format("activity://%s/pay?url=%s/h5", context.getPackageName(), "https://app.example"));
        payUrlBNature = prefs.getString(payUrlBNatureKey, String.format("activity://%s/pay?url=%s/h5_1", context.getPackageName(), "https://app.example"));
        payUrl = prefs.getString(payUrlKey, String.format("activity://%s/pay?url=%s/h5", context.getPackageName(), "https://app.example"));

        today = formatDate();
        // This local string shadows the int field: it holds the date last written under the
        // save_time key, the same key as saveTimeKey.
        String saveTimes = prefs.getString("save_time", "");
        String firstDay = prefs.getString("firstDay", "");
        // The first-run date is written once, on the first init; afterwards firstDay is true only
        // for inits on that same date.
        if (TextUtils.isEmpty(firstDay)) {
            firstDay = today;
            this.firstDay = true;
            prefs.edit().putString("firstDay", firstDay).commit();
        } else {
            if (firstDay.equals(today)) {
                this.firstDay = true;
            }
        }
        // For example, if the stored save date is from an earlier day, saveTimes stays 0, and the
        // next recordSave writes today's date with a count of 1.
        if (today.equals(saveTimes)) {
            this.saveTimes = prefs.getInt("save_times", 0);
        }
    }

    public void recordSave() {
        // The counter grows in memory even when prefs is null; only the write is skipped.
        saveTimes++;
        if (prefs == null) {
            return;
        }
        // Date and count go into one commit, so the stored count always belongs to the stored
        // date.
        prefs.edit().putString(saveTimeKey, today)
            .putInt(saveTimesKey, saveTimes).commit();
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        // Uses prefs without a null check, so it must only be called after init.
        prefs.edit().putBoolean("vip", vip).commit();
    }

    public String getPayUrlA() {
        return payUrlA;
    }

    public void setPayUrl(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        this.payUrl = url;
        prefs.edit().putString(payUrlKey, url).commit();
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        // Unlike the pay URL setters, the field is updated even when prefs is null, so the group
        // changes for this process without being persisted.
        this.group = group;
        if (prefs == null) {
            return;
        }
        prefs.edit().putString("group", group).commit();
    }

    public void setPayUrlA(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        this.payUrlA = url;
        prefs.edit().putString(payUrlAKey, url).commit();
    }

    public String getPayUrlANature() {
        return payUrlANature;
    }

    public void setPayUrlANature(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        this.payUrlANature = url;
        prefs.edit().putString(payUrlANatureKey, url).commit();
    }

    public String getPayUrlBNature() {
        return payUrlBNature;
    }

    public void setPayUrlBNature(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        this.payUrlBNature = url;
        prefs.edit().putString(payUrlBNatureKey, url).commit();
    }

    public void setPayUrlB(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        this.payUrlB = url;
        prefs.edit().putString(payUrlBKey, url).commit();
    }

    public void setUserId(int userId) {
        this.userId = userId;
        if (prefs == null) {
            return;
        }
        prefs.edit().putInt(userIdKey, userId).commit();
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        if (prefs == null) {
            return;
        }
        prefs.edit().putString(oaidKey, oaid).commit();
    }

    public String getOaid() {
        return oaid;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayUrlB() {
        return payUrlB;
    }

    public String getUId() {
        return uId;
    }

    public void initUid(Context context) {
        // Runs only while uId is empty, so once an id is stored it is kept across launches, even
        // if getDeviceId would return a different one.
        if (TextUtils.isEmpty(uId)) {
            uId = getDeviceId(context);
            if (prefs == null) {
                return;
            }
            prefs.edit().putString(uIdKey, uId).commit();
        }
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isAscribe() {
        return ascribe;
    }

    public void enableAscribe() {
        // Writes only to prefs without a null check; isAscribe keeps returning the loaded value
        // until init reads the key again.
        prefs.edit().putBoolean("ascribe", true).commit();
    }

    public boolean isPushChecked() {
        if (prefs == null) {
            return false;
        }
        return prefs.getBoolean(pushCheckedKey, false);
    }

    public void togglePushChecked() {
        if (prefs == null) {
            return;
        }
        // The push flag is never cached in a field, so this reads the stored value through
        // isPushChecked and commits its negation.
        prefs.edit().putBoolean(pushCheckedKey, !isPushChecked()).commit();
    }

    public String getGuideUrl2() {
        return guideUrl2;
    }

    public void setGuideUrl2(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Guide URLs are stored exactly as given, without the activity wrapping used for pay URLs.
        this.guideUrl2 = url;
        prefs.edit().putString(guideUrl2Key, url).commit();
    }

    public void setGuideUrl3(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        this.guideUrl3 = url;
        prefs.edit().putString(guideUrl3Key, url).commit();
    }

    public String getGuideUrl1() {
        return guideUrl1;
    }

    public void setGuideUrl1(String url) {
        if (prefs == null || TextUtils.isEmpty(url)) {
            return;
        }
        this.guideUrl1 = url;
        prefs.edit().putString(guideUrl1Key, url).commit();
    }

    public String getGuideUrl3() {
        return guideUrl3;
    }

    public void setShowPhoneDialog(boolean showPhoneDialog) {
        this.showPhoneDialog = showPhoneDialog;
        if (prefs == null) {
            return;
        }
        prefs.edit().putBoolean(showPhoneDialogKey, showPhoneDialog).commit();
    }

    public boolean isShowPhoneDialog() {
        return showPhoneDialog;
    }

    public boolean isShowImei() {
        return showImei;
    }

    public void hideImeiPrompt() {
        // Same as enableAscribe: isShowImei keeps the loaded value until the next init, and prefs
        // must already exist.
        prefs.edit().putBoolean(showImeiKey, false).commit();
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void hideGuide() {
        this.showGuide = false;
        if (prefs == null) {
            return;
        }
        prefs.edit().putBoolean(showGuideKey, false).commit();
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Computed once in init, so it stays fixed for the life of the process.
     */
    public boolean IsfirstDay() {
        return firstDay;
    }

    public boolean isShowPayGuide() {
        return showPayGuide;
    }

    public void hidePayGuide() {
        this.showPayGuide = false;
        if (prefs == null) {
            return;
        }
        prefs.edit().putBoolean(showPayGuideKey, false).commit();
    }

    public boolean isShowPrivacyPolicy() {
        return showPrivacyPolicy;
    }

    public void hidePrivacyPolicy() {
        this.showPrivacyPolicy = false;
        if (prefs == null) {
            return;
        }
        prefs.edit().putBoolean(showPrivacyPolicyKey, false).commit();
    }

    /**
     * Returns the first line, null when the file is empty because readLine reports end of stream,
     * or "" when opening or reading throws; the reader is closed in finally either way.
     */
    private static String readFirstLine(String filename) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(filename), 256);
            String line = br.readLine();
            return line;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static String getMacAddress(Context context) {
        // Tries the Wi-Fi address first, then eth0, and falls back to this fixed value when both
        // are null or empty.
        String defaultMac = "02:00:00:00:00:00";
        String wifiMac = getWifiMacAddress(context);
        if (wifiMac == null || wifiMac.isEmpty()) {
            wifiMac = getEthernetMacAddress();
        }
        if (wifiMac == null || wifiMac.isEmpty()) {
            wifiMac = defaultMac;
        }
        // Lowercasing gives one case for all sources, since the interface-derived addresses are
        // built in uppercase hex.
        return wifiMac.toLowerCase();
    }

    @SuppressLint("HardwareIds")
    public static String getWifiMacAddress(Context context) {
        String wlan0 = null;
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getConnectionInfo can yield null, in which case the sysfs file and then the interface
        // list are tried.
        WifiInfo info = wm.getConnectionInfo();
        if (info != null) {
            wlan0 = info.getMacAddress();
        }
        if (wlan0 == null || wlan0.isEmpty()) {
            // readFirstLine can return null or "", and both lead on to the interface enumeration.
            wlan0 = readFirstLine("/sys/class/net/wlan0/address");
            if (wlan0 == null || wlan0.isEmpty()) {
                try {
                    List<NetworkInterface> all = Collections.list(NetworkInterface
                        .getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        // Only the interface named wlan0 is considered; all others are skipped.
                        if (!nif.getName().equals("wlan0")) {
                            continue;
                        }
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            // A wlan0 interface without a hardware address ends the search with
                            // "", not null.
                            return "";
                        }
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            // %02X formats a negative byte by adding 256, so bytes 0x1A and -1
                            // give "1A:FF:", and the deleteCharAt below strips the trailing colon
                            // to leave "1A:FF".
                            res1.append(String.format("%02X:", b));
                        }
                        res1.deleteCharAt(res1.length() - 1);
                        wlan0 = res1.toString();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return wlan0;
    }

    public static String getEthernetMacAddress() {
        String wlan0 = null;
        // The file value is kept only when no eth0 interface is found, because the loop overwrites
        // it with the interface address.
        wlan0 = readFirstLine("/sys/class/net/eth0/address");
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface
                .getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("eth0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // As in the Wi-Fi lookup, a missing hardware address returns "" at once,
                    // discarding any value read from the file.
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }
                res1.deleteCharAt(res1.length() - 1);
                wlan0 = res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return wlan0;
    }

    // Stable id from MAC, package name and ANDROID_ID; random when no real MAC is available
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = getMacAddress(context);
        // Without a usable MAC the id is a fresh random UUID on every call; it stays the same
        // across launches only because initUid stores it.
        if (deviceId == null || deviceId.isEmpty() || deviceId.equals("02:00:00:00:00:00") ){
            return UUID.randomUUID().toString().replaceAll("-", "");
        }
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        String uniqueId = deviceId + context.getPackageName() + id;
        // nameUUIDFromBytes maps equal input bytes to the same UUID, so the same MAC, package and
        // ANDROID_ID always give the same 32-character hex id; getBytes uses the platform default
        // charset.
        UUID deviceUuid = UUID.nameUUIDFromBytes(uniqueId.getBytes());
        return deviceUuid.toString().replace("-", "");
    }

    /**
     * Reads the current date from a default Calendar, so it follows the device's time zone; e.g.
     * month index 2 and day 5 append "02" and "05" after the year.
     */
    private String formatDate() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based. Month and day are padded to two digits, so no two days give
        // the same string. It is only compared for equality with values this class stored earlier.
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        sb.append(year);
        if (month < 10) sb.append(0);
        sb.append(month);
        if (date < 10) sb.append(0);
        sb.append(date);
        return sb.toString();
    }

    public Intent buildPayIntent(boolean fromBufa){
        // The orderEntrance extra is always "1", whichever URL is chosen below.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("orderEntrance", "1");
        // Group A gets payUrlA when fromBufa is true and payUrlB otherwise; any other group gets
        // the opposite pair, so the two entry points always open different URLs for one group.
        if (fromBufa) {
            intent.setData(Uri.parse("A".equals(getGroup()) ? getPayUrlA() : getPayUrlB()));
        } else {
            intent.setData(Uri.parse("A".equals(getGroup()) ? getPayUrlB() : getPayUrlA()));
        }
        return intent;
    }

    // Picks the pay URL by A/B group; the nature variants are used when reporting is enabled
    public String resolvePayUrl(){
        // When RuntimeFlags reports enabled, the nature variants replace the plain A/B URLs; group
        // selection works the same way in both branches.
        if (RuntimeFlags.isReportEnabled()) {
            return "A".equals(getGroup()) ? getPayUrlANature() : getPayUrlBNature();
        }
        return "A".equals(getGroup()) ? getPayUrlA() : getPayUrlB();
    }
}
