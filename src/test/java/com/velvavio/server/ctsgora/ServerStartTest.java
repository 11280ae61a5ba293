package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mm.ui.core.task.TaskManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import neo.android.ctscroge.tjb.ResidentService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start against the stand-in server: the config login succeeds, the ad strategy arrives, and the
 * launcher shows the splash ad before MainActivity and starts the resident notification with its withdraw action;
 * the app sent to the background and back shows the
 * hot splash (slot 1011).
 */
@RunWith(ProcessStartRunner.class)
public class ServerStartTest {
    @Test
    public void splashAdThenMainThenHotSplash() throws Exception {
        standin.BackendServer.startForApp();
        ActivityController<? extends Activity> launcher = AppStart.launcher();
        assertTrue("agreement shown", AppStart.agree(launcher.get()));
        assertTrue("splash ad shown", AppStart.waitFor(() -> AppStart.showsAd(launcher.get().findViewById(R.id.fl_launch_ad)), 10));
        Intent next = AppStart.next(launcher.get());
        assertEquals("neo.android.ctscroge.tjb.main.MainActivity", next.getComponent().getClassName());
        launcher.pause().stop().destroy();

        Intent resident = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ResidentService.class.getName(), resident.getComponent().getClassName());
        ResidentService service = Robolectric.buildService(ResidentService.class, resident).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        TextView withdraw = shown.contentView.apply(service, new FrameLayout(service)).findViewById(R.id.tv_resident_notification_withdraw);
        assertTrue("withdraw action shown", withdraw.getText().length() > 0);

        ActivityController<? extends Activity> main = AppStart.open(next);
        TaskManagerFactory.INSTANCE.competeNoviceTask(null); // as the novice reward dialog does: novices get no hot splash
        Intent hot = AppStart.backgroundAndBack(main);
        assertEquals(launcher.get().getClass().getName(), hot.getComponent().getClassName());
        Activity splash = AppStart.open(hot).get();
        assertTrue("hot splash ad shown", AppStart.waitFor(() -> AppStart.showsAd(splash.findViewById(R.id.fl_launch_ad)), 10));
    }
}
