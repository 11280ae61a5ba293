package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdSlotManager;

/** Switching MainActivity's tabs shows the ready 1020 interstitial (every second switch). */
@RunWith(ProcessStartRunner.class)
public class TabInterstitialTest {
    @Test
    public void tabSwitchShowsThe1020Interstitial() throws Exception {
        standin.BackendServer.startForApp();
        Activity main = AppStart.toMain().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        boolean shown = false;
        for (int i = 1; i <= 4 && !shown; i++) {
            boolean ready = AppStart.waitFor(() -> AdSlotManager.getInstance().canShowAd(1020), 3);
            tabs.getTabAt(i % tabs.getTabCount()).select();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            shown = ready && !AdSlotManager.getInstance().canShowAd(1020);
        }
        assertTrue("the ready 1020 ad was shown on a tab switch", shown);
    }
}
