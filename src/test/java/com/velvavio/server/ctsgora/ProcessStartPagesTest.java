package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.Checkable;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.b.w.mob.ui.notificationclean.NotifyCleanActivity;
import com.b.w.mob.ui.notificationclean.luckymoney.LuckyMoneyActivity;
import com.b.w.mob.ui.notificationclean.luckymoney.LuckyMoneyGuideActivity;
import com.b.w.mob.ui.wifiopt.WiFiStyle2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

import unnamed.NotificationCache;
import unnamed.NotificationCleanService;

/** Pages that read what CleanAppInitProvider sets up at process start, opened by their intents, checked by what they show. */
@RunWith(ProcessStartRunner.class)
public class ProcessStartPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * One test, as what CleanAppInitProvider sets up (NetworkUtils, the permission guide, the notification cache) is
     * set once a process: the app's statics stay from one test to the next, and NetworkUtils.init throws a second time.
     */
    @Test
    public void luckyMoneyNotificationCleanAndWifiStyle2ShowWhatTheirJobsFind() throws Exception {
        AppStart.waitFor(() -> false, 2); // the process's first seconds, in which CleanAppInitProvider sets up
        // The lucky money switch, without notification access, opens the guide, whose help button asks for it.
        ActivityController<LuckyMoneyActivity> lucky = Robolectric.buildActivity(LuckyMoneyActivity.class).setup();
        TextView count = lucky.get().findViewById(R.id.lucky_counter_text);
        assertEquals("0", count.getText().toString());
        lucky.get().findViewById(R.id.lucky_primary_switch).performClick();
        Intent guideIntent = AppStart.next(lucky.get(), LuckyMoneyGuideActivity.class, 1);
        ActivityController<LuckyMoneyGuideActivity> guide = Robolectric.buildActivity(LuckyMoneyGuideActivity.class, guideIntent).setup();
        assertEquals("128772", ((TextView) guide.get().findViewById(R.id.lucky_guide_people_number)).getText().toString());
        guide.get().findViewById(R.id.lucky_guide_btn_help).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(guide.get()).getNextStartedActivity().getAction());
        // Access given in the settings page the phone has; back in the guide, it closes.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.NotificationAccess");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, new IntentFilter(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanService.class).flattenToString());
        guide.pause().stop().restart().start().resume();
        assertTrue(guide.get().isFinishing());
        // A red packet (WeChat, not installed) and two notifications of an installed app are posted.
        TestFiles.install(app, "com.example.chat", 1, "1");
        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        post(service, "com.tencent.mm", 1, "Amy: [微信红包]恭喜发财");
        post(service, "com.example.chat", 2, "hello");
        post(service, "com.example.chat", 3, "again");
        lucky.pause().resume();
        assertTrue(((Checkable) lucky.get().findViewById(R.id.lucky_primary_switch)).isChecked());
        assertEquals("1", count.getText().toString());
        // The notification clean page lists the installed app's two; its group ticked, they are cleaned.
        Activity page = Robolectric.buildActivity(NotifyCleanActivity.class).setup().get();
        AppStart.waitFor(() -> false, 1);
        assertEquals("2", ((TextView) page.findViewById(R.id.countText)).getText().toString());
        ExpandableListView list = page.findViewById(R.id.listView);
        List<String> rows = AppStart.texts(list); // the group (name, count, box), its rows newest first (title, time, text)
        assertEquals(List.of("com.example.chat", "2"), rows.subList(0, 2));
        assertEquals(List.of("again", "hello"), List.of(rows.get(5), rows.get(8)));
        list.getChildAt(0).findViewById(R.id.dividerView).performClick();
        page.findViewById(R.id.bottomButton).performClick();
        assertEquals("2", AppStart.next(page, i -> true, 10).getStringExtra("extra_result_size"));
        assertTrue(NotificationCache.getInstance(app).getAllItems().isEmpty());
        // Wi-Fi style 2 on a Wi-Fi network, with two networks nearby: its name, a fresh low score and the nearby ones.
        WifiManager wifi = app.getSystemService(WifiManager.class);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(wifi.addNetwork(home));
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(wifi).setScanResults(List.of(scan("Home", "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", "[ESS]")));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity wifiPage = Robolectric.buildActivity(WiFiStyle2Activity.class).setup().get();
        AppStart.waitFor(() -> false, 3); // the score counts up
        assertEquals("Home", ((TextView) wifiPage.findViewById(R.id.descriptionText)).getText().toString());
        int score = Integer.parseInt(((TextView) wifiPage.findViewById(R.id.numberText)).getText().toString());
        assertTrue(score >= 50 && score < 70);
        assertEquals("信号较差", ((TextView) wifiPage.findViewById(R.id.actionText)).getText().toString());
        assertEquals(List.of("Home", "加密", "Cafe", "开放"), AppStart.texts(wifiPage.findViewById(R.id.recyclerView)));
    }

    private void post(NotificationCleanService service, String pkg, int id, String text) {
        Notification notification = new Notification.Builder(app, "chat").setContentTitle(pkg).setContentText(text)
                .setTicker(text).build();
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis() + id));
    }

    private static ScanResult scan(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }
}
