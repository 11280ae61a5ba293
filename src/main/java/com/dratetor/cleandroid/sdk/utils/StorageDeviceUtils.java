/*
 * Detects the device's storage volumes and reports their sizes and writability. Volume lists come
 * from the storage service through reflection (getVolumeList, getVolumeState, isEmulated,
 * isRemovable, getDescription). They can be extended by a manufacturer-specific disk list read
 * through ServiceManager, and fall back to the Environment external storage path when nothing is
 * found. getStorageDevices turns those raw items into typed StorageDevice entries (system,
 * internal, external, USB) using StatFs sizes, path and description heuristics, removable flags
 * and, optionally, the output of the mount command; the size and percent helpers then sum over
 * that list. The utility methods keep no state except MeizuDiskInfo, which caches reflected fields
 * in static fields.
 */
package com.dratetor.cleandroid.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.StorageAccess;

public class StorageDeviceUtils {
    /**
     * The values match the literal ts arguments that getSystemFreePercent (0) and
     * getPhoneFreePercent (1) pass to getStorageSize(Context, int).
     */
    public static final int TYPE_INTERNAL_EXTERNAL = 1;
    public static final int TYPE_SYSTEM = 0;
    public static final String USB_SERVICE = "usb";

    /**
     * Asks the storage service, by reflection, for the state string of path and compares it with
     * "mounted". Returns true when the service is unavailable, so callers then treat the path as
     * mounted; any reflection or invocation failure gives false.
     */
    public static boolean isVolumeMounted(Context context, String path) {
        try {
            Object storage = context.getSystemService(Context.STORAGE_SERVICE);
            if (storage == null) {
                return true;
            }
            Method method = storage.getClass().getMethod("getVolumeState", new Class[]{String.class});
            return "mounted".equals(method.invoke(storage, new Object[]{path}));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Guesses whether a volume is a USB drive, first by substrings in the lower-cased path, then
     * by substrings in the lower-cased description. For example "/storage/usbotg" matches "usbotg"
     * and returns true without looking at the description, while a path with no match and a null
     * description returns false.
     */
    public static boolean isUsbDrivePath(String path, String description) {
        boolean find = false;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String p = path.toLowerCase(Locale.US);
        String[] drivePeaths = new String[]{"udisk", "usbotg", "disk1", "disk2", "disk3", "disk4", "usbdrivea", "usbdriveb", "usbdrivec", "usbdrived", "otg/", "usba", "usbdisk"};
        int i = 0;
        // The bound equals the array length, so every listed substring is tried; the loop stops at
        // the first hit.
        while (i < 13) {
            if (p.indexOf(drivePeaths[i]) != -1) {
                find = true;
                break;
            }
            i++;
        }
        if (find) {
            return find;
        }
        // Description checks: "usb" anywhere, " u " as a word with spaces on both sides, or one
        // other fixed substring; a null description skips them all.
        if (description != null) {
            String lowerDesc = description.toLowerCase(Locale.US);
            if (lowerDesc.indexOf("usb") != -1) {
                return true;
            }
            if (lowerDesc.indexOf(" u ") != -1) {
                return true;
            }
            if (lowerDesc.indexOf("sandisk") != -1) {
                return true;
            }
        }
        return find;
    }

    /**
     * Full detection, including the USB drive probe through the mount command.
     */
    public static List<StorageDevice> getAllStorageDeviceList(Context context) {
        return getStorageDevices(context, true);
    }

    /**
     * Calls the static Environment method through reflection; the receiver passed to invoke is
     * ignored for a static method. Any failure reads as false, so callers can't tell "not
     * emulated" from "unknown"; isExternalStorageEmulatedEx keeps that difference.
     */
    public static boolean isExternalStorageEmulated() {
        try {
            Class<?> envClass = Class.forName("android.os.Environment");
            Class<?> classType = envClass.getClass();
            return ((Boolean) envClass.getMethod("isExternalStorageEmulated").invoke(classType, new Object[0])).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same lookup, but a failure returns null instead of false.
     */
    public static Boolean isExternalStorageEmulatedEx() {
        try {
            Class<?> envClass = Class.forName("android.os.Environment");
            Class<?> classType = envClass.getClass();
            return (Boolean) envClass.getMethod("isExternalStorageEmulated").invoke(classType, new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reflective call to the static Environment method; a failure is reported as not removable,
     * which makes getStorageDevices treat a single volume of unknown removability as internal.
     */
    public static boolean isExternalStorageRemovable() {
        try {
            return ((Boolean) Environment.class.getMethod("isExternalStorageRemovable").invoke(Environment.class, new Object[0])).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Detection without the mount-command probe; getStorageSize and isSystemAndInternalSame read
     * this list.
     */
    public static List<StorageDevice> getAllStorageDeviceListWithoutUSB(Context context) {
        return getStorageDevices(context, false);
    }

    /**
     * Builds the device list in the order system, internal, external, USB, each only when present
     * and with a positive total size. Raw items from getStorageDeviceItems are narrowed to at most
     * two candidates and classified as internal or external. The internal one is folded into the
     * system entry when their sizes show they are the same partition.
     */
    public static List<StorageDevice> getStorageDevices(Context context, boolean includeUSB) {
        List<StorageDevice> devices;
        // Primary shared storage path, compared against item paths to decide which of two volumes
        // is internal.
        String sysPath = Environment.getExternalStorageDirectory().getPath();
        String usbDrivePath = null;
        // The mount scan spawns a process, so it only runs when USB drives are wanted.
        if (includeUSB) {
            usbDrivePath = getUsbPathFromMount();
        }
        StorageDevice usbDevice = null;
        boolean externalStorageRemovable = isExternalStorageRemovable();
        isExternalStorageEmulated();
        StorageDevice internalStorageDevice = null;
        StorageDevice externalStorageDevice2 = null;
        ArrayList<StorageDeviceItem> items = getStorageDeviceItems(context);
        if (items == null) {
            return null;
        }
        try {
            // A path found in the mount output only counts when the storage service reports it
            // mounted; otherwise it is forgotten, so the later path comparisons don't drop a real
            // volume.
            if (usbDrivePath != null) {
                if (isVolumeMounted(context, usbDrivePath)) {
                    usbDevice = getAllStorageDeviceListWithoutUSB(usbDrivePath);
                    usbDevice.type = StorageDevice.StorageDeviceType.USBDRIVE;
                } else {
                    usbDrivePath = null;
                }
            }
            // With three volumes, the one taken for the USB drive is dropped
            if (items.size() == 3) {
                ArrayList<StorageDeviceItem> list = new ArrayList<>();
                list.addAll(items);
                // Scanning from the end finds the last matching volume, and the break removes at
                // most one item. Without includeUSB nothing is removed and all three items pass to
                // the trimming below.
                for (int i = list.size() - 1; i >= 0; i--) {
                    StorageDeviceItem item = list.get(i);
                    if (includeUSB) {
                        if (usbDevice != null) {
                            if (item.path.equalsIgnoreCase(usbDrivePath)) {
                                list.remove(i);
                                break;
                            }
                        } else if (isUsbDrivePath(item.path.toLowerCase(Locale.US), item.description)) {
                            usbDevice = getAllStorageDeviceListWithoutUSB(item.path);
                            usbDevice.type = StorageDevice.StorageDeviceType.USBDRIVE;
                            usbDrivePath = item.path;
                            list.remove(i);
                            break;
                        }
                    }
                }
                items = list;
            }
            // count is the size after the three-volume step and stays fixed while remaining tracks
            // the trimming; the USB heuristic further down only runs when exactly two items are
            // left here.
            int count = items.size();
            int remaining = count;
            // Only the first two items are kept. Because emulated volumes are listed first, four
            // items made of two emulated and two removable volumes keep the two emulated ones.
            if (count > 2) {
                for (int i = count - 1; i > 1; i--) {
                    items.remove(i);
                }
                remaining = items.size();
            }
            String internalPath;
            String khePath;
            if (remaining == 2) {
                String path0 = items.get(0).path;
                String path1 = items.get(1).path;
                Boolean isEmulated0 = items.get(0).isEmulated;
                Boolean isEmulated1 = items.get(1).isEmulated;
                // index points at the item chosen as external, whose description feeds the USB
                // heuristic below.
                int index;
                // The default is path0 internal and path1 external. It is swapped only when at
                // least one emulated flag is true or unknown, path0 is the primary shared storage
                // path and that storage reports removable. Example: /storage/sdcard0 as the
                // primary path plus /storage/sdcard1, with removable primary storage, gives
                // external sdcard0 and internal sdcard1.
                if ((isEmulated0 == null || isEmulated0.booleanValue() || isEmulated1 == null || isEmulated1.booleanValue())
                        && sysPath.equals(path0) && externalStorageRemovable) {
                    khePath = path0;
                    internalPath = path1;
                    index = 0;
                } else {
                    internalPath = path0;
                    khePath = path1;
                    index = 1;
                }
                // Explicit removable flags override the choice above when both are known and
                // differ: the removable volume becomes external. Equal or unknown flags keep the
                // earlier choice.
                Boolean isRemovableop0 = items.get(0).isRemovable;
                Boolean isRemovableop1 = items.get(1).isRemovable;
                if (isRemovableop0 != null && isRemovableop1 != null) {
                    if (isRemovableop0.booleanValue() && !isRemovableop1.booleanValue()) {
                        internalPath = path1;
                        khePath = path0;
                        index = 0;
                    } else if (!isRemovableop0.booleanValue() && isRemovableop1.booleanValue()) {
                        internalPath = path0;
                        khePath = path1;
                        index = 1;
                    }
                }
                if (includeUSB) {
                    // Only with exactly two items can the external candidate itself be taken as
                    // the USB drive; the comparison below then stops it from also being listed as
                    // external.
                    if (count == 2 && isUsbDrivePath(khePath.toLowerCase(Locale.US), items.get(index).description)) {
                        usbDevice = getAllStorageDeviceListWithoutUSB(khePath);
                        usbDevice.type = StorageDevice.StorageDeviceType.USBDRIVE;
                        usbDrivePath = khePath;
                    }
                    // equalsIgnoreCase with a null usbDrivePath is false, so the external path is
                    // kept when no USB drive was found.
                    if (khePath.equalsIgnoreCase(usbDrivePath)) {
                        khePath = null;
                    }
                }
            } else if (remaining == 1) {
                // With one volume, an explicit non-removable flag makes it internal. Otherwise it
                // is external only when primary storage reports removable, and internal in every
                // other case, including an unknown flag.
                String rootPath = items.get(0).path;
                Boolean isRemovable = items.get(0).isRemovable;
                if (isRemovable != null && !isRemovable.booleanValue()) {
                    internalPath = rootPath;
                    khePath = null;
                } else if (externalStorageRemovable) {
                    internalPath = null;
                    khePath = rootPath;
                } else {
                    internalPath = rootPath;
                    khePath = null;
                }
                if (khePath != null && khePath.equalsIgnoreCase(usbDrivePath)) {
                    khePath = null;
                }
            } else {
                // No items, so neither internal nor external is built, leaving only the system
                // entry and any USB device.
                internalPath = null;
                khePath = null;
            }
            // An exception from measuring the internal path jumps to the outer catch, which clears
            // both internal and external.
            if (!TextUtils.isEmpty(internalPath)) {
                internalStorageDevice = getAllStorageDeviceListWithoutUSB(internalPath);
                internalStorageDevice.type = StorageDevice.StorageDeviceType.INTERNAL;
            }
            // A failure on the external volume only drops that volume
            try {
                if (!TextUtils.isEmpty(khePath)) {
                    externalStorageDevice2 = getAllStorageDeviceListWithoutUSB(khePath);
                    externalStorageDevice2.type = StorageDevice.StorageDeviceType.EXTERNAL;
                }
            } catch (Exception e) {
                externalStorageDevice2 = null;
            }
        } catch (Exception e) {
            // A failure anywhere in classification drops internal and external but keeps a USB
            // device that was already built.
            internalStorageDevice = null;
            externalStorageDevice2 = null;
        }
        // The data partition is measured outside the try, so it is attempted whatever happened
        // above.
        StorageDevice systemStorageDevice = getAllStorageDeviceListWithoutUSB(Environment.getDataDirectory().getPath());
        if (systemStorageDevice != null) {
            systemStorageDevice.type = StorageDevice.StorageDeviceType.SYSTEM;
        }
        StorageDevice shownInternalDevice = null;
        if (internalStorageDevice != null && systemStorageDevice != null) {
            // There are two tests for the same partition: identical total and free sizes, or a
            // system partition above 2^32 bytes that is at least as large and as free as the
            // internal volume. Example: a system partition of 64 GB total and 20 GB free against
            // internal storage of 50 GB and 15 GB passes the second test, so internal is merged
            // into system rather than listed.
            boolean isSystemAndInternalSame = internalStorageDevice.totalSize == systemStorageDevice.totalSize && internalStorageDevice.freeSize == systemStorageDevice.freeSize;
            boolean systemAndInternalSame2 = systemStorageDevice.totalSize > 4294967296L
                    && internalStorageDevice.totalSize <= systemStorageDevice.totalSize
                    && internalStorageDevice.freeSize <= systemStorageDevice.freeSize;
            if (isSystemAndInternalSame || systemAndInternalSame2) {
                systemStorageDevice.isSystemAndInternalSame = true;
                // The merged system entry takes the internal path, and the flag lets
                // getStorageSize(Context, int) count it as phone storage.
                systemStorageDevice.path = internalStorageDevice.path;
            } else {
                shownInternalDevice = internalStorageDevice;
            }
        } else {
            shownInternalDevice = internalStorageDevice;
        }
        devices = new ArrayList<>();
        if (systemStorageDevice != null) {
            devices.add(systemStorageDevice);
        }
        // Entries whose StatFs reports a zero total are left out.
        if (shownInternalDevice != null && shownInternalDevice.totalSize > 0) {
            devices.add(shownInternalDevice);
        }
        if (externalStorageDevice2 != null && externalStorageDevice2.totalSize > 0) {
            devices.add(externalStorageDevice2);
        }
        // The USB drive is listed only when a probe file can be created on it, so this check
        // writes and deletes a file on that drive.
        if (usbDevice != null && usbDevice.totalSize > 0 && isCanWritePath(usbDevice.path)) {
            devices.add(usbDevice);
        }
        return devices;
    }

    /**
     * Runs the mount command and returns the first whitespace-separated token, from any output
     * line, that contains one of the USB substrings. It rewrites mnt/media_rw to storage, so
     * /mnt/media_rw/udisk becomes /storage/udisk. Returns null when the process can't start, no
     * token matches or reading fails.
     */
    public static String getUsbPathFromMount() {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("mount");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (p != null) {
            // The finally block closes the reader and destroys the process on every exit from the
            // loop, including the early returns.
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            try {
                while (true) {
                    String result = br.readLine();
                    if (result == null) {
                        return null;
                    }
                    String[] mountInfo = result.split("\\s+");
                    if (mountInfo != null) {
                        String usbPath = findUsbMountLine(mountInfo);
                        if (usbPath != null) {
                            if (usbPath.contains("mnt/media_rw")) {
                                usbPath = usbPath.replace("mnt/media_rw", "storage");
                            }
                            return usbPath;
                        }
                    }
                }
            } catch (IOException e3) {
                e3.printStackTrace();
                return null;
            } finally {
                try {
                    br.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                p.destroy();
            }
        }
        return null;
    }

    /**
     * Checks tokens in order and returns the first one, in its original case, whose lower-cased
     * form contains one of the substrings. This list is shorter than the one in isUsbDrivePath, so
     * a token whose only match would be "usbdisk" is not found here.
     */
    public static String findUsbMountLine(String[] mountInfo) {
        // A null or empty token array returns null.
        if (mountInfo == null || mountInfo.length == 0) {
            return null;
        }
        String[] drivePeaths = new String[]{"udisk", "usbotg", "disk1", "disk2", "disk3", "disk4", "usbdrivea", "usbdriveb", "usbdrivec", "usbdrived"};
        for (String usbPath : mountInfo) {
            String str = usbPath.toLowerCase();
            for (String drivePeath : drivePeaths) {
                if (str.contains(drivePeath)) {
                    return usbPath;
                }
            }
        }
        return null;
    }

    /**
     * Sums total and free bytes over the non-USB device list into {total, free}, and both stay 0
     * when the list is null. A merged internal volume is not listed separately, so its space is
     * not counted twice.
     */
    public static long[] getStorageSize(Context context) {
        long[] sizes = new long[]{0, 0};
        List<StorageDevice> devices = getAllStorageDeviceListWithoutUSB(context);
        if (devices != null) {
            long allSize = 0;
            long allFreeSize = 0;
            for (StorageDevice storageDevice : devices) {
                allSize += storageDevice.totalSize;
                allFreeSize += storageDevice.freeSize;
            }
            sizes[0] = allSize;
            sizes[1] = allFreeSize;
        }
        return sizes;
    }

    /**
     * This overload measures a single path: StatFs block count and available block count, each
     * times the block size, give total and free bytes. Example: 4096-byte blocks with 1,000,000
     * blocks and 250,000 available give 4,096,000,000 total and 1,024,000,000 free. A null or
     * empty path gives null.
     */
    public static StorageDevice getAllStorageDeviceListWithoutUSB(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        StorageDevice storageDevice = new StorageDevice();
        storageDevice.path = path;
        storageDevice.totalSize = totalBlocks * blockSize;
        storageDevice.freeSize = availableBlocks * blockSize;
        return storageDevice;
    }

    /**
     * Returns mounted storage paths, emulated first, minus those that fail the write probe; the
     * probe writes a temporary file on each path.
     */
    public static ArrayList<String> getCanWriteStorageWithoutRoot(Context context) {
        ArrayList<String> paths = getInternalAndExternalSDPath(context);
        if (!(paths == null || paths.size() == 0)) {
            removeUnWriteSdcardPath(paths);
        }
        return paths;
    }

    /**
     * Lists mounted volume paths from the storage service in two passes over the same array:
     * emulated volumes first, the rest after. The isEmulated and getPath methods are looked up on
     * the first volume's class and reused for all of them. Any exception or Error keeps the paths
     * collected so far; an empty result falls back to the Environment path when it is mounted.
     */
    public static ArrayList<String> getInternalAndExternalSDPath(Context inputContext) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            Object obj = inputContext.getSystemService(Context.STORAGE_SERVICE);
            if (obj != null) {
                Method getVolumeList = obj.getClass().getMethod("getVolumeList", new Class[0]);
                Method mVolumeState = obj.getClass().getMethod("getVolumeState", new Class[]{String.class});
                if (getVolumeList != null) {
                    Object[] volumeList = (Object[]) getVolumeList.invoke(obj, new Object[0]);
                    if (volumeList != null && volumeList.length > 0) {
                        Object firstVol = volumeList[0];
                        Method mIsEmulated = firstVol.getClass().getMethod("isEmulated", new Class[0]);
                        Method mPath = firstVol.getClass().getMethod("getPath", new Class[0]);
                        for (Object vol : volumeList) {
                            if (((Boolean) mIsEmulated.invoke(vol, new Object[0])).booleanValue()) {
                                String volPath = (String) mPath.invoke(vol, new Object[0]);
                                if ("mounted".equals(mVolumeState.invoke(obj, new Object[]{volPath}))) {
                                    paths.add(volPath);
                                }
                            }
                        }
                        for (Object vol2 : volumeList) {
                            if (!((Boolean) mIsEmulated.invoke(vol2, new Object[0])).booleanValue()) {
                                String volPath2 = (String) mPath.invoke(vol2, new Object[0]);
                                if ("mounted".equals(mVolumeState.invoke(obj, new Object[]{volPath2}))) {
                                    paths.add(volPath2);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Error e3) {
            e3.printStackTrace();
        }
        if (paths.size() < 1) {
            String sysSdcardPath = getSDPathBySDKApi();
            if (!TextUtils.isEmpty(sysSdcardPath)) {
                paths.add(sysSdcardPath);
            }
        }
        return paths;
    }

    /**
     * Does the same two-pass scan as getInternalAndExternalSDPath, but records each mounted volume
     * as a StorageDeviceItem with its description, emulated flag and removable flag, then appends
     * the extra manufacturer disk items. The emulated-first order matters because
     * getStorageDevices keeps only the first two items.
     */
    public static ArrayList<StorageDeviceItem> getStorageDeviceItems(Context inputContext) {
        ArrayList<StorageDeviceItem> items = new ArrayList<>();
        try {
            Object obj = inputContext.getSystemService(Context.STORAGE_SERVICE);
            String description;
            if (obj != null) {
                Method getVolumeList = obj.getClass().getMethod("getVolumeList", new Class[0]);
                Method mVolumeState = obj.getClass().getMethod("getVolumeState", new Class[]{String.class});
                if (getVolumeList != null) {
                    Object[] volumeList = (Object[]) getVolumeList.invoke(obj, new Object[0]);
                    if (volumeList != null && volumeList.length > 0) {
                        Object firstVol = volumeList[0];
                        Method mIsEmulated = firstVol.getClass().getMethod("isEmulated", new Class[0]);
                        Method mPath = firstVol.getClass().getMethod("getPath", new Class[0]);
                        Method mIsRemovable = firstVol.getClass().getMethod("isRemovable", new Class[0]);
                        // getDescription is optional; when it can't be found, every description
                        // stays empty.
                        Method mGetDescription = null;
                        try {
                            mGetDescription = firstVol.getClass().getMethod("getDescription", new Class[]{Context.class});
                        } catch (Exception e) {
                        }
                        for (Object vol : volumeList) {
                            description = "";
                            if (mGetDescription != null) {
                                description = (String) mGetDescription.invoke(vol, new Object[]{inputContext});
                            }
                            if (((Boolean) mIsEmulated.invoke(vol, new Object[0])).booleanValue()) {
                                String volPath = (String) mPath.invoke(vol, new Object[0]);
                                if ("mounted".equals(mVolumeState.invoke(obj, new Object[]{volPath}))) {
                                    StorageDeviceItem storageDeviceItem = new StorageDeviceItem();
                                    storageDeviceItem.path = volPath;
                                    storageDeviceItem.description = description;
                                    storageDeviceItem.isEmulated = Boolean.valueOf(true);
                                    // A failing isRemovable call leaves the flag null, which
                                    // getStorageDevices treats as unknown.
                                    try {
                                        storageDeviceItem.isRemovable = (Boolean) mIsRemovable.invoke(vol, new Object[0]);
                                    } catch (Exception e3) {
                                    }
                                    items.add(storageDeviceItem);
                                }
                            }
                        }
                        for (Object vol2 : volumeList) {
                            description = "";
                            if (mGetDescription != null) {
                                description = (String) mGetDescription.invoke(vol2, new Object[]{inputContext});
                            }
                            if (!((Boolean) mIsEmulated.invoke(vol2, new Object[0])).booleanValue()) {
                                String volPath2 = (String) mPath.invoke(vol2, new Object[0]);
                                if ("mounted".equals(mVolumeState.invoke(obj, new Object[]{volPath2}))) {
                                    StorageDeviceItem storageDeviceItem2 = new StorageDeviceItem();
                                    storageDeviceItem2.path = volPath2;
                                    storageDeviceItem2.description = description;
                                    storageDeviceItem2.isEmulated = Boolean.valueOf(false);
                                    try {
                                        storageDeviceItem2.isRemovable = (Boolean) mIsRemovable.invoke(vol2, new Object[0]);
                                    } catch (Exception e5) {
                                    }
                                    items.add(storageDeviceItem2);
                                }
                            }
                        }
                    }
                }
            }
            // The extra disk items are appended after the service volumes, with null emulated and
            // removable flags.
            ArrayList<StorageDeviceItem> meizuList = getMeizuStorageDeviceItems(inputContext);
            if (meizuList != null && meizuList.size() > 0) {
                items.addAll(meizuList);
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        // The fallback item for the mounted Environment path has unknown emulated and removable
        // flags.
        if (items.size() < 1) {
            String sysSdcardPath = getSDPathBySDKApi();
            if (!TextUtils.isEmpty(sysSdcardPath)) {
                StorageDeviceItem storageDeviceItem3 = new StorageDeviceItem();
                storageDeviceItem3.path = sysSdcardPath;
                storageDeviceItem3.description = "";
                items.add(storageDeviceItem3);
            }
        }
        return items;
    }

    /**
     * Returns the Environment external storage directory only when its state is exactly "mounted";
     * any other state, such as read-only, gives null.
     */
    public static String getSDPathBySDKApi() {
        String sysSdcardState = Environment.getExternalStorageState();
        if (TextUtils.isEmpty(sysSdcardState)) {
            return null;
        }
        if (sysSdcardState.equals("mounted")) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * Returns the first mounted path that fails the write probe, checking emulated volumes before
     * the others; returns null when every path is writable or none is found.
     */
    public static String getUnWriteExSdcardPath(Context inputContext) {
        ArrayList<String> list = getInternalAndExternalSDPath(inputContext);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (String path : list) {
            if (!isCanWritePath(path)) {
                return path;
            }
        }
        return null;
    }

    /**
     * Iterates backwards so that a removal doesn't shift the indexes still to be checked.
     */
    public static void removeUnWriteSdcardPath(List<String> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!isCanWritePath(list.get(i))) {
                list.remove(i);
            }
        }
    }

    /**
     * Tests writability by creating a file named after the current millisecond count inside
     * outPath and then deleting it. If a file of that name already exists, whether deleting it
     * succeeds is the answer instead. A null path, a missing directory or an exception all give
     * false.
     */
    public static boolean isCanWritePath(String outPath) {
        boolean canWriteOrigin = false;
        if (outPath == null) {
            return false;
        }
        long time = System.currentTimeMillis();
        File tempFile = new File(outPath + File.separator + time);
        if (tempFile.exists()) {
            canWriteOrigin = tempFile.delete();
        } else {
            try {
                canWriteOrigin = tempFile.createNewFile();
            } catch (Exception e) {
            }
            // The probe file is deleted only when this call created it.
            if (canWriteOrigin) {
                tempFile.delete();
            }
        }
        return canWriteOrigin;
    }

    /**
     * Maps each mounted path to the other paths that start with it as a string, or to null when
     * none do. Example: /storage/emulated/0 and /storage/emulated/0/usb give the first a
     * one-element list holding the second, and give the second null.
     */
    public static HashMap<String, ArrayList<String>> getStoragePathMap(Context context) {
        ArrayList<String> paths = getInternalAndExternalSDPath(context);
        if (paths == null) {
            return null;
        }
        HashMap<String, ArrayList<String>> db = new HashMap<>(2);
        int count = paths.size();
        for (int firstIndex = 0; firstIndex < count; firstIndex++) {
            String firstPath = paths.get(firstIndex);
            ArrayList<String> list = null;
            for (int secondIndex = 0; secondIndex < count; secondIndex++) {
                if (firstIndex != secondIndex) {
                    String secondPath = paths.get(secondIndex);
                    if (secondPath.startsWith(firstPath)) {
                        if (list == null) {
                            list = new ArrayList<>(1);
                        }
                        list.add(secondPath);
                    }
                }
            }
            db.put(firstPath, list);
        }
        return db;
    }

    /**
     * Delegates to StorageAccess.takePersistableUri with the result intent and returns its result.
     */
    public static boolean takeSdcardPathUriPermission(Context context, Intent intent) {
        return StorageAccess.takePersistableUri(context, intent);
    }

    /**
     * Runs full non-USB detection and reports whether the system entry absorbed the internal
     * volume; a null list gives false.
     */
    public static final boolean isSystemAndInternalSame(Context context) {
        List<StorageDevice> list = getAllStorageDeviceListWithoutUSB(context);
        if (list == null) {
            return false;
        }
        for (StorageDevice storage : list) {
            if (storage.isSystemAndInternalSame) {
                return true;
            }
        }
        return false;
    }

    /**
     * Free percentage of system storage (root plus data partitions), truncated toward zero: 25 GB
     * free of 100 GB gives 25. A null result or a zero total gives 0.
     */
    public static final int getSystemFreePercent(Context context) {
        long[] sizes = getStorageSize(context, 0);
        if (sizes == null || sizes.length != 2) {
            return 0;
        }
        long total = sizes[0];
        long free = sizes[1];
        if (total != 0) {
            return (int) ((free * 100) / total);
        }
        return 0;
    }

    /**
     * Free percentage of user storage, from getStorageSize with ts 1, with the same truncation and
     * zero handling as the system variant.
     */
    public static final int getPhoneFreePercent(Context context) {
        long[] sizes = getStorageSize(context, 1);
        if (sizes == null || sizes.length != 2) {
            return 0;
        }
        long total = sizes[0];
        long free = sizes[1];
        if (total != 0) {
            return (int) ((free * 100) / total);
        }
        return 0;
    }

    /**
     * With ts 0 it sums the root and data partitions directly and returns once that total is
     * positive; only a zero total falls back to the SYSTEM entries of the device list. Any other
     * ts sums every non-SYSTEM device plus a SYSTEM entry that merged the internal volume. Returns
     * {total, free}, or null when the total is zero.
     */
    public static long[] getStorageSize(Context context, int ts) {
        long size = 0;
        long freeSize = 0;
        long[] sizes;
        if (ts == 0) {
            StorageDevice rootStorage = getAllStorageDeviceListWithoutUSB(Environment.getRootDirectory().getPath());
            StorageDevice dataStorage = getAllStorageDeviceListWithoutUSB(Environment.getDataDirectory().getPath());
            if (rootStorage != null) {
                size = 0 + rootStorage.totalSize;
                freeSize = 0 + rootStorage.freeSize;
            }
            if (dataStorage != null) {
                size += dataStorage.totalSize;
                freeSize += dataStorage.freeSize;
            }
            if (size > 0) {
                sizes = new long[]{size, freeSize};
                return sizes;
            }
        }
        List<StorageDevice> list = getAllStorageDeviceListWithoutUSB(context);
        if (list != null) {
            for (StorageDevice storage : list) {
                if (ts == 0) {
                    if (storage.type == StorageDevice.StorageDeviceType.SYSTEM) {
                        size += storage.totalSize;
                        freeSize += storage.freeSize;
                    }
                } else if (storage.type != StorageDevice.StorageDeviceType.SYSTEM || storage.isSystemAndInternalSame) {
                    size += storage.totalSize;
                    freeSize += storage.freeSize;
                }
            }
            if (size > 0) {
                sizes = new long[]{size, freeSize};
                return sizes;
            }
        }
        return null;
    }

    /**
     * Used-space percentage over all non-USB devices: 200 GB total with 50 GB free gives 75.
     * getStorageSize(Context) never returns null, but a zero total gives 0.
     */
    public static int getSpacePercent(Context context) {
        long[] sizes = getStorageSize(context);
        if (sizes == null || sizes.length != 2) {
            return 0;
        }
        long total = sizes[0];
        long free = sizes[1];
        if (total != 0) {
            return (int) (((total - free) * 100) / total);
        }
        return 0;
    }

    /**
     * Converts each extra disk into an item from its label and first mount point. Disks with no
     * mount points are skipped, and the emulated and removable flags stay null.
     */
    public static ArrayList<StorageDeviceItem> getMeizuStorageDeviceItems(Context inputContext) {
        ArrayList<StorageDeviceItem> items = new ArrayList<>();
        for (MeizuDiskInfo diskInfo : getMeizuDiskInfos(inputContext)) {
            StorageDeviceItem storageDeviceItem = new StorageDeviceItem();
            if (!(diskInfo.mMountPoint == null || diskInfo.mMountPoint.size() <= 0)) {
                storageDeviceItem.description = diskInfo.mDiskLabel;
                storageDeviceItem.path = diskInfo.mMountPoint.get(0);
                items.add(storageDeviceItem);
            }
        }
        return items;
    }

    /**
     * Runs only when Build.MANUFACTURER equals the one hard-coded value. It gets the "mount"
     * binder from ServiceManager, wraps it with IMountService.Stub.asInterface and reads
     * getDiskInfoList through reflective size and get calls. Any Throwable clears the list, so
     * callers get all gathered entries or none; other manufacturers get an empty list.
     */
    public static ArrayList<MeizuDiskInfo> getMeizuDiskInfos(Context inputContext) {
        ArrayList<MeizuDiskInfo> result = new ArrayList<>();
        try {
            if (Build.MANUFACTURER.equals("Meizu")) {
                Class<?> smClass = StorageDeviceUtils.class.getClassLoader().loadClass("android.os.ServiceManager");
                Constructor<?> newInstance = smClass.getDeclaredConstructor(new Class[0]);
                newInstance.setAccessible(true);
                // getService is static, so the instance built from the private constructor only
                // serves as the invoke receiver.
                IBinder service = (IBinder) smClass.getMethod("getService", new Class[]{String.class}).invoke(newInstance.newInstance(new Object[0]), new Object[]{"mount"});
                Object objDiskInfoList = Class.forName("android.os.storage.IMountService$Stub").getMethod("asInterface", new Class[]{IBinder.class}).invoke(null, new Object[]{service});
                Method getDiskInfoList = objDiskInfoList.getClass().getDeclaredMethod("getDiskInfoList", new Class[0]);
                getDiskInfoList.setAccessible(true);
                Object diskInfos = getDiskInfoList.invoke(objDiskInfoList, new Object[0]);
                if (diskInfos == null) {
                    return result;
                }
                Method getSize = diskInfos.getClass().getMethod("size", new Class[0]);
                Method getItem = diskInfos.getClass().getMethod("get", new Class[]{Integer.TYPE});
                int length = ((Integer) getSize.invoke(diskInfos, new Object[0])).intValue();
                for (int i = 0; i < length; i++) {
                    MeizuDiskInfo diskInfo = MeizuDiskInfo.fromObject(getItem.invoke(diskInfos, new Object[]{Integer.valueOf(i)}));
                    if (diskInfo != null) {
                        result.add(diskInfo);
                    }
                }
            }
        } catch (Throwable th) {
            result.clear();
        }
        return result;
    }

    /**
     * Raw volume record; null flags mean unknown, and getStorageDevices treats unknown differently
     * from false when choosing internal or external.
     */
    public static class StorageDeviceItem {
        public String path;
        public String description = "";
        public Boolean isEmulated = null;
        public Boolean isRemovable = null;
    }

    /**
     * Measured volume: sizes in bytes from StatFs, plus the role chosen by getStorageDevices.
     */
    public static class StorageDevice {
        public long freeSize;
        /**
         * Set only on the SYSTEM entry, when it absorbed the internal volume.
         */
        public boolean isSystemAndInternalSame;
        public String path;
        public long totalSize;
        public StorageDeviceType type;

        @Override
        public String toString() {
            return "StorageDevice [type=" + type + ", totalSize=" + totalSize + ", freeSize=" + freeSize + ", path="
                    + path;
        }

        public enum StorageDeviceType {
            SYSTEM,
            INTERNAL,
            EXTERNAL,
            USBDRIVE,
            OTGDRIVE
        }
    }

    /**
     * Holds the label, name and mount points read from a disk info object through reflected fields
     * cached in static fields.
     */
    public static class MeizuDiskInfo {
        public static Field diskLabelField;
        // 0: not looked up yet, 1: lookup failed, 2: fields ready
        public static int fieldsState;
        public static Field mountPointField;
        public static Field diskNameField;
        public String mDiskLabel;
        public String mDiskName;
        public ArrayList<String> mMountPoint;

        /**
         * Looks up the three private fields at most once. fieldsState becomes 1 before the
         * attempt, so a failed lookup is never retried and later calls return false at once;
         * synchronized keeps concurrent first calls from racing on the shared static fields.
         */
        public static synchronized boolean initFields() {
            if (fieldsState == 0) {
                fieldsState = 1;
                try {
                    Class<?> diskInfoClass = Class.forName("android.os.storage.DiskInfo");
                    (diskLabelField = diskInfoClass.getDeclaredField("mDiskLabel")).setAccessible(true);
                    (diskNameField = diskInfoClass.getDeclaredField("mDiskName")).setAccessible(true);
                    (mountPointField = diskInfoClass.getDeclaredField("mMountPoint")).setAccessible(true);
                    fieldsState = 2;
                } catch (Throwable e) {
                }
            }
            return fieldsState == 2;
        }

        /**
         * Returns null when the fields are unavailable; a failing field read or a wrong type
         * throws, which getMeizuDiskInfos turns into an empty result.
         */
        public static MeizuDiskInfo fromObject(Object o) throws Exception {
            if (!initFields()) {
                return null;
            }
            MeizuDiskInfo info = new MeizuDiskInfo();
            info.mDiskLabel = (String) diskLabelField.get(o);
            info.mDiskName = (String) diskNameField.get(o);
            info.mMountPoint = (ArrayList<String>) mountPointField.get(o);
            return info;
        }

        @Override
        public String toString() {
            return "mDiskLabel = (" + mDiskLabel + ") " + "mDiskName = (" + mDiskName + ") " + "mMountPoints = ("
                    + mMountPoint.toString() + ") ";
        }
    }
}
