/*
 * Loads a native library once per process and exposes its entry points through the INativeFuncs
 * interface. getInstance keeps one shared object, and every native_ wrapper first calls
 * nativeLibLoaded, which runs loadNativeLibrary on the first call and afterwards only reads
 * loadState. loadNativeLibrary tries several sources in turn and stops at the first that loads: a
 * directory set through setLibDir, the system library path, a copy extracted into the app's files
 * directory, a copy unpacked from the APK, and the platform's native library directory. When
 * nothing loads, each wrapper returns a fixed fallback value, or does nothing if it is void,
 * instead of calling native code. The static initializer and runSanityCheck together keep every
 * native method referenced without ever calling one.
 */
package com.dratetor.sdk.nativefunction;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.plugins.INativeFuncs;
import com.dratetor.cleandroid.sdk.utils.ArchUtils;
import com.dratetor.cleandroid.sdk.utils.JavaProcessLock;
import com.dratetor.cleandroid.sdk.utils.ZipUtil;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.ServiceLocator;

public class NativeFuncsUtil implements INativeFuncs {

	/**
	 * Shared singleton. It is written only inside the synchronized getInstance, and volatile makes
	 * the published reference visible to other threads.
	 */
	public static volatile NativeFuncsUtil instance;

	/**
	 * Context from the first getInstance call. loadNativeLibrary uses it for the files dir, the
	 * APK path and ApplicationInfo.
	 */
	public Context context;
	/**
	 * Load progress: 0 means no attempt yet, 1 means an attempt has started or has failed, and 2
	 * means a library is loaded. A failed attempt leaves 1, so later calls return false without
	 * trying again.
	 */
	public volatile int loadState = 0;
	/**
	 * Taken in loadNativeLibrary only around the steps that create directories and write the
	 * library file, and released in that method's finally block.
	 */
	public JavaProcessLock processLock = new JavaProcessLock("libclear.so.locker");
	/**
	 * Optional directory checked first for libclear.so. An empty value skips that step.
	 */
	public String libDir = "";

	static {
		// 条件恒不成立，这里只是为了引用所有的本地函数
		if (runSanityCheck()) {
			// The static block runs when the class is initialized, before any library is loaded,
			// so running these calls would throw an UnsatisfiedLinkError. A new native method
			// should get a matching call here so that it stays referenced the same way.
			f16("", 0);
			f17("");
			f18("");
			f19("");
			f25(0);
			f26(0L);
			f27(0L);
			f28("", 0);
			f29("", 0);
			f30("", "");
			f31("", false);
			f10000(null, 0, 0, false);
			f10001(null, 0, 0, 0, false);
			f20001("");
			f20002(0);
			f20003("", null);
			f20004(0, "");
			f20005(0, null);
			f20006(0, "");
			f20007(0);
			f20008(0, 0);
			f20009(0);
			f20010(0, "");
			f20011(0);
			f20012(0);
			f20013(0);
			f20014(0, null);
			f20015(0, 0, null);
			f20016(0, "", null);
			f20017(0);
			f20018(0);
			f20019(0);
			f30001(null);
		}
	}

	public static native byte[] f10000(byte[] src, int offset, int length, boolean isEncrypt);

	public static native byte[] f10001(byte[] src, int offset, int length, int algType, boolean isEncrypt);

	public static native byte[] f16(String text, int number);

	public static native byte[] f17(String text);

	public static native boolean f18(String text);

	public static native long f19(String text);

	public static native int f20001(String text);

	public static native void f20002(int number);

	public static native boolean f20003(String text, byte[] data);

	public static native boolean f20004(int number, String text);

	public static native byte[] f20005(int number, byte[] data);

	public static native byte[] f20006(int number, String text);

	public static native byte[] f20007(int number);

	public static native byte[] f20008(int number, int number2);

	public static native byte[] f20009(int number);

	public static native byte[] f20010(int number, String text);

	public static native long f20011(int number);

	public static native void f20012(int number);

	public static native long f20013(int number);

	public static native void f20014(int number, byte[] data);

	public static native void f20015(int number, int number2, byte[] data);

	public static native void f20016(int number, String text, byte[] data);

	public static native void f20017(int number);

	public static native void f20018(int number);

	public static native boolean f20019(int number);

	public static native int f25(int number);

	public static native String f26(long value);

	public static native String f27(long value);

	public static native int f28(String text, int number);

	public static native int f29(String text, int number);

	public static native int f30(String text, String text2);

	public static native boolean f30001(byte[] data);

	public static native int f31(String text, boolean flag);

	/**
	 * 加载指定的so文件到进程
	 * 
	 * @param libName
	 *            加载的so文件名字，比如 libclear.so 传递的值就是 clear
	 * @return true 加载成功 false 加载失败
	 */
	public static boolean tryLoadLibrary(String libName) {
		try {
			// The name is mapped to a platform file name, so "core" is looked up as libcore.so on
			// the app's library path. Catching Throwable covers UnsatisfiedLinkError as well as
			// other failures, and all of them are reported as false.
			System.loadLibrary(libName);
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * 加载指定的文件到进程
	 * 
	 * @param path
	 *            指定的文件路径
	 * @return true 加载成功 false加载失败
	 */
	public static boolean tryLoadFile(String path) {
		try {
			// Runtime.load needs a full file path, unlike loadLibrary, which takes a bare name.
			Runtime.getRuntime().load(path);
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	public static boolean runSanityCheck() {
		// 指数为3或4时 y^e + w^e = x^e 没有正整数解，结果恒为false
		long y = (Math.abs(System.currentTimeMillis()) % 31) + 1;
		// Math.round(Math.random()) is 0 or 1, so w is 1 or 2, and y is in 1..31. For example, y=5
		// and w=2 give x=4 and e=4, and 625+16=641 is not equal to 256. These powers are small
		// enough to be exact doubles.
		long w = (Math.abs(Math.round(Math.random())) % 37) + 1;
		long x = (y + w) / 2 + 1;

		// e is 3 for an even y and 4 for an odd y.
		double e = (y % 2) + 3;
		return Math.pow(y, e) + Math.pow(w, e) == Math.pow(x, e);
	}

	/**
	 * Returns "" when either field lookup or read throws. getField finds only public fields, and
	 * loadNativeLibrary treats an empty result as the end of its fallbacks.
	 */
	public static String getNativeLibraryDir(Context context) {
		String result = "";

		try {
			ApplicationInfo appInfo = context.getApplicationInfo();
			final String nativeLibraryDir = appInfo.nativeLibraryDir;
			Field fieldNativeRootDir = appInfo.getClass().getField("nativeLibraryRootDir");
			fieldNativeRootDir.setAccessible(true);
			final String nativeLibraryRootDir = (String) fieldNativeRootDir.get(appInfo);
			Field fieldNativeRootRequiresIsa = appInfo.getClass().getField("nativeLibraryRootRequiresIsa");
			fieldNativeRootDir.setAccessible(true);
			final boolean nativeLibraryRootRequiresIsa = (Boolean) fieldNativeRootRequiresIsa.get(appInfo);
			// When nativeLibraryRootRequiresIsa is true, the per-architecture directory
			// nativeLibraryDir is used; otherwise the root directory is used.
			result = nativeLibraryRootRequiresIsa ? nativeLibraryDir : nativeLibraryRootDir;
		} catch (Throwable ignored) {
		}
		return result;
	}

	public NativeFuncsUtil(Context context) {
		this.context = context;
		// Starts with no custom directory. A caller must call setLibDir after construction but
		// before the first load for that directory to be tried.
		setLibDir("");
	}

	/**
	 * Only the first call creates the object. Later calls return it and ignore their context
	 * argument.
	 */
	public synchronized static INativeFuncs getInstance(Context context) {
		if (instance == null) {
			instance = new NativeFuncsUtil(context);
		}

		return instance;
	}

	/**
	 * Synchronized, so concurrent first callers wait. The loser sees loadState 1 or 2 and returns
	 * at once without starting a second attempt.
	 */
	public final synchronized boolean loadNativeLibrary() {
		if (loadState == 0) { // 一切都从0开始
			loadState = 1; // 我要准备加载啦
		} else {
			return loadState == 2;
		}

		// First source is the caller-chosen directory. It is skipped if libDir is empty or the
		// file is absent.
		if (!TextUtils.isEmpty(libDir)) {
			final String filename = libDir + File.separator + "libclear.so";
			File f = new File(filename);
			if (f.isFile()) {
				// 测试本地文件加载
				boolean tr = tryLoadFile(filename);
				if (tr) {
					loadState = 2;
					return true;
				}
			}
		}

		// Second source is the system search path. The steps after this one need the files dir and
		// the process lock, so they run only when this fails.
		boolean result = tryLoadLibrary("core");

		if (result) {
			loadState = 2;
			return true;
		}

		JavaProcessLock epl = null;
		try {
			File extFilesDir = context.getFilesDir();
			String arch = ArchUtils.getCPUArch();
			String extractorDir = extFilesDir.getAbsolutePath() + File.separator + "lib";
			epl = processLock;
			// Limit passed to timedLock is 20 * 1000 = 20000 ms. The lock is released in the
			// finally block on every exit from the try, including the early returns.
			epl.timedLock(context, false, 20 * 1000);

			// 准备目录
			result = ensureDirectory(extractorDir);
			if (!result) {
				return false;
			}

			extractorDir += File.separator + arch;
			result = ensureDirectory(extractorDir);
			if (!result) {
				return false;
			}

			// 尝试把文件释放到指定的位置
			String filename = extractorDir + File.separator + "libclear.so";
			final File soFile = new File(filename);
			// An existing file from an earlier run is reused. Extraction failures are ignored
			// because the isFile check below decides whether to go on.
			if (!soFile.isFile()) {
				try {
					ServiceLocator.extractFile(context, "libclear.so", soFile);
				} catch (Throwable ignored) {
				}
			}
			// Third source is the file in files/lib/<arch>. If loading it fails, the same path is
			// overwritten by the APK step below.
			result = soFile.isFile();
			if (result) {
				// 加载动态库到内存运行
				result = tryLoadFile(filename);
				if (result) {
					loadState = 2;
					return true;
				}
			}

			// 上面的文件释放操作失败啦，再次尝试直接从apk进行读取
			final String zipfilename = context.getPackageCodePath();
			// File.separator is "/" on Android, so the entry name has the form
			// lib/<arch>/libclear.so inside the APK zip.
			final String entryname = "lib/" + arch + File.separator + "libclear.so";
			result = ZipUtil.extract(zipfilename, entryname, soFile);
			if (result) {
				// 动态库的属性：IRUSR|IWUSR|IXUSR|IRGRP|IXGRP|IROTH|IXOTH = 0755
				JavaProcessLock.setPermissions(filename, 0755, -1, -1);
				// 加载动态库到内存运行
				result = tryLoadFile(filename);
				if (result) {
					loadState = 2;
					return true;
				}
			}

			// Last source is the platform's native library directory. An empty result from
			// getNativeLibraryDir ends the search.
			final String libsDir = getNativeLibraryDir(context);
			if (TextUtils.isEmpty(libsDir)) {
				return loadState == 2;
			}

			filename = libsDir + File.separator + "libclear.so";
			File f = new File(filename);
			result = f.isFile();
			if (result) {
				result = tryLoadFile(filename);
				if (result) {
					loadState = 2;
					return true;
				}
			}

			// Reached only when all sources failed, so loadState is still 1 here and the result is
			// false.
			return loadState == 2;
		} catch (Throwable ignored) {
		} finally {
			if (epl != null) {
				epl.unlock();
			}
		}

		// Reached when something in the try throws. Every success path has already returned true,
		// so this returns false.
		return loadState == 2;
	}

	/**
	 * Only reads the state and never starts a load. It is synchronized, so a caller waits for a
	 * running load to finish.
	 */
	public final synchronized boolean isNativeLibLoaded() {
		return (loadState == 2);
	}

	/**
	 * 设置动态库的加载路径，请在nativeLibLoaded调用之前调用此函数，动态库的路径只设置一次，不要多次设置，动态库路径如果不是绝对路径找不到动态库
	 * 
	 * @param libDir
	 *            动态库的绝对路径
	 */
	public void setLibDir(String libDir) {
		// Read only during the first load attempt. A value set after that attempt has no effect.
		this.libDir = libDir;
	}

	/**
	 * A path that already exists is accepted without further checks. After mkdir, the code checks
	 * the result again with exists and isDirectory, and 0755 is applied only when mkdir itself
	 * reports success.
	 */
	public final boolean ensureDirectory(String path) {
		File dir = new File(path);
		boolean result = dir.exists();
		if (!result) {
			result = dir.mkdir();
			if (result) {
				JavaProcessLock.setPermissions(path, 0755, -1, -1);
			}
			result = dir.exists();

			if (!result) {
				return false;
			}

			result = dir.isDirectory();
			if (!result) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean nativeLibLoaded() {
		// Only loadState 0 starts a load. States 1 and 2 go to isNativeLibLoaded, so a failed load
		// is not retried.
		return loadState == 0 ? loadNativeLibrary() : isNativeLibLoaded();
	}

	/**
	 * 调用动态库的函数-f10000
	 * 
	 * @param f10000_data_0
	 *            数据
	 * @param f10000_offset_1
	 *            偏移
	 * @param f10000_count_2
	 *            长度
	 * @param f10000_encryptOrDecrypt_3
	 *            加密还是解密
	 * @return 调用究竟
	 */
	@Override
	public byte[] native_f10000(byte[] f10000_data_0, int f10000_offset_1, int f10000_count_2, boolean f10000_encryptOrDecrypt_3) {
		// Each wrapper follows this pattern: it loads on first use, returns a fallback when no
		// library is loaded, and otherwise passes its arguments straight to the native method. For
		// byte[] results the fallback is null.
		if (!nativeLibLoaded()) {
			return null;
		}

		return f10000(f10000_data_0, f10000_offset_1, f10000_count_2, f10000_encryptOrDecrypt_3);
	}

	/**
	 * 调用动态库的函数-f10001
	 * 
	 * @param f10001_data_0
	 *            数据
	 * @param f10001_offset_1
	 *            偏移
	 * @param f10001_count_2
	 *            长度
	 * @param f10001_alg_3
	 *            算法
	 * @param f10001_encryptOrDecrypt_4
	 *            加密还是解密
	 * @return 调用究竟
	 */
	@Override
	public byte[] native_f10001(byte[] f10001_data_0, int f10001_offset_1, int f10001_count_2, int f10001_alg_3, boolean f10001_encryptOrDecrypt_4) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f10001(f10001_data_0, f10001_offset_1, f10001_count_2, f10001_alg_3, f10001_encryptOrDecrypt_4);
	}

	/**
	 * 调用动态库的函数-f16
	 * 
	 * @param f16_data_0
	 *            数据
	 * @param f16_length_1
	 *            长度
	 * @return 调用究竟
	 */
	@Override
	public byte[] native_f16(String f16_data_0, int f16_length_1) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f16(f16_data_0, f16_length_1);
	}

	/**
	 * 调用动态库的函数-f17
	 * 
	 * @param f17_data_0
	 *            数据
	 * @return 调用究竟
	 */
	@Override
	public byte[] native_f17(String f17_data_0) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f17(f17_data_0);
	}

	/**
	 * 调用动态库的函数-f18
	 * 
	 * @param f18_data_0
	 *            数据
	 * @return 调用究竟
	 */
	@Override
	public boolean native_f18(String f18_data_0) {
		// The fallback for boolean results is false, which cannot be told apart from a native
		// false result.
		if (!nativeLibLoaded()) {
			return false;
		}

		return f18(f18_data_0);
	}

	/**
	 * 调用动态库的函数-f19
	 * 
	 * @param f19_data_0
	 *            数据
	 * @return 调用究竟
	 */
	@Override
	public long native_f19(String f19_data_0) {
		// The fallback is 0 here. Callers cannot tell it apart from a native result of 0.
		if (!nativeLibLoaded()) {
			return 0;
		}

		return f19(f19_data_0);
	}

	/**
	 * 调用动态库的函数-f20001
	 * 
	 * @param f20001_data_0
	 *            数据
	 * @return 调用究竟
	 */
	@Override
	public int native_f20001(String f20001_data_0) {
		// The fallback is -1 here. f25 below uses 0 for the same int return type, so the fallback
		// depends on the method.
		if (!nativeLibLoaded()) {
			return -1;
		}

		return f20001(f20001_data_0);
	}

	/**
	 * 调用动态库的函数-f20002
	 * 
	 * @param f20002_flag_0
	 *            标志位
	 */
	@Override
	public void native_f20002(int f20002_flag_0) {
		// Void wrappers simply return when no library is loaded, so the native call is silently
		// skipped.
		if (!nativeLibLoaded()) {
			return;
		}
		f20002(f20002_flag_0);
	}

	/**
	 * 调用动态库的函数-f20003
	 * 
	 * @param f20003_data_0
	 *            数据
	 * @param f20003_data_1
	 *            数据
	 * @return 调用状态
	 */
	@Override
	public boolean native_f20003(String f20003_data_0, byte[] f20003_data_1) {
		if (!nativeLibLoaded()) {
			return false;
		}

		return f20003(f20003_data_0, f20003_data_1);
	}

	/**
	 * 调用动态库的函数-f20004
	 * 
	 * @param f20004_data_0
	 *            数据
	 * @param f20004_data_1
	 *            数据
	 * @return 调用状态
	 */
	@Override
	public boolean native_f20004(int f20004_data_0, String f20004_data_1) {
		if (!nativeLibLoaded()) {
			return false;
		}

		return f20004(f20004_data_0, f20004_data_1);
	}

	/**
	 * 调用动态库的函数-f20005
	 * 
	 * @param f20005_data_0
	 *            数据
	 * @param f20005_data_1
	 *            数据
	 * @return 调用状态
	 */
	@Override
	public byte[] native_f20005(int f20005_data_0, byte[] f20005_data_1) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f20005(f20005_data_0, f20005_data_1);
	}

	/**
	 * 调用动态库的函数-f20006
	 * 
	 * @param f20006_data_0
	 *            数据
	 * @param f20006_data_1
	 *            数据
	 * @return 调用状态
	 */
	@Override
	public byte[] native_f20006(int f20006_data_0, String f20006_data_1) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f20006(f20006_data_0, f20006_data_1);
	}

	/**
	 * 调用动态库的函数-f20007
	 * 
	 * @return 返回结果
	 */
	@Override
	public byte[] native_f20007(int f20007_data_0) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f20007(f20007_data_0);
	}

	/**
	 * 调用动态库的函数-f20008
	 * 
	 * @return 返回结果
	 */
	@Override
	public byte[] native_f20008(int f20008_data_0, int f20008_data_1) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f20008(f20008_data_0, f20008_data_1);
	}

	/**
	 * 调用动态库的函数-f20009
	 * 
	 * @return 返回结果
	 */
	@Override
	public byte[] native_f20009(int f20009_data_0) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f20009(f20009_data_0);
	}

	/**
	 * 调用动态库的函数-f20010
	 * 
	 * @return 返回结果
	 */
	@Override
	public byte[] native_f20010(int f20010_data_0, String f20010_data_1) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f20010(f20010_data_0, f20010_data_1);
	}

	/**
	 * 调用动态库的函数-f20011
	 * 
	 * @return 返回结果
	 */
	@Override
	public long native_f20011(int f20011_data_0) {
		if (!nativeLibLoaded()) {
			return 0;
		}

		return f20011(f20011_data_0);
	}

	/**
	 * 调用动态库的函数-f20012
	 */
	@Override
	public void native_f20012(int f20012_data_0) {
		if (!nativeLibLoaded()) {
			return;
		}

		f20012(f20012_data_0);
	}

	/**
	 * 调用动态库的函数-f20013
	 * 
	 * @return 返回结果
	 */
	@Override
	public long native_f20013(int f20013_data_0) {
		if (!nativeLibLoaded()) {
			return 0;
		}

		return f20013(f20013_data_0);
	}

	/**
	 * 调用动态库的函数-f20014
	 */
	@Override
	public void native_f20014(int f20014_data_0, byte[] f20014_data_1) {
		if (!nativeLibLoaded()) {
			return;
		}

		f20014(f20014_data_0, f20014_data_1);
	}

	/**
	 * 调用动态库的函数-f20015
	 */
	@Override
	public void native_f20015(int f20015_data_0, int f20015_data_1, byte[] f20015_data_2) {
		if (!nativeLibLoaded()) {
			return;
		}

		f20015(f20015_data_0, f20015_data_1, f20015_data_2);
	}

	/**
	 * 调用动态库的函数-f20016
	 */
	@Override
	public void native_f20016(int f20016_data_0, String f20016_data_1, byte[] f20016_data_2) {
		if (!nativeLibLoaded()) {
			return;
		}

		f20016(f20016_data_0, f20016_data_1, f20016_data_2);
	}

	/**
	 * 调用动态库的函数-f20017
	 */
	@Override
	public void native_f20017(int f20017_data_0) {
		if (!nativeLibLoaded()) {
			return;
		}

		f20017(f20017_data_0);
	}

	/**
	 * 调用动态库的函数-f20018
	 */
	@Override
	public void native_f20018(int f20018_data_0) {
		if (!nativeLibLoaded()) {
			return;
		}

		f20018(f20018_data_0);
	}

	/**
	 * 调用动态库的函数-f20019
	 * 
	 * @return 返回结果
	 */
	@Override
	public boolean native_f20019(int f20019_data_0) {
		if (!nativeLibLoaded()) {
			return false;
		}

		return f20019(f20019_data_0);
	}

	/**
	 * 调用动态库的函数-f25
	 * 
	 * @return 返回结果
	 */
	@Override
	public int native_f25(int f25_data_0) {
		if (!nativeLibLoaded()) {
			return 0;
		}

		return f25(f25_data_0);
	}

	/**
	 * 调用动态库的函数-f26
	 * 
	 * @return 返回结果
	 */
	@Override
	public String native_f26(long f26_data_0) {
		// String results fall back to null.
		if (!nativeLibLoaded()) {
			return null;
		}

		return f26(f26_data_0);
	}

	/**
	 * 调用动态库的函数-f27
	 * 
	 * @return 返回结果
	 */
	@Override
	public String native_f27(long f27_data_0) {
		if (!nativeLibLoaded()) {
			return null;
		}

		return f27(f27_data_0);
	}

	/**
	 * 调用动态库的函数-f28
	 * 
	 * @return 返回结果
	 */
	@Override
	public int native_f28(String f28_data_0, int f28_data_1) {
		// The fallback is -1 here, the same as f29, f30 and f31.
		if (!nativeLibLoaded()) {
			return -1;
		}

		return f28(f28_data_0, f28_data_1);
	}

	/**
	 * 调用动态库的函数-f29
	 * 
	 * @return 返回结果
	 */
	@Override
	public int native_f29(String f29_data_0, int f29_data_1) {
		if (!nativeLibLoaded()) {
			return -1;
		}

		return f29(f29_data_0, f29_data_1);
	}

	/**
	 * 调用动态库的函数-f30
	 * 
	 * @return 返回结果
	 */
	@Override
	public int native_f30(String f30_data_0, String f30_data_1) {
		if (!nativeLibLoaded()) {
			return -1;
		}

		return f30(f30_data_0, f30_data_1);
	}

	/**
	 * 调用动态库的函数-f30001
	 * 
	 * @return 返回结果
	 */
	@Override
	public boolean native_f30001(byte[] f30001_data_0) {
		if (!nativeLibLoaded()) {
			return false;
		}

		return f30001(f30001_data_0);
	}

	/**
	 * 调用动态库的函数-f31
	 * 
	 * @return 返回结果
	 */
	@Override
	public int native_f31(String f31_data_0, boolean f31_data_1) {
		if (!nativeLibLoaded()) {
			return -1;
		}

		return f31(f31_data_0, f31_data_1);
	}

	@Override
	public boolean tryLoadNativeLib() {
		// Same as loadNativeLibrary. If an earlier attempt is in state 1 or 2, this returns the
		// stored outcome without loading again.
		return loadNativeLibrary();
	}
}
