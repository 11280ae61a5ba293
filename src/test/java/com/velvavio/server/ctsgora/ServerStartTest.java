package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The start against the stand-in server: the config login succeeds, the ad strategy arrives, and the
 * launcher shows the splash ad before MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStartTest {
    @Test
    public void splashAdThenMain() throws Exception {
        System.setProperty("rxhttp.domain", standin.BackendServer.start());
        System.setProperty("biz.aes.key", UUID.randomUUID().toString().substring(0, 16));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agreementDialog");
        dialog.requireView().findViewById(R.id.btn_agreement_agree).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!showsAd(activity.findViewById(R.id.fl_launch_ad)) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertTrue("splash ad shown", showsAd(activity.findViewById(R.id.fl_launch_ad)));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("neo.android.ctscroge.tjb.main.MainActivity", next.getComponent().getClassName());
    }

    private static boolean showsAd(View view) {
        if (view instanceof TextView) {
            return "AD".contentEquals(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsAd(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
