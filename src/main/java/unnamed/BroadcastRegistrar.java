/*
 * Keeps one process-wide registrar, built lazily from the application context, that registers and
 * unregisters receivers with LocalBroadcastManager for in-process broadcasts. getInstance uses
 * double-checked locking on the volatile field, so concurrent first calls create a single
 * instance. Any Throwable from the broadcast manager is swallowed, so callers get no signal when a
 * call fails.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastRegistrar {
    public static volatile BroadcastRegistrar instance;
    public Context appContext;

    public BroadcastRegistrar(Context context) {
        this.appContext = context;
    }

    public static BroadcastRegistrar getInstance(Context context) {
        if(instance == null){
            synchronized (BroadcastRegistrar.class){
                if(instance == null){
                    // Stores the application context rather than the caller's context, so the
                    // singleton does not keep the caller's component alive.
                    instance = new BroadcastRegistrar(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void unregisterLocalReceiver(BroadcastReceiver broadcastReceiver){
        try {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(broadcastReceiver);
        } catch (Throwable e){}
        try {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(broadcastReceiver);
        } catch (Throwable e){}
    }

    public final void registerLocalReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter){
        try {
            LocalBroadcastManager.getInstance(appContext).registerReceiver(broadcastReceiver, intentFilter);
        } catch (Throwable e){}
    }

}
