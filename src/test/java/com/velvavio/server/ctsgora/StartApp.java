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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app as Android does, from the manifest's Application and its
 * launcher activity, under Robolectric: accepts the agreement dialog, then opens each tab of the main screen, printing
 * what each screen shows and saving target/screen-agreement.png and target/screen-tab<i>.png.
 * Run it with {@code mvn -q test -Dtest=StartApp}; plain {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Starts the stand-in server (stubs/standin) and points the app at it, with a fresh key for its ad strategy. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("rxhttp.domain", standin.BackendServer.start());
        System.setProperty("biz.aes.key", java.util.UUID.randomUUID().toString().substring(0, 16));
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
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Launcher activity " + name + " is not in the build yet (excluded-sources.txt).");
            return;
        }
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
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
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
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
