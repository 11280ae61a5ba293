// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.IClear, written from its callers and
// its implementer BaseClearHelper (whose subclasses give init and isContainProcess): a trash clear module and its scan and clear callbacks (which
// TrashClearSDKHelper calls).
package com.dratetor.cleandroid.sdk.i;

import com.dratetor.cleandroid.sdk.ResultSummaryInfo;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.List;

public interface IClear {
    void scan();

    void cancelScan();

    void clear();

    void clear(List<TrashInfo> list);

    void cancelClear();

    List<TrashInfo> getClearList();

    ResultSummaryInfo getResultInfo();

    TrashCategory getTrashCategory(int groupType, int type);

    void setOption(String name, String value);

    /** 0 idle, 4 scanning, 5 cleaning. */
    int getStatus();

    boolean isScanFinished();

    void registerCallback(ICallbackScan scanCallback, ICallbackClear clearCallback, android.os.Handler handler);

    void unregisterCallback(ICallbackScan scanCallback, ICallbackClear clearCallback);

    boolean destroy(String reason);

    /** The dataType (11 scanned, 12 recommended, 13 not recommended) and the categories to scan. */
    void setScanParams(int groupType, int[] scanTypes);

    void onWhitelistChanged(TrashInfo trashInfo);

    void onCheckedChanged(TrashInfo trashInfo);

    void onCheckedChanged(TrashCategory category);

    /** The selected junk's sizes by warning type. */
    List<com.dratetor.cleandroid.sdk.CleanWarnInfo> getCleanWarnInfos(List<TrashInfo> trashInfoList);

    /** Prepares a scan; the module implements it. */
    void init();

    /** Whether the module's scan takes in the running apps (category 31); the module implements it. */
    boolean isContainProcess();

    interface ICallbackScan {
        void onStart();

        /** progress of max scan steps; scanPath is the folder being scanned. */
        void onProgressUpdate(int progress, int max, String scanPath);

        /** One category (type) is done: its total size and the part that may be cleaned. */
        void onSingleTaskEnd(int type, long totalSize, long cleanableSize);

        /** An item of the given category was found; sizes are that category's running totals. */
        void onFoundJunk(int type, long totalSize, long cleanableSize, TrashInfo trashInfo);

        /** An item was found; sizes are the running totals of the whole scan. */
        void onFoundJunk(long totalSize, long cleanableSize, TrashInfo trashInfo);

        void onAllTaskEnd(boolean canceled);
    }

    interface ICallbackClear {
        void onStart();

        void onProgressUpdate(int progress, int max, TrashInfo trashInfo);

        void onFinish(boolean canceled);
    }
}
