/*
 * Drops clicks that arrive less than debounceMillis after the last accepted click and passes the
 * rest to onDebouncedClick; isTooSoon both checks and records the click time.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public int debounceMillis = 1000;

    public final boolean isTooSoon() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;

        // Rejected clicks leave lastClickTime unchanged, so with 1000 ms, clicks at 0, 600 and
        // 1100 ms let the first and last through; a negative difference, as after a clock change,
        // is accepted.
        if (timeDiff > 0 && timeDiff < debounceMillis) {
            return true;
        }

        lastClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isTooSoon()) {
            return;
        }

        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
