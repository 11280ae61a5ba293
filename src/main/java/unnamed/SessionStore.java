/*
 * Keeps session values in static fields backed by a Fridge store: install, last-check and expire
 * times, a token and a user group. Each field getter loads its field from the store on first use
 * and then returns the cached copy. Each setter of a cached field updates it and writes through to
 * the store, so both stay in step while writes go through these setters. The store name and keys
 * come from ByteStringDecoder. setUserGroup also sends a broadcast when the group changes.
 */
package unnamed;

import android.content.Context;

import com.b.w.ep.model.proto.Login;
import com.bml.common.fridge.Fridge;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class SessionStore {
    public static Long installTime;
    public static Long lastCheckTime;
    public static Long expireTime;
    public static String sessionToken;
    public static Integer userGroup;

    public static final String KEY_INSTALL_TIME;
    public static final String KEY_LAST_CHECK_TIME;
    public static final String KEY_EXPIRE_TIME;
    public static final String KEY_SESSION_TOKEN;
    public static final String KEY_BOOLEAN_FLAG;
    public static final String KEY_USER_GROUP;

    public static final SessionStore INSTANCE = new SessionStore();

    public static void setBooleanFlag(boolean value) {
        // This flag has no cached field or getter here and is only written to the store.
        Fridge.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                .putBoolean(KEY_BOOLEAN_FLAG, value);
    }

    public static void setUserGroup(int value) {
        // The previous group is read before the field is overwritten, so a first call compares
        // against the stored value, or 0 if none is stored.
        int previous = getUserGroup();
        userGroup = value;
        Fridge
                .get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                .putInt(KEY_USER_GROUP, value);
        // The broadcast action is the package name plus a decoded suffix; its boolean extra is
        // true only when the new group equals NORMAL_ATRB's number.
        if (value != previous) {
            AppHolder.getInstance().getContext().sendBroadcast(
                    new android.content.Intent(
                            AppHolder.getInstance()
                                    .getContext()
                                    .getPackageName()
                                    + ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                            .putExtra(
                                    ByteStringDecoder.decode(new byte[] {}, new byte[] {}),
                                    value == Login.ULoginRespData.UserGroup.NORMAL_ATRB.getNumber()));
        }
    }

    public static int getUserGroup() {
        Context context = AppHolder.getInstance().getContext();
        // This runs on every call, even when the group is already cached.
        ContextHolder.ensureInitialized(context);
        if (userGroup == null) {
            userGroup =
                    Fridge.get(
                                    ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                            .getInt(KEY_USER_GROUP, 0);
        }
        return userGroup.intValue();
    }

    public static long getInstallTime() {
        if (installTime == null) {
            installTime =
                    Fridge.get(
                                    ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                            .getLong(KEY_INSTALL_TIME, 0L);
        }
        return installTime.longValue();
    }

    public static long getExpireTime() {
        if (expireTime == null) {
            expireTime =
                    Fridge.get(
                                    ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                            .getLong(KEY_EXPIRE_TIME, 0L);
        }
        return expireTime.longValue();
    }

    public static String getSessionToken() {
        // With nothing stored this returns an empty string; setSessionToken(null) clears the
        // cache, so the next call reads the store again.
        if (sessionToken == null) {
            sessionToken =
                    Fridge.get(
                                    ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                            .getString(KEY_SESSION_TOKEN, "");
        }
        return sessionToken;
    }

    public static int getDaysSinceExpire() {
        long expireMillis;
        long nowMillis = System.currentTimeMillis();
        // The stored expire time is treated as seconds; a stored 0 or a future expiry makes the
        // method return 0.
        long expireMillis2 = getExpireTime() * 1000;
        if (expireMillis2 != 0 && expireMillis2 <= nowMillis) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(nowMillis);
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so both times are
            // truncated to local midnight before the day difference; expiry at 23:00 on day 1 with
            // now at 01:00 on day 3 gives 2.
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            long nowDayStart = instance.getTimeInMillis();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(expireMillis2);
            instance2.set(11, 0);
            instance2.set(12, 0);
            instance2.set(13, 0);
            instance2.set(14, 0);
            long expireDayStart = instance2.getTimeInMillis();
            expireMillis = (nowDayStart - expireDayStart) / TimeUnit.DAYS.toMillis(1);
        } else {
            expireMillis = 0;
        }
        return (int) expireMillis;
    }

    /** When the app was first installed (seconds). */
    public static long getStartTime() {
        // This reads AccountReset's install time rather than this class's installTime field, and
        // the division by 1000 truncates.
        return AccountReset.getInstallTime() / 1000;
    }

    public static long getLastCheckTime() {
        if (lastCheckTime == null) {
            lastCheckTime =
                    Fridge.get(
                                    ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                            .getLong(KEY_LAST_CHECK_TIME, 0L);
        }
        return lastCheckTime.longValue();
    }

    public static void setLastCheckTime(long value) {
        lastCheckTime = Long.valueOf(value);
        Fridge.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                .putLong(KEY_LAST_CHECK_TIME, value);
    }

    public static void setInstallTime(long value) {
        installTime = Long.valueOf(value);
        Fridge.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                .putLong(KEY_INSTALL_TIME, value);
    }

    public static void setExpireTime(long value) {
        expireTime = Long.valueOf(value);
        Fridge.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                .putLong(KEY_EXPIRE_TIME, value);
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
        Fridge.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
                .putString(KEY_SESSION_TOKEN, token);
    }

    static {
        KEY_INSTALL_TIME = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_LAST_CHECK_TIME = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_EXPIRE_TIME = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_SESSION_TOKEN = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_BOOLEAN_FLAG = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_USER_GROUP = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
