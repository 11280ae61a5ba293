package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * SmartRefreshLayout's component base: a layout holding the view it wraps ({@link ItemViewHolder},
 * {@link SimpleViewHolder}).
 */
public class BaseViewHolder extends RelativeLayout {
    private final View wrapped;

    public BaseViewHolder(View wrapped) {
        super(wrapped.getContext());
        this.wrapped = wrapped;
        addView(wrapped);
    }

    /** Hands the checked state on to the wrapped view when it takes one; false when it doesn't. */
    public boolean onChecked(boolean isChecked) {
        return wrapped instanceof ToggleListener && ((ToggleListener) wrapped).onChecked(isChecked);
    }
}
