package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvavio.server.ctsgora.R;

/**
 * A grid of app icons.
 */
public class IconAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {
    public IconAdapter() {
        super(R.layout.junk_item_app_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, Drawable item) {
        ((ImageView) helper.getView(R.id.junk_app_icon)).setImageDrawable(item);
    }
}
