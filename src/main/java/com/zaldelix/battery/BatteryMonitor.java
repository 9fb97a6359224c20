/*
 * Keeps a process-wide cache of charging state, level percentage and temperature in whole degrees,
 * and pushes it to each live activity that implements BatteryListener. After init, the cache is
 * seeded once from "dumpsys battery" output on an I/O thread, then kept current by a broadcast
 * receiver for battery and power actions. Lifecycle callbacks add and drop listening activities
 * and replay the cache whenever any activity resumes. All state is static, and nothing is cached
 * or dispatched until init has run.
 */
package com.zaldelix.battery;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BatteryMonitor {

    private static boolean charging;
    private static Application application;
    private static int level;
    private static int temperature;
    /**
     * Keyed by the activity itself, so each one is held at most once; entries are added on create
     * and removed on destroy.
     */
    private static ConcurrentHashMap<Activity, BatteryListener> listeners = new ConcurrentHashMap<>();
    private static boolean isCharging() {
        BatteryManager batteryManager = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.isCharging();
    }

    private static void dispatchState(){
        BatteryMonitor.setCharging(charging);
        BatteryMonitor.dispatchLevel(level);
        BatteryMonitor.dispatchTemperature(temperature);
    }
    private static void dispatchTemperature(int temperature) {
        if (ObjectUtil.isEmpty(listeners)) return;
        for (BatteryListener batteryListener : listeners.values()) {
            if (ObjectUtil.isEmpty(batteryListener) ) continue;
            batteryListener.onTemperatureChanged(temperature);
        }
    }

    public static void init(Application context) {
        application = context;

        //电量变化的广播接收者
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Power and charging actions only flip the charging flag; the one remaining action
                // in the filter, ACTION_BATTERY_CHANGED, carries status, level and temperature
                // together.
                if (Intent.ACTION_POWER_CONNECTED.equals(action) || BatteryManager.ACTION_CHARGING.equals(action)) {
                    //正常充电
                    setCharging(true);
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action) || BatteryManager.ACTION_DISCHARGING.equals(action)) {
                    //未充电
                    setCharging(false);
                } else {
                    // 其他广播按电池状态变化处理，更新电池信息
                    handleBatteryChanged(intent);
                }
            }
        };
        // exec blocks while dumpsys runs, so the first read happens off the main thread; it may
        // finish before or after the first broadcast, and whichever writes last wins.
        PoolManager.io(()->{
            refreshFromDumpsys();
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        context.registerReceiver(receiver, filter);
        //记录监听的 Activity，回到前台时同步电池状态
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Only BatteryListener activities are tracked, but any resumed activity still
                // triggers the replay.
                if (activity instanceof  BatteryListener){
                    listeners.put(activity,(BatteryListener) activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Sends the cache to every tracked activity, not just the resumed one; setCharging
                // here re-stores the unchanged flag.
                setCharging(charging);
                dispatchLevel(level);
                dispatchTemperature(temperature);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                listeners.remove(activity);
            }
        });

    }

    /**
     * Stores the flag, then notifies every listener even when the value is unchanged.
     */
    private static void setCharging(boolean charging) {
        BatteryMonitor.charging = charging;
        if (ObjectUtil.isEmpty(listeners)) return;
        for (BatteryListener batteryListener : listeners.values()) {
            if (ObjectUtil.isEmpty(batteryListener) ) continue;
            batteryListener.onChargingChanged(charging);
        }
    }

    private static void dispatchLevel(int level) {
        if (ObjectUtil.isEmpty(listeners)) return;
        for (BatteryListener batteryListener : listeners.values()) {
            if (ObjectUtil.isEmpty(batteryListener) ) continue;
            batteryListener.onLevelChanged(level);
        }

    }

    /**
     * Statuses other than charging and discharging leave the flag as it was. Level is
     * rawLevel*100/scale with integer division: 45 of 50 gives 90 and 1 of 3 gives 33; a scale of
     * 0 or less skips both the update and the dispatch.
     */
    private static void handleBatteryChanged(Intent intent) {
        if (ObjectUtil.isEmpty(intent) ) return;
        int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
        switch(status){
            case BatteryManager.BATTERY_STATUS_CHARGING:
                //充电状态
                setCharging(true);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                //放电状态
                setCharging(false);
                break;
        }
        int rawLevel = intent.getIntExtra("level", 0);
        int scale = intent.getIntExtra("scale", 100);
        if (scale > 0){
            level = (rawLevel * 100 / scale);
            dispatchLevel(level);
        }
        // The extra is in tenths of a degree Celsius: 350 is 35 °C. A missing extra gives 0.
        int temperature = intent.getIntExtra("temperature",0);
        // Integer division truncates: 357 gives 35.
        BatteryMonitor.temperature = temperature / 10;
        dispatchTemperature(BatteryMonitor.temperature);
    }




    /**
     * Parses each non-empty trimmed line as key and value split on colons, so "  Level: 87"
     * becomes level=87. Keys are lowercased, a value stops at any second colon, lines without a
     * colon are skipped, and a repeated key keeps its last value. On failure, the map holds
     * whatever was read so far.
     */
    public static Map<String,String> readDumpsysBattery(){
        Map<String,String> maps = new HashMap<>();
        BufferedReader reader = null;
        Process process = null;
        try {

            process = Runtime.getRuntime().exec(new String[]{"dumpsys", "battery"});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] kvs = line.split(":");
                if (kvs.length<2 ) continue;
                String key = kvs[0].trim().toLowerCase();
                String value = kvs[1].trim();
                maps.put(key.toLowerCase(),value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return maps;
    }



    /**
     * Keeps the previous value of any field that is missing or fails to parse; an empty map
     * returns without dispatching.
     */
    private static void refreshFromDumpsys(){
        Map<String,String> maps = readDumpsysBattery();
        if (ObjectUtil.isEmpty(maps))return;
        if (maps.containsKey("status")){
            // Only the status value "2" counts as charging; any other value that is present clears
            // the flag.
            charging = "2".equals(maps.get("status"));
        }
        if (maps.containsKey("level")){
            String rawLevel = maps.get("level");
            // Without a scale entry the level is read as out of 100, so "87" gives 87.
            String rawScale =maps.containsKey("scale")? maps.get("scale"):"100";
            try {
                int level = Integer.valueOf(rawLevel);
                int scale = Integer.valueOf(rawScale);
                if (scale > 0){
                    BatteryMonitor.level = (level * 100 / scale);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (maps.containsKey("temperature")){
            try {
                BatteryMonitor.temperature = Integer.valueOf(maps.get("temperature")) / 10;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This method runs on the I/O thread, so dispatch is posted to the UI thread, where the
        // receiver and lifecycle callbacks also call the listener activities.
        PoolManager.runUiThread(()->{
            dispatchState();
        });
    }
}
