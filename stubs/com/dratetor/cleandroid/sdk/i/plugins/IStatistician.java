// Stand-in for the clean SDK's plugin interface com.dratetor.cleandroid.sdk.i.plugins.IStatistician,
// written from its callers (ScanController, JunkCleaner): the app's event counter, which the SDK asks
// the app for through IFunctionManager (BuildFlags.getStatistician); this app hands none in.
package com.dratetor.cleandroid.sdk.i.plugins;

public interface IStatistician {
    /** Counts an event of the given kind by the given amount. */
    void log(int event, int count);
}
