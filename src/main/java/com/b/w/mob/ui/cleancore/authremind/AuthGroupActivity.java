/*
 * Shows a screen listing the permission reminders that are still missing, with their count above
 * the list. Each time the screen resumes it asks AuthReminderLoader to reload the reminder config
 * and check permissions in the background. The result comes back through onRemindersLoaded on a
 * background thread and is posted to the RecyclerView, so updateCount runs on the main thread.
 * updateCount relies on countView and adapter, which initView assigns.
 */
package com.b.w.mob.ui.cleancore.authremind;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder;
import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;

import java.util.List;

import unnamed.SpaceItemDecoration;
import unnamed.PageActivity;
import unnamed.ActivityAuthGroupBinding;
import unnamed.AuthCode;
import unnamed.ResumeHelper;
import unnamed.ReminderAdapter;

public class AuthGroupActivity extends PageActivity implements AuthReminderLoader.ReminderCallback {

    /**
     * Set to 0 in the static block; shown as the count when the loader delivers a null list.
     */
    public static final int DEFAULT_VALUE;

    public TextView countView;
    public RecyclerView recyclerView;
    public ReminderAdapter adapter;
    public ActivityAuthGroupBinding binding;

    public final void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int statusBarColor = Color.parseColor("#EF5F43");
        StatusBarUtils.setColorNoTranslucent(this, statusBarColor);
    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeHelper.onResume(this);
        // Passing true makes the loader collect the missing reminders, which is what triggers
        // onRemindersLoaded and fills this screen.
        AuthReminderLoader.refreshReminders(this, this, true);
    }

    public final void onActionClick(View view) {
    }

    /**
     * Takes the missing-reminder list from the loader, drops the first group entry, then shows the
     * remaining size and hands the same list to the adapter. For example, three missing reminders
     * including the group one display a count of 2.
     */
    private void updateCount(List list) {
        if (list != null) {
            // The group reminder itself is not listed.
            for (Object item : list) {
                String key = ((AbsReminder) item).getCode();
                String groupKey = AuthCode.GROUP.getKey();
                if (groupKey.equals(key)) {
                    list.remove(item);
                    // Leaving the loop right after removing is required, because continuing a
                    // for-each over a list just modified would throw
                    // ConcurrentModificationException.
                    break;
                }

            }
            countView.setText("" + list.size());
            adapter.setNewData(list);
        } else {
            // On a null list only the count is reset; the adapter keeps whatever rows it showed
            // before.
            countView.setText("" + DEFAULT_VALUE);
        }

    }

    @Override
    public int getPageId() {
        return 115;
    }

    @Override
    public void initView() {
        countView = findView(com.b.w.mob.ui.cleancore.R.id.tv_count);
        recyclerView = findView(com.b.w.mob.ui.cleancore.R.id.rv_reminders);
        adapter = new ReminderAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(((int) this.getResources().getDimension(R.dimen.dp_0_5)), Color.parseColor("#F0F0F0")));
        findView(com.b.w.mob.ui.cleancore.R.id.iv_back).setOnClickListener(this::onBackClick);
        findView(com.b.w.mob.ui.cleancore.R.id.tv_action).setOnClickListener(this::onActionClick);
    }

    @Override
    public void onRemindersLoaded(List<AbsReminder> list) {
        // The loader calls back on an RxJava io thread, so the view update is posted to the main
        // thread.
        recyclerView.post(() -> updateCount(list));
    }

    @Override
    public void onReminderNeeded(AbsReminder reminder) {
    }

    @Override
    public void onMultipleMissing(boolean multipleMissing) {
    }

    @NonNull
    @Override
    public ActivityAuthGroupBinding getBinding() {
        // Inflated once on first use; later calls return the same binding.
        if (binding == null) {
            binding = ActivityAuthGroupBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @NonNull
    @Override
    public String activityAlias() {
        return null;
    }

    static {
        DEFAULT_VALUE = 0;
    }

}
