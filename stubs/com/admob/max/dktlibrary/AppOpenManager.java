// Stand-in for the AdMob helper library's AppOpenManager (app-open ads on resume): no ad ever loads
// or shows, so it only keeps its resume switch.
package com.admob.max.dktlibrary;

import android.app.Application;

public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();
    private boolean appResumeEnabled;

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to load: no resume ad ever shows. */
    public void init(Application application, String adUnitId) {
    }

    public void setWaitingTime(long waitingTime) {
    }

    public boolean isAppResumeEnabled() {
        return appResumeEnabled;
    }

    public void setAppResumeEnabled(boolean enabled) {
        appResumeEnabled = enabled;
    }

    /** True only while a resume ad is being dismissed; none is ever shown here. */
    public boolean isDismiss() {
        return false;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }
}
