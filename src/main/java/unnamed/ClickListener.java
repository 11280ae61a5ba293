package unnamed;

import android.view.View;

/**
 * A click callback the home guide dialogs hand around (MainGuideCommonDialog's button and close
 * listeners): subclasses write onClick. The view may be null when the dialog is dismissed without a
 * click on one of its views.
 */
public abstract class ClickListener implements View.OnClickListener {
}
