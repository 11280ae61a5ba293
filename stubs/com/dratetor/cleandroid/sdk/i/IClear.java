// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.IClear, written from its callers and
// its implementer BaseClearHelper: a trash clear module and its scan and clear callbacks (which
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
