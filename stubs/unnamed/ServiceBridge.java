// Stand-in for the clean SDK's privileged bridge service (ServiceBridge, BridgeConnection): on a device it binds a
// service of the SDK's system-signed companion, which deletes files and clears app data with rights the app itself
// lacks. Here BridgeConnection carries out the commands JunkCleaner sends by plain file operations of this process;
// binding, holding and letting go of the connection have no local counterpart.
package unnamed;

import android.content.Context;

public class ServiceBridge {
    /** A connection to the service; here it is always there. */
    public BridgeConnection connect(Context context) {
        return new BridgeConnection(context);
    }

    /** Called when the scan that owns the bridge ends (JunkCleaner.startScan); nothing is bound here. */
    public void prepare() {
    }

    /** The caller (named by tag) holds the connection until release. */
    public static void acquire(BridgeConnection connection, String tag) {
    }

    public static void release(BridgeConnection connection, String tag) {
    }
}
