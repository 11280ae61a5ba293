/*
 * Identifies which vendor Android build the device runs and reports its name and version, mostly
 * by reading system properties through reflection on the hidden android.os.SystemProperties class.
 * Each isXxx check looks at one or more properties or Build fields. getRomNameAndVersion tries
 * them in a fixed order, and the first match decides how the version string is cut. The other
 * static helpers compare dotted version strings, read a whole file into bytes, test whether
 * another package's activity is exported, look up notification-listener settings, and probe
 * external storage by writing a file and reading it back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class RomUtils {
    public final static String logTag = AppContext.logTag;

    public static boolean isMiuiV5(){
        try{
            // Integer.valueOf throws on a null or non-numeric property, and the catch turns that
            // into false. For example, a code of "7" gives true and "4" gives false.
            if (Integer.valueOf(RomUtils.getSystemProperty("ro.miui.ui.version.code"))>=5){
                return true;
            }
        } catch (Exception e){}
        return false;
    }

    public static boolean isFuntouchOs() {
        String supposedFunTouch = RomUtils.getSystemProperty("ro.vivo.os.name");
        // Lowercases the OS-name property before the substring test, so any letter case of the
        // marker matches.
        if(supposedFunTouch.toLowerCase().contains("funtouch")){
            return true;
        }
        return false;
    }

    public static boolean isMiui(){
        // The value -1 marks a parse failure. It survives only when an exception is thrown before
        // checkSDK is assigned.
        int checkSDK=-1;
        try {
            String v = getSystemProperty("ro.miui.ui.version.name");
            if (!TextUtils.isEmpty(v)) {
                // Drops the first character before parsing, so "V14" becomes 14. A value such as
                // "V12.5" fails parseInt, leaves checkSDK at -1, and makes the method return
                // false.
                v = v.substring(1);
                checkSDK = Integer.parseInt(v);
            } else {
                // An unset or empty property is not treated as a failure, so the fingerprint check
                // alone decides.
                checkSDK = 0;
            }
        } catch (Exception e){
            Logger2.forTag(logTag).e(e);
        }
        if (checkSDK == -1){
            return false;
        } else {
            // Once parsing has not thrown, only the lowercased build fingerprint decides the
            // result, matched against three words.
            String fingerPrint = Build.FINGERPRINT;
            if (fingerPrint.toLowerCase().contains("xiaomi")||fingerPrint.toLowerCase().contains("redmi")||fingerPrint.toLowerCase().contains("miui")){
                return true;
            }
        }
        return false;
    }


    public static boolean isEmui(){
        // Any non-empty value of this property counts, whatever it contains.
        return !TextUtils.isEmpty(RomUtils.getSystemProperty("ro.build.version.emui"));
    }

    public static boolean isHarmonyOs(){
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked with the Class object as receiver, which works only because a
            // static method ignores its receiver. On devices without this class, forName throws,
            // the Throwable is caught, and the method returns false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase( osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isFlyme(){
        String display = Build.DISPLAY;
        // Matches only the capitalized or the all-lowercase spelling; an all-uppercase DISPLAY
        // string is not matched.
        return display.contains("Flyme")||display.contains("flyme");
    }

    public static boolean isNokia(){
        // A case-sensitive substring test on Build.BRAND.
        return Build.BRAND.contains("Nokia");
    }

    public static boolean isAmigo(){
        String display = Build.DISPLAY;
        // Same two-spelling, case-sensitive test on Build.DISPLAY as isFlyme.
        return display.contains("Amigo")||display.contains("amigo");
    }

    public static boolean isSamsung(){
        // Any one of three Build fields is enough: brand or manufacturer equal to the word
        // ignoring case, or the lowercased fingerprint containing it.
        return Build.BRAND.equalsIgnoreCase("samsung")
                || Build.MANUFACTURER.equalsIgnoreCase("samsung")
                || Build.FINGERPRINT.toLowerCase().contains("samsung");
    }

    public static boolean isLetv(){
        String brand =  getSystemProperty("ro.product.brand");
        String letv = getSystemProperty("ro.letv.eui");
        // Either a brand containing one of two spellings or any non-empty value of the second
        // property gives true. Both tests guard against a null property value.
        if(brand != null && (brand.contains("LeEco")||brand.contains("Letv"))){
            return true;
        }
        if(letv != null && letv != null && letv.length()>0){
            return true;
        }
        return false;
    }

    public static boolean isOppoColorOs(){
        String oppoBrand = "oppo";
        String brand = getSystemProperty("ro.product.brand");
        // An unset or empty brand is rejected before toLowerCase is called on it.
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        // The brand must equal the vendor name ignoring case. After that, either a non-empty
        // ROM-version property or a different-version property containing the OS marker is enough.
        if (oppoBrand.equals(brand.toLowerCase())) {
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
                return true;
            }
            String different = getSystemProperty("ro.rom.different.version");
            return (different != null && different.contains("ColorOS"));
        }
        return false;
    }

    public static boolean is360Rom() {
        try {
            String systemProprety = getSystemProperty("ro.product.manufacturer");
            // The manufacturer property must equal the literal exactly, so case or surrounding
            // spaces make it fail.
            if (!TextUtils.isEmpty(systemProprety) && systemProprety.equals("360")) {
                return true;
            }
        } catch (Exception e){}
        return false;
    }

    public static boolean isKoobeeLe() {
        try {
            String ROM_KOOBEE = "koobee";
            String ROM_KOOBEE_TYPE = "LE";
            String systemProprety = getSystemProperty("ro.product.brand");
            String rom_type = getSystemProperty("ro.qiku.product.type");
            // Both the brand and the product-type property must equal their literals exactly.
            if (!TextUtils.isEmpty(systemProprety) && systemProprety.equals(ROM_KOOBEE) &&
                    !TextUtils.isEmpty(rom_type) && rom_type.equals(ROM_KOOBEE_TYPE)) {
                return true;
            }
        } catch (Exception e){}
        return false;
    }

    public static boolean isKoobeeRom() {
        try {
            String ROM_KOOBEE = "koobee";
            String ROM_KOOBEE_TYPE = "LE";
            String systemProprety = getSystemProperty("ro.product.brand");
            String rom_type = getSystemProperty("ro.qiku.product.type");
            // Within the matching brand this is the complement of isKoobeeLe: it is true unless
            // the type equals the LE literal. So for any device at most one of the two methods
            // returns true.
            if (!TextUtils.isEmpty(systemProprety) && systemProprety.equals(ROM_KOOBEE)) {
                if (!TextUtils.isEmpty(rom_type)&&rom_type.equals(ROM_KOOBEE_TYPE)){
                    return false;
                }
                return true;
            }
        } catch (Exception e){}
        return false;
    }

    public static Pair<String, String> getRomNameAndVersion() {
        String rom_name = "";
        String rom_version = "";
        try {
            Logger2.forTag(logTag).d("getRomNameVersionPair()");
            try {
                // Checks run in this order and stop at the first match, so where two checks could
                // both pass, the earlier branch decides name and version. A device matching none
                // ends in the final else with two empty strings.
                if (isMiui()) {
                    rom_name = "miui";
                    // Drops the leading character, the same way isMiui does before parsing, so
                    // "V14" is reported as "14".
                    rom_version = getSystemProperty("ro.miui.ui.version.name").substring(1);
                } else if (isHarmonyOs()) {
                    rom_name = "harmony";
                    rom_version = getSystemProperty("hw_sc.build.platform.version");
                } else if (isEmui()) {
                    // The version is read first. A non-empty value of the next property then
                    // replaces both name and version.
                    rom_version = getSystemProperty("ro.build.version.emui");

                    String version = getSystemProperty("ro.build.version.magic");
                    if (!TextUtils.isEmpty(version)) {
                        rom_name = "magic";
                        rom_version = version;
                    } else if (!TextUtils.isEmpty(rom_version)) {
                        // Splits on underscores: the part before the first one becomes the name
                        // and the next part the version. For example, "Xy_10.1" gives name "Xy"
                        // and version "10.1", while a value with no underscore becomes the name
                        // with an empty version.
                        String[] emuiVersion = rom_version.split("_");

                        rom_version = (emuiVersion.length>1)?emuiVersion[1]:"";
                        rom_name = emuiVersion[0];
                    } else {
                        rom_name = "";
                        rom_version = "";
                    }
                } else if (isFuntouchOs()) {
                    rom_name = getSystemProperty("ro.vivo.os.name");
                    rom_version = getSystemProperty("ro.vivo.rom.version");
                    if (!TextUtils.isEmpty(rom_version)) {
                        try {
                            // Keeps the field between the first and second underscore, so "os_9.0"
                            // gives "9.0".
                            rom_version = rom_version.split("_")[1];
                        } catch (Exception e) {
                            // the unsplit version is reported as is
                            Logger2.forTag(logTag).e(e);
                        }
                    } else {
                        // A second property is read only when the first one is empty or unset.
                        rom_version = getSystemProperty("ro.vivo.os.version");
                    }
                } else if (isSamsung()) {
                    // The name joins a fixed prefix with Build.MODEL, so it differs from model to
                    // model.
                    String mSamsungUi = "samsung-" + Build.MODEL;
                    rom_name = mSamsungUi;
                    String hiddenVersion = getSystemProperty("ro.build.hidden_ver");
                    // Only values longer than six characters yield a version, taken from index 5
                    // onward. For example, a ten-character value keeps its last five characters;
                    // shorter values leave the version empty.
                    if (hiddenVersion.length()>6){
                        rom_version = hiddenVersion.substring(5);
                    }
                } else if (isOppoColorOs()) {
                    rom_name = "ColorOS";

                    String oppoVersion = getSystemProperty("ro.build.version.opporom");
                    // Values of three or more characters lose their first character, so "V7.1"
                    // gives "7.1"; shorter values leave the version empty.
                    if (oppoVersion.length()>2){
                        rom_version = oppoVersion.substring(1);
                    }
                } else if (isFlyme()) {
                    rom_name = "Flyme";
                    String userVersionStr = getSystemProperty("ro.build.display.id");
                    // Takes the second space-separated word, so "Name 8.1.0 A" gives "8.1.0".
                    if (userVersionStr.contains(" ")) {
                        String[] arr = userVersionStr.split(" ");
                        if (arr.length>=2){
                            rom_version = arr[1];
                        }
                    }
                } else if (isAmigo()) {
                    rom_name = "amigo";
                    String display = Build.DISPLAY;
                    // Both spellings take the same path and keep everything after the first five
                    // characters. isAmigo has already required a five-letter spelling in DISPLAY,
                    // so the string is long enough for substring(5, end).
                    if (display.contains("amigo")) {
                        int end = display.length();
                        int start = 5;
                        rom_version = display.substring(start, end);
                    } else if(display.contains("Amigo")){
                        int end = display.length();
                        int start = 5;
                        rom_version = display.substring(start, end);
                    }
                } else if (isLetv()) {
                    rom_name = "letv";
                    rom_version = getSystemProperty("ro.letv.release.version");
                } else if (isKoobeeRom()) {
                    rom_name = "koobee";
                    rom_version = getSystemProperty("ro.product.system.version");
                }else if (is360Rom()) {
                    rom_name = "qiku";
                    String version = getSystemProperty("ro.build.uiversion");
                    if(!TextUtils.isEmpty(version)){
                        // Keeps the field after the first colon, so "a:3.2" gives "3.2". A value
                        // without a colon leaves the version empty.
                        if(version.contains(":")){
                            String ret[] = version.split(":");
                            if(ret.length>=2){
                                rom_version = ret[1];
                            }
                        }
                    }
                }else if (isNokia()) {
                    rom_name = "nokia";
                    rom_version = getSystemProperty("ro.build.version.incremental");
                }else {
                    rom_name = "";
                    rom_version = "";
                }
            } catch (Exception e) {
                // the name found so far is kept, the version is dropped
                rom_version = "";
                Logger2.forTag(logTag).e(e);
            }
            Logger2.info("permission test:romName:"+rom_name+",romVersion:"+rom_version);
            Logger2.forTag(logTag).d("rom name " + rom_name + " rom version " + rom_version);
            // Trimming happens inside the outer try, so any exception from it, like any other
            // here, is turned into the empty pair below.
            return new Pair<>(rom_name.trim(), rom_version.trim());
        } catch (Exception e) {
            Logger2.forTag(logTag).e(e);
            return new Pair<>("", "");
        }
    }

    /**
     * Calls the static SystemProperties.get(String) through reflection because it is not part of
     * the public SDK. Returns the property's value as a String, or null when reflection fails or
     * the result is not a String.
     */
    public static String getSystemProperty(String property) {
        String readLine = null;
        try {
            @SuppressLint("PrivateApi") Class clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class);
            Object object = method.invoke(clz, property);
            if (object != null && (object instanceof String)) {
                readLine = (String) object;
            }

        } catch (Exception e) {
        }


        return readLine;
    }

    /**
     * Sizes the array from the channel's reported size, then fills it with a single read. Returns
     * null when the file cannot be opened or any other exception occurs. The finally block closes
     * the channel and the stream on every path, including after a successful return.
     */
    public static byte[] readFileBytes(File file) {
        FileInputStream fin = null;
        FileChannel fc = null;
        byte[] ret = null;
        try {
            fin = new FileInputStream(file);
            fc = fin.getChannel();
            ret = new byte[(int) fc.size()];

            fc.read(ByteBuffer.wrap(ret));

            return ret;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e1) {
                }
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e2) {
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            ret = null;
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e1) {
                }
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e2) {
                    }
                }
            }
        } finally {
            if (fc != null){
                try {
                    fc.close();
                } catch (IOException e1) {
                }
            }
            if (fin != null){
                try {
                    fin.close();
                } catch (IOException e1) {
                }
            }
        }
        return ret;
    }

    /**
     * Compares dot-separated fields from left to right and stops at the first difference. Returns
     * true only when current is greater at that field, so equal versions, or one being a prefix of
     * the other such as "1.2" against "1.2.1", give false. For example, "1.10" against "1.9"
     * compares 10 with 9 as longs and gives true.
     */
    public static boolean isVersionGreater(String currentVersion,
                                           String remoteVersion){
        boolean b = false;
        String[] currentVersionArray = currentVersion.split("\\.");
        String[] remoteVersionArray = remoteVersion.split("\\.");
        int i =0;
        for(i=0;i<currentVersionArray.length&&i<remoteVersionArray.length;i++){
            int a;
            try {
                a = Long.valueOf(currentVersionArray[i]).compareTo(Long.valueOf(remoteVersionArray[i]));
            } catch (NumberFormatException e) {
                // A field that does not parse as a long falls back to lexicographic comparison, so
                // "b" beats "a" but "10a" sorts before "9a".
                a = currentVersionArray[i].compareTo(remoteVersionArray[i]);
            }
            if(a==0){
                continue;
            }else if(a>0){
                b = true;
            }else if(a<0){
                b = false;
            }
            break;
        }

        return b;
    }

    /**
     * Resolves an explicit intent for the named component with the package manager from
     * AppContext.context. Returns true only when the activity is exported and its application's
     * permission field is null; empty names and unresolvable components give false.
     */
    public static boolean isActivityExported(String packagename, String activityName) {
        if (TextUtils.isEmpty(packagename) || TextUtils.isEmpty(activityName)) {
            return false;
        }

        PackageManager packageManager = AppContext.context.getPackageManager();
        Intent intent = new Intent();
        intent.setClassName(packagename, activityName);
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (null != resolveInfo) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            boolean exported = activityInfo.exported;
            boolean noPermission = (activityInfo.applicationInfo.permission) ==null;
            return exported && noPermission;
        }
        return false;
    }

    public static boolean isNotificationListenerEnabled(Context context, String pkgName) {
        // An empty package name returns false without reading the setting.
        if (!TextUtils.isEmpty(pkgName)) {
            return hasSecureSettingEntry(context, "enabled_notification_listeners", pkgName);
        }
        return false;
    }

    /**
     * Splits the secure setting on colons and needs an entry that is pkgName or one of its
     * components ("pkg/cls", as Android writes them). An unset or empty setting returns false.
     */
    public static boolean hasSecureSettingEntry(Context context, String settingName, String pkgName) {
        String setting = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), settingName);
        if (!TextUtils.isEmpty(setting)) {
            String[] settingString = setting.split(":");
            for (String entry : settingString) {
                // The "/" suffix stops a package from matching another whose name merely starts
                // with it, so "com.a" does not match "com.ab/Svc".
                if (entry.equals(pkgName) || entry.startsWith(pkgName + "/")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Writes the current time in milliseconds to a file of the same name in the external storage
     * root. It reads the first line back and returns true only when that line matches, deleting
     * the file on both success and failure. Any exception, such as a missing storage permission,
     * is logged and gives false.
     */
    public static boolean testExternalStorageWritable() {
        OutputStreamWriter writer = null;
        BufferedReader br = null;
        String content = System.currentTimeMillis() + "";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + content);
        // A file that already has this name is removed first, so the probe starts from a freshly
        // created file.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            writer = new OutputStreamWriter(new FileOutputStream(file));
            writer.write(content);
            // Closing the writer before reading flushes the written text, so the reader can see
            // it.
            writer.close();
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String readString = br.readLine();
            if (content.equals(readString)) {
                if (file.exists()) {
                    file.delete();
                }
                return true;
            }
        } catch (final Exception e) {
            Logger2.forTag(logTag).d(e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                }
            }
        }
        // Reached on a mismatch or after an exception; removes the probe file so no test file is
        // left in storage.
        if (file.exists()) {
            file.delete();
        }
        return false;
    }
}
