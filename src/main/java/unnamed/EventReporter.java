/*
 * Reports analytics events as signed parameter maps, but only while two remote switches in the
 * personalized config both equal 1: the log config's global switch and its action switch. report
 * merges the sink's parameters with the caller's. It then sends the result through sendEvent or,
 * while SessionStore's last check time is still 0, queues it as JSON in a Fridge string set under
 * pendingKey. flushPending later drains that queue through sendEvent, but only once a nonzero
 * check time exists.
 */
package unnamed;

import com.b.w.ep.user.ActionConfig;
import com.b.w.ep.user.LogConfig;
import com.b.w.ep.user.UPersonalizedConfigData;
import com.bml.common.fridge.Fridge;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import org.json.JSONObject;

import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {
    /**
     * Key of the Fridge string set that holds queued events between report and flushPending.
     */
    public static final String pendingKey =
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    public static final EventReporter INSTANCE = new EventReporter();
    /**
     * Supplies the common and extra parameters merged into each report; it starts as a
     * NoOpEventSink until setSink replaces it.
     */
    public static TrackerConfig sink = new NoOpEventSink();

    /**
     * Rejects null, then swaps the sink that later report calls read.
     */
    public static final void setSink(TrackerConfig newSink) {
        Intrinsics.checkNotNullParameter(newSink,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sink = newSink;
    }

    /**
     * Sends the events that were stored while the last check time was still 0, then clears the store.
     */
    public static final void flushPending() {
        UPersonalizedConfigData personalizedConfig = ConfigManager.getPersonalizedConfig();
        LogConfig logConfig;
        boolean logEnabled = personalizedConfig != null
                && (logConfig = personalizedConfig.getLogConfig()) != null
                && logConfig.getGlobalSwitch() == 1;

        // If either switch is off or the check time is still 0, nothing is sent and the queued set
        // stays in place for a later call.
        if (logEnabled) {
            UPersonalizedConfigData actionData = ConfigManager.getPersonalizedConfig();
            LogConfig actionLogConfig;
            ActionConfig actionConfig;
            boolean actionEnabled = actionData != null
                    && (actionLogConfig = actionData.getLogConfig()) != null
                    && (actionConfig = actionLogConfig.getActionConfig()) != null
                    && actionConfig.getSwitchValue() == 1;

            if (actionEnabled && SessionStore.getLastCheckTime() != 0L) {
                Set<String> pendingEvents = Fridge.get().getStringSet(pendingKey, new LinkedHashSet<>());
                Intrinsics.checkNotNullExpressionValue(pendingEvents,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

                for (String json : pendingEvents) {
                    Intrinsics.checkNotNullExpressionValue(json,
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Stays null when parsing throws, so that entry is not sent.
                    Map params = null;

                    try {
                        ParameterizedType mapType =
                                Types.newParameterizedType(Map.class, String.class, Object.class);
                        params = (Map) GsonProvider.INSTANCE.getGson().adapter(mapType).fromJson(json);
                    } catch (Exception e) {
                        // unreadable entries are skipped
                    }

                    if (params != null) {
                        // Copies the parsed map, so the last check time can be added under a
                        // decoded key without modifying the adapter's result.
                        HashMap newParams = new HashMap(params);
                        newParams.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                                SessionStore.getLastCheckTime());
                        sendEvent(newParams);
                    }
                }

                // Clears the whole queue after the loop, including entries that failed to parse,
                // so each stored event is attempted at most once.
                Fridge.get().remove(pendingKey);
            }
        }
    }

    /**
     * Builds one ReportRequest with a fixed decoded string and the given params, then executes it.
     * Both callbacks only log a value taken from params, so a failed send is neither retried nor
     * re-queued.
     */
    public static void sendEvent(final Map<String, Object> params) {
        ReportRequest request =
                new ReportRequest(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), params, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        Logger2.info(Logger2.TAG,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    @Override
                    public void onError(RequestError error) {
                        Logger2.warn(Logger2.TAG,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                    }
                });
        request.execute();
    }

    /**
     * catalog and operation must be non-null; additionalParams may be null. Every throwable raised
     * inside leaves unchanged through sneakyThrow, including checked ones such as a JSONException
     * from put.
     */
    public static final void report(String catalog, String operation, Map additionalParams) {
        try {
            Intrinsics.checkNotNullParameter(catalog, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(operation, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            UPersonalizedConfigData personalizedConfig = ConfigManager.getPersonalizedConfig();
            LogConfig logConfig;
            boolean logEnabled = personalizedConfig != null
                    && (logConfig = personalizedConfig.getLogConfig()) != null
                    && logConfig.getGlobalSwitch() == 1;

            if (logEnabled) {
                UPersonalizedConfigData actionData = ConfigManager.getPersonalizedConfig();
                LogConfig actionLogConfig;
                ActionConfig actionConfig;
                boolean actionEnabled = actionData != null
                        && (actionLogConfig = actionData.getLogConfig()) != null
                        && (actionConfig = actionLogConfig.getActionConfig()) != null
                        && actionConfig.getSwitchValue() == 1;

                if (actionEnabled) {
                    // Later putAll calls overwrite earlier keys, so additionalParams beat the
                    // extra params, which beat the common params; for example, common {a=1} and
                    // additional {a=2} yield a=2.
                    LinkedHashMap payload = new LinkedHashMap();
                    Map<String, Object> commonParams = sink.getCommonParams();
                    if (commonParams != null) {
                        payload.putAll(commonParams);
                    }

                    Map<String, Object> extraParams = sink.getExtraParams();
                    if (extraParams != null) {
                        payload.putAll(extraParams);
                    }

                    if (additionalParams != null) {
                        payload.putAll(additionalParams);
                    }

                    JSONObject payloadJson = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
                        payloadJson.put((String) entry.getKey(), entry.getValue());
                    }

                    Map eventParams = new LinkedHashMap();
                    eventParams.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), catalog);
                    eventParams.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), operation);
                    String timeKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    // Stores the time in whole seconds as an int: 1700000000123 ms divided by 1000
                    // gives 1700000000.
                    eventParams.put(timeKey, (int) (AccountReset.getNowMillis() / (long) 1000));
                    String payloadKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    String payloadText;
                    // An empty merged payload is sent as an empty string, not as the text of an
                    // empty JSON object.
                    if (payload.isEmpty()) {
                        payloadText = "";
                    } else {
                        payloadText = payloadJson.toString();
                        Intrinsics.checkNotNullExpressionValue(payloadText,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    eventParams.put(payloadKey, payloadText);
                    // The map returned by DeviceInfo.buildSignMap, not eventParams itself, is what
                    // gets queued or sent.
                    SortedMap signedParams = DeviceInfo.buildSignMap(eventParams);
                    // Until a check time exists, the event is serialized with the same map adapter
                    // that flushPending uses to parse it, added to the stored set and written
                    // back. An identical JSON string already in the set is not added a second
                    // time.
                    if (SessionStore.getLastCheckTime() == 0L) {
                        // stored until flushPending() can send it
                        Logger2.info(Logger2.TAG,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        Set<String> pendingSet = Fridge.get().getStringSet(pendingKey, new LinkedHashSet<>());
                        ParameterizedType mapType =
                                Types.newParameterizedType(Map.class, String.class, Object.class);
                        String json = GsonProvider.INSTANCE.getGson().adapter(mapType).toJson(signedParams);
                        Intrinsics.checkNotNullExpressionValue(json,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        pendingSet.add(json);
                        Fridge.get().putStringSet(pendingKey, pendingSet);
                    } else {
                        sendEvent(signedParams);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any throwable, checked or not, is thrown
     * unchanged without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
