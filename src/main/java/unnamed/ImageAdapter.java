/*
 * Binds image file items into list rows: each row shows the item name, loads the file as an image
 * asynchronously, switches between selected and unselected icons, and marks video entries.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.w.mob.ui.wechatclean.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<CleanFileItem, BaseViewHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<CleanFileItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CleanFileItem item) {
        helper.setText(R.id.item_name, item.name);
        ImageView item_image = helper.getView(R.id.item_image);
        // Coil loads the file off the main thread and sets the result into the row's ImageView
        // when done.
        coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(mContext)
                .data(new File(item.path))
                .target(item_image)
                .build();
        coil.Coil.imageLoader(mContext).enqueue(request);

        ImageView item_select = helper.getView(R.id.item_select);
        if (item.selected) {
            item_select.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.ic_selected);
        } else {
            item_select.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.ic_unselected);
        }
        ImageView icon_video = helper.getView(R.id.icon_video);

        // Only type "WxVideo" shows the badge; calling equals on the literal means a null type
        // simply hides it, and INVISIBLE keeps the space so rows stay aligned.
        if ("WxVideo".equals(item.type)){
            icon_video.setVisibility(View.VISIBLE);
        }else {
            icon_video.setVisibility(View.INVISIBLE);
        }

        Logger.debug("path:"+item.path);

        // Taps on the selection icon and the image are routed to the adapter's child click
        // listener rather than handled here.
        helper.addOnClickListener(R.id.item_select).addOnClickListener(R.id.item_image);
    }

}
