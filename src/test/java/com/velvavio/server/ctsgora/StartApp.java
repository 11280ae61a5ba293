package com.velvavio.server.ctsgora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app as Android does, from the manifest's Application and its
 * launcher activity, under Robolectric, with the host's part of process start (ProcessStartRunner): accepts the agreement
 * dialog, then opens each tab of the main screen, then sends the app to the background and back (the hot splash), printing
 * what each screen shows and saving target/screen-agreement.png, target/screen-tab<i>.png and target/screen-hot.png.
 * Run it with {@code mvn -q test -Dtest=StartApp}; plain {@code mvn test} leaves it out.
 */
@RunWith(ProcessStartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Starts the stand-in server (stubs/standin) and points the app at it, with a fresh key for its ad strategy. */
    @BeforeClass
    public static void startServer() throws Exception {
        standin.BackendServer.startForApp();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        ActivityController<? extends Activity> launcherController = AppStart.open(launch);
        FragmentActivity activity = (FragmentActivity) launcherController.get();
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        DialogFragment agreement = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agreementDialog");
        if (agreement == null) {
            show(activity, "screen");
            return;
        }
        show(agreement.getDialog().getWindow().getDecorView(), "Agreement dialog over " + activity.getClass().getName(), "screen-agreement");
        System.out.println("Accepting the agreement.");
        agreement.requireView().findViewById(R.id.btn_agreement_agree).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        show(activity, "screen-launch");
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            show(activity, "screen");
            return;
        }
        launcherController.pause().stop().destroy();
        ActivityController<? extends Activity> mainController = AppStart.open(next);
        FragmentActivity main = (FragmentActivity) mainController.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            System.out.println("Tab " + (i + 1) + " of " + tabs.getTabCount() + " selected.");
            show(main, "screen-tab" + i);
        }
        if (tabs == null) {
            show(main, "screen");
        }
        System.out.println("The novice reward done (as its dialog does after its ad: novices get no hot splash); to the"
                + " background and back after more than 6 s.");
        com.tencent.mm.ui.core.task.TaskManagerFactory.INSTANCE.competeNoviceTask(null);
        Intent hot = AppStart.backgroundAndBack(mainController);
        if (hot != null) {
            Activity splash = AppStart.open(hot).get();
            AppStart.waitFor(() -> AppStart.showsAd(splash.findViewById(R.id.fl_launch_ad)), 10);
            show(splash, "screen-hot");
        }
    }

    static void show(Activity activity, String file) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getName(), file);
    }

    static void show(View root, String title, String file) throws Exception {
        System.out.println("Screen: " + title);
        print(root, "  ");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/" + file + ".png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getPath());
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
