package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mob.ui.noviceaward.NoviceAwardActivity;
import com.tencent.mm.common.log.Logger;
import com.tencent.mm.ui.core.time.TimeUtils;

import neo.android.ctscroge.tjb.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.NoviceAwardConfig;

/** Parts that only their callers start: the calendar request, the launch's server time and novice award, the log file. */
@RunWith(RobolectricTestRunner.class)
public class CallersJoinedTest {
    @Test
    public void mainAsksForCalendarAndAddsRemindersWhenGranted() throws Exception {
        Calendars calendars = Robolectric.setupContentProvider(Calendars.class, "com.android.calendar");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(12345, shadowOf(main).getLastRequestedPermission().requestCode);

        String[] asked = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        main.onRequestPermissionsResult(12345, asked, new int[]{0, 0});
        waitFor(() -> calendars.events.size() == 7);
        assertTrue(calendars.events.get(1).getAsString("title").contains("充电奖励"));
    }

    @Test
    public void launchSyncsServerTimeAndStartsNoviceAward() throws Exception {
        System.setProperty("rxhttp.domain", standin.BackendServer.start());
        System.setProperty("biz.aes.key", UUID.randomUUID().toString().substring(0, 16));
        TimeUtils.INSTANCE.setTimeDValue(3_600_000L);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity launcher = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        DialogFragment dialog = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("agreementDialog");
        dialog.requireView().findViewById(R.id.btn_agreement_agree).performClick();

        waitFor(() -> Math.abs(TimeUtils.INSTANCE.getTimeDValue()) < 5_000 && NoviceAwardConfig.INSTANCE.hasDayMode());
        NoviceAwardActivity page = Robolectric.buildActivity(NoviceAwardActivity.class).setup().get();
        RecyclerView days = page.findViewById(com.mob.ui.noviceaward.R.id.rv_novice_award_task);
        waitFor(() -> days.getAdapter().getItemCount() > 0);
        assertEquals(NoviceAwardConfig.INSTANCE.getDayMode(), days.getAdapter().getItemCount());
    }

    @Test
    public void writeableLoggerWritesTheLogFile() throws Exception {
        Logger.INSTANCE.setWriteable(true);
        unnamed.Logger5.i("written through xlog");
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log").listFiles();
        assertEquals(1, files.length);
        assertTrue(new String(Files.readAllBytes(files[0].toPath()), "UTF-8").contains("written through xlog"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("in time", done.getAsBoolean());
    }

    /** The device's calendar store: one calendar; the events added are kept. */
    public static class Calendars extends ContentProvider {
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            if (uri.getPath().startsWith("/calendars")) {
                cursor.addRow(new Object[]{1});
            }
            return cursor;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().startsWith("/events")) {
                events.add(values);
            }
            return ContentUris.withAppendedId(uri, events.size() + 1);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
