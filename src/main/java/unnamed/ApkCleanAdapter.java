package unnamed;

import android.widget.CheckBox;

import com.b.w.mob.ui.cleancore.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The rows of one APK tab: icon, name, version and size, and a check box whose toggles go out on
 * the tab's selection key.
 */
public class ApkCleanAdapter extends BaseQuickAdapter<ApkCleanManager.ApkCleanItem, BaseViewHolder> {
    public final boolean isForInstall;

    public ApkCleanAdapter(boolean isForInstall) {
        super(R.layout.item_apk_clean);
        this.isForInstall = isForInstall;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApkCleanManager.ApkCleanItem item) {
        helper.setImageDrawable(R.id.media_item_icon, item.icon);
        helper.setText(R.id.media_item_name, item.label);
        String version = item.versionName != null ? item.versionName + "  " : "";
        helper.setText(R.id.media_item_desc, version + SizeFormatter.formatSize(item.size));
        CheckBox check = helper.getView(R.id.media_item_check);
        check.setOnClickListener(null);
        check.setChecked(item.selected);
        check.setOnClickListener(v -> {
            item.selected = check.isChecked();
            MessageBus.with(isForInstall ? "KEY_APK_CLEAN_INSTALL_SELECTED" : "KEY_APK_CLEAN_UNINSTALL_SELECTED",
                    ApkCleanManager.ApkCleanItem.class).post(item);
        });
    }
}
