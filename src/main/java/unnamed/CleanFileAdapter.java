package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvavio.server.ctsgora.R;

import java.util.List;

/**
 * A WeChat detail list of files (chat files, voice messages): name, size and a selection mark that
 * reports its clicks as an item-child click.
 */
public class CleanFileAdapter extends BaseQuickAdapter<CleanFileItem, BaseViewHolder> {

    public CleanFileAdapter(int layoutResId, @Nullable List<CleanFileItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanFileItem item) {
        helper.setText(R.id.clean_file_name, item.name);
        helper.setText(R.id.clean_file_size, item.fileSize != null ? item.fileSize : SizeFormatter.formatSize(item.size));
        ImageView check = helper.getView(com.b.w.mob.ui.wechatclean.R.id.iv_check);
        check.setImageResource(item.selected
                ? com.b.w.mob.ui.cleancore.R.drawable.ic_selected : com.b.w.mob.ui.cleancore.R.drawable.ic_unselected);
        helper.addOnClickListener(com.b.w.mob.ui.wechatclean.R.id.iv_check);
    }
}
