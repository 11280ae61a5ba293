/*
 * Adapts the AnalyticsBackend interface onto the static EventReporter. trackEvent rejects a null
 * event name or type and forwards all three arguments to EventReporter.report. initialize rejects
 * a null context and passes the sink on.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements AnalyticsBackend {
	@Override
	public final void trackEvent(String eventName, String eventType, Map<String, ? extends Object> properties) {
		Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Intrinsics.checkNotNullParameter(eventType, StringDecoder.decode(new byte[]{}, new byte[]{}));
		EventReporter.report(eventName, eventType, properties);
	}

	@Override
	public final void initialize(Context context, TrackerConfig eventSink) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// A null sink leaves whatever sink EventReporter already holds in place.
		if (eventSink != null) {
			EventReporter.setSink(eventSink);
		}
	}
}
