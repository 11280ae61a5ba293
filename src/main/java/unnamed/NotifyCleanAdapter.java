/*
 * Adapts per-app notification groups and their notifications to an ExpandableListView. groups and
 * childLists are parallel lists, so position g of one belongs with position g of the other. Each
 * group row shows the app's icon, label and count. Its checkbox writes the group's active flag,
 * and tapping the row expands or collapses it. Each child row picks which of title, text and
 * ticker to show and formats the time. Tapping a child opens the notification's PendingIntent, or
 * launches the app if that fails. It then starts a NotifyCleanTask for that package and time.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.b.w.mob.ui.notificationclean.NotifyCleanActivity;
import com.b.w.mob.ui.notificationclean.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NotifyCleanAdapter extends BaseExpandableListAdapter {
    public final WeakHandler<NotifyCleanActivity> cleanHelper;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Read and bound by position in getGroupView, and kept in step with childLists.
     */
    public List<NotificationCache.StateHolder> groups;
    public List<ArrayList<NotifyEntity>> childLists;
    /**
     * Keyed by group position and filled with TRUE for each group in the constructor.
     */
    public final HashMap<Integer, Boolean> checkedStates;
    public final ExpandableListView listView;

    /**
     * Stored as the row view's tag so a recycled row reuses its looked-up views instead of calling
     * findViewById again.
     */
    public class ChildViewHolder {
        public TextView secondLine;
        public TextView firstLine;
        public TextView timeView;
        public View clickArea;
    }

    public class GroupViewHolder {
        public ImageView iconView;
        public TextView countView;
        public TextView nameView;
        public AppCompatCheckBox checkBox;
        public View rowView;
    }

    /**
     * groups must be non-null because its size is read here. Both lists are kept by reference, so
     * later changes to them show up on the next bind.
     */
    public NotifyCleanAdapter(Activity activity, WeakHandler<NotifyCleanActivity> cleanHelper,
                              ExpandableListView listView,
                              List<NotificationCache.StateHolder> groups, List<ArrayList<NotifyEntity>> children) {
        this.activity = activity;
        this.cleanHelper = cleanHelper;
        this.groups = groups;
        this.childLists = children;
        this.listView = listView;
        this.inflater = LayoutInflater.from(activity);
        this.checkedStates = new HashMap<>();
        for (int g = 0; g < groups.size(); g++) {
            checkedStates.put(g, Boolean.TRUE);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child taps are handled by the click listener set on clickArea in getChildView.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public NotifyEntity getChild(int groupPosition, int childPosition) {
        // Returns null only when there are no child lists at all. An out-of-range position still
        // throws from List.get.
        if (childLists == null || childLists.isEmpty()) {
            return null;
        }
        return childLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions and can change when lists change, which matches hasStableIds
        // returning false.
        return (long) childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (childLists == null || childLists.isEmpty()) {
            // A blank view is returned so the list still gets a row when there is no child data.
            return new View(activity);
        }
        ChildViewHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ChildViewHolder();
            view = inflater.inflate(R.layout.layoutFooterNotify, parent, false);
            holder.firstLine = (TextView) view.findViewById(R.id.groupInfoList);
            holder.secondLine = (TextView) view.findViewById(R.id.itemList);
            holder.timeView = (TextView) view.findViewById(R.id.titleText);
            holder.clickArea = view.findViewById(R.id.itemsList);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        final NotifyEntity entity = childLists.get(groupPosition).get(childPosition);
        String title = entity.getTitle();
        String text = entity.getText();
        String ticker = entity.getTicker();
        // Picks the two lines from whichever fields are non-empty. For example, title "A", empty
        // text and ticker "T" fail the first four tests and reach the title-and-ticker branch,
        // giving "A" over "T". If all three are set, the title-and-text branch wins and the ticker
        // is not shown.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text) && !TextUtils.isEmpty(ticker)) {
            holder.firstLine.setVisibility(View.GONE);
            holder.secondLine.setText(ticker);
        } else if ((!TextUtils.isEmpty(title)) && TextUtils.isEmpty(text) && TextUtils.isEmpty(ticker)) {
            holder.firstLine.setVisibility(View.GONE);
            holder.secondLine.setText(title);
        } else if (TextUtils.isEmpty(title) && (!TextUtils.isEmpty(text)) && TextUtils.isEmpty(ticker)) {
            holder.firstLine.setVisibility(View.GONE);
            holder.secondLine.setText(text);
        } else if ((!TextUtils.isEmpty(title)) && (!TextUtils.isEmpty(text))) {
            holder.firstLine.setVisibility(View.VISIBLE);
            holder.firstLine.setText(title);
            holder.secondLine.setText(text);
        } else if ((!TextUtils.isEmpty(title)) && (!TextUtils.isEmpty(ticker))) {
            holder.firstLine.setVisibility(View.VISIBLE);
            holder.firstLine.setText(title);
            holder.secondLine.setText(ticker);
        } else if ((!TextUtils.isEmpty(text)) && (!TextUtils.isEmpty(ticker))) {
            holder.firstLine.setVisibility(View.VISIBLE);
            holder.firstLine.setText(ticker);
            holder.secondLine.setText(text);
        } else {
            // With all three fields empty, the second line is cleared so a recycled row shows no
            // stale text.
            holder.firstLine.setVisibility(View.GONE);
            holder.secondLine.setText("");
        }
        // Notifications from today show the time, older ones show the date
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        String time = sdf.format(entity.getTime());
        String today = sdf.format(new Date());
        // The dates are compared as "MM-dd" strings, so a match switches to an "HH:mm" time.
        if (time.equals(today)) {
            time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(entity.getTime());
            holder.timeView.setText(time);
        } else {
            holder.timeView.setText(time);
        }
        // After either opening path, cleaning runs for the entity's package and time. A fresh
        // NotifyCleanTask is built with the application context on each tap.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PendingIntent pending = entity.getPendingIntent();
                if (pending != null) {
                    try {
                        pending.send();
                    } catch (Exception e) {
                        // If the PendingIntent can't be sent, the exception is logged and the app
                        // is launched by package name instead.
                        Logger5.logException(e);
                        PackageUtils.launchApp(NotifyCleanAdapter.this.activity, entity.getPkgName());
                    }
                } else {
                    PackageUtils.launchApp(NotifyCleanAdapter.this.activity, entity.getPkgName());
                }
                new NotifyCleanTask(NotifyCleanAdapter.this.activity.getApplicationContext(),
                        NotifyCleanAdapter.this.cleanHelper,
                        NotificationCache.getInstance(NotifyCleanAdapter.this.activity)
                ).cleanNotifications(entity.getPkgName(), entity.getTime());
            }
        });
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (childLists == null || childLists.isEmpty()) {
            // With no child lists, every group reports zero children, matching the blank child
            // view above.
            return 0;
        }
        return childLists.get(groupPosition).size();
    }

    @Override
    public NotificationCache.StateHolder getGroup(int groupPosition) {
        if (groups == null || groups.isEmpty()) {
            // Returns null for a null or empty list, while an out-of-range index on a non-empty
            // list throws.
            return null;
        }
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public List<NotificationCache.StateHolder> getGroups() {
        return this.groups;
    }

    public List<ArrayList<NotifyEntity>> getChildLists() {
        return this.childLists;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        if (groups == null || groups.isEmpty()) {
            return new View(activity);
        }
        GroupViewHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new GroupViewHolder();
            view = inflater.inflate(R.layout.layoutGroupNotify, parent, false);
            holder.iconView = (ImageView) view.findViewById(R.id.animContainer);
            holder.countView = (TextView) view.findViewById(R.id.animViewAlt);
            holder.nameView = (TextView) view.findViewById(R.id.expandList);
            holder.checkBox = (AppCompatCheckBox) view.findViewById(R.id.dividerView);
            holder.rowView = view.findViewById(R.id.itemsList);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        final NotificationCache.StateHolder state = groups.get(groupPosition);
        // The old listener is removed before setChecked. Otherwise, on a recycled row, the
        // previous group's listener would copy this group's state into that other group's holder.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(state.active);
        holder.iconView.setImageDrawable(PackageUtils.getAppIcon(state.key, activity.getPackageManager()));
        holder.nameView.setText(PackageUtils.getAppLabel(state.key, activity.getPackageManager()));
        // The count badge is shown only for a positive count. Zero or less hides it.
        if (state.count > 0) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText("" + state.count);
        } else {
            holder.countView.setVisibility(View.GONE);
        }
        if (isExpanded) {
            holder.rowView.setBackgroundResource(R.drawable.iconNotify);
        } else {
            holder.rowView.setBackgroundResource(R.drawable.iconNotifyBg);
        }
        // Each bind attaches a new listener that holds this position's StateHolder, so toggles go
        // straight to state.active.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                state.active = isChecked;
            }
        });
        final GroupViewHolder groupViewHolder = holder;
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isExpanded is the value from bind time, so the tap collapses a row that was
                // drawn expanded and expands one that was drawn collapsed.
                if (isExpanded) {
                    groupViewHolder.rowView.setBackgroundResource(R.drawable.iconNotify);
                    NotifyCleanAdapter.this.listView.collapseGroup(groupPosition);
                    return;
                }
                groupViewHolder.rowView.setBackgroundResource(R.drawable.iconNotifyBg);
                NotifyCleanAdapter.this.listView.expandGroup(groupPosition);
            }
        });
        return view;
    }
}
