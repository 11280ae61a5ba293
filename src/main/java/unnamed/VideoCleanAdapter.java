/*
 * Shows scanned videos in a RecyclerView as expandable folders, each a header row with its video
 * rows beneath. The inherited positionMap turns an adapter position into a pair of group index and
 * child index, which is used to look up the entry in groups. View type 0 marks a header row, 2 a
 * footer and anything else a video row. Tapping a header, or calling toggleGroupAt, flips that
 * group's expanded state and refreshes the whole list. Ticking a row's box flips the video's
 * selected flag and posts the video on an EventBus channel chosen by downloadMode.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.videoclean.R;

import coil.Coil;
import coil.request.ImageRequest;

import java.io.File;

public class VideoCleanAdapter extends ExpandableRecyclerAdapter<VideoScanner.VideoFolder, VideoScanner.VideoInfo2, RecyclerView.ViewHolder> {
    public Activity activity;
    public boolean downloadMode;

    public VideoCleanAdapter(Activity activity, boolean downloadMode) {
        this.activity = activity;
        this.downloadMode = downloadMode;
        setHeaderCount(0);

    }

    //切换组的展开状态
    private void onHeaderClick(View view) {
        // The tag is the ExpandableGroup stored in onBindViewHolder, so the header click needs no
        // position lookup.
        ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> group = (ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2>) view.getTag();
        group.setExpanded(!group.isExpanded());
        // Expanding or collapsing changes which rows exist, so the whole list is refreshed and
        // every row is rebound, not just the header.
        notifyDataSetChanged();
    }

    //选择项
    private void onItemCheck(VideoScanner.VideoInfo2 item, View view) {
        // The flag flips on the item itself, so the next bind sets the box from it. downloadMode
        // picks which of the two channels receives the item.
        item.selected = !item.selected;
        EventBus.getChannel(downloadMode ? "KEY_VIDEO_CLEAN_DOWNLOAD_SELECTED" : "KEY_VIDEO_CLEAN_TAKE_SELECTED").send(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets a group holder, with the header click listener attached once at
        // creation. Every other type gets a child holder.
        if (viewType == 0)
        {

            RecyclerView.ViewHolder holder = new GroupHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_clean_group, parent, false));
            holder.itemView.setOnClickListener(this::onHeaderClick);
            return holder;
        }

        return new ChildHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_clean_child, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //是底部
        if (getItemViewType(position) == 2) {
            FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.firstText.setText("308");
            footerHolder.secondText.setText("");

        }
//是头部
        else if (getItemViewType(position) == 0) {
            // positionMap gives the group index first. The group itself is stored as the tag that
            // onHeaderClick reads back.
            int groupPos = positionMap.get(position).getFirst();
            GroupHolder groupHolder = (GroupHolder) holder;
            groupHolder.itemView.setTag(groups.get(groupPos));
            VideoScanner.VideoFolder folder = groups.get(groupPos).getGroup();
            groupHolder.title.setText(folder.name);
        } else {
            ChildHolder childHolder = (ChildHolder) holder;
            int groupPos = positionMap.get(position).getFirst();
            int childPos = positionMap.get(position).getSecond();
            // The pair from positionMap indexes first into groups, then into that group's
            // children.
            VideoScanner.VideoInfo2 data = groups.get(groupPos).getChildren().get(childPos);

            childHolder.itemView.setTag(data);
            int videoCleanType = data.type;

            //类型5、6加载缩略图路径，其余加载文件路径
            if (videoCleanType == 5 || videoCleanType == 6) {
                ImageRequest imageRequest = new ImageRequest.Builder(activity).data(new File(data.thumbnailPath)).
                        target(childHolder.getThumbnail()).build();
                Coil.imageLoader(activity).enqueue(imageRequest);
            } else if (videoCleanType == 9 || data.videoId == 6 || data.videoId == 8 || data.videoId == 7) {
                ImageRequest imageRequest =
                        new ImageRequest.Builder(activity).data(new File(data.path)).target(childHolder.getThumbnail()).build();


                Coil.imageLoader(activity).enqueue(imageRequest);
            }
            else {
                ImageRequest imageRequest = new ImageRequest.Builder(activity).data(new File(data.path)).target(childHolder.getThumbnail()).build();


                Coil.imageLoader(activity).enqueue(imageRequest);
            }
            childHolder.getTitle().setText(data.title);
            childHolder.getTitle().setContentDescription(data.title);
            // dateAdded is in seconds. Multiplying by 1000L converts it to milliseconds using long
            // arithmetic, so 1,000,000 s becomes 1,000,000,000 ms.
            childHolder.getDateText().setText(DateUtil.format(data.dateAdded * 1000L));
            childHolder.getDurationText().setText(formatDuration(data.duration));
            childHolder.getSizeText().setText(FileSizeUtils.format(data.size));
            // Both the box state and the click listener are set from the current item on every
            // bind, so a recycled row never keeps the previous video's state or target.
            childHolder.getCheckBox().setChecked(data.selected);
            childHolder.getCheckBox().setOnClickListener(view -> onItemCheck(data, view));


        }

    }

    //将毫秒格式化为 mm:ss，不足一秒的正时长按一秒计
    public final StringBuilder formatDuration(long duration) {

        // Truncates to whole seconds, then raises a positive duration under one second to one. So
        // 61500 ms gives 61 s, printed "01:01"; 500 ms gives "00:01"; 0 gives "00:00".
        long totalSeconds = duration / 1000;
        if (totalSeconds == 0 && duration > 0) {
            totalSeconds = 1;
        }
        StringBuilder sb = new StringBuilder();
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Minutes under 10 are zero-padded, and from 10 upward they print in full. So 600000 ms
        // gives "10:00" and 6000000 ms gives "100:00".
        if (minutes >= 0 && minutes < 10) {
            sb.append("0").append(minutes).append(":");
        } else if (minutes >= 10) {
            sb.append(minutes).append(":");
        }
        if (seconds >= 0 && seconds < 10) {
            sb.append("0").append(seconds);
        } else {
            sb.append(seconds);
        }
        return sb;
    }

    //HEADER HOLDER
    public static class GroupHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public GroupHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_group_title);
        }
    }


    /**
     * Holds the views of one video row, looked up once per holder. The getters are what
     * onBindViewHolder uses to fill the row.
     */
    public class ChildHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public TextView durationText;
        public TextView dateText;
        public TextView sizeText;
        public CheckBox checkBox;


        public ChildHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            durationText = itemView.findViewById(R.id.tv_duration);
            dateText = itemView.findViewById(R.id.tv_date);
            sizeText = itemView.findViewById(R.id.tv_size);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public TextView getTitle() {
            return title;
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public TextView getDurationText() {
            return durationText;
        }

        public TextView getDateText() {
            return dateText;
        }

        public TextView getSizeText() {
            return sizeText;
        }

        public CheckBox getCheckBox() {
            return checkBox;
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public TextView firstText;
        public TextView secondText;

        protected FooterHolder() {
            super(null);
        }
    }
//展开/折叠一个组
    public void toggleGroupAt(int position1) {
        // The same toggle as a header tap, except the group is found from an adapter position
        // through positionMap rather than from a view tag.
        int groupPos = positionMap.get(position1).getFirst();
          ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> expandableGroup = groups.get(groupPos);
        expandableGroup.setExpanded(!expandableGroup.isExpanded());
        notifyDataSetChanged();
    }
}
