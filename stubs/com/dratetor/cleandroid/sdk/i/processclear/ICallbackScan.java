// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan: what
// IProcessCleaner.scan reports, the tree's ProcessCleaner.ScanListener (code 0 = done).
package com.dratetor.cleandroid.sdk.i.processclear;

public interface ICallbackScan extends unnamed.ProcessCleaner.ScanListener {
}
