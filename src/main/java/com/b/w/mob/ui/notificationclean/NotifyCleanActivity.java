/*
 * Shows the device's pending notifications grouped by app and lets the user clear the selected
 * groups with a count-down animation. Each resume either loads every cached notification through
 * showGroups, which calls buildGroups and builds the adapter, or asks the reminder to prompt the
 * user. The clean button calls startClean, which totals the selected groups, starts the animation
 * through the handler and cancels each chosen notification through the service and
 * NotifyCleanTask. The handler ticks the count down, then opens the finish page and closes this
 * one. The selection totals, remainingCount and the cleaning flag are the state that the click
 * path and the handler share.
 */
package com.b.w.mob.ui.notificationclean;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.b.w.mob.ui.cleancore.authremind.reminders.NotificationManagerReminder;
import com.b.w.mob.ui.cleancore.view.CleanAnimView;
import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.utils.AToastUtils;
import com.tencent.mm.ui.core.view.CommonTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CacheProvider2;
import unnamed.CleanFinishNavigator;
import unnamed.CollectionUtils;
import unnamed.MessageReceiver;
import unnamed.NotificationCache;
import unnamed.NotificationCleanService;
import unnamed.NotifyCleanAdapter;
import unnamed.NotifyCleanBinding;
import unnamed.NotifyCleanTask;
import unnamed.NotifyEntity;
import unnamed.PageActivity;
import unnamed.WeakHandler;

public class NotifyCleanActivity extends PageActivity implements NotificationManagerReminder.OnNotificationManagerReminderClickListener, MessageReceiver {
    /**
     * Passed to the adapter and to NotifyCleanTask so they can post messages back without holding
     * this activity strongly.
     */
    public final WeakHandler<NotifyCleanActivity> weakHandler = new WeakHandler<>(this);
    /**
     * Starts at 50 but initView resets it to 0, and showGroups then sets it to the real total.
     */
    public int notifyCount = 50;
    public CommonTitleBar titleBar;
    public NotifyCleanBinding binding;
    public ViewStub otherStub;
    public TextView countText;
    public ExpandableListView expandableListView;
    public NotifyCleanAdapter adapter;
    /**
     * Filled by startClean from the adapter's active groups; selectedTotal also sets the
     * animation's start number and tick speed.
     */
    public int selectedGroupCount = 0;
    public int selectedTotal = 0;
    /**
     * Count-down value shown by the animation; startClean sets it to selectedTotal before the
     * first tick is sent.
     */
    public int remainingCount = 0;
    public long startTime3;
    public List<NotificationCache.StateHolder> groupInfos;
    public List<ArrayList<NotifyEntity>> groups;
    public CleanCommonBottomBtn bottomBtn;
    public LinearLayoutManager layoutManager;
    public CleanAnimView animView;
    public ViewStub animStub;
    /**
     * Set once a clean starts, and blocks the system back key so the animation and finish flow
     * can't be cut short.
     */
    public boolean cleaning;
    public NotificationManagerReminder reminder;
    // 22: count-down tick of the clean animation; 23: open the finish page
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            switch(what) {
                case 22:
                    // Each tick shows the current value, then lowers it by one, so a total of 5
                    // shows 5, 4, 3, 2, 1 before the finished branch.
                    if (NotifyCleanActivity.getRemainingCount(NotifyCleanActivity.this) > 0) {
                        CleanAnimView view = NotifyCleanActivity.getAnimView(NotifyCleanActivity.this);
                        NotifyCleanActivity activity = NotifyCleanActivity.this;
                        int remaining = NotifyCleanActivity.getRemainingCount(activity);
                        NotifyCleanActivity.setRemainingCount(activity, remaining - 1);
                        view.setNum(String.valueOf(remaining));
                        // selectedTotal is non-zero here, because startClean only sends 22 after
                        // checking it. The whole count-down aims at about 4.5 s but no tick waits
                        // more than 600 ms: a total of 5 gives 900 ms, capped to 600, and a total
                        // of 30 gives 150 ms.
                        int costTime = 4500 / NotifyCleanActivity.getSelectedTotal(NotifyCleanActivity.this);
                        NotifyCleanActivity.getHandler(NotifyCleanActivity.this).sendEmptyMessageDelayed(22, costTime > 600 ? 600 : costTime);
                    } else {
                        NotifyCleanActivity.getAnimView(NotifyCleanActivity.this).setTitle("通知已清理");
                        NotifyCleanActivity.getAnimView(NotifyCleanActivity.this).setNum("" + NotifyCleanActivity.getSelectedTotal(NotifyCleanActivity.this));
                        NotifyCleanActivity.getAnimView(NotifyCleanActivity.this).start();
                        // Leaves the finished state on screen for one second before message 23
                        // moves on.
                        NotifyCleanActivity.getHandler(NotifyCleanActivity.this).sendEmptyMessageDelayed(23, 1000L);
                    }
                    break;
                case 23:
                    long time = System.currentTimeMillis();
                    // Stores when this clean finished under the NOTIFY delay key.
                    CacheProvider2.getCache("byteww_llqql_delay_time").putLong("action_delay_time_NOTIFY", time);
                    CleanFinishNavigator.INSTANCE.startCleanFinishForContext(NotifyCleanActivity.this, NotifyCleanActivity.this.getPageId(), 1401, NotifyCleanActivity.getItemCount(NotifyCleanActivity.this), "" + NotifyCleanActivity.getSelectedTotal(NotifyCleanActivity.this), "", "", "通知消息已清理", "已优化", "已清理" + NotifyCleanActivity.getSelectedTotal(NotifyCleanActivity.this) + "条");
                    // Closes this page so back from the finish page doesn't return to an
                    // already-cleaned list.
                    NotifyCleanActivity.this.finish();
            }

        }
    };

    public NotifyCleanActivity() {
    }

    @Override
    public int getPageId() {
        return 1400;
    }

    @Override
    @NonNull
    public NotifyCleanBinding getBinding() {
        // Inflated on first use and reused, so every caller gets the same binding.
        if (this.binding == null) {
            this.binding = NotifyCleanBinding.inflate(this.getLayoutInflater());
        }

        return this.binding;
    }

    @Override
    @NonNull
    public String activityAlias() {
        return "notification_clean";
    }

    @Override
    public void initView() {
        this.titleBar = this.findView(R.id.titleBar);
        this.otherStub = this.findView(R.id.otherStub);
        this.animStub = this.findView(R.id.animStub);
        this.countText = this.findView(R.id.countText);
        this.countText.setText("0");
        // The count stays 0 until showGroups has data, which happens only once the reminder's
        // isHave check passes in onResume.
        this.notifyCount = 0;
        this.expandableListView = this.findView(R.id.listView);
        this.layoutManager = new LinearLayoutManager(this);
        this.bottomBtn = this.findView(R.id.bottomButton);
        this.bottomBtn.startAnimation();
        // Clicks go to startClean, which sets the cleaning flag and hides this button when a clean
        // really starts.
        this.findView(R.id.bottomButton).setOnClickListener((view) -> {
            this.onCleanClick(view);
        });
    }

    @Override
    public void onHandleMessage(Message msg) {
    }

    /**
     * Returns group headers and their item lists as two lists with matching indices, one entry per
     * package name. Empty input gives two empty lists. The copy keeps the caller's list in its
     * order.
     */
    public final NotificationCache.Pair2<List<NotificationCache.StateHolder>, List<ArrayList<NotifyEntity>>> buildGroups(List<NotifyEntity> list) {
        List<NotificationCache.StateHolder> sortedInfos = new ArrayList<>();
        List<ArrayList<NotifyEntity>> sortedLists = new ArrayList<>();
        ArrayList<NotifyEntity> notifyList = new ArrayList<>(list);
        // newest first
        Collections.sort(notifyList, new Comparator<NotifyEntity>() {
            @Override
            public int compare(NotifyEntity o1, NotifyEntity o2) {
                // Compares o2 to o1, so larger times, the newest, come first.
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        // LinkedHashMap keeps first-insertion order, and since items arrive newest first, the
        // group with the most recent notification comes first.
        Map<String, ArrayList<NotifyEntity>> map = new LinkedHashMap<>();

        for (NotifyEntity notifyItem : notifyList) {
            String key = notifyItem.getPkgName();
            ArrayList<NotifyEntity> notifyItems = map.get(key);
            if (notifyItems == null) {
                notifyItems = new ArrayList<>();
            }

            notifyItems.add(notifyItem);
            map.put(key, notifyItems);
        }

        for (ArrayList<NotifyEntity> notifyItems : map.values()) {
            // Items inside a group are then put in NotifyEntity's own natural order, not the time
            // order used above.
            Collections.sort(notifyItems);
            sortedLists.add(notifyItems);
            NotificationCache.StateHolder groupInfo = new NotificationCache.StateHolder();
            // Every list has at least one item, so index 0 always exists; the key equals the map
            // key.
            groupInfo.key = notifyItems.get(0).getPkgName();
            groupInfo.count = notifyItems.size();
            sortedInfos.add(groupInfo);
        }

        return new NotificationCache.Pair2<>(sortedInfos, sortedLists);
    }

    /**
     * Replaces the adapter on each call, so any earlier selection state is dropped. Every group is
     * expanded so all notifications are visible at once.
     */
    public final void showGroups(List<NotifyEntity> notifyItems) {
        NotificationCache.Pair2<List<NotificationCache.StateHolder>, List<ArrayList<NotifyEntity>>> pair = buildGroups(notifyItems);
        this.groupInfos = pair.first;
        this.groups = pair.second;
        this.adapter = new NotifyCleanAdapter(this, this.weakHandler, this.expandableListView, this.groupInfos, this.groups);
        this.expandableListView.setAdapter(this.adapter);

        for(int i = 0; i < this.groupInfos.size(); ++i) {
            this.expandableListView.expandGroup(i);
        }

        int count = 0;

        for(int i = 0; i < this.groups.size(); ++i) {
            // buildGroups never yields null lists, so this sum is just the total item count.
            if (this.groups.get(i) != null) {
                count += this.groups.get(i).size();
            }
        }

        this.notifyCount = count;
        this.countText.setText("" + count);
    }

    @Override
    public void onBackPressed() {
        if (!this.cleaning) {
            super.onBackPressed();
        }
    }

    /**
     * Adds the count of each active group into the selection totals, and starts only when both are
     * non-zero. Otherwise it shows a toast asking the user to choose notifications.
     */
    public final void startClean() {
        ActionTrack.INSTANCE.trackClick("notification_clean_execute", null);
        if (this.adapter != null && CollectionUtils.isNotEmpty(this.adapter.getGroups())) {
            for (NotificationCache.StateHolder info : this.adapter.getGroups()) {
                if (info.active) {
                    ++this.selectedGroupCount;
                    this.selectedTotal += info.count;
                }
            }
        }

        if (this.selectedGroupCount != 0 && this.selectedTotal != 0) {
            this.bottomBtn.setVisibility(View.GONE);
            this.cleaning = true;
            // The title bar's back is disabled too, matching the onBackPressed guard.
            this.titleBar.disableBack();
            CleanFinishNavigator.INSTANCE.notifyFeedCleaned("n_c");
            this.animStub.setVisibility(View.VISIBLE);

            this.animView = this.findView(R.id.animView);
            this.animView.setTitle("清理中");
            this.animView.setNum(String.valueOf(this.selectedTotal));
            this.animView.setUnit("个");
            this.animView.prepare();
            // Must come before sending 22, or the first tick would see zero and jump straight to
            // the finished state.
            this.remainingCount = this.selectedTotal;
            this.handler.sendEmptyMessage(22);
            this.startTime3 = System.currentTimeMillis();
            NotifyCleanTask task = new NotifyCleanTask(this, this.weakHandler, NotificationCache.getInstance(this));

            for(int i = 0; i < this.adapter.getGroupCount(); ++i) {
                if (this.adapter.getGroup(i).active) {
                    // Child lists are matched to groups by index, and the size check skips a group
                    // whose list is missing rather than throwing.
                    if (this.adapter.getChildLists() != null && this.adapter.getChildLists().size() > i) {
                        for (NotifyEntity notifyItem : (ArrayList<NotifyEntity>) this.adapter.getChildLists().get(i)) {
                            Intent intent = new Intent(this, NotificationCleanService.class);
                            intent.setAction("ACTION_CANCEL_NOTIFICATION");
                            intent.putExtra("realPkgName", notifyItem.getPackageName());
                            intent.putExtra("notifyTag", notifyItem.getTag());
                            intent.putExtra("notifyKey", notifyItem.getKey());
                            intent.putExtra("notifyId", notifyItem.getId());
                            // One service start per notification; the extras carry what the
                            // service needs to identify the posted notification.
                            this.startService(intent);
                        }
                    }

                    // Runs after the cancel requests for that group and takes the group's package
                    // key, so each selected package is handled once.
                    task.cleanGroup(((NotificationCache.StateHolder)this.adapter.getGroups().get(i)).key);
                }
            }

        } else {
            AToastUtils.INSTANCE.show("请选择要清理的通知");
        }
    }

    @Override
    public void onCancel() {
        // Leaves the page when the user turns down the reminder.
        this.finish();
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built lazily and kept, so later resumes reuse the same reminder.
        if (this.reminder == null) {
            this.reminder = new NotificationManagerReminder(this, this);
        }

        // Runs on every resume, so the list is rebuilt from the cache each time the user returns.
        // The reminder is not shown again while it is already on screen.
        if (this.reminder.isHave()) {
            this.showGroups(NotificationCache.getInstance(this).getAllItems());
        } else if (!this.reminder.isReminderShowing()) {
            this.reminder.showReminder();
        }

    }

    private void onCleanClick(View view) {
        this.startClean();
    }

    /**
     * These static accessors let the anonymous handler read and change the activity's fields.
     */
    public static Handler getHandler(NotifyCleanActivity activity) {
        return activity.handler;
    }

    public static int getSelectedTotal(NotifyCleanActivity activity) {
        return activity.selectedTotal;
    }

    public static void setRemainingCount(NotifyCleanActivity activity, int remainingCount) {
        activity.remainingCount = remainingCount;
    }

    public static CleanAnimView getAnimView(NotifyCleanActivity activity) {
        return activity.animView;
    }

    public static int getItemCount(NotifyCleanActivity activity) {
        return activity.transactionType;
    }

    public static int getRemainingCount(NotifyCleanActivity activity) {
        return activity.remainingCount;
    }
}
