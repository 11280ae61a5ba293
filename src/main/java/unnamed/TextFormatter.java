package unnamed;

import android.content.Context;

/**
 * Turns a permission guide's tip key (e.g. "float_tip_default") into the text shown: the app's
 * string of that name; a tip with no such string is shown as given.
 */
public class TextFormatter {

    public String format(String tips) {
        Context context = AppContext.getContext();
        if (tips == null) {
            return tips;
        }
        int id = context.getResources().getIdentifier(tips, "string", context.getPackageName());
        return id == 0 ? tips : context.getString(id);
    }
}
