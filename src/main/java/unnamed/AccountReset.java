/*
 * Stores the app's first install time once in a Fridge store, caches it in memory, and turns it
 * into whole calendar days since install. It also exposes clock helpers and sends a throttled
 * start report. init writes the stored value only when the key is absent, and getInstallTime reads
 * it lazily. reportIfDue sends a request only when the session has a check time, the remote log
 * config's global switch is 1, its start config's startWait is 1, and 30 seconds have passed since
 * the last send.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.b.w.ep.user.LogConfig;
import com.b.w.ep.user.StartConfig;
import com.b.w.ep.user.UPersonalizedConfigData;
import com.bml.common.fridge.Fridge;

import java.util.Calendar;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * 记录首次安装时间，并按配置上报
 */
public final class AccountReset {
    /**
     * Key under which the install time is stored in the Fridge store.
     */
    public static final String installTimeKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until init or getInstallTime fills it; after that getInstallTime never reads the
     * store again.
     */
    public static Long cachedInstallTime;
    /**
     * Wall-clock millis of the last report sent; starting at 0 means the first check always passes
     * the 30-second gate.
     */
    public static long lastReportTime;

    public static final AccountReset INSTANCE = new AccountReset();

    /**
     * Captured once when the class is initialized, so it marks the start of this process's use of
     * the class.
     */
    public static final long classLoadTime = System.currentTimeMillis();
    public static long getClassLoadTime() {
        return classLoadTime;
    }

    /** The wall clock now (millis). */
    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    /** Millis since the device booted. */
    public static long getElapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    /** When this process started its session (seconds): the time this class was loaded. */
    public static long getResetTime() {
        // Integer division truncates, so 12,345 ms gives 12 s.
        return classLoadTime / 1000;
    }

    public static void init(Context context) throws PackageManager.NameNotFoundException {
        // Throws at once if context is null.
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the first run, when the key is not yet stored, records a time; later calls leave
        // the stored value alone.
        if (!Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).contains(installTimeKey)) {
            long installTime = DeviceInfoKt.getFirstInstallTime(context);
            // A 0 from the package info falls back to the current time, so a stored 0 only means
            // nothing was ever recorded.
            if (installTime == 0L) {
                installTime = System.currentTimeMillis();
            }
            // Caching here means the same process does not need to read the store back.
            cachedInstallTime = installTime;
            Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).putLong(installTimeKey, installTime);
        }
    }

    public static long getInstallTime() {
        if (cachedInstallTime == null) {
            // 读取（如没有，默认返回0）
            cachedInstallTime = Fridge.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).getLong(installTimeKey, 0L);
        }
        return cachedInstallTime;
    }

    /** 安装到现在为止已经过去多少个整日 */
    public static int getDaysSinceInstall() {
        long currentTime = System.currentTimeMillis();
        long installTime = getInstallTime();

        // A missing record (0) or an install time in the future counts as zero days.
        if (installTime == 0 || installTime > currentTime) {
            return 0; // 未记录安装时间或系统时间异常
        }

        // 当天的0点
        final Calendar currentDay = Calendar.getInstance();
        currentDay.setTimeInMillis(currentTime);
        currentDay.set(Calendar.HOUR_OF_DAY, 0);
        currentDay.set(Calendar.MINUTE, 0);
        currentDay.set(Calendar.SECOND, 0);
        currentDay.set(Calendar.MILLISECOND, 0);
        long startOfDay = currentDay.getTimeInMillis();

        // 安装当天的0点
        final Calendar installDay = Calendar.getInstance();
        installDay.setTimeInMillis(installTime);
        installDay.set(Calendar.HOUR_OF_DAY, 0);
        installDay.set(Calendar.MINUTE, 0);
        installDay.set(Calendar.SECOND, 0);
        installDay.set(Calendar.MILLISECOND, 0);
        long installStartOfDay = installDay.getTimeInMillis();

        // Both ends are local midnights, so install at 23:00 and now at 01:00 the next day gives a
        // difference of 86,400,000 ms, which is 1 day.
        long diffMillis = startOfDay - installStartOfDay;
        return (int) (diffMillis / TimeUnit.DAYS.toMillis(1));
    }

    // 防抖判断，30 秒内最多一次
    private static final long REPORT_INTERVAL = 30 * 1000L; // 30 秒

    public static void reportIfDue() {
        SessionStore.INSTANCE.getClass();
        // No report is sent until a session check time has been recorded.
        if (SessionStore.getLastCheckTime() == 0) {
            return;
        }
        ConfigManager.INSTANCE.getClass();
        UPersonalizedConfigData config = ConfigManager.getPersonalizedConfig();
        LogConfig logConfig;
        if (config != null && (logConfig = config.getLogConfig()) != null && logConfig.getGlobalSwitch() == 1) {
            UPersonalizedConfigData startData = ConfigManager.getPersonalizedConfig();
            StartConfig startConfig = null;
            if (startData != null) {
                LogConfig startLogConfig = startData.getLogConfig();
                if (startLogConfig != null) {
                    startConfig = startLogConfig.getStartConfig();
                }
            }
            if (startConfig != null && startConfig.getStartWait() == 1) {
                // For example, a last send at 100,000 ms and now 125,000 ms gives 25,000 < 30,000,
                // so the call returns.
                if (System.currentTimeMillis() - lastReportTime < REPORT_INTERVAL) {
                    return;
                }
                // The time is updated before the request runs, so a failed request still blocks a
                // new one for 30 seconds.
                lastReportTime = System.currentTimeMillis();
                DeviceInfo deviceInfo = DeviceInfo.instance;
                deviceInfo.getClass();
                // 构造签名参数
                SortedMap signParams = DeviceInfo.buildSignMap(RequestParams.baseParams());

                new ReportRequest(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signParams,
                        new ResponseCallback<JSONObject>() {

                            @Override
                            public void onSuccess(JSONObject data) {

                            }

                            @Override
                            public void onError(RequestError error) {
                                // Failures are only logged; there is no retry.
                                Logger2.log(Logger2.TAG, String.valueOf(error));
                            }
                        }).execute();
            }
        }
    }
}
