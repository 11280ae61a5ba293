package unnamed;

import android.widget.ImageView;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the permission list: the reminder's icon and permission name, and a button that asks
 * for the permission.
 */
public class ReminderAdapter extends BaseQuickAdapter<AbsReminder, BaseViewHolder> {

    public ReminderAdapter() {
        super(R.layout.item_auth_reminder);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbsReminder item) {
        ((ImageView) helper.getView(R.id.auth_reminder_icon)).setImageResource(item.getReminderListRes());
        helper.setText(R.id.auth_reminder_name, item.getAuthName());
        helper.getView(R.id.auth_reminder_go).setOnClickListener(v -> item.getAuth());
    }
}
