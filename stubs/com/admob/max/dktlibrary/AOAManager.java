// Stand-in for the AdMob helper library's AOAManager (splash app-open ad): the ad never loads, so
// loadAoA reports the failure to the listener and the caller's flow goes on.
package com.admob.max.dktlibrary;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;

public final class AOAManager {
    public interface AppOpenAdsListener {
        void onAdsClose();

        void onAdsLoaded();

        void onAdsFailed(String error);

        void onAdPaid(AdValue adValue, String adUnitAds);
    }

    private final AppOpenAdsListener listener;
    private boolean loadAndShow;

    public AOAManager(Activity activity, String adUnitId, long timeout, AppOpenAdsListener listener) {
        this.listener = listener;
    }

    public boolean getLoadAndShow() {
        return loadAndShow;
    }

    public void setLoadAndShow(boolean loadAndShow) {
        this.loadAndShow = loadAndShow;
    }

    public void loadAoA() {
        // Fails before returning; the library loads the ad over the network and answers later.
        listener.onAdsFailed("No ad to show");
    }
}
