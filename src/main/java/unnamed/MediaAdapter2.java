/*
 * Adapts a list of LocalMedia to a RecyclerView, using one holder type each for images, video and
 * audio. onCreateViewHolder picks the layout for each type, and onBindViewHolder binds the item
 * and records the holder under its adapter position in holders. The overlay, pause, stop, playing
 * and scale-type helpers then find on-screen holders by position through that map. setItems and
 * setClickListener must run before binding, because getItem and the listener are read during each
 * bind.
 */
package unnamed;

import com.luck.picture.lib.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import java.util.LinkedHashMap;
import java.util.List;

public class MediaAdapter2 extends RecyclerView.Adapter<BaseMediaHolder> {
    /**
     * May be null, and getItemCount then reports 0 so nothing is bound.
     */
    public List<LocalMedia> items;

    public BaseMediaHolder.OnMediaListener clickListener;

    /**
     * Holds the holder most recently bound at each adapter position, kept in insertion order.
     */
    public final LinkedHashMap<Integer, BaseMediaHolder> holders = new LinkedHashMap<>();

    @Override
    public int getItemViewType(int position) {
        // Video is checked before audio; anything else, such as an image, falls through to type 1.
        if (MediaTypeUtils.isVideo(items.get(position).getMimeType())) {
            return 2;
        }

        if (MediaTypeUtils.isAudio(items.get(position).getMimeType())) {
            return 3;
        }

        return 1;
    }

    public LocalMedia getItem(int position) {
        // A position past the end gives null rather than throwing, but a negative position still
        // reaches List.get and throws.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setItems(List<LocalMedia> items) {
        this.items = items;
    }

    public void setClickListener(BaseMediaHolder.OnMediaListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseMediaHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching lets the holder react to its new size, and detaching lets it release what it
        // holds.
        holder.onSizeChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseMediaHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onRecycled();
    }

    @Override
    @NonNull
    public BaseMediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // A layout id that StatusHelper returns for key 8 replaces the bundled video layout,
            // and 0 means none is set, so the default is used. Audio uses key 10 and images use
            // key 7 in the same way.
            int layoutId = StatusHelper.queryStatus(parent.getContext(), 8);
            if (layoutId == 0) {
                layoutId = R.layout.I11I1IlII11;
            }
            return BaseMediaHolder.createViewHolder(parent, viewType, layoutId);
        }

        if (viewType == 3) {
            int layoutID = StatusHelper.queryStatus(parent.getContext(), 10);
            if (layoutID == 0) {
                layoutID = R.layout.IIIl1ll111Il1;
            }
            return BaseMediaHolder.createViewHolder(parent, viewType, layoutID);
        }

        int layoutId = StatusHelper.queryStatus(parent.getContext(), 7);
        if (layoutId == 0) {
            layoutId = R.layout.IllI11II11I1l;
        }
        return BaseMediaHolder.createViewHolder(parent, viewType, layoutId);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMediaHolder holder, int position) {
        // The listener is set before bind so that the bind step sees the current listener.
        holder.setListener(this.clickListener);
        LocalMedia item = getItem(position);

        holders.put(position, holder);

        holder.bind(item, position);
    }

    public BaseMediaHolder getHolder(int position) {
        return holders.get(position);
    }

    public void showOverlay(int position) {
        BaseMediaHolder holder = getHolder(position);
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // The overlay is shown only while playback is stopped, so it never covers a playing
            // video.
            if (!imageHolder.isPlaying()) {
                ((ImageViewHolder) holder).overlay.setVisibility(View.VISIBLE);
            }
        }
    }

    public void pauseVideo(int position) {
        BaseMediaHolder holder = getHolder(position);
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).pause();
        }
    }

    public void stopAllPlayers() {
        // Stops every holder recorded so far that can play, including holders that are no longer
        // on screen.
        for (Integer key : holders.keySet()) {
            BaseMediaHolder holder = holders.get(key);
            if (holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).stop();
            } else if (holder instanceof AudioViewHolder) {
                ((AudioViewHolder) holder).stop();
            }
        }
    }

    public boolean isPlayingAt(int position) {
        BaseMediaHolder holder = getHolder(position);
        // Only ImageViewHolder reports playback, so any other holder, or no holder at all, counts
        // as not playing.
        if (holder instanceof ImageViewHolder) {
            return ((ImageViewHolder) holder).isPlaying();
        }
        return false;
    }

    public void updateScaleType(int position) {
        BaseMediaHolder holder = getHolder(position);
        // Does nothing for a position that has no recorded holder.
        if (holder != null) {
            LocalMedia localMedia = this.getItem(position);
            if (localMedia.getWidth() == 0 && localMedia.getHeight() == 0) {
                holder.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER); // 宽高为零FIT
            } else {
                holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 有宽高 CENTER_CROP
            }
        }
    }
}
