/*
 * Finds APK files on storage whose package name, and for storage scans also version, match
 * installed packages, and can delete or filter such files. findApkInfos drives the search: for
 * each package it first uses findInstalledApks, then rescans folders where earlier matches were
 * found, and finally walks storage roots through searchMountedApk, which recurses via
 * scanDirectoryForApk. One ApkInfoProvider is opened per findApkInfos call and passed down, so
 * every nested scan reads metadata through it, and it is closed in the finally block.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.JniFileInfo;
import com.dratetor.cleandroid.sdk.i.plugins.ApkInfo;
import com.dratetor.cleandroid.sdk.utils.StorageDeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApkScanner {
	public final Context context;
	public final CacheCleaner storage;

	public ApkScanner(Context ctx)
	{
		context = ctx;
		storage = CacheCleaner.getInstance(ctx);
	}

	public final CacheEntry scanDirectoryForApk(File rootDir, int depth, String packageName, String versionName, List<String> apkDirs, ApkInfoProvider provider, int stripPrefix)
	{
		// Depth counts up from the caller's start value. Starting at 3 examines only the given
		// directory's own files, since subdirectories recurse at depth 4 and return null here;
		// starting at 2 adds one level of subdirectories.
		if (depth > 3)
			return null;

		List<JniFileInfo> children = FileListParser.listFiles(rootDir.getAbsolutePath(), 2000);

		if (children == null)
			return null;

		// A non-positive stripPrefix, such as the -1 from findApkInfos, skips the exclusion check
		// entirely.
		if (stripPrefix > 0)
		{
			String relPath = DiskScanner.getRelativePath(rootDir.getAbsolutePath(), stripPrefix);
			if (storage.matchesBlockedPrefix(relPath) || storage.startsWithPrefix(relPath))
				return null;
		}

		for (JniFileInfo child : children) {
			String childPath = rootDir.getAbsolutePath() + File.separator + child.mName;

			if (child.isFile())
			{
				if (child.mName.endsWith(".apk")) 
				{
					// With no provider, metadata is read from the path using the context. Both
					// package name and version name must be equal, so an APK of another version is
					// ignored.
					CacheEntry cache = ApkInfoFactory.toEntry((provider != null) ? provider.getApkInfo(childPath) : ApkInfoFactory.fromPath(context, childPath));
					
					if (cache != null && packageName.equals(cache.packageName) && versionName.equals(cache.versionName)) 
					{
						return cache;
					}
				}
			} 
			else if (child.isDirectory()) 
			{
				File dirEntry = new File(childPath);
				// Paths starting with any entry of apkDirs are not descended into; .tmfs is
				// skipped only directly under a depth-0 root.
				if (apkDirs != null && TrashConfig.startsWithAny(childPath, apkDirs))
				{
					continue;
				}
				else if (depth == 0 && ".tmfs".equals(dirEntry.getName())) 
				{
					continue;
				}

				// The first hit anywhere in the subtree ends the whole search.
				CacheEntry found = scanDirectoryForApk(dirEntry, depth + 1, packageName, versionName, apkDirs, provider, stripPrefix);
				if (found != null)
					return found;
			}
		}

		return null;
	}

	/**
	 * Matches by package name only, without comparing versions; label and icon come from the
	 * provider's metadata.
	 */
	public final List<CacheEntry> findInstalledApks(String packageName, ApkInfoProvider provider)
	{
		List<CacheEntry> matches = new ArrayList<>();

		ArrayList<String> searchPaths = ServiceLocator.cleanPaths(context);
		List<InstalledAppQuery.Entry> installed = InstalledAppQuery.queryInstalled(context, searchPaths);

		if (installed != null && installed.size() > 0)
		{
			for (InstalledAppQuery.Entry installedApp : installed)
			{
				ApkInfo info = provider.getApkInfo(installedApp.path);
				if (TextUtils.isEmpty(info.packageName) || !info.packageName.equals(packageName))
					continue;

				CacheEntry cache = new CacheEntry();
				cache.path = installedApp.path;
				cache.apkDir = installedApp.dir;
				cache.packageName = packageName;
				cache.label = info.desc;
				cache.iconId = info.apkIconID;

				matches.add(cache);
			}
		}

		return matches;
	}

	public final String getVersionName(String packageName) {
		try 
		{
			PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			if (pkgInfo != null) return pkgInfo.versionName;
		} 
		catch (Exception ignore) {}
		return null;
	}

	public List<CacheEntry> findApkInfos(List<String> packageNames)
	{
		HashMap<String, ArrayList<String>> apkDirMap = StorageDeviceUtils.getStoragePathMap(context);
		
		if (apkDirMap == null)
			return null;

		ApkInfoProvider provider = new ApkInfoProvider(context);
		JunkFileScanner2 junk = null;
		provider.open();

		List<CacheEntry> found = new ArrayList<>();

		// Any exception ends the loop early, and the packages matched so far are still returned.
		try
		{
			List<String> downloadDirs = null;

			List<String> apkKnownDirs = new ArrayList<>(1);

			for (String pkg : packageNames)
			{
				// A package with no version from the PackageManager is skipped, as is an empty
				// name.
				String version = getVersionName(pkg);
				if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(version))
					continue;

				List<CacheEntry> installedApks = findInstalledApks(pkg, provider);

				if (installedApks != null && installedApks.size() > 0)
				{
					found.addAll(installedApks);
					continue;
				}

				CacheEntry fallback = null;
				// Parents of earlier storage matches are tried first at depth 2, so packages
				// stored in the same folder avoid a full storage walk.
				for (String dir : apkKnownDirs)
				{
					fallback = scanDirectoryForApk(new File(dir), 2, pkg, version, null, provider, -1);
					if (fallback != null) {
						break;
					}
				}

				if (fallback == null)
				{
					// The scanner and its download directory list are built only once, for the
					// first package that needs a storage walk.
					if (downloadDirs == null)
					{
						junk = new JunkFileScanner2(context);
						downloadDirs = junk.getDownloadDirs();
					}
					
					fallback = searchMountedApk(pkg, version, downloadDirs, apkDirMap, provider);
					
					if (fallback != null)
					{
						String parent = new File(fallback.path).getParent();
						if (parent != null)
							apkKnownDirs.add(parent);
					}
				}

				if (fallback != null)
					found.add(fallback);
			}
		}
		catch (Exception ignore)
		{
		}
		finally
		{
			if (junk != null) junk.closeDatabase();
			provider.close();
		}

		return found;
	}

	public int deleteApkFiles(List<CacheEntry> apks)
	{
		// Works on a copy of the list and counts only successful deletions, so three entries with
		// one failure give 2.
		int deleted = 0;
		if (apks != null)
		{
			List<CacheEntry> copy = new ArrayList<>(apks);
			for (CacheEntry apk : copy)
			{
				if (new File(apk.path).delete())
					deleted++;
			}
		}
		return deleted;
	}

	public final CacheEntry searchMountedApk(String packageName, String versionName, List<String> subDirs, HashMap<String, ArrayList<String>> apkDirMap, ApkInfoProvider provider)
	{
		CacheEntry cache;
		long start = System.currentTimeMillis();

		if (subDirs == null)
			return null;

		File file;

		for (Map.Entry<String, ArrayList<String>> entry : apkDirMap.entrySet())
		{
			String path = entry.getKey();
			// The root's length lets scanDirectoryForApk turn deeper paths into root-relative ones
			// for the exclusion check.
			int prefixLength = path.length();
			file = new File(path);
			
			if (!file.exists())
				continue;

			List<String> apkDirs = entry.getValue();

			// Each listed subdirectory is checked before the root, both at depth 3, so only APKs
			// lying directly in those folders are found.
			for (String subDir : subDirs)
			{
				File dir = new File(path + File.separator + subDir);
				if (dir.exists())
				{
					cache = scanDirectoryForApk(dir, 3, packageName, versionName, apkDirs, provider, prefixLength);
					if (cache != null)
						return cache;
				}
			}

			cache = scanDirectoryForApk(new File(path), 3, packageName, versionName, apkDirs, provider, prefixLength);
			if (cache != null)
				return cache;
		}
		return null;
	}
	
	public List<File> filterApkFilesWithInfo(List<File> apks)
	{
		if (apks == null) return null;

		final List<CacheEntry> result = new ArrayList<CacheEntry>();

		DiskScanner.FileListener listener = new DiskScanner.FileListener() {
			@Override
			public void onFileFound(CacheEntry data) {
				result.add(data);
			}
		};
		// The listener appends every entry the collector reports; only entries marked selected are
		// returned as files.
		ApkCollector collector = new ApkCollector(context, listener, 2);
		ApkInfoCache cache = ApkInfoFactory.createCache(context);
		
		for (File apk : apks)
		{
			String path = apk.getAbsolutePath();
			if (path.endsWith(".apk"))
			{
				collector.collect(false, ApkInfoFactory.lookup(cache, path), path, null);
			}
		}
		
		List<File> list = new ArrayList<File>();
		for (CacheEntry data : result)
		{
			if (data.selected)
				list.add(new File(data.path));
		}
		
		collector.close();
		return list;
	}
}
