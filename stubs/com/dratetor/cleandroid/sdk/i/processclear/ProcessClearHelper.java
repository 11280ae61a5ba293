// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ProcessClearHelper,
// written from its callers (BaseClearHelper, the battery save list): the tree's process list
// manager unnamed.ProcessClearManager2 (running apps as junk items of type 31) under the names the
// SDK's callers use.
package com.dratetor.cleandroid.sdk.i.processclear;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProcessClearManager2;

public class ProcessClearHelper extends ProcessClearManager2 {

    public ProcessClearHelper(Context context) {
        super(context, "ProcessClearHelper");
    }

    /** Lists the running apps afresh; ICallbackScan2.onFinished follows. */
    public void scan() {
        startScan(true);
    }

    /** The engine's process scan is short and can't be stopped; its result stands. */
    public void cancelScan() {
    }

    /** Ends the selected apps. */
    public void clear() {
        clearTrashList(tranToTrashList());
    }

    public void cancelClear() {
        cancelClear2();
    }

    public boolean isClearFinished() {
        return !isClearing;
    }

    public void onCheckedChanged(TrashInfo info) {
        onItemChecked(info);
    }

    /** The apps the last scan found, selected ones first. */
    public List<TrashInfo> tranToTrashList() {
        return new ArrayList<>(trashList);
    }

    public void destroy() {
        if (processClear != null) {
            processClear.uninit();
        }
    }
}
