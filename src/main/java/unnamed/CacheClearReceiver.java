/*
 * Handles a broadcast by loading the current CleanRequest, posting it to the event dispatcher and,
 * when the intent's action is in the request's action list, reading the extras named by the
 * request's keys and passing them to Notifier.send with a ResultCallback4. Nothing happens without
 * a request. After posting, it stops when ProxyChecker reports a proxy in mode 0 or when the
 * action list is null or empty.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class CacheClearReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();

        ConfigProvider cp = ConfigProvider.getInstance(context);
        CleanRequest keys = cp.getRequest();

        if (keys == null)
            return;


        // The request is posted even when the intent is then ignored.
        EventDispatcher.getInstance().post(keys);

        if (ProxyChecker.hasProxySafe(context) &&
                keys.getMode() == 0) {
            return;
        }

        List<String> aconfig = keys.getActions();
        if (aconfig != null && aconfig.size() > 0) {
            if (!aconfig.contains(intent.getAction())) {
                return;
            }
            try {
                // Extra names come from the request, so sender and configuration must use the same
                // keys; any error while reading or sending is swallowed.
                String packageName = intent.getStringExtra(keys.getPackageKey());
                String className = intent.getStringExtra(keys.getNameKey());
                intent.getStringExtra(keys.getTypeKey());
                String size = intent.getStringExtra(keys.getSizeKey());
                String title = intent.getStringExtra(keys.getTitleKey());
                String uri = intent.getStringExtra(keys.getIconKey());
                int status = intent.getIntExtra(keys.getIntKey(), 0);

                Notifier.send(keys, size, uri, title, new ResultCallback4(CacheClearReceiver.this,
                        status, className, keys, size, packageName));

            } catch (Throwable e) {

            }

        }

    }
}
