// Stand-in for the AdMob helper library's AdmobUtils: no ad SDK here; only the network check is real.
package com.admob.max.dktlibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AdmobUtils {
    private AdmobUtils() {
    }

    /** No ad SDK to start: ads never load. */
    public static void initAdmob(Context context, int timeout, boolean isDebug, boolean isEnableAds) {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
