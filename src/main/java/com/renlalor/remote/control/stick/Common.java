/*
 * Keeps the connection state that every screen shares in static fields, and reads and writes the
 * user's settings. Each getter and setter opens the package-named preferences file, and setters
 * apply their edits asynchronously. It also builds the two Retrofit clients that reach the TV:
 * buildRetrofit and buildRetrofit2 must run with the TV's ip before api or api2 is used, because
 * both stay null until then. The connect and rate dialogs, the tap vibration and the two tap gates
 * are shared helpers that any activity calls with itself as context.
 */
package com.renlalor.remote.control.stick;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.connectsdk.device.ConnectableDevice;
import com.google.gson.GsonBuilder;
import com.renlalor.remote.control.stick.activities.iap.IAPActivity;
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity;
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity;
import com.renlalor.remote.control.stick.api.FireTvService;
import com.renlalor.remote.control.stick.databinding.DialogConnectBinding;
import com.renlalor.remote.control.stick.utils.SharedPref;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide state (connection, TV type) and the settings, kept in the package-named preferences
 * file beside the rate count.
 */
public class Common {
    /**
     * TV_TYPE holds one of these two values, and FIRE_TV is its starting value.
     */
    public static final int FIRE_TV = 0;
    public static final int ANDROID_TV = 1;
    // The Fire TV's API and DIAL ports; the settings firetv.port and firetv.dial.port point them
    // elsewhere (the Fire TV stand-in in runs and tests).
    private static final String TV_URL = "http://%s:%s/";

    /**
     * Client for the TV's HTTP API. It is null until buildRetrofit runs, and each later call
     * replaces it.
     */
    public static FireTvService api;
    /**
     * Client on the DIAL port, set by buildRetrofit2.
     */
    public static FireTvService api2;
    public static int TV_TYPE = FIRE_TV;
    /**
     * These flags are shared by every screen through plain statics and last as long as the
     * process, so they return to these initial values only when the app restarts.
     */
    public static boolean isConnected = false;
    public static boolean inProgressConnect = false;
    public static boolean isCheckPostNoti = false;
    public static boolean showRateConnected = false;
    /**
     * Null until a device is assigned.
     */
    public static ConnectableDevice connectableDevice;

    // The last preferences opened, so isBought() can answer without a context.
    private static SharedPreferences prefs;
    /**
     * Time of the last accepted tap for each gate: index 0 for singleClick1s and 1 for
     * singleClickShort, where 0 means no tap yet.
     */
    private static final long[] lastClick = new long[2];

    /**
     * Every settings call passes through here, so the cached prefs is refreshed on each one, and
     * every key lands in the same package-named file.
     */
    private static SharedPreferences prefs(Context context) {
        return prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean isConnected() {
        return isConnected;
    }

    /**
     * Only an active, connected Wi-Fi network counts. With no active network the info is null and
     * the result is false, and mobile data or other network types also give false.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * BaseActivity uses this language code for each screen's locale, and it is "en" until setLang
     * stores another.
     */
    public static String getLang(Context context) {
        return prefs(context).getString("lang", "en");
    }

    public static void setLang(Context context, String lang) {
        prefs(context).edit().putString("lang", lang).apply();
    }

    public static String getLanguageName(Context context) {
        return prefs(context).getString("language_name", "English");
    }

    public static void setLanguageName(Context context, String name) {
        prefs(context).edit().putString("language_name", name).apply();
    }

    public static int getPosition(Context context) {
        return prefs(context).getInt("position", 0);
    }

    public static void setPosition(Context context, int position) {
        prefs(context).edit().putInt("position", position).apply();
    }

    /**
     * Stores a drawable resource id, with the English flag as the default.
     */
    public static int getPreLanguageflag(Context context) {
        return prefs(context).getInt("language_flag", R.drawable.ic_english);
    }

    public static void setPreLanguageflag(Context context, int flag) {
        prefs(context).edit().putInt("language_flag", flag).apply();
    }

    /**
     * Stored exactly as given, so the caller does any incrementing.
     */
    public static int getCountOpenApp(Context context) {
        return prefs(context).getInt("count_open_app", 0);
    }

    public static void setCountOpenApp(Context context, int count) {
        prefs(context).edit().putInt("count_open_app", count).apply();
    }

    /**
     * Vibration is on unless the user turned it off, and setVibrationClick checks this first.
     */
    public static boolean getVibrate(Context context) {
        return prefs(context).getBoolean("vibrate", true);
    }

    public static void setVibrate(Context context, boolean vibrate) {
        prefs(context).edit().putBoolean("vibrate", vibrate).apply();
    }

    /** True selects the dark Theme_FireTV (the theme screen's naming), false the light theme. */
    public static boolean getLightMode(Context context) {
        return prefs(context).getBoolean("light_mode", true);
    }

    public static void setLightMode(Context context, boolean lightMode) {
        prefs(context).edit().putBoolean("light_mode", lightMode).apply();
    }

    /**
     * Must run before the activity inflates its views, because setTheme only affects views created
     * after it.
     */
    public static void setThemeForActivity(Activity activity) {
        activity.setTheme(getLightMode(activity) ? R.style.Theme_FireTV : R.style.Theme_AppThemeLight);
    }

    /** The 1-based remote style number. */
    public static int getSelectRemote(Context context) {
        return prefs(context).getInt("select_remote", 1);
    }

    public static void putSelectRemote(Context context, int remote) {
        prefs(context).edit().putInt("select_remote", remote).apply();
    }

    public static void setBuyIAP(Context context, boolean bought) {
        prefs(context).edit().putBoolean("buy_iap", bought).apply();
    }

    /**
     * Reads the cached prefs, so it answers false until some settings call above has opened the
     * file in this process. BaseActivity's getLang call opens it as each screen attaches.
     */
    public static boolean isBought() {
        return prefs != null && prefs.getBoolean("buy_iap", false);
    }

    public static void setSale(Context context, boolean sale) {
        prefs(context).edit().putBoolean("sale", sale).apply();
    }

    public static void setReload(Context context, boolean reload) {
        prefs(context).edit().putBoolean("reload", reload).apply();
    }

    public static void setShowRateConnected(boolean show) {
        showRateConnected = show;
    }

    public static void onClickIconIAP(Activity activity) {
        activity.startActivity(new Intent(activity, IAPActivity.class).putExtra("fromButton", true));
    }

    /**
     * Gives a 50 ms buzz at default strength, through VibrationEffect from API 26 and through the
     * older duration call below that. Nothing happens when vibration is off or there is no
     * vibrator service.
     */
    public static void setVibrationClick(Context context) {
        if (!getVibrate(context)) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /** Connect leads to the device search with Wi-Fi, else to the Wi-Fi screen. */
    public static void showDialogRequestConnectDevice(Activity activity) {
        DialogConnectBinding binding = DialogConnectBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // The transparent window background means only the layout's own drawing shows, not the
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvConnect.setOnClickListener(v -> {
            dialog.dismiss();
            // Wi-Fi is checked when Connect is tapped, not when the dialog opens, so a change in
            // between is taken into account.
            Class<?> next = isWifi(activity) ? ScreenSearchingForDevicesActivity.class : ScreenSettingWifiActivity.class;
            activity.startActivity(new Intent(activity, next));
        });
        binding.tvLatter.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Shown until the user goes to the store once; that visit is kept as the rate count. */
    public static void showDialogRate(Activity activity) {
        // Any count above 0 means the store was already opened once, so the dialog is not offered
        // again.
        if (SharedPref.INSTANCE.getRateCount(activity) > 0) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.review_this_app)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    // The count is saved before the store opens, so the dialog stays away even if
                    // the user leaves the store without rating.
                    SharedPref.INSTANCE.setRateCount(activity);
                    try {
                        // The market scheme needs a store app to handle it. Without one,
                        // startActivity throws and the catch opens the store's web page instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (Exception e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }

    private static FireTvService build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                // Callbacks on the main thread, as Retrofit does on Android (off Dalvik it would not).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .build()
                .create(FireTvService.class);
    }

    public static void buildRetrofit(String ip) {
        api = build(String.format(TV_URL, ip, System.getProperty("firetv.port", "8080")));
    }

    public static void buildRetrofit2(String ip) {
        // Same URL form on port 8009, which serves openTv's DIAL path.
        api2 = build(String.format(TV_URL, ip, System.getProperty("firetv.dial.port", "8009")));
    }

    public static boolean singleClick1s() {
        return singleClick(0, 1000);
    }

    public static boolean singleClickShort() {
        return singleClick(1, 500);
    }

    /**
     * Accepts a tap if none came before, or if at least gap ms have passed since the last accepted
     * tap. A rejected tap does not move the mark. With gap 1000, taps at 5000, 5400 and 6000 give
     * true, false and true, because 5400 minus 5000 is under 1000 and 6000 minus 5000 is not.
     * elapsedRealtime keeps wall-clock changes out of it.
     */
    private static boolean singleClick(int slot, long gap) {
        long now = SystemClock.elapsedRealtime(), last = lastClick[slot];
        if (last != 0 && now - last < gap) return false;
        lastClick[slot] = now;
        return true;
    }
}
