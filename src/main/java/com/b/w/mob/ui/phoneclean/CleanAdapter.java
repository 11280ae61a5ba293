package com.b.w.mob.ui.phoneclean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.cleancore.view.pinnedheader.PinnedHeaderRecyclerView;
import com.velvavio.server.ctsgora.R;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CleanItem;
import unnamed.SizeFormatter;
import unnamed.SizeValue;

/**
 * The junk list: the size header (row type 10001), the categories (10002, pinned while their rows
 * scroll by; a category's rows show while it is checked), their items (10006) and the children of an
 * expanded item (10003). Check boxes show the data's selection; a tap goes to the
 * OnItemCheckListener, which changes it.
 */
public class CleanAdapter extends RecyclerView.Adapter<CleanAdapter.Holder>
        implements PinnedHeaderRecyclerView.PinnedHeaderAdapter {

    public interface OnItemCheckListener {
        void onItemChecked(CleanItem<Object> item, boolean checked);
    }

    private final Context context;
    private final List<CleanItem<Object>> items;
    private final List<CleanItem<Object>> rows = new ArrayList<>();
    private int bgColor;
    private OnItemCheckListener onItemCheckListener;

    public CleanAdapter(Context context, List<CleanItem<Object>> items, int bgColor) {
        this.context = context;
        this.items = items;
        this.bgColor = bgColor;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public CleanItem<Object> getItem(int position) {
        flatten();
        return rows.get(position);
    }

    private void flatten() {
        rows.clear();
        for (CleanItem<Object> item : items) {
            rows.add(item);
            if (item.getItemType() != 10002 || !item.isChecked()) {
                continue;
            }
            for (CleanItem<Object> child : item.getChildren()) {
                rows.add(child);
                if (child.isExpanded()) {
                    rows.addAll(child.getChildren());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        flatten();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public boolean isPinnedViewType(int viewType) {
        return viewType == 10002;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 10001 ? R.layout.junk_item_clean_header : R.layout.junk_item_clean_row;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CleanItem<Object> item = getItem(position);
        Object data = item.getData();
        if (item.getItemType() == 10001) {
            holder.itemView.setBackgroundColor(bgColor);
            SizeValue size = (SizeValue) data;
            holder.title.setText(size.num);
            holder.size.setText(size.unit);
            return;
        }
        boolean selected;
        int indent = 0;
        if (data instanceof TrashCategory) {
            TrashCategory category = (TrashCategory) data;
            holder.title.setText(category.desc);
            holder.size.setText(SizeFormatter.formatSize(category.size));
            if (category.iconResId != 0) {
                holder.icon.setImageResource(category.iconResId);
            }
            selected = category.count > 0 && category.selectedCount == category.count;
        } else {
            TrashInfo info = (TrashInfo) data;
            holder.title.setText(info.desc);
            holder.size.setText(SizeFormatter.formatSize(info.size));
            holder.icon.setImageDrawable(iconOf(info));
            selected = info.isSelected;
            indent = item.getItemType() == 10003 ? 2 : 1;
        }
        float density = context.getResources().getDisplayMetrics().density;
        holder.itemView.setPadding((int) (16 * density * (1 + indent)), 0, (int) (16 * density), 0);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selected);
        holder.check.setOnClickListener(v -> {
            if (onItemCheckListener != null) {
                onItemCheckListener.onItemChecked(item, holder.check.isChecked());
            }
        });
        holder.itemView.setOnClickListener(item.getItemType() == 10006 && !item.getChildren().isEmpty() ? v -> {
            item.setExpanded(!item.isExpanded());
            notifyDataSetChanged();
        } : null);
    }

    private Drawable iconOf(TrashInfo info) {
        if (info.packageName != null) {
            try {
                return context.getPackageManager().getApplicationIcon(info.packageName);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView size;
        final CheckBox check;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.junk_row_icon);
            TextView num = view.findViewById(R.id.junk_header_num);
            title = num != null ? num : view.findViewById(R.id.junk_row_title);
            TextView unit = view.findViewById(R.id.junk_header_unit);
            size = unit != null ? unit : view.findViewById(R.id.junk_row_size);
            check = view.findViewById(R.id.junk_row_check);
        }
    }
}
