package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.b.w.mob.ui.phonespeedup.SpeedUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The speed-up started from the home tab's button reaches its finish page. */
@RunWith(ProcessStartRunner.class)
public class SpeedUpFromHomeTest {
    @Test
    public void speedUpReachesItsFinishPage() throws Exception {
        standin.BackendServer.startForApp();
        Activity main = AppStart.toMain().get();
        View button = main.findViewById(R.id.speed_up_button);
        assertTrue(AppStart.waitFor(button::isEnabled, 20));
        AppStart.forgetStarted(main);
        button.performClick();
        Intent speedUp = AppStart.next(main, SpeedUpActivity.class, 5);
        Activity page = AppStart.open(speedUp).get();
        assertNotNull(AppStart.next(page, i -> (main.getPackageName() + ".clean_finish").equals(i.getAction()), 30));
    }
}
