/*
 * Binds an activity to LiveWallpaperService for as long as a lifecycle lasts, logging each binding
 * callback. The activity is held only weakly, so each bind or unbind first fetches it and does
 * nothing once it has been collected. observeLifecycle registers an inner observer that binds on
 * ON_CREATE and unbinds on ON_DESTROY. Callers therefore only construct the connection and hand it
 * a lifecycle owner. The binder delivered on connection is not kept.
 */
package com.b.w.mob.ui.cleancore.wallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import unnamed.LiveWallpaperService;
import unnamed.Logger;

public class WallPaperServiceConnection implements ServiceConnection {

    /**
     * Weak so this connection does not by itself keep the activity from being garbage collected.
     */
    public final WeakReference<Activity> activityRef;

    public WallPaperServiceConnection(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void bindService() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Logger.log("wallpaperservice bind connect");
        Intent intent = new Intent(activity, LiveWallpaperService.class);
        // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive while this
        // binding exists.
        activity.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Logger.log("wallpaperservice bind disconnect");
        // Must follow a matching bindService with this same connection object, since Android
        // rejects unbinding a connection that is not bound.
        activity.unbindService(this);
    }

    public final Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.log("wallpaperservice died");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.log("wallpaperservice died");
    }

    @Override
    public void onBindingDied(ComponentName name) {
        Logger.log("wallpaperservice died");
    }

    @Override
    public void onNullBinding(ComponentName name) {
        Logger.log("wallpaperservice died");
    }

    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        // A new observer is added on every call. LifecycleRegistry replays ON_CREATE to an
        // observer added after creation, so binding still happens when this is called late.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleDelegate(this));
    }


    // Binds on ON_CREATE and unbinds on ON_DESTROY of the observed lifecycle.
    public class LifecycleDelegate implements LifecycleEventObserver {
        public final WeakReference<WallPaperServiceConnection> connectionRef;

        public LifecycleDelegate(WallPaperServiceConnection connection) {
            this.connectionRef = new WeakReference<>(connection);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_CREATE:
                    connectionRef.get().bindService();
                    break;
                case ON_DESTROY:
                    connectionRef.get().unbindService();
                    break;
                case ON_START:
                case ON_RESUME:
                case ON_PAUSE:
                case ON_STOP:
                case ON_ANY:
                default:
                    break;
            }
        }
    }
}
