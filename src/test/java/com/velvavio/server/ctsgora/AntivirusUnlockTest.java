package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.b.w.mob.ui.antivirus.VirusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.BackAwareView;
import unnamed.CacheProvider2;

/**
 * The home tab's antivirus entry, locked, opens its page after ad 1030 and records the unlock; the scan, over the
 * apps with a launcher entry (here fewer than ten), ends on the finish page.
 */
@RunWith(ProcessStartRunner.class)
public class AntivirusUnlockTest {
    @Test
    public void lockedAntivirusOpensAfterAd1030() throws Exception {
        standin.BackendServer.startForApp();
        Activity main = AppStart.toMain().get();
        View[] virus = {null};
        assertTrue(AppStart.waitFor(() -> (virus[0] = find(main.getWindow().getDecorView(), 16)) != null, 10));
        assertTrue("locked", ((BackAwareView) virus[0]).getMainInfo().isEnabled());
        AppStart.forgetStarted(main);
        virus[0].performClick();
        Activity virusPage = AppStart.open(AppStart.next(main, VirusActivity.class, 10)).get();
        assertTrue(CacheProvider2.getCache("byteww_llqql_default").getBoolean("is_unlock_virus", false));
        Intent finish = AppStart.next(virusPage, i -> i.getAction() != null && i.getAction().endsWith(".clean_finish"), 30);
        assertEquals("手机当前无风险", finish.getStringExtra("extra_result_finish_tips"));
    }

    /** The shown feature card or row of the home tab for a feature id. */
    private static View find(View view, int id) {
        if (view instanceof BackAwareView && view.isShown() && ((BackAwareView) view).getMainInfo() != null
                && ((BackAwareView) view).getMainInfo().getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
