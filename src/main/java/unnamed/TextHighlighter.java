package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of the given key words in a text.
 */
public class TextHighlighter {
    public static CharSequence highlight(Context context, String text, int colorResId, String... keys) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        int color = context.getResources().getColor(colorResId);
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + key.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
