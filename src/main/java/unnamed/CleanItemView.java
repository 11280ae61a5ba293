/*
 * Renders one row of a cleaning list from a CleanItemInfo and switches it between an idle look and
 * a loading look. setMainInfo stores the info, sizes the icon, draws the idle state through
 * refreshView and wires clicks. onStartLoading sets the loading flag and swaps in the active icon
 * or a Lottie animation plus highlight colours. startClean and onComplete clear the flag, restore
 * the idle look and ask the GuideManager to drop the item's guide. setMainInfo must run before the
 * other state methods, and setInfoHelper before startClean or onComplete, because those methods
 * dereference mainInfo and infoHelper.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.R;

public class CleanItemView extends ConstraintLayout implements BackAwareView {

    public ImageView iconView;

    public ImageView arrowView;

    public ImageView checkView;

    public TextView titleView;

    public TextView subtitleView;

    public TextView descView;

    public TextView actionButton;

    public TextView statusView;

    public View badgeView;

    public LottieAnimationView lottieView;

    public Context context;

    /**
     * Item currently bound; read by every refresh and loading method, so it must be set through
     * setMainInfo before they run.
     */
    public CleanItemInfo mainInfo;
    /**
     * True between onStartLoading and the next startClean or onComplete; reported through
     * isLoading.
     */
    public boolean loading;
    /**
     * Receives removeLastGuide calls when cleaning starts or completes; supplied through
     * setInfoHelper.
     */
    public GuideManager infoHelper;

    public CleanItemView(Context context) {
        this(context, null);
    }

    public CleanItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so every construction path inflates the layout and
     * looks up the child views.
     */
    public CleanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initViews();
    }

    public final void initViews() {
        // Fixes the row to full width and to the height of the dp_78 dimension, using LinearLayout
        // params, before the child layout is attached.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_78)));
        // Inflates the row layout with this view as parent, so the findViewById lookups below
        // search the freshly attached children.
        LayoutInflater.from(this.context).inflate(com.b.w.mob.ui.home.R.layout.view_clean_item, this);
        this.iconView = (ImageView) this.findViewById(com.b.w.mob.ui.home.R.id.iv_icon);
        this.lottieView = (LottieAnimationView) this.findViewById(com.b.w.mob.ui.home.R.id.lottie_icon);
        this.titleView = (TextView) this.findViewById(com.b.w.mob.ui.home.R.id.tv_title);
        this.subtitleView = (TextView) this.findViewById(com.b.w.mob.ui.home.R.id.tv_subtitle);
        this.descView = (TextView) this.findViewById(com.b.w.mob.ui.home.R.id.tv_desc);
        this.arrowView = (ImageView) this.findViewById(com.b.w.mob.ui.home.R.id.iv_arrow);
        this.checkView = (ImageView) this.findViewById(com.b.w.mob.ui.home.R.id.iv_check);
        this.actionButton = (TextView) this.findViewById(com.b.w.mob.ui.home.R.id.tv_action);
        this.badgeView = this.findViewById(com.b.w.mob.ui.home.R.id.view_badge);
        this.statusView = (TextView) this.findViewById(com.b.w.mob.ui.home.R.id.tv_status);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Draws the idle state from mainInfo: it stops any loading animation, shows the static icon,
     * and resolves each text with a fallback when the info's own value is empty.
     */
    public final void refreshView() {
        this.lottieView.cancelAnimation();
        this.lottieView.setVisibility(View.GONE);
        this.iconView.setVisibility(View.VISIBLE);
        // Icon style 1002 picks the special icon resource; any other style uses the regular one.
        int newIcon = mainInfo.getIconStyle() == 1002 ? mainInfo.getSpecialIconRes() : mainInfo.getIconRes();
        iconView.setImageResource(newIcon);
        if (TextUtils.isEmpty(mainInfo.getTitle())) {
            this.titleView.setText(mainInfo.getDefaultTitle());
        } else {
            this.titleView.setText(mainInfo.getTitle());
        }
        if (TextUtils.isEmpty(mainInfo.getDescText())) {
            // An empty desc text falls back to the description string resource id.
            this.descView.setText(mainInfo.getDescRes());
        } else {
            this.descView.setText(mainInfo.getDescText());
        }
        // Resets the description to the normal colour, replacing the highlight colour that
        // onStartLoading applies.
        descView.setTextColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.desc_normal));
        if (TextUtils.isEmpty(mainInfo.getSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(mainInfo.getSubtitle());
        }
        // INVISIBLE on the arrow keeps its space in the row while the check mark is shown.
        if (mainInfo.isShown()) {
            this.checkView.setVisibility(View.VISIBLE);
            this.arrowView.setVisibility(View.INVISIBLE);
        } else {
            // The loading-only indicators (badge and status) are hidden here, and action type 4
            // then decides between an outlined action button and the arrow.
            checkView.setVisibility(View.GONE);
            badgeView.setVisibility(View.INVISIBLE);
            statusView.setVisibility(View.INVISIBLE);
            if (mainInfo.getActionType() == 4) {
                arrowView.setVisibility(View.INVISIBLE);
                int color = ResourcesCompat.getColor(getResources(), com.b.w.mob.ui.home.R.color.action_button, null);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setTextColor(color);
                GradientDrawable background = (GradientDrawable) actionButton.getBackground();
                background.setStroke(getResources().getDimensionPixelSize(R.dimen.dp_1), color);
                // An empty action text falls back to a fixed label.
                String actionText = TextUtils.isEmpty(mainInfo.getActionText()) ? "立即优化" :
                        mainInfo.getActionText();
                actionButton.setText(actionText);
            } else {
                arrowView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The idle redraw is deferred by 2000 ms while the guide is removed at once; onComplete does
     * the same redraw without the delay.
     */
    @Override
    public void startClean() {
        loading = false;
        postDelayed(() -> refreshView(), 2000L);
        infoHelper.removeLastGuide(mainInfo);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onComplete() {
        loading = false;
        refreshView();
        infoHelper.removeLastGuide(mainInfo);
    }

    /**
     * Icon style 1002 enlarges the icon to the dp_31 size, and this is applied before refreshView
     * so the first draw uses it.
     */
    @Override
    public void setMainInfo(CleanItemInfo mainInfo) {
        this.mainInfo = mainInfo;
        if (mainInfo.getIconStyle() == 1002) {
            this.iconView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_31);
            this.iconView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_31);
        }
        refreshView();
        // The click lambda captures this info, so clicks route to its own listener through
        // onItemClicked.
        this.setOnClickListener(view -> onItemClicked(mainInfo, view));
        // A view state is applied only when its value is positive; zero or negative skips
        // IntentUtils.
        if (mainInfo.getViewStateValue() > 0) {
            IntentUtils.applyViewState(this, mainInfo.getViewStateType(), mainInfo.getViewStateValue());
        }
    }

    @Override
    public CleanItemInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * Switches the row to its loading look: with no animation name it shows an active icon,
     * otherwise it plays the named Lottie animation in place of the icon.
     */
    @Override
    public void onStartLoading() {
        loading = true;
        if (TextUtils.isEmpty(mainInfo.getAnimation())) {
            this.lottieView.cancelAnimation();
            this.lottieView.setVisibility(View.GONE);
            this.iconView.setVisibility(View.VISIBLE);
            int iconRes = mainInfo.getIconStyle() == 1002 ? mainInfo.getSpecialIconRes() :
                    mainInfo.getIconRes();
            int iconOV;
            if (mainInfo.getIconStyle() == 1002) {
                iconOV = mainInfo.getSpecialIconOverride();
            } else {
                iconOV = mainInfo.getActiveIconRes();
            }
            // An override of 0 means none, so the base icon stays; for example, style 1002 with a
            // special override of 0 shows getSpecialIconRes, while a non-zero active icon replaces
            // getIconRes for other styles.
            iconRes = iconOV == 0 ? iconRes : iconOV;
            iconView.setImageResource(iconRes);
        } else {
            // INVISIBLE rather than GONE keeps the icon's slot in the layout while the animation
            // shows.
            iconView.setVisibility(View.INVISIBLE);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setAnimation(mainInfo.getAnimation());
            lottieView.playAnimation();
        }
        String desc = TextUtils.isEmpty(mainInfo.getDescText()) ? getResources().getString(mainInfo.getDescRes())
                : mainInfo.getDescText();
        descView.setText(desc);
        descView.setTextColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.desc_highlight));
        int actionType = mainInfo.getActionType();
        int color;
        String statusTv;
        // The action type picks one loading indicator: 4 recolours the action button outline, 3
        // shows status text, 2 shows the badge, and any other value adds nothing.
        switch (actionType) {
            case 4:
                color = ResourcesCompat.getColor(getResources(), com.b.w.mob.ui.cleancore.R.color.desc_highlight, null);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setTextColor(color);
                // mutate gives this button its own drawable state, so changing the stroke does not
                // alter other views sharing the same background constant state.
                GradientDrawable background = (GradientDrawable) actionButton.getBackground().mutate();
                background.setStroke(getResources().getDimensionPixelSize(R.dimen.dp_1), color);
                break;
            case 3:
                // An empty subtitle falls back to a fixed status label.
                statusTv = TextUtils.isEmpty(mainInfo.getSubtitle()) ? "可优化" :
                        mainInfo.getSubtitle();
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(statusTv);
                break;
            case 2:
                badgeView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setInfoHelper(GuideManager infoHelper) {
        this.infoHelper = infoHelper;
    }

    /**
     * Dispatches to the info's click listener; a null listener makes the click a no-op.
     */
    public static void onItemClicked(CleanItemInfo cleanItemInfo, View view) {
        View.OnClickListener onClickListener = cleanItemInfo.getClickListener();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
