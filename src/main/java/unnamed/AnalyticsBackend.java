package unnamed;

import android.content.Context;

import java.util.Map;

/** Where tracked events go ({@link AnalyticsTracker}: the event report); {@link ConfigManager2#track} sends through it. */
public interface AnalyticsBackend {
    void trackEvent(String eventName, String eventType, Map<String, ? extends Object> properties);

    void initialize(Context context, TrackerConfig eventSink);
}
