/*
 * View holder that adds nothing to BaseViewHolder except implementing ViewHolderType.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class SimpleViewHolder extends BaseViewHolder implements ViewHolderType {
    public SimpleViewHolder(View view) {
        super(view);
    }

}
