package com.velvavio.server.ctsgora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The start as a user makes it, shared by the start command and the tests (run them with ProcessStartRunner). */
final class AppStart {
    private AppStart() {
    }

    /**
     * The activity an intent names, created, started, resumed and shown, its window made visible as Android's window
     * manager does (Robolectric leaves it GONE, so drawables that animate only while visible, such as Lottie's, don't).
     */
    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        ReflectionHelpers.callInstanceMethod(page.get().getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return page;
    }

    /** The launcher activity from the launch intent, opened. */
    static ActivityController<? extends Activity> launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Accepts the agreement dialog, if it shows; false when none showed. */
    static boolean agree(Activity launcher) {
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) launcher).getSupportFragmentManager().findFragmentByTag("agreementDialog");
        if (dialog == null) {
            return false;
        }
        dialog.requireView().findViewById(R.id.btn_agreement_agree).performClick();
        return true;
    }

    /**
     * The next activity of the app's own that the app starts, waited for while the main looper runs (null if none in
     * 15 s); the system's pages it opens (a permission request) are passed over.
     */
    static Intent next(Activity activity) throws InterruptedException {
        return next(activity, intent -> intent.getComponent() != null, 15);
    }

    /** The next started activity that which accepts, others passed over, waited for up to seconds. */
    static Intent next(Activity activity, Predicate<Intent> which, int seconds) throws InterruptedException {
        Intent[] next = {null};
        waitFor(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                next[0] = which.test(i) ? i : null;
            }
            return next[0] != null;
        }, seconds);
        return next[0];
    }

    /** The next started activity of that class. */
    static Intent next(Activity activity, Class<?> page, int seconds) throws InterruptedException {
        return next(activity, i -> i.getComponent() != null && i.getComponent().getClassName().equals(page.getName()), seconds);
    }

    /** Forgets the activities started so far. */
    static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // passed over
        }
    }

    /** The launcher's start through to MainActivity (agreement, login, splash), the launcher then gone. */
    static ActivityController<? extends Activity> toMain() throws Exception {
        ActivityController<? extends Activity> launcher = launcher();
        agree(launcher.get());
        Intent main = next(launcher.get());
        launcher.pause().stop().destroy();
        return open(main);
    }

    /** Runs the main looper, with real time for the app's threads and the stand-in server, until done or seconds pass. */
    static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The texts that view shows, it and what it holds, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Whether view is, or holds, the ad stand-ins' placeholder reading "AD". */
    static boolean showsAd(View view) {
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

    /** Sends the app to the background for more than the hot-splash interval and back; the intent it starts then. */
    static Intent backgroundAndBack(ActivityController<? extends Activity> activity) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
        activity.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(6500);
        activity.start().resume();
        return next(activity.get(), Class.forName(launcher), 5);
    }
}
