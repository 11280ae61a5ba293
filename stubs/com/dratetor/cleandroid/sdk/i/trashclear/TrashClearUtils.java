// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.trashclear.TrashClearUtils, written
// from its callers: totals, sorting and selection of found junk, and the folders a scan walks.
package com.dratetor.cleandroid.sdk.i.trashclear;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrashClearUtils {

    /** The children of a group item, or null for a plain item. */
    public static ArrayList<TrashInfo> subList(TrashInfo info) {
        return info.bundle.getParcelableArrayList("subList");
    }

    /**
     * Recomputes a category's totals from its items (a group item from its children): size and
     * count over all items, selectedSize and selectedCount over the selected, non-whitelisted ones;
     * the category counts as selected when every item is. A null category is left alone.
     */
    public static void refresh(TrashCategory category) {
        if (category == null) {
            return;
        }
        long size = 0, selectedSize = 0, selectedCount = 0;
        boolean all = true;
        if (category.trashInfoList == null) {
            category.trashInfoList = new ArrayList<>();
        }
        for (TrashInfo info : category.trashInfoList) {
            ArrayList<TrashInfo> subs = subList(info);
            if (subs != null) {
                long groupSize = 0, groupSelected = 0;
                boolean any = false, every = !subs.isEmpty();
                for (TrashInfo sub : subs) {
                    groupSize += sub.size;
                    if (sub.isSelected && !sub.isInWhiteList) {
                        groupSelected += sub.size;
                        any = true;
                    } else {
                        every = false;
                    }
                }
                info.size = groupSize;
                info.count = subs.size();
                info.isSelected = every;
                size += groupSize;
                selectedSize += groupSelected;
                if (any) {
                    selectedCount++;
                }
                all &= every;
            } else {
                size += info.size;
                if (info.isSelected && !info.isInWhiteList) {
                    selectedSize += info.size;
                    selectedCount++;
                } else {
                    all = false;
                }
            }
        }
        category.size = size;
        category.count = category.trashInfoList.size();
        category.selectedSize = selectedSize;
        category.selectedCount = selectedCount;
        category.isSelected = all && !category.trashInfoList.isEmpty();
    }

    /** Largest first. */
    public static void sort(List<TrashInfo> list) {
        if (list != null) {
            Collections.sort(list, (a, b) -> Long.compare(b.size, a.size));
        }
    }

    /**
     * The category's check box was tapped: when all its items are selected they are all unselected,
     * else all selected (children too); then its totals are refreshed.
     */
    public static void onSelectedChanged(TrashCategory category) {
        if (category == null || category.trashInfoList == null) {
            return;
        }
        refresh(category);
        boolean select = !category.isSelected;
        for (TrashInfo info : category.trashInfoList) {
            onSelectedChanged(info, select);
        }
        refresh(category);
    }

    /** Selects or unselects an item and its children. */
    public static void onSelectedChanged(TrashInfo info, boolean selected) {
        info.isSelected = selected;
        ArrayList<TrashInfo> subs = subList(info);
        if (subs != null) {
            for (TrashInfo sub : subs) {
                sub.isSelected = selected;
            }
        }
    }

    /** An app's cache (not its data, nor system junk beside it): it can be cleaned without losing anything. */
    public static boolean isAppCache(TrashInfo info) {
        return info.type == 32 && info.dataType == 0;
    }

    /** The folders a scan walks: the shared storage's top folders and each installed app's external cache. */
    public static List<String> getScanList(Context context) {
        List<String> list = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        File[] top = root != null ? root.listFiles() : null;
        if (top != null) {
            for (File f : top) {
                if (f.isDirectory()) {
                    list.add(f.getAbsolutePath());
                }
            }
        }
        if (root != null) {
            for (PackageInfo pi : context.getPackageManager().getInstalledPackages(0)) {
                list.add(new File(root, "Android/data/" + pi.packageName + "/cache").getAbsolutePath());
            }
        }
        return list;
    }

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return file.delete();
    }

    /** Bytes under a file or folder. */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                total += sizeOf(c);
            }
        }
        return total;
    }
}
