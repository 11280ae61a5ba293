package unnamed;

import android.view.View;

/**
 * One home feature entry as CleanFeatureMenu builds it from its row tables: the feature number
 * (11 clean, 12 cooling, 13 speed-up, 15 WeChat, 16 virus, 32 battery save, 33 WiFi, 35 lucky
 * money, ...), its texts and icons, the click handler that opens it and its request and result
 * codes. GuideManager marks the entries it guides to (shown, highlighted); a tag of type 1 marks a
 * feature that a rewarded ad still has to unlock.
 */
public class CleanItemInfo implements Comparable<CleanItemInfo> {
    /** Tag type of a feature still locked behind a rewarded ad. */
    public static final int TAG_LOCKED = 1;
    /** A feature is guided to again once this long has passed since its last use (ms). */
    public static final long DELAY_TIME = 600000L;

    private final int id;
    private final int nameResId;
    private final int titleStringId;
    private final int iconResId;
    private int selectedIconResId;
    private int descriptionStringId;
    private int backgroundResId;
    private int badgeResId;
    private String titleText;
    private View.OnClickListener clickHandler;
    private int activityResultCode;
    private int alternateRequestCode;
    private int requestCode;
    private int iconStyle;
    private int tagType;
    private String tagText;
    private boolean selected;
    private boolean highlighted;

    public CleanItemInfo(int id, int nameResId, int titleStringId, int iconResId) {
        this.id = id;
        this.nameResId = nameResId;
        this.titleStringId = titleStringId;
        this.iconResId = iconResId;
    }

    public int getId() {
        return id;
    }

    /** Whether the feature is locked: opening it first shows a rewarded ad. */
    public boolean isEnabled() {
        return tagType == TAG_LOCKED;
    }

    /** Features opened through a delay-tracked result code are guided to again after a delay. */
    public boolean needsDelay() {
        return activityResultCode != 0;
    }

    public long getDelayTime() {
        return DELAY_TIME;
    }

    public boolean isShown() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The highlighted guide card shakes its hint. */
    public boolean needShake() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public int getIconRes() {
        return iconResId;
    }

    public int getActiveIconRes() {
        return selectedIconResId;
    }

    public void setSelectedIconResId(int selectedIconResId) {
        this.selectedIconResId = selectedIconResId;
    }

    public int getSpecialIconRes() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    /** The badge icon over the special one; 0 for none. */
    public int getSpecialIconOverride() {
        return badgeResId;
    }

    public void setBadgeResId(int badgeResId) {
        this.badgeResId = badgeResId;
    }

    public int getIconStyle() {
        return iconStyle;
    }

    public void setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    /** A text that replaces the title resource; none is set, so the resource shows. */
    public String getTitle() {
        return null;
    }

    public int getDefaultTitle() {
        return titleStringId;
    }

    /** A text that replaces the description resource; none is set, so the resource shows. */
    public String getDescText() {
        return null;
    }

    public int getDescRes() {
        return descriptionStringId;
    }

    public void setDescriptionStringId(int descriptionStringId) {
        this.descriptionStringId = descriptionStringId;
    }

    /** The row's action button: every feature row shows one. */
    public int getActionType() {
        return 4;
    }

    public String getActionText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /** The lock tag ("有风险", "看视频解锁") while the feature is locked. */
    public String getSubtitle() {
        return isEnabled() ? tagText : null;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    /** A Lottie file to play while loading; none, so the icon shows. */
    public String getAnimation() {
        return null;
    }

    public View.OnClickListener getClickListener() {
        return clickHandler;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setActivityResultCode(int activityResultCode) {
        this.activityResultCode = activityResultCode;
    }

    public void setAlternateRequestCode(int alternateRequestCode) {
        this.alternateRequestCode = alternateRequestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** No view state applies (IntentUtils.applyViewState runs only for positive values). */
    public int getViewStateValue() {
        return 0;
    }

    public int getViewStateType() {
        return 0;
    }

    /** Guide order: lower feature numbers first (clean, cooling, WeChat, virus, ...). */
    @Override
    public int compareTo(CleanItemInfo other) {
        return Integer.compare(id, other.id);
    }
}
