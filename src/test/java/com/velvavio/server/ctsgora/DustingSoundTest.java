package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.b.w.mob.ui.dusting.DustingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.DustingFragment;

/** The speaker mode starts dusting: its sound is opened, set up and its descriptor closed (needs java.io opened). */
@RunWith(ProcessStartRunner.class)
public class DustingSoundTest {
    @Test
    public void speakerModeStartsDusting() throws Exception {
        FragmentActivity page = (FragmentActivity) AppStart.open(new Intent(RuntimeEnvironment.getApplication(), DustingActivity.class)).get();
        page.findViewById(R.id.secondary_button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((DustingFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame)).isDusting());
    }
}
