/*
 * Wraps a native library, loaded at most once through NativeLoader, behind static methods that
 * return 0, "" or null while it is not loaded. Directory listings come from native code as byte
 * arrays, which listFilesEx and list decode with DataInputStream: two header longs, an entry
 * count, then per entry a UTF name, an int type and two longs for length and time. loadLibrary and
 * loadMediaFormatRule must run before DES_KEY, URL_KEY and the media rule version hold values.
 * These fields and the load flag are static state shared by every caller.
 */
package com.valtaza.mobile.library.jni;

import android.content.Context;
import android.text.TextUtils;

import com.b.w.mob.ui.phoneclean.NativeLoader;
import com.dratetor.cleandroid.sdk.i.JniFileInfo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger5;

/**
 * All members are static, and the private constructor keeps callers from making instances.
 */
public class NativeToolUtils {
   /**
    * getStringMediaFormat needs sMediaVer to be set by loadMediaFormatRule first. A native reply
    * "name,3" gives mediaName "name" and level 3. A reply without exactly one comma gives a
    * MediaFormat with default fields, and a non-numeric level throws NumberFormatException. On a
    * decode error listFilesEx returns the entries read so far, while list returns null.
    * firstLongOut is zeroed before the load check, so callers read 0 when nothing loads.
    * loadLibrary fetches each key only while it is empty, so later calls keep the first values.
    */
   private static final String LIB_NAME = "tools"; private static final String PREFIX_LIB_NAME = "tools"; public static final int F_OK = 0; public static final int X_OK = 1; public static final int W_OK = 2; public static volatile boolean sPatchLibraryLoaded; private static volatile int sMediaVer; public static final int R_OK = 4; public static String URL_KEY; /* Never runs; keeps the native methods referenced */ static { if(NeverTrue()) {f16("", 0);f17("");f18("");f19("");f25(0);f26(0);f27(0);f28("", 0);f29("", 0);f30("", "");f31("", false);f100("");f101("", 0);}}private final Context mContext;private static String DES_KEY; private NativeToolUtils(Context context) {this.mContext = context;}/* Always false (a^d + b^d == c^d has no solution for d >= 3) */ private static boolean NeverTrue() {long a=Math.abs(System.currentTimeMillis())%31 +1;long b=Math.abs((long)Math.round(Math.random()))%37+1;long c=(a+b)/2 + 1;double d=a%2+3;return Math.pow(a,d)+Math.pow(b,d)==Math.pow(c,d);} public static MediaFormat getStringMediaFormat(String str) {if(sMediaVer>0){String mediaLevel = f101(str, sMediaVer);if(mediaLevel!=null&&mediaLevel.length()>0) { MediaFormat af=new MediaFormat(); String[] item=mediaLevel.split(",");if(item.length==2){af.mediaName=item[0];MediaFormat.setMediaLevel(af,Integer.parseInt(item[1])); } return af;} }return null;}public static int access(String str, int i) {if(!nativeLibLoaded()){return 0;}return f29(str, i);}public static int chmod(String str, int i) {if(!nativeLibLoaded()){return 0;}return f28(str, i);}public static String getCode(long j) {if(!nativeLibLoaded()){return "";}return f27(System.currentTimeMillis());}public static String getDesKey() {return DES_KEY;}public static String getInt(long j) {if(!nativeLibLoaded()){return "";}return f26(System.currentTimeMillis());}public static int getPidRss(int i) {if(!nativeLibLoaded()){return 0;}return f25(i);}public static List<String> list(String str) {ArrayList<String> arrayList = null;DataInputStream dataInputStream = null; try {if(!nativeLibLoaded()){return null;}byte[] fetchNameBytes = f17(str);if(fetchNameBytes==null){return null;}arrayList = new ArrayList<>();dataInputStream = new DataInputStream(new ByteArrayInputStream(fetchNameBytes)); dataInputStream.readLong();dataInputStream.readLong();for(int readInt = dataInputStream.readInt(); readInt > 0; readInt--) {arrayList.add(dataInputStream.readUTF());dataInputStream.readInt();dataInputStream.readLong();dataInputStream.readLong();} try {dataInputStream.close(); } catch (Exception e) {}}catch (Exception e2) {Logger5.error("list fail" + e2.getMessage()); arrayList = null; if (dataInputStream!=null) {try {dataInputStream.close(); } catch (Exception e3) {return arrayList;}}} return arrayList;}public static List<JniFileInfo> listFiles(String str) {return listFilesEx(str, 10000, null, null);}public static List<JniFileInfo> listFilesEx(String str, int i, long[] firstLongOut, long[] secondLongOut) { List<JniFileInfo> list = null;if(firstLongOut!=null){firstLongOut[0]=0;}DataInputStream dataInputStream = null; try {if(!nativeLibLoaded()) {return null;}byte[] fetchFileBytes = f16(str, i);if(fetchFileBytes==null) {return null;}list = new ArrayList<>();dataInputStream = new DataInputStream(new ByteArrayInputStream(fetchFileBytes)); long readLong = dataInputStream.readLong();if(firstLongOut!=null){firstLongOut[0] = readLong;} long readLong2 = dataInputStream.readLong();if(secondLongOut!=null){secondLongOut[0] = readLong2;} for(int readInt = dataInputStream.readInt(); readInt > 0; readInt--) {JniFileInfo jniFileInfo = new JniFileInfo();jniFileInfo.mName = dataInputStream.readUTF();jniFileInfo.mType = dataInputStream.readInt();jniFileInfo.mLength = dataInputStream.readLong();jniFileInfo.mTime = dataInputStream.readLong();list.add(jniFileInfo);} try {dataInputStream.close(); } catch (Exception e) {return list;}}catch (Exception e2) {Logger5.error("listFiles fail" + e2.getMessage()); if(dataInputStream!=null) {try {dataInputStream.close(); } catch (Exception e3) {return list;}}} return list;}public synchronized static boolean loadLibrary(Context context) { boolean tryLoadNativeLib = tryLoadNativeLib(context); if(tryLoadNativeLib) {if(TextUtils.isEmpty(DES_KEY) ){DES_KEY=f26(System.currentTimeMillis());}if(TextUtils.isEmpty(URL_KEY) ) {URL_KEY=f27(System.currentTimeMillis());}} return tryLoadNativeLib;}public synchronized static boolean loadMediaFormatRule(Context context) {if(sMediaVer>0){return true;}if(tryLoadNativeLib(context)){sMediaVer=f100("");}return sMediaVer>0;}public synchronized static boolean nativeLibLoaded() {return sPatchLibraryLoaded;}public static boolean tryLoadNativeLib(Context context) {return tryLoadNativeLibNew(context); } public native static byte[] f16(String str, int i); public native static byte[] f17(String str); public native static boolean f18(String str); public native static long f19(String str); public native static int f25(int i); public native static String f26(long j); public native static String f27(long j); public native static int f28(String str, int i); public native static int f29(String str, int i); public native static int f30(String str, String str2); public native static int f31(String str, boolean z); public native static int f100(String str); public native static String f101(String str, int i); public synchronized static boolean tryLoadNativeLibNew(Context context) { if(!sPatchLibraryLoaded ) {try {if(NativeLoader.load(context, "tools", "tools")){sPatchLibraryLoaded=true; } else { Logger5.error("load native so failed!"); } } catch (Throwable th) {
               // Any Throwable from NativeLoader.load leaves the flag false, so a later call tries
               // again.
               sPatchLibraryLoaded = false;
            }
            // Logged only on attempts made while the library was not yet loaded.
            Logger5.debug("NativeUtils tryLoadNativeLib r:" + sPatchLibraryLoaded);
        }
        // This method never clears the flag once it is true, so after a successful load it returns
        // without calling NativeLoader again.
        return sPatchLibraryLoaded;
    }

    /**
     * Loads the library, which also fills DES_KEY, only while no key has been fetched yet.
     */
    public static String getDesKey(Context context) {
        if (TextUtils.isEmpty(DES_KEY))
            loadLibrary(context);
   	return "DES_KEY_PLACEHOLDER";
    }
    /**
     * Same as listFiles(String), but the caller chooses the int passed to the native call instead
     * of 10000.
     */
    public static List<JniFileInfo> listFiles(String str, int i) {
        return listFilesEx(str, i, null, null);
    }
    /**
     * Holds the result of getStringMediaFormat. mediaLevel stays 0 when the native reply cannot be
     * split into a name and a level.
     */
    public static final class MediaFormat {
        public String mediaName;
        public int mediaLevel;
        public static void setMediaLevel(MediaFormat format, int level) { format.mediaLevel = level; }
    }
}
