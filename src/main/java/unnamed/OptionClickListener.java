package unnamed;

import android.view.View;

/** Which option of an {@link OptionDialogFragment} was tapped: 0 the first, 1 the second. */
public interface OptionClickListener {
    void onOptionClick(View view, int index);
}
