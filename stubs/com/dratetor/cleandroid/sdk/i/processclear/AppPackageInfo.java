// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo, written
// from its callers: one running app as the process scan finds it. Memory is in KB; flag 1 marks a
// system app, 0 a user app; isDefaultChoosen 1 means selected for clearing by default;
// clearablePids are the processes that can be ended one by one (null: end the whole package).
package com.dratetor.cleandroid.sdk.i.processclear;

public class AppPackageInfo {
    public String packageName;
    public int type;
    public int flag;
    public byte isDefaultChoosen;
    public int usedMemory;
    public int clearMemory;
    public int[] clearablePids;
    public int clearType = 2;
    public android.os.Bundle bundle = new android.os.Bundle();

    /** 2: the app's processes may be ended; 3: only its cache may be cleared. */
    public int getClearType() {
        return clearType;
    }
}
