package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.GuidePrefs;

/**
 * The start with no server reachable: the agreement dialog shows; accepting reaches MainActivity with its tabs; a
 * second start with the home guide set shows the home tab.
 */
@RunWith(ProcessStartRunner.class)
public class StartFlowTest {
    @Test
    public void agreementThenMainWithTabs() throws Exception {
        ActivityController<? extends Activity> launcher = AppStart.launcher();
        assertTrue("agreement dialog shown", AppStart.agree(launcher.get()));

        Intent next = AppStart.next(launcher.get());
        assertNotNull("an activity started after agreeing", next);
        assertEquals("neo.android.ctscroge.tjb.main.MainActivity", next.getComponent().getClassName());
        launcher.pause().stop().destroy();
        ActivityController<? extends Activity> main = AppStart.open(next);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TabLayout tabs = main.get().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());

        // A second start, the user having left, with the home guide set (the first scan sets it): the home tab.
        main.pause().stop().destroy();
        GuidePrefs.prefs().putBoolean("main_style2_speed_guide_is_show", true);
        Activity again = AppStart.toMain().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, ((TabLayout) again.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertTrue(again.findViewById(R.id.speed_up_button).isShown());
    }
}
