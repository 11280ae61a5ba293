/*
 * Builds the horizontal row at the start of a TextInputLayout, holding a start icon button
 * followed by a prefix TextView. The constructor inflates the icon, creates the text view, reads
 * styled attributes through loadAttributes and then setupPrefixView, and only then adds both
 * children. The row's own visibility is derived from its two children in updateVisibility, which
 * also notifies the host through Il1I1I1l1l. Tint list and mode are kept in fields and re-applied
 * through ViewStyler whenever either changes or a drawable arrives. The prefix padding copies the
 * host's I111l1I1llIll text view and is recomputed on every measure pass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

@SuppressLint("ViewConstructor")
public class TextInputStartIconLayout extends LinearLayout {
    public final TextView prefixTextView;
    @Nullable
    public CharSequence prefixText;
    public boolean prefixTextHidden;
    public final TextInputLayout textInputLayout;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public int startIconSize;
    @NonNull
    public ImageView.ScaleType scaleType;
    public View.OnLongClickListener startIconOnLongClickListener;
    public final CheckableImageButton startIconView;

    public TextInputStartIconLayout(TextInputLayout textInputLayout, TintTypedArray styledAttributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts GONE, and updateVisibility turns it VISIBLE only once the icon or the
        // prefix is showing.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        // FrameLayout params with START gravity pin the row to the start edge of a frame parent,
        // with its width wrapping the two children.
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.START));

        // Set up the Icon View
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.IlI1lI11I1l1, this, false);
        // The icon is inflated with attachToRoot false, so it joins the row only through the
        // explicit addView below.
        ViewStyler.styleStartIconView(startIconView);

        // Set up the TextView
        prefixTextView = new AppCompatTextView(getContext());

        // Now setup attributes
        loadAttributes(styledAttributes);
        // Attribute loading runs before either child is added. setStartIconDrawable, reached from
        // loadAttributes, already calls updateVisibility, which touches prefixTextView, so the
        // text view must exist by then. setupPrefixView runs second and settles the prefix state
        // last.
        setupPrefixView(styledAttributes);
        // The icon is added first, so in the horizontal row it sits before the prefix.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Reads icon attributes from the styled array. Each optional attribute is applied only when
     * hasValue reports it, so absent ones leave the fields at their defaults.
     */
    public final void loadAttributes(TintTypedArray styledAttributes) {
        // Icon setup
        if (AttributeResolver.isRtl(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Both listeners go through ViewStyler as null before any drawable is loaded, so the
        // button starts with no handlers.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);

        if (styledAttributes.hasValue(R.styleable.Il1lIIIIllIl)) {
            iconTintList =
                    AttributeResolver.resolveColorStateList(
                            getContext(), styledAttributes, R.styleable.Il1lIIIIllIl);
        }

        // The -1 fallback of getInt is unreachable here because of the hasValue guard. The mode is
        // parsed with null as the fallback result.
        if (styledAttributes.hasValue(R.styleable.l11IIIIlIII1l)) {
            iconTintMode =
                    PorterDuffModes.parseMode(
                            styledAttributes.getInt(R.styleable.l11IIIIlIII1l, -1), null);
        }

        // Content description and checkability are read only when an icon drawable attribute
        // exists. Checkable defaults to true when its attribute is missing.
        if (styledAttributes.hasValue(R.styleable.Il1ll11lII11)) {
            setStartIconDrawable(styledAttributes.getDrawable(R.styleable.Il1ll11lII11));
            if (styledAttributes.hasValue(R.styleable.lIIlIlIIIII1l)) {
                setStartIconContentDescription(styledAttributes.getText(R.styleable.lIIlIlIIIII1l));
            }
            setStartIconCheckable(styledAttributes.getBoolean(R.styleable.I1lI11I11111I, true));
        }

        // The size falls back to a dimension resource. setStartIconSize rejects negatives and
        // skips values equal to the current field.
        setStartIconSize(
                styledAttributes.getDimensionPixelSize(
                        R.styleable.I1l1l1l11ll,
                        getResources().getDimensionPixelSize(R.dimen.lII1IIllI1I1)));

        if (styledAttributes.hasValue(R.styleable.lll1111II1I1I)) {
            setScaleType(ViewStyler.toScaleType(styledAttributes.getInt(R.styleable.lll1111II1I1I, -1)));
        }
    }

    public void setStartIconContentDescription(@Nullable CharSequence startIconContentDescription) {
        // The comparison is by reference, so an equal description held in a different object is
        // still written again.
        if (getStartIconContentDescription() != startIconContentDescription) {
            startIconView.setContentDescription(startIconContentDescription);
        }
    }

    public int getStartIconSize() {
        return startIconSize;
    }

    /**
     * Hiding keeps prefixText stored, so clearing the flag shows the same text again without
     * resetting it.
     */
    public void setPrefixTextHidden(boolean hidden) {
        this.prefixTextHidden = hidden;
        updateVisibility();
    }

    public final void setupPrefixView(TintTypedArray styledAttributes) {
        // The prefix starts GONE. setPrefixText at the end of this method calls updateVisibility,
        // which decides its real state.
        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.lI1lIllI1);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A polite live region makes accessibility services announce prefix changes without
        // interrupting current speech.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        // A missing appearance attribute yields resource id 0.
        setPrefixTextAppearance(styledAttributes.getResourceId(R.styleable.Il1IlI1lllll, 0));
        if (styledAttributes.hasValue(R.styleable.IIl1lI1I11)) {
            setPrefixTextColor(styledAttributes.getColorStateList(R.styleable.IIl1lI1I11));
        }
        // Setting the text last means its updateVisibility sees the final prefix colour and
        // appearance state.
        setPrefixText(styledAttributes.getText(R.styleable.I1l1IIl1lI));
    }

    @NonNull
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setIconTintMode(@Nullable PorterDuff.Mode mode) {
        // Tint is re-applied only when the mode object actually changes, compared by reference.
        if (iconTintMode != mode) {
            iconTintMode = mode;
            ViewStyler.applyTint(textInputLayout, startIconView, iconTintList, mode);
        }
    }

    public void setScaleType(@NonNull ImageView.ScaleType scaleType) {
        // Unlike the tint setters, the scale type is applied on every call without a change check.
        this.scaleType = scaleType;
        ViewStyler.applyScaleType(startIconView, scaleType);
    }

    public void setStartIconVisible(boolean visible) {
        // Acts only on a real change. Padding is recomputed first because the prefix's start
        // padding depends on whether the icon shows, and then the row visibility is recomputed.
        if (isStartIconVisible() != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public void setPrefixTextAppearance(@StyleRes int styleRes) {
        TextViewCompat.setTextAppearance(prefixTextView, styleRes);
    }

    public void setStartIconOnClickListener(@Nullable View.OnClickListener listener) {
        // The stored long-click listener is passed along with the new click listener, so
        // ViewStyler receives both whenever either changes.
        ViewStyler.applyClickListeners(startIconView, listener, startIconOnLongClickListener);
    }

    public final void updateVisibility() {
        // An INVISIBLE icon is treated the same as GONE here.
        int iconVisibility = startIconView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
        // The prefix shows only when text is present and not hidden. setPrefixText turns empty
        // text into null, so "" also hides it.
        int prefixVisibility = prefixText != null && !prefixTextHidden ? View.VISIBLE : View.GONE;
        // The row is visible if either child is. For example, with the icon GONE and the prefix
        // "$" not hidden, the row is VISIBLE.
        setVisibility(iconVisibility == View.VISIBLE || prefixVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixVisibility);
        // The host is notified through Il1I1I1l1l after every recompute, once both the row and the
        // prefix visibility are set.
        textInputLayout.Il1I1I1l1l();
    }

    @Nullable
    public ColorStateList getPrefixTextColors() {
        return prefixTextView.getTextColors();
    }

    @Nullable
    public Drawable getStartIconDrawable() {
        return startIconView.getDrawable();
    }

    public boolean isStartIconVisible() {
        return startIconView.getVisibility() == View.VISIBLE;
    }

    public void setStartIconCheckable(boolean startIconCheckable) {
        startIconView.setCheckable(startIconCheckable);
    }

    @Nullable
    public CharSequence getPrefixText() {
        return prefixText;
    }

    public void populateAccessibilityNodeInfo(@NonNull AccessibilityNodeInfoCompat info) {
        // With the prefix visible, the node's view is marked as the label for the prefix and
        // traversed after it. Otherwise traversal follows the icon.
        if (prefixTextView.getVisibility() == View.VISIBLE) {
            info.setLabelFor(prefixTextView);
            info.setTraversalAfter(prefixTextView);
        } else {
            info.setTraversalAfter(startIconView);
        }
    }

    @Nullable
    public CharSequence getStartIconContentDescription() {
        return startIconView.getContentDescription();
    }

    public void setIconTintList(@Nullable ColorStateList colorStateList) {
        // Tint is re-applied only when the list object changes, compared by reference.
        if (iconTintList != colorStateList) {
            iconTintList = colorStateList;
            ViewStyler.applyTint(textInputLayout, startIconView, colorStateList, iconTintMode);
        }
    }

    public void updatePrefixPadding() {
        // The host's I111l1I1llIll field supplies the text view to align with. While it is null,
        // the padding is left untouched.
        TextView editText = textInputLayout.I111l1I1llIll;
        if (editText == null) {
            return;
        }

        // If the start icon is not visible, we should make sure that the prefix text is the same
        // position as the editText's text
        int startPadding = isStartIconVisible() ? 0 : ViewCompat.getPaddingStart(editText);

        // The top and bottom padding come from the text view's compound paddings so the prefix
        // lines up vertically with its text. The end padding is a fixed dimension. For example, a
        // visible icon gives start 0, and a hidden icon with a 16px text start padding gives 16.
        ViewCompat.setPaddingRelative(
                prefixTextView,
                startPadding,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.IIl11IlllIl),
                editText.getCompoundPaddingBottom());
    }

    public void applyIconTint() {
        // Re-applies only the stored tint list through ViewStyler. The mode is not passed here.
        ViewStyler.applyTintList(textInputLayout, startIconView, iconTintList);
    }

    @NonNull
    public TextView getPrefixTextView() {
        return prefixTextView;
    }

    public void setPrefixTextColor(@NonNull ColorStateList colorStateList) {
        prefixTextView.setTextColor(colorStateList);
    }

    public void setStartIconSize(@Px int size) {
        // The negative check comes before the change check, so -1 always throws.
        if (size < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }

        // startIconSize begins at 0, so a first call with 0 leaves ViewStyler.applySize uncalled.
        if (size != startIconSize) {
            startIconSize = size;
            ViewStyler.applySize(startIconView, size);
        }
    }

    public void setStartIconDrawable(@Nullable Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            // The drawable is set before tinting so the tint lands on the new image. Showing the
            // icon then triggers the padding and visibility updates.
            ViewStyler.applyTint(textInputLayout, startIconView, iconTintList, iconTintMode);
            setStartIconVisible(true);
            applyIconTint();
        } else {
            // A null drawable hides the icon. The click listener is cleared while the old
            // long-click listener is still passed along, and the next call then clears that too.
            setStartIconVisible(false);
            // Clear listeners/accessibility
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public void setPrefixText(@Nullable final CharSequence prefixText) {
        // Empty text is stored as null so updateVisibility hides the prefix, while the TextView
        // itself still receives the argument as given.
        this.prefixText =
                TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
    }

    public void setStartIconOnLongClickListener(@Nullable View.OnLongClickListener startIconOnLongClickListener) {
        this.startIconOnLongClickListener = startIconOnLongClickListener;
        ViewStyler.applyLongClickListener(startIconView, startIconOnLongClickListener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed after each measure so the prefix follows any change to the host
        // text view's paddings.
        updatePrefixPadding();
    }
}
