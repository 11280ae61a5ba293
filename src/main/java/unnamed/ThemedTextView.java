/*
 * Text view that, under a theme whose material flag is on, applies the line height from a text
 * appearance when the view's attributes resolve neither of the two checked appearance attributes.
 * The constructor first wraps the context through ThemeWrapper, then runs
 * applyThemeTextAppearance. That method reads the style's text appearance and passes it to
 * applyTextAppearanceLineHeight. setTextAppearance reapplies the same line-height step.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

public class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Uses the platform textViewStyle as the default style attribute.
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public ThemedTextView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(ThemeWrapper.wrapWithTheme(context, attributeSet, defStyleAttr, 0), attributeSet, defStyleAttr);
        applyThemeTextAppearance(attributeSet, defStyleAttr, 0);
    }

    // Returns the first non-negative value among the given attributes, or -1.
    public static int getFirstAttributeValue(
            @NonNull Context context, @NonNull TypedArray styles, @NonNull @StyleableRes int... attributes) {
        int value = -1;
        // The loop stops at the first non-negative id, so later attributes are ignored; with no
        // attributes the result is -1.
        for (int i = 0; i < attributes.length && value < 0; i++) {
            value = AttributeResolver.resolveResourceId(context, styles, attributes[i], -1);
        }
        return value;
    }

    public static boolean hasTextAppearance(
            @NonNull Context context,
            @NonNull Theme theme,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray typedArray =
                theme.obtainStyledAttributes(attrs, R.styleable.II1lII11IIll, defStyleAttr, defStyleRes);
        int textAppearanceId =
                getFirstAttributeValue(
                        context,
                        typedArray,
                        R.styleable.lll1IIIl11IlI,
                        R.styleable.IlIl1l111llIl);
        // The array is recycled after reading, and a resolved id of -1 counts as no appearance.
        typedArray.recycle();
        return textAppearanceId != -1;
    }

    public static boolean isMaterialTheme(Context context) {
        // Passes true as the default value.
        return ThemeUtils.getThemeBoolean(context, R.attr.l1Il1Il1llI11, true);
    }

    public final void applyTextAppearanceLineHeight(@NonNull Theme theme, int textAppearanceId) {
        TypedArray textAppearance = theme.obtainStyledAttributes(textAppearanceId, R.styleable.I11Il1l11Il1I);
        int lineHeight =
                getFirstAttributeValue(
                        getContext(), textAppearance, R.styleable.IlIll1ll1IlII, R.styleable.I1llIlIlIIl1l);
        textAppearance.recycle();
        // A negative value means neither line-height attribute resolved, so the current line
        // height is kept.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    public final void applyThemeTextAppearance(
            @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        // Non-material themes skip the adjustment entirely.
        if (!isMaterialTheme(context)) {
            return;
        }
        Theme theme = context.getTheme();
        // If an appearance attribute already resolves, the line height is left to it and nothing
        // is applied here.
        if (hasTextAppearance(
                context, theme, attributeSet, defStyleAttr, defStyleRes)) {
            return;
        }
        int textAppearanceId =
                getTextAppearanceResId(
                        theme, attributeSet, defStyleAttr, defStyleRes);
        // -1 is the getResourceId default, meaning the style sets no text appearance.
        if (textAppearanceId != -1) {
            applyTextAppearanceLineHeight(theme, textAppearanceId);
        }
    }

    public static int getTextAppearanceResId(
            @NonNull Theme theme,
            @Nullable AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attributeSet, R.styleable.II1lII11IIll, defStyleAttr, defStyleRes);
        int ret = array.getResourceId(R.styleable.Il1IlIIl111II, -1);
        array.recycle();
        return ret;
    }

    @Override
    public void setTextAppearance(@NonNull Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Applies the appearance's line height here too, so explicit setTextAppearance calls match
        // what happens at construction.
        if (isMaterialTheme(context)) {
            applyTextAppearanceLineHeight(context.getTheme(), resId);
        }
    }
}
