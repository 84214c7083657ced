/*
 * Stands in for FirebaseAnalytics.logEvent under Robolectric, so tests can read back each logged
 * event from a static list.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records the analytics events the screens log, as "name screen_name". One shadow class for every
 * test: the FirebaseAnalytics instance, and so its shadow, outlives a single test.
 */
@Implements(FirebaseAnalytics.class)
public class AnalyticsRecorder {
    /**
     * The list is static and this class never clears it, so entries from earlier tests stay unless
     * a test clears them.
     */
    public static final List<String> events = new ArrayList<>();

    @Implementation
    protected void logEvent(String name, Bundle params) {
        // A missing screen_name shows as "null".
        events.add(name + " " + params.getString("screen_name"));
    }
}
