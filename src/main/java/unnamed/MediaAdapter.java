/*
 * Binds a list of media buckets to RecyclerView rows, each showing a cover, a title formatted with
 * the item count, a check mark and a selected state. onCreateViewHolder inflates a configurable
 * layout, and MediaViewHolder styles it once from AppConfig.selectorStyle. onBindViewHolder fills
 * each row and reports clicks, with position and item, to itemClickListener. The highlighted row
 * comes from SelectionManager's global selection rather than from anything the adapter holds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    public ItemSelectionListener itemClickListener;

    public List<MediaItem> items;

    public static ItemSelectionListener getItemClickListener(MediaAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads items directly, unlike getItems, so setItems must run before the adapter is
        // attached.
        return items.size();
    }

    public List<MediaItem> getItems() {
        // A null list yields a fresh empty list that is not stored, so anything added to it is
        // lost.
        if (items == null) {
            return new ArrayList<>();
        } else {
            return items;
        }
    }

    public void setItems(List<MediaItem> items) {
        // Copies the list, so later changes to the caller's list do not reach the adapter, and no
        // change notification is issued here.
        this.items = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A nonzero result is used as the row layout resource; 0 falls back to the built-in
        // layout.
        int customLayout = StatusHelper.queryStatus(parent.getContext(), 6);
        View view = LayoutInflater.from(parent.getContext()).inflate(
                customLayout == 0 ? R.layout.IIlI11ll11 : customLayout,
                parent,
                false
        );
        return new MediaViewHolder(view);
    }

    public void setItemClickListener(ItemSelectionListener listener) {
        this.itemClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = this.items.get(position);

        String bucketName = item.getBucketName();
        int assetsCount = item.getAssetsCount();
        String coverUrl = item.getCoverUrl();

        holder.checkMark.setVisibility(item.isSelectTag() ? View.VISIBLE : View.INVISIBLE);

        MediaItem selectedItem = SelectionManager.getSelectedItem();
        // A row is highlighted only when its bucket id equals that of the globally selected item.
        holder.itemView.setSelected(selectedItem != null && item.getBucketId() == selectedItem.getBucketId());

        // Audio buckets get a fixed drawable; other covers load only when an image engine is
        // configured.
        if (MediaTypeUtils.isAudio(item.getFirstMimeType())) {
            holder.thumbnail.setImageResource(R.drawable.IlllI1IllI);
        } else {
            ImageLoader3 imageEngine = AppConfig.imageEngine;
            if (imageEngine != null) {
                imageEngine.loadAlbumCover(holder.itemView.getContext(), coverUrl, holder.thumbnail);
            }
        }

        // 获取正确的上下文用于字符串格式化
        Context context = holder.itemView.getContext();
        String formattedTitle = context.getString(R.string.IlI1lI11I1l1, bucketName, assetsCount);
        holder.title.setText(formattedTitle);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding is still used; with
                // a null listener clicks are ignored.
                if (itemClickListener == null) return;
                itemClickListener.onItemSelected(
                        position,
                        item
                );
            }
        });
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public TextView title;

        public TextView checkMark;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.IlI1lI11I1l1);
            title = itemView.findViewById(R.id.II1lllI1I1lIl);
            checkMark = itemView.findViewById(R.id.I11IlIl1l1Il);

            // 获取样式配置
            StyleConfig styleConfig = AppConfig.selectorStyle.getBucketStyle();

            // 应用自定义样式（如果配置了）
            int itemBackground = styleConfig.getItemBackground();
            // A zero style value means not configured and leaves the layout's own value; text size
            // must be positive to apply and is given to setTextSize in sp.
            if (itemBackground != 0) {
                itemView.setBackgroundResource(itemBackground);
            }

            int checkMarkBackground = styleConfig.getSelectTagBackground();
            if (checkMarkBackground != 0) {
                checkMark.setBackgroundResource(checkMarkBackground);
            }

            int titleTextColor = styleConfig.getTitleTextColor();
            if (titleTextColor != 0) {
                title.setTextColor(titleTextColor);
            }

            int titleTextSize = styleConfig.getTitleTextSize();
            if (titleTextSize > 0) {
                title.setTextSize(titleTextSize);
            }
        }
    }
}
