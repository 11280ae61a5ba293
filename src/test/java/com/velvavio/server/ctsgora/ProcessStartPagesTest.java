package com.velvavio.server.ctsgora;

import android.app.Activity;
import android.content.Intent;

import com.b.w.mob.ui.notificationclean.NotifyCleanActivity;
import com.b.w.mob.ui.notificationclean.luckymoney.LuckyMoneyActivity;
import com.b.w.mob.ui.notificationclean.luckymoney.LuckyMoneyGuideActivity;
import com.b.w.mob.ui.wifiopt.WiFiStyle2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Pages that read what CleanAppInitProvider sets up at process start open by their intents. */
@RunWith(ProcessStartRunner.class)
public class ProcessStartPagesTest {
    @Test
    public void notificationCleanLuckyMoneyAndWifiStyle2Open() throws Exception {
        AppStart.waitFor(() -> false, 2); // the process's first seconds, in which CleanAppInitProvider sets up
        for (Class<? extends Activity> page : List.of(NotifyCleanActivity.class, LuckyMoneyActivity.class,
                LuckyMoneyGuideActivity.class, WiFiStyle2Activity.class)) {
            Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
