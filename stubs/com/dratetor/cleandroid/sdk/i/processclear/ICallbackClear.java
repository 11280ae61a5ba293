// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ICallbackClear: what a
// process clear reports, the tree's ProcessCleaner.ProgressListener (memory in KB; code 0 = done,
// 1 = cancelled).
package com.dratetor.cleandroid.sdk.i.processclear;

public interface ICallbackClear extends unnamed.ProcessCleaner.ProgressListener {
}
