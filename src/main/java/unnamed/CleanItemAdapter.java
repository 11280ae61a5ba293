package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvavio.server.ctsgora.R;

import java.util.List;

/**
 * The WeChat clean scan list: one row per kind of WeChat file, with a spinner until its size is
 * known.
 */
public class CleanItemAdapter extends BaseQuickAdapter<CleanGroup, BaseViewHolder> {

    public CleanItemAdapter(int layoutResId, @Nullable List<CleanGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanGroup item) {
        helper.setText(R.id.wechat_scan_title, item.title);
        if (item.iconRes != 0) {
            ((ImageView) helper.getView(R.id.wechat_scan_icon)).setImageResource(item.iconRes);
        }
        helper.setText(R.id.wechat_scan_size, item.done ? SizeFormatter.formatSize(item.totalSize) : "");
        helper.getView(R.id.wechat_scan_progress).setVisibility(item.done ? View.GONE : View.VISIBLE);
    }
}
