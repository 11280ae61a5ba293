/*
 * Performs file operations on shared storage through the Storage Access Framework.
 * DocumentsContract's createDocument and deleteDocument are looked up by reflection in
 * initDocumentApi and kept in static fields. Each write or delete maps an absolute path to a
 * StorageVolumes.StorageVolume from a cached list, then buildDocumentUri forms the tree/document
 * Uri the reflected calls receive. takePersistableUri keeps a user grant, hasPersistedPermission
 * looks it up and canWriteToVolume proves it by a create-and-delete probe. initDocumentApi,
 * reached through isSafSupported, must succeed before the Method fields are used;
 * createDirectories and buildDocumentUri do not check this themselves.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class StorageAccess {
	/**
	 * Shared initialization state: 0 means not tried, 1 means tried and stopped at some step, 2
	 * means every lookup succeeded. Because it leaves 0 before the lookups run, a failed attempt
	 * is never retried.
	 */
	public static int initState = 0; // 0 未初始化，在initDocumentApi()方法中被赋值
	/**
	 * Set only by getStorageVolumes and reused until a caller asks for a reload.
	 */
	public static volatile List<StorageVolumes.StorageVolume> volumes;

	/**
	 * These handles stay null until initDocumentApi fills them in order, so a lookup that fails
	 * leaves the later ones null.
	 */
	public static volatile Class<?> documentsContractClass; // 系统的DocumentsContract类
	public static volatile Method createDocumentMethod; // 创建目录
	public static volatile Method deleteDocumentMethod; // 删除文件/目录

	public static synchronized List<StorageVolumes.StorageVolume> getStorageVolumes(Context context, boolean reload){
		// Loads on first use or when reload is true, otherwise hands back the same list; the class
		// lock keeps concurrent first calls from loading twice.
		if(volumes == null || reload){
			volumes = StorageVolumes.loadVolumes(context);
		}
		return volumes;
	}
	
	/**
	 * 通过DocumentsContract逐级创建指定的目录树(dir本身是文件则返回false)
	 */
	public static boolean createDirectories(Context context, StorageVolumes.StorageVolume volume, File dir) {
		if(dir == null){
			return false;
		}
		// An existing directory counts as success, while an existing non-directory blocks creation
		// and returns false.
		if(dir.isDirectory()){
			return true;
		}
		if(dir.exists()){
			return false;
		}
		try {
			LinkedList<String> chain = new LinkedList<String>();
			File current = dir;
			// Walks up until an existing directory is found, pushing each missing name to the
			// front so the chain runs from outermost to innermost. For /storage/X/a/b with only
			// /storage/X present, chain becomes [a, b] and current ends at /storage/X. Running out
			// of parents throws inside the try and returns false.
			while(!current.isDirectory()) {
				chain.addFirst(current.getName());
				current = current.getParentFile();
			}
			
			ContentResolver contentResolver = context.getContentResolver();
			// Each level is created under the Uri of the directory made in the previous step, so
			// order matters: a under /storage/X, then b under /storage/X/a. volume must hold dir,
			// since buildDocumentUri strips its path prefix.
			for(String segment : chain) {
				String parentPath = current.getAbsolutePath();
				String displayName = segment; 
				Uri uri = buildDocumentUri(parentPath, volume);
				String mimeType = "vnd.android.document/directory";
				// createDocument with the directory MIME type makes a folder; a null Uri stops the
				// walk with false, and levels already created stay in place.
				Uri newUri = (Uri) ReflectUtils.invoke(createDocumentMethod, documentsContractClass, contentResolver, uri, mimeType, displayName);
				if(newUri == null){
					return false;
				}
				current = new File(current, displayName);
			}
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * 删除指定目录，isSmallCard为true时目录被锁定则返回false
	 */
	public static synchronized boolean prepareDirectory(Context context, String dir, boolean isSmallCard) {
		if(context == null || TextUtils.isEmpty(dir)) return false;
		if(!isSafSupported(context)){
			return false;
		}
		File theDir = new File(dir);
		// Only an existing directory is handled; the lock check runs only when isSmallCard is
		// true, and the directory is then removed through deleteFile's deleteDocument call.
		if(!theDir.isDirectory()) return false;
		if(isSmallCard){
			if(ApkInfoFactory.isDirectoryLocked(theDir, 1,  5)){
				return false;
			}
		}
		return deleteFile(context, dir);
	}

	/**
	 * 获取第一个存储单元
	 */
	public static synchronized StorageVolumes.StorageVolume getPrimaryVolume(Context context) {
		if(!isSafSupported(context)){
			return null;
		}
		List<StorageVolumes.StorageVolume> volumes = getStorageVolumes(context, false);
		// Returns the first entry of the cached list, or null when SAF is unsupported or no volume
		// was loaded.
		return volumes != null && volumes.size() != 0 ? volumes.get(0) : null;
	}

	/**
	 * 通过DocumentsContract创建file并打开其输出流
	 */
	public static OutputStream openOutputStream(Context context, File file) {
		if(context == null || file == null) return null;
		String path = file.getAbsolutePath();
        if(!isSafSupported(context)) return null; // 检测/初始化DocumentApi
        StorageVolumes.StorageVolume volume = findVolumeForPath(context, path, false);   // 目标文件所在的存储单元
        if(volume == null) return null;

        File parent = file.getParentFile(); //创建父级目录
        // Missing parents are created through SAF first; the second isDirectory check catches a
        // createDirectories failure, which that method reports only through its return value.
        if(!parent.isDirectory()){
            createDirectories(context, volume, parent);
        }
        if(!parent.isDirectory()) return null;
        
		OutputStream output = null;
		try {
			ContentResolver contentResolver = context.getContentResolver(); // 获取内容提供者ContentResolver对象
			Uri uri = buildDocumentUri(parent.getAbsolutePath(), volume); // 父目录的访问地址

			// An empty MIME type and the file's bare name are passed to createDocument under the
			// parent's document Uri; any failure, including a null Uri, leaves output null. The
			// caller owns the returned stream and must close it.
			Uri newUri = (Uri) ReflectUtils.invoke(createDocumentMethod, documentsContractClass, contentResolver, uri, "", file.getName());
			if(newUri != null){
				output = contentResolver.openOutputStream(newUri);
			}
		} catch (Throwable e) {
		}
		return output;

	}


	/**
	 * 返回path所在的存储单元，找不到返回null
	 */
	public static StorageVolumes.StorageVolume findVolumeForPath(Context context, String path, boolean forceReload) {
		List<StorageVolumes.StorageVolume> _volumes = getStorageVolumes(context, forceReload);
		if(_volumes == null || _volumes.size() == 0 || TextUtils.isEmpty(path)){
			return null;
		}
		// Both sides are lower-cased and end in a separator, so matching ignores case and stops at
		// a path boundary: /storage/emulated/0/Download becomes /storage/emulated/0/download/ and
		// matches volume /storage/emulated/0, while /storage/ab12/x does not match a volume at
		// /storage/ab1. A path equal to a volume root also matches.
		String checkPath = path.toLowerCase(Locale.US);
		if(!checkPath.endsWith(File.separator)){
			checkPath = checkPath + File.separator;
		}
		StorageVolumes.StorageVolume checkVolume = null;
		// The first matching volume in list order wins.
		for(StorageVolumes.StorageVolume volume : _volumes){
			if(checkPath.startsWith((volume.path + File.separator).toLowerCase(Locale.US))){
				checkVolume = volume;
				break;
			}
		}
		return checkVolume;
	}

	public static synchronized boolean initDocumentApi(Context context) {
		// Only the first call does any work; later calls just report the stored state.
		if(initState == 0){
			initState = 1; 
			documentsContractClass = ReflectUtils.findClass("android.provider.DocumentsContract"); // 获取class对象
			if(documentsContractClass == null) return false;
			
			createDocumentMethod = ReflectUtils.findMethod(documentsContractClass, "createDocument", ContentResolver.class, Uri.class, String.class, String.class);
			if(createDocumentMethod == null) return false;
			
			deleteDocumentMethod = ReflectUtils.findMethod(documentsContractClass, "deleteDocument", ContentResolver.class, Uri.class);
			if(deleteDocumentMethod == null) return false;

		    // The last requirement is that ServiceLocator.hasProvider returns true for this name;
		    // only then does the state become 2.
		    if(!ServiceLocator.hasProvider(context, "com.android.externalstorage")) return false; // 是否有这个内置ContentProvider
		    initState = 2;
		}
		return initState == 2;
	}

	/**
	 * 拼装tree Uri：content://authority/tree/documentId
	 */
	public static Uri buildTreeUri(String authority, String documentId) {
		// appendPath encodes each segment, so an id such as primary: is stored as primary%3A.
		return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).appendPath("tree").appendPath(documentId).build();
	}

	public static synchronized boolean deleteFile(Context context, String filePath) {
		if(context == null || TextUtils.isEmpty(filePath)) return false;
		if(!isSafSupported(context)) return false;
		
		StorageVolumes.StorageVolume volume = findVolumeForPath(context, filePath, false);   //File所在的卷
		if(volume == null) return false;
		
		try {
			// deleteDocument receives the document Uri of the path itself, so this serves both
			// files and, through prepareDirectory, directories; a null Boolean result counts as
			// failure.
			Uri uri = buildDocumentUri(filePath, volume);
			ContentResolver contentResolver = context.getContentResolver();
			Boolean success = (Boolean) ReflectUtils.invoke(deleteDocumentMethod, documentsContractClass, contentResolver, uri);
			return success != null ? success : false;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * 文件/目录的绝对路径转为Uri
	 */
	public static Uri buildDocumentUri(String dir, StorageVolumes.StorageVolume volume) {
		String prefix = volume.path + "/";
		Uri uri = null;
		// A path no longer than the volume path plus a slash is treated as the volume root, whose
		// document id equals the tree id. Otherwise the id is volumeId, a colon and the relative
		// path: volume /storage/emulated/0 with id primary and dir
		// /storage/emulated/0/Android/data give primary:Android/data and
		// .../tree/primary%3A/document/primary%3AAndroid%2Fdata. The substring assumes dir starts
		// with volume.path, as findVolumeForPath ensures.
		if(dir.length() <= prefix.length()){
			Uri parentUri = buildTreeUri("com.android.externalstorage.documents", volume.volumeId + ":");  // content://com.android.externalstorage.documents/tree/FE04-5944%3A
			String id = getTreeDocumentId(parentUri);  // FE04-5944:
			uri = buildChildDocumentUri(parentUri, id);
		}else{
			String subdir = dir.substring(prefix.length()); // 如Android/data
			String id = volume.volumeId + ":" + subdir;
			Uri parentUri = buildTreeUri("com.android.externalstorage.documents", volume.volumeId + ":");
			uri = buildChildDocumentUri(parentUri, id);
		}
		return uri;
	}

	/**
	 * 是否已获取某volume的权限
	 */
	public static synchronized boolean hasPersistedPermission(Context context, String filePath) {
		StorageVolumes.StorageVolume volume = findVolumeForPath(context, filePath, false);
		if(volume == null){
			return false;
		}
		try {
			//1.获取授权目录对应的Uri
			Uri uri = buildTreeUri("com.android.externalstorage.documents", volume.volumeId + ":"); //如content://com.android.externalstorage.documents/tree/primary%3A 代表/storage/emulated/0目录的写权限
			//2.获取UriPermission 的class对象
			Class<?> uriPermissionClass = Class.forName("android.content.UriPermission");
			Method getUriMethod = uriPermissionClass.getMethod("getUri");
			Method isWritePermissionMethod = uriPermissionClass.getMethod("isWritePermission");
			//3.遍历已持久化的Uri权限
			ContentResolver contentResolver = context.getContentResolver();
			Method getPersistedUriPermissionsMethod = contentResolver.getClass().getMethod("getPersistedUriPermissions");
			Object result = getPersistedUriPermissionsMethod.invoke(contentResolver);
			Class<?> clazz = result.getClass();
			Method sizeMethod = clazz.getMethod("size");
			Method getMethod = clazz.getMethod("get", Integer.TYPE);
			int size = (Integer)sizeMethod.invoke(result);
			// Only a write grant on the exact root tree Uri of the volume counts; a grant on a
			// subfolder tree has a different Uri and does not match. The persisted list is walked
			// through reflected size and get calls, and any reflection failure ends in false.
			for(int i = 0; i < size; ++i) {
				Object uriPermissionObj = getMethod.invoke(result, i);
				
				Uri tmpUri = (Uri) getUriMethod.invoke(uriPermissionObj);
				Boolean isWritePermission = (Boolean) isWritePermissionMethod.invoke(uriPermissionObj);
				if(uri.equals(tmpUri) && isWritePermission != null && isWritePermission) {
					return true;
				}
			}
		} catch (Throwable e) {
		}
		return false;
	}

	/**
	 * 在一个授权的tree Uri下生成指定documentId对应的document Uri
	 */
	public static Uri buildChildDocumentUri(Uri parentUri, String documentIdInParent) {
		return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(parentUri.getAuthority()).appendPath("tree").appendPath(getTreeDocumentId(parentUri)).appendPath("document").appendPath(documentIdInParent).build();
	}

	/**
	 * 提取documentId 如转换content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata得到primary:Android/data
	 */
	public static String getTreeDocumentId(Uri uri) {
		List<String> paths = uri.getPathSegments();
		// getPathSegments yields decoded segments, which is why the colon comes back unescaped; a
		// Uri not in tree form gives an empty string.
		return paths.size() >= 2 && "tree".equals(paths.get(0))? paths.get(1) : "";
	}

	public static boolean copyFile(Context context, File srcFile, File targetFile) {
		InputStream input = null;
		OutputStream output = null;
		try {
			// A missing source returns false before anything is opened; an existing target is
			// deleted first through SAF so createDocument can make a new file under the same name.
			if (srcFile.exists()) {
				if(targetFile.exists()) {
					deleteFile(context, targetFile.getAbsolutePath());
				}
				input = new FileInputStream(srcFile);
				output = openOutputStream(context, targetFile); //输出流包含创建文件、创建父级目录等
				if(output != null) {
					int totalBytes = 0;
					// Copies in 2 KB chunks and counts the bytes written; success requires that
					// count to equal the source length read after the copy.
					byte[] buffer = new byte[2 * 1024];
					int bytesRead;
					while ((bytesRead = input.read(buffer)) != -1) {
						output.write(buffer, 0, bytesRead);
						totalBytes += bytesRead;
					}
					output.flush();
					return totalBytes == srcFile.length();
				}
				return false;
			}else{
				return false;
			}
		} catch (Exception e) {
			return false;
		}finally{
			// Both streams are closed whatever the outcome, output first, so neither handle stays
			// open when copying fails midway.
			FileMd5Util.closeQuietly(output);
			FileMd5Util.closeQuietly(input);
		}
	}

	/**
	 * 查找路径与name相同(忽略大小写)的存储单元
	 */
	public static synchronized StorageVolumes.StorageVolume findVolumeByName(Context context, String name, boolean forceReload) {
		if(context == null || TextUtils.isEmpty(name)){
			return null;
		}
		if(!isSafSupported(context)){ // 是否支持SAF(系统是否预装外置存储ContentProvider)
			return null;
		}
		List<StorageVolumes.StorageVolume> _volumes = getStorageVolumes(context, forceReload);
		if(_volumes != null && _volumes.size() != 0){
			StorageVolumes.StorageVolume checkVolume = null;
			for(StorageVolumes.StorageVolume volume : _volumes){
				// Unlike findVolumeForPath, this needs the whole volume path to equal name,
				// ignoring case, rather than a prefix match.
				if(volume.path.equalsIgnoreCase(name)){
					checkVolume = volume;
					break;
				}
			}
			return checkVolume != null ? checkVolume : null;
		}
		return null;
	}

	public static synchronized boolean canWriteToVolume(Context context, String volumePath) {
		// Forces a volume reload so a card inserted since the last load is found; findVolumeByName
		// also runs the SAF initialization that the probe below needs.
		StorageVolumes.StorageVolume volume = findVolumeByName(context, volumePath, true);
		if(volume == null){
			return false;
		}
		boolean hasPermission = hasPersistedPermission(context, volumePath);
		if(!hasPermission){
			return false;
		}
		// 能创建并删除文件 = 能写
		try {
			Uri parentUri = buildTreeUri("com.android.externalstorage.documents", volume.volumeId + ":"); //content://com.android.externalstorage.documents/tree/primary%3A
			Uri rootUri = buildChildDocumentUri(parentUri, getTreeDocumentId(parentUri)); //content://com.android.externalstorage.documents/tree/primary%3A/document/primary%3A
			ContentResolver contentResolver = context.getContentResolver(); // 获取内容提供者ContentResolver对象
			// Writability is proven by creating a text file named after a millisecond timestamp in
			// the volume root and deleting it again; the method returns the result of that delete.
			String displayName = System.currentTimeMillis()+ ".txt";
			String mimeType = "text/plain"; 
			Uri childUri = (Uri)ReflectUtils.invoke(createDocumentMethod, documentsContractClass, contentResolver, rootUri, mimeType, displayName);
			if(childUri != null){
				Boolean success = (Boolean)ReflectUtils.invoke(deleteDocumentMethod, documentsContractClass, contentResolver, childUri); 
				return success != null ? success : false;
			}else{
				return false;
			}
		} catch (Throwable e) {
			return false;
		}
	}
	
	public static synchronized boolean isSafSupported(Context context) {
		return initDocumentApi(context);
	}

	/**
	 * 持久化Intent中返回的Uri的读写权限
	 */
	public static synchronized boolean takePersistableUri(Context context, Intent uriIntent) {
		if(context == null || uriIntent == null){
			return false;
		}
		Uri _uri = uriIntent.getData();
		if(_uri == null){
			return false;
		}
		String path = _uri.getPath();
		if(path == null){
			return false;
		}
		//须禁止获取整个卡如/storage/emulated/0的权限
		if(path.toLowerCase(Locale.US).endsWith("/primary:")){
			return false;
		}
		//获取第一个存储单元
		StorageVolumes.StorageVolume volume = getPrimaryVolume(context);
		if(volume == null){
			return false;
		}
		// The Uri must end with the first volume's root id, so for volume id FE04-5944 only a path
		// ending in /FE04-5944: passes, compared without case.
		String lowerVolumeName = ("/" + volume.volumeId + ":").toLowerCase(Locale.US);
		if(!path.toLowerCase(Locale.US).endsWith(lowerVolumeName)){
			return false;
		}
		try {
			ContentResolver contentResolver = context.getContentResolver();
			Class<?> resovlerClass = contentResolver.getClass();
			Method method = resovlerClass.getMethod("takePersistableUriPermission", Uri.class, Integer.TYPE);
			// The flags value 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
			// FLAG_GRANT_WRITE_URI_PERMISSION (2), so both read and write access are kept across
			// restarts.
			method.invoke(contentResolver, _uri, 3);
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
}
