// Stand-in for the ad SDK's no-double-click listener: each click reaches onNoDoubleClick once; a
// second click within MIN_CLICK_INTERVAL_MS of the last accepted one is dropped.
package com.mbridge.msdk.widget;

import android.os.SystemClock;
import android.view.View;

public abstract class a_2 implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL_MS = 1000L;
    private long lastClick = -MIN_CLICK_INTERVAL_MS;

    protected abstract void onNoDoubleClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_CLICK_INTERVAL_MS) return;
        lastClick = now;
        onNoDoubleClick(view);
    }
}
