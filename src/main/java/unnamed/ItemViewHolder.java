/*
 * View holder that passes its content view to BaseViewHolder and declares ToggleListener, adding
 * no code of its own.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * 项目视图持有者基类
 * 继承自BaseViewHolder
 */
@SuppressLint({"ViewConstructor"})
public class ItemViewHolder extends BaseViewHolder implements ToggleListener {
    /**
     * 构造函数
     * @param contentView 项目内容视图
     */
    public ItemViewHolder(View contentView) {
        super(contentView);
    }
}
