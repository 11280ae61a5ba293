package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.cleancore.R;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One tab of the app manager: the installed (non-system) apps sorted by name (type 0), install
 * date (1) or size (2). Checked apps are uninstalled through the system dialog with request code
 * 12820, which AppManageActivity answers by clearing the checks.
 */
public class AppListFragment extends BaseBindingFragment<FragmentAppListBinding> {
    public int type;
    public AppListPresenter presenter;
    public final List<AppItem> items = new ArrayList<>();
    public final AppAdapter adapter = new AppAdapter();
    public boolean loaded;

    public AppListFragment setType(int type) {
        this.type = type;
        return this;
    }

    public AppListFragment setPresenter(AppListPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public void setAllChecked(boolean checked) {
        for (AppItem item : items) {
            item.checked = checked;
        }
        adapter.notifyDataSetChanged();
        updateButton();
    }

    @NonNull
    @Override
    public FragmentAppListBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAppListBinding.inflate(inflater, container, false);
    }

    @NonNull
    @Override
    public String fragmentAlias() {
        return "app_manager_page";
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.bottomButton.setOnClickListener(v -> uninstallChecked());
        updateButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so apps uninstalled meanwhile leave the list.
        loadApps();
    }

    public void loadApps() {
        PackageManager pm = requireContext().getPackageManager();
        String self = requireContext().getPackageName();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<AppItem> result = new ArrayList<>();
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                ApplicationInfo app = info.applicationInfo;
                if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || self.equals(info.packageName)) {
                    continue;
                }
                AppItem item = new AppItem();
                item.packageName = info.packageName;
                item.label = String.valueOf(app.loadLabel(pm));
                item.icon = app.loadIcon(pm);
                item.installTime = info.firstInstallTime;
                item.size = app.sourceDir != null ? new File(app.sourceDir).length() : 0;
                result.add(item);
            }
            sort(result);
            main.post(() -> onLoaded(result));
        }).start();
    }

    public void sort(List<AppItem> list) {
        if (type == 0) {
            Collator collator = Collator.getInstance(Locale.CHINESE);
            Collections.sort(list, (a, b) -> collator.compare(a.label, b.label));
        } else if (type == 1) {
            Collections.sort(list, (a, b) -> Long.compare(b.installTime, a.installTime));
        } else {
            Collections.sort(list, (a, b) -> Long.compare(b.size, a.size));
        }
    }

    public void onLoaded(List<AppItem> result) {
        List<String> checked = new ArrayList<>();
        for (AppItem item : items) {
            if (item.checked) {
                checked.add(item.packageName);
            }
        }
        items.clear();
        for (AppItem item : result) {
            item.checked = checked.contains(item.packageName);
            items.add(item);
        }
        loaded = true;
        if (isAdded()) {
            adapter.notifyDataSetChanged();
            updateButton();
        }
        if (presenter != null) {
            presenter.dismiss();
        }
    }

    public void updateButton() {
        if (binding == null || !isAdded()) {
            return;
        }
        boolean any = false;
        for (AppItem item : items) {
            any |= item.checked;
        }
        binding.bottomButton.setEnabled(any);
    }

    public void uninstallChecked() {
        for (AppItem item : items) {
            if (item.checked) {
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName));
                requireActivity().startActivityForResult(intent, 12820);
            }
        }
    }

    public static class AppItem {
        public String packageName;
        public String label;
        public Drawable icon;
        public long installTime;
        public long size;
        public boolean checked;
    }

    public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apk_clean, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AppItem item = items.get(position);
            holder.icon.setImageDrawable(item.icon);
            holder.name.setText(item.label);
            String detail = type == 1
                    ? DateFormat.format("yyyy-MM-dd", item.installTime).toString()
                    : SizeFormatter.formatSize(item.size);
            holder.desc.setText(detail);
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(item.checked);
            holder.check.setOnCheckedChangeListener((button, isChecked) -> {
                item.checked = isChecked;
                updateButton();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView name;
            public final TextView desc;
            public final CheckBox check;

            public Holder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.media_item_icon);
                name = itemView.findViewById(R.id.media_item_name);
                desc = itemView.findViewById(R.id.media_item_desc);
                check = itemView.findViewById(R.id.media_item_check);
            }
        }
    }
}
