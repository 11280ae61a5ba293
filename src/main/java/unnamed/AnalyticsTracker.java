package unnamed;

import android.content.Context;

import java.util.Map;

public final class AnalyticsTracker implements AnalyticsBackend {
	@Override
	public final void trackEvent(String eventName, String eventType, Map<String, ? extends Object> properties) {
		ParameterChecks.checkNotNullParameter(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}));
		ParameterChecks.checkNotNullParameter(eventType, StringDecoder.decode(new byte[]{}, new byte[]{}));
		EventReporter.sendEvent(eventName, eventType, properties);
	}

	@Override
	public final void initialize(Context context, EventSink eventSink) {
		ParameterChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (eventSink != null) {
			EventReporter.setSink(eventSink);
		}
	}
}
