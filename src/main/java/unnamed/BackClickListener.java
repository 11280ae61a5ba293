/*
 * Click handler base that, for views implementing BackAwareView, publishes the back-pressed flag
 * on the "key_back_from_function" live value and performs back when pressed and enabled, then
 * always calls onViewClick.
 */
package unnamed;

import android.view.View;

public abstract class BackClickListener extends DebouncedClickListener {

    @Override
    public void onDebouncedClick(View view) {
        if (view instanceof BackAwareView) {
            BackAwareView backAwareView = (BackAwareView) view;
            EventBus.getLiveValue("key_back_from_function", Boolean.class).setValue(Boolean.valueOf(backAwareView.isBackPressed()));
            if (backAwareView.isBackPressed() && backAwareView.isBackEnabled()) {
                backAwareView.performBack();
            }
        }
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
