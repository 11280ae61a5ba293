/*
 * Gathers package, channel, OS and app versions, the lowercased device model and brand, session
 * times and device identifiers. It emits them either as a CommonParams protobuf message or as a
 * key-sorted map. Both builders read the same sources in nearly the same order. The map also adds
 * more clock, session and config values and merges caller-supplied entries, then stores a
 * truncated signature that computeSign works out over its own contents. The static initializer
 * creates the shared instance and a holder built from SignatureSupplier, whose value getHolder
 * reads back.
 */
package unnamed;

import android.os.Build;

import com.b.w.ep.model.proto.Common;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Collects app and device parameters, either as a {@code CommonParams} message or as a
 * sorted map that carries its own signature.
 */
public final class DeviceInfo {

    public static final DeviceInfo instance;
    public static final LazyValue lazyHolder;

    static {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new DeviceInfo();
        // Passes the SignatureSupplier singleton itself rather than calling it, so its invoke
        // result reaches callers only through the holder's getValue.
        lazyHolder = new LazyValue(SignatureSupplier.instance);
    }

    public static final Common.CommonParams buildCommonParams() {
        Common.CommonParams.Builder proto = Common.CommonParams.newBuilder();
        AppHolder app = AppHolder.getInstance();
        proto.setPkgname(app.getContext().getPackageName());
        proto.setApkchn(AppHolder.getInstance().getChannelInfo().getChannel());
        // ovcode is the OS API level from SDK_INT, while avcode is the app's own version code read
        // through the package context.
        proto.setOvcode(Build.VERSION.SDK_INT);
        proto.setAvcode(DeviceInfoKt.getVersionCode(AppHolder.getInstance().getContext()));
        proto.setSvcode(ServiceVersion.version);
        String model = Build.MODEL;
        Locale locale = Locale.getDefault();
        String model2 = model.toLowerCase(locale);
        proto.setModel(model2);
        String maker = Build.BRAND;
        Locale locale2 = Locale.getDefault();
        String maker2 = maker.toLowerCase(locale2);
        proto.setMaker(maker2);
        proto.setLdid(ContextHolder.getLdid());
        // Integer division turns milliseconds into whole seconds and truncates, so 12345678
        // becomes 12345.
        proto.setLitm(AccountReset.getNowMillis() / 1000);
        proto.setHid(SessionStore.getInstallTime());
        proto.setSid(SessionStore.getLastCheckTime());
        proto.setAtm(SessionStore.getExpireTime());
        proto.setAtrb(SessionStore.getSessionToken());
        // Android 9+ only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && DeviceIdProvider.getOaid().length() > 0) {
            // The OAID is fetched a second time rather than reused from the check; when it is
            // empty the field is left at its default.
            proto.setOaid(DeviceIdProvider.getOaid());
        }
        proto.setRomn(DeviceIdProvider.getRomName());
        proto.setRomver(DeviceIdProvider.getRomVersion());
        String mac = DeviceIdProvider.getMacAddress();
        // Null MAC or IMEI values are skipped because generated protobuf builders throw
        // NullPointerException on a null string, so the field simply stays unset.
        if (mac != null) proto.setMac(mac);
        proto.setAnid(DeviceIdProvider.getAndroidId());
        String imei = DeviceIdProvider.getImei();
        if (imei != null) proto.setImei(imei);
        proto.setNtv(DeviceIdProvider.getNetworkTypeValue());
        // Reports the connection network type only when hasCntv is true, and 0 otherwise, which
        // matches an unset int field.
        proto.setCntv(DeviceIdProvider.hasCntv() ? DeviceInfoKt.getNetworkType(AppHolder.getInstance().getContext()) : 0);
        proto.setCc(DeviceIdProvider.getCountryCode());
        Common.CommonParams result = proto.build();
        return result;
    }

    public static final SortedMap buildSignMap(Map extra) {
        // TreeMap orders entries by natural key order, which fixes the order in which computeSign
        // walks them, so the same contents always yield the same signed string whatever the
        // insertion order; a null key would throw.
        SortedMap map = new TreeMap();
        AppHolder app = AppHolder.getInstance();
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), app.getContext().getPackageName());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppHolder.getInstance().getChannelInfo().getChannel());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoKt.getVersionCode(AppHolder.getInstance().getContext()));
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ServiceVersion.version);
        String modelKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String model = Build.MODEL;
        Locale locale = Locale.getDefault();
        String modelVal = model.toLowerCase(locale);
        map.put(modelKey, modelVal);
        String makerKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String maker = Build.BRAND;
        Locale locale2 = Locale.getDefault();
        String makerVal = maker.toLowerCase(locale2);
        map.put(makerKey, makerVal);
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ContextHolder.getLdid());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AccountReset.getNowMillis() / 1000);
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AccountReset.getElapsedMillis() / 1000);
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), SessionStore.getStartTime());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AccountReset.getResetTime());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() / 1000);
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ConfigLoader.getLoadedValue());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), SessionStore.getInstallTime());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), SessionStore.getLastCheckTime());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), SessionStore.getExpireTime());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), SessionStore.getSessionToken());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getRomName());
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getRomVersion());
        String mac = DeviceIdProvider.getMacAddress();
        // A null MAC or IMEI adds no entry at all, so that key is also absent from the signed
        // string.
        if (mac != null) {
            map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), mac);
        }
        // Android 9+ only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String oaid = DeviceIdProvider.getOaid();
            if (oaid.length() > 0) {
                map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            }
        }
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getAndroidId());
        String imei = DeviceIdProvider.getImei();
        if (imei != null) {
            map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), imei);
        }
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getNetworkTypeValue());
        // Same rule as the protobuf path: network type only when hasCntv is true, else 0.
        int ntvVal = DeviceIdProvider.hasCntv() ? DeviceInfoKt.getNetworkType(AppHolder.getInstance().getContext()) : 0;
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ntvVal);
        map.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getCountryCode());
        // Caller entries are merged last, so an extra key equal to any key above replaces that
        // value, and the replacement is what gets signed; extra must not be null or putAll throws.
        map.putAll(extra);
        String signKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // The signature is computed before its own key is inserted, so it covers every other entry
        // including extra; only the first 15 characters are kept, and substring throws if the
        // encoded result is shorter.
        String sign = DeviceInfo.computeSign(map).substring(0, 15);
        map.put(signKey, sign);
        return map;
    }

    // Joins the non-null entries as key=value pairs, appends a suffix and encodes the result
    public static String computeSign(SortedMap map) {
        // The suffix is appended after all pairs, so it enters the encoded input but never the
        // map.
        String suffix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        Set entries = map.entrySet();
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            Map.Entry entry = (Map.Entry) element;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Entries with null values are dropped whole, key included, so they add neither a pair
            // nor a separator.
            if (value != null) {
                // Only the value is URL-encoded, using the decoded second argument; the key is
                // appended unchanged.
                String encoded = UrlEncoder.encode(value.toString(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                // A separator goes before every pair but the first; entries a=1, b=null and c=2
                // give a=1, separator, c=2, then the suffix.
                if (sb.length() > 0) sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(key + "=" + encoded);
            }
        }
        sb.append(suffix);
        String input = sb.toString();
        // ConfigCodec's encoder turns the joined string into the returned value, which
        // buildSignMap then cuts to 15 characters.
        return ConfigCodec.encoder.encode(input);
    }

    /**
     * The cast throws ClassCastException if the holder's value is not a ParamHolder.
     */
    public static final ParamHolder getHolder() {
        return (ParamHolder) lazyHolder.getValue();
    }
}
