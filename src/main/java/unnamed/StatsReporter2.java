/*
 * Sends statistics reports built from caller-supplied values, gated twice on the personalized
 * configuration: a global log switch and then an ad switch must both equal 1, or a call does
 * nothing. Per-day counters live in a key-value store obtained from Fridge.get, under keys built
 * from format strings that combine a midnight timestamp with the action id and, for the narrower
 * counter, the category id. reportTypedStat is the only method that writes those counters;
 * reportDailyStat only reads them. Each method collects its fields in insertion order, passes them
 * to DeviceInfo.buildSignMap, and fires a ReportRequest whose failures are only logged.
 */
package unnamed;

import com.b.w.ep.user.AdConfig;
import com.b.w.ep.user.LogConfig;
import com.b.w.ep.user.UPersonalizedConfigData;
import com.bml.common.fridge.AbsPopsicle;
import com.bml.common.fridge.Fridge;
import com.tencent.mm.ui.core.utils.ZeroTimeKt;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;

/**
 * Holds no instance state; both entry points are static and share only the two key formats below.
 */
public final class StatsReporter2 {

    /**
     * Format for the per-day, per-action, per-category counter key; it is given a long midnight
     * timestamp followed by two Integer ids, in that order.
     */
    public static final String DAILY_COUNT_KEY_FORMAT;
    /**
     * Format for the per-day, per-action counter key; it is given only the midnight timestamp and
     * the action id, so it sums over categories.
     */
    public static final String DAILY_TOTAL_KEY_FORMAT;
    public static final StatsReporter2 INSTANCE;

    static {
        // Both formats are decoded once during class initialization, so they are fixed before
        // either static method can run.
        DAILY_COUNT_KEY_FORMAT = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        DAILY_TOTAL_KEY_FORMAT = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        StatsReporter2 reporter = new StatsReporter2();
        INSTANCE = reporter;
    }

    /**
     * Reads today's two counters without changing them and reports them with the other fields;
     * message must be non-null because its bytes are taken for encoding.
     */
    public static void reportDailyStat(final String categoryStr, final int categoryId, final int actionId,
                                       final String task, final int retryCount, final String ip,
                                       final int resultCode, final int isSuccess, final String message) {
        // Any null along the config chain, or a switch value other than exactly 1, makes the
        // method return without reporting.
        UPersonalizedConfigData configData = ConfigManager.getPersonalizedConfig();
        LogConfig logConfig;
        boolean enabled =
                configData != null &&
                        (logConfig = configData.getLogConfig()) != null &&
                        logConfig.getGlobalSwitch() == 1;

        if (enabled) {
            // The config is fetched again for the ad switch; a global switch of 1 with an ad
            // switch of 0 still sends nothing.
            UPersonalizedConfigData adConfigData = ConfigManager.getPersonalizedConfig();
            LogConfig adLogConfig;
            AdConfig adConfig;
            boolean adEnabled =
                    adConfigData != null &&
                            (adLogConfig = adConfigData.getLogConfig()) != null &&
                            (adConfig = adLogConfig.getAdConfig()) != null &&
                            adConfig.getSwitchValue() == 1;

            if (adEnabled) {
                // A single timestamp is taken so both counter keys below fall on the same day even
                // if the call runs across midnight.
                long nowMillis = System.currentTimeMillis();

                // LinkedHashMap keeps fields in the order they are put, which is the order handed
                // to buildSignMap; a repeated key would overwrite the earlier value in place.
                Map<String, Object> params = new LinkedHashMap<>();
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), categoryStr);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), categoryId);

                String todayCountKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                AbsPopsicle dayPopsicle = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                // first argument is the normalized-at-midnight timestamp
                Calendar countDay = Calendar.getInstance();
                // Calendar.getInstance uses the default time zone, so for a nowMillis of
                // 14:35:20.123 local time the four sets below yield the same date at 00:00:00.000
                // local time, not UTC midnight.
                countDay.setTimeInMillis(nowMillis);
                countDay.set(Calendar.HOUR_OF_DAY, 0);
                countDay.set(Calendar.MINUTE, 0);
                countDay.set(Calendar.SECOND, 0);
                countDay.set(Calendar.MILLISECOND, 0);
                // The argument order, timestamp then action id then category id, has to match the
                // order used where reportTypedStat writes this key.
                String countKey = String.format(DAILY_COUNT_KEY_FORMAT,
                        new Object[] {
                                countDay.getTimeInMillis(),
                                Integer.valueOf(actionId),
                                Integer.valueOf(categoryId)
                        });

                // A missing key reads as 0, so the first report of a day sends a count of 0.
                int countSoFar = dayPopsicle.getInt(
                        countKey,
                        0
                );
                params.put(todayCountKey, countSoFar);

                String todayTotalKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                AbsPopsicle dayPopsicle2 = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                // The same midnight is recomputed from the same nowMillis, so this timestamp
                // equals the one in the count key.
                Calendar totalDay = Calendar.getInstance();
                totalDay.setTimeInMillis(nowMillis);
                totalDay.set(Calendar.HOUR_OF_DAY, 0);
                totalDay.set(Calendar.MINUTE, 0);
                totalDay.set(Calendar.SECOND, 0);
                totalDay.set(Calendar.MILLISECOND, 0);
                String totalKey = String.format(DAILY_TOTAL_KEY_FORMAT,
                        new Object[] {
                                totalDay.getTimeInMillis(),
                                Integer.valueOf(actionId)
                        });

                int totalSoFar = dayPopsicle2.getInt(
                        totalKey,
                        0
                );
                params.put(todayTotalKey, totalSoFar);

                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), task);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);

                String sigKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                // The message is turned into UTF-8 bytes before Base64Util.encode, so non-ASCII
                // text gives the same bytes whatever the platform default charset is.
                byte[] messageBytes = message.getBytes(StandardCharsets.UTF_8);
                String base64Message = Base64Util.encode(messageBytes);
                params.put(sigKey, base64Message);

                // The raw message goes into the log, while only the encoded form goes into the
                // report; looking up an absent key concatenates as the text null.
                Logger2.log(
                        Logger2.INSTANCE,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}) +
                                message +
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) +
                                params.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                );

                // Signing runs after every field is in place, so a field added after this line
                // would not be part of the signed map.
                SortedMap signedParams = DeviceInfo.buildSignMap(params);

                // Success is ignored and errors are only logged, so a failed report is neither
                // retried nor counted.
                new ReportRequest(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        signedParams,
                        new ResponseCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                // no-op
                            }

                            @Override
                            public void onError(RequestError error) {
                                // String.valueOf prints null rather than throwing if the error is
                                // null.
                                Logger2.log(Logger2.INSTANCE, String.valueOf(error));
                            }
                        }
                ).execute();
            }
        }
    }

    /**
     * Optionally bumps today's counters, then reports them with the other fields; reportType must
     * be non-null, because getValue is called on it when the params are built.
     */
    public static void reportTypedStat(final ReportType reportType, final String categoryStr,
                                       final int categoryId, final int actionId, final String task,
                                       final int retryCount, final String ip, final int resultCode,
                                       final int isSuccess, final long elapsedMillis) {
        UPersonalizedConfigData configData = ConfigManager.getPersonalizedConfig();
        LogConfig logConfig;
        boolean enabled =
                configData != null &&
                        (logConfig = configData.getLogConfig()) != null &&
                        logConfig.getGlobalSwitch() == 1;

        if (enabled) {
            UPersonalizedConfigData adConfigData = ConfigManager.getPersonalizedConfig();
            LogConfig adLogConfig;
            AdConfig adConfig;
            boolean adEnabled =
                    adConfigData != null &&
                            (adLogConfig = adConfigData.getLogConfig()) != null &&
                            (adConfig = adLogConfig.getAdConfig()) != null &&
                            adConfig.getSwitchValue() == 1;

            if (adEnabled) {
                // The same nowMillis feeds both the counter writes and the later reads, so they
                // target one day.
                long nowMillis = System.currentTimeMillis();

                // successful reports of the counted type bump today's counters
                if (reportType == ReportType.COUNTED && isSuccess == 1) {
                    // Each counter is a read followed by a put of the value plus one; a stored 4
                    // becomes 5, and a stored Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
                    int todayCountSoFar = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getInt(
                                    String.format(DAILY_COUNT_KEY_FORMAT, new Object[] { ZeroTimeKt.dayZeroTime(nowMillis), Integer.valueOf(actionId), Integer.valueOf(categoryId) }),
                                    0
                            );
                    Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                            .putInt(
                                    String.format(DAILY_COUNT_KEY_FORMAT, new Object[] { ZeroTimeKt.dayZeroTime(nowMillis), Integer.valueOf(actionId), Integer.valueOf(categoryId) }),
                                    todayCountSoFar + 1
                            );

                    // The total counter follows the same rule but without the category id, so it
                    // grows on every counted success for this action across all categories.
                    int totalCountSoFar = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getInt(
                                    String.format(DAILY_TOTAL_KEY_FORMAT, new Object[] { ZeroTimeKt.dayZeroTime(nowMillis), Integer.valueOf(actionId) }),
                                    0
                            );
                    Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                            .putInt(
                                    String.format(DAILY_TOTAL_KEY_FORMAT, new Object[] { ZeroTimeKt.dayZeroTime(nowMillis), Integer.valueOf(actionId) }),
                                    totalCountSoFar + 1
                            );
                }

                // Counters are read back only after the increment, so a counted success can report
                // the new value, for example 5 after a stored 4.
                Map<String, Object> params = new LinkedHashMap<>();
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), categoryStr);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), categoryId);

                String todayCountKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                // Midnight here comes from Calendar in the default time zone, while the writes
                // above used ZeroTimeKt.dayZeroTime; both must give the same millis for this read
                // to see the bumped value.
                AbsPopsicle countPopsicle = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                Calendar countDay = Calendar.getInstance();
                countDay.setTimeInMillis(nowMillis);
                countDay.set(Calendar.HOUR_OF_DAY, 0);
                countDay.set(Calendar.MINUTE, 0);
                countDay.set(Calendar.SECOND, 0);
                countDay.set(Calendar.MILLISECOND, 0);
                int countSoFar2 = countPopsicle
                        .getInt(
                                String.format(DAILY_COUNT_KEY_FORMAT, new Object[] { countDay.getTimeInMillis(), Integer.valueOf(actionId), Integer.valueOf(categoryId) }),
                                0
                        );
                params.put(todayCountKey, countSoFar2);

                String todayTotalKey2 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                AbsPopsicle totalPopsicle = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                Calendar totalDay = Calendar.getInstance();
                totalDay.setTimeInMillis(nowMillis);
                totalDay.set(Calendar.HOUR_OF_DAY, 0);
                totalDay.set(Calendar.MINUTE, 0);
                totalDay.set(Calendar.SECOND, 0);
                totalDay.set(Calendar.MILLISECOND, 0);
                int totalSoFar2 = totalPopsicle
                        .getInt(
                                String.format(DAILY_TOTAL_KEY_FORMAT, new Object[] { totalDay.getTimeInMillis(), Integer.valueOf(actionId) }),
                                0
                        );
                params.put(todayTotalKey2, totalSoFar2);

                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), task);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
                // The report type's value and elapsedMillis, boxed as a Long, are what this report
                // carries beyond the fields of reportDailyStat, which sends a Base64 message
                // instead.
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), reportType.getValue());
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);
                params.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), elapsedMillis);

                // The map is signed only once all fields are in, as in reportDailyStat.
                SortedMap signedParams = DeviceInfo.buildSignMap(params);

                // As in reportDailyStat, only errors are acted on, and only by logging.
                new ReportRequest(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        signedParams,
                        new ResponseCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                // no-op
                            }

                            @Override
                            public void onError(RequestError error) {
                                Logger2.log(Logger2.INSTANCE, String.valueOf(error));
                            }
                        }
                ).execute();
            }
        }
    }
}
