// Stand-in for Firebase Remote Config: there is no server, so the defaults from the XML resource
// given to setDefaultsAsync become the active values and fetchAndActivate completes at once. Only a
// test may play the server, through setTestServerValues: fetchAndActivate then activates those
// values over the defaults.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> server = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No server to fetch from, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads an Android XML resource: defaultsMap / entry / key + value. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        defaults.clear();
        // Parses on the calling thread and returns a task that has already completed, where
        // Firebase sets the defaults asynchronously.
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null) defaults.put(key, value == null ? "" : value);
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** No realtime update ever arrives. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }

    /** Test hook: the values the next fetch brings (empty: the server serves nothing). */
    public static void setTestServerValues(Map<String, String> values) {
        synchronized (INSTANCE) {
            INSTANCE.server.clear();
            INSTANCE.server.putAll(values);
        }
    }

    /** Activating makes the defaults, overlaid by the test's server values, the active values. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public synchronized Task<Boolean> activate() {
        Map<String, String> fetched = new HashMap<>(defaults);
        fetched.putAll(server);
        // Reports whether the active values differ from before, while Firebase's activate reports
        // whether it activated newly fetched values, which is false when they were already active.
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }
}
