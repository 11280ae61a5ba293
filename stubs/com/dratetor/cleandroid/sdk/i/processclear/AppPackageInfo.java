// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo, written
// from its callers (unnamed.ProcessCleaner fills it): one running app as the process scan finds it.
// Memory is in KB; flag is the level the process filter gives (0 none, 1 system core, ...);
// isDefaultChoosen 1 means selected for clearing by default;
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
    /** The package's running processes, their uid and the most important one's importance. */
    public int[] pids;
    public int uid;
    public int importance;
    /** 0 when the user's setting or a rule keeps the app; -1 when nothing decided. */
    public int userSelection = -1;
    /** 2 once a clear has handled it. */
    public int status;
    /** Components disabled and enabled again instead of a force stop, when a rule names them. */
    public String[] componentsToForbit;
    public int clearType = 2;
    public android.os.Bundle bundle = new android.os.Bundle();

    /** Selected by default unless something keeps the app or a rule protects it (flag 0). */
    public void initSelected() {
        isDefaultChoosen = (byte) (userSelection != 0 && flag == 0 ? 1 : 0);
    }

    /** 2: the app's processes may be ended; 3: only its cache may be cleared. */
    public int getClearType() {
        return clearType;
    }
}
