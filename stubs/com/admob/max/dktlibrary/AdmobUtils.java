// Stand-in for the AdMob helper library's AdmobUtils: no ad SDK here; only the network check is real.
package com.admob.max.dktlibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AdmobUtils {
    private AdmobUtils() {
    }

    /** Whether the app last switched ads on (initAdmob's isEnableAds); ads never load either way. */
    public static boolean isEnableAds = true;

    /** No ad SDK to start: ads never load; only the switch is kept. */
    public static void initAdmob(Context context, int timeout, boolean isDebug, boolean isEnableAds) {
        AdmobUtils.isEnableAds = isEnableAds;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
