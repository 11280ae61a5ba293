/*
 * A card view that shows a CleanItemInfo's icon and title, and in its shown state a subtitle that
 * can rock back and forth. setMainInfo must run before show, hide, onReset or bindInfo, since they
 * all read mainInfo. hide and onReset also need setInfoHelper first. show switches to the active
 * icon and reveals the message. hide and onReset return to the default binding through bindInfo,
 * which also stops any shake, and ask the GuideManager to drop the item's guide. The shake loops
 * through the animator's end listener, which reposts it after 2 seconds while the shaking flag
 * stays true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mm.ui.core.R;

public class ShakeHintView extends ConstraintLayout implements BackAwareView {

    public Context context;
    //当前是否是显示状态
    public boolean visible;
    //主项数据
    public CleanItemInfo mainInfo;
    //当前状态的信息提供者
    public GuideManager infoHelper;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    /**
     * True while the shake should keep repeating; the animator's end listener checks it before
     * scheduling the next round, and bindInfo clears it.
     */
    public boolean shaking;
    public ObjectAnimator shakeAnimator;
    /**
     * Holds the delayed re-shake posts, so bindInfo can remove all of them in one call.
     */
    public Handler handler;

    public ShakeHintView(@NonNull Context context) {
        this(context, null);
    }

    public ShakeHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShakeHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    /**
     * 初始化视图
     */
    public final void initViews() {
        // A width of 0 with weight 1 makes this view take its weighted share of a horizontal
        // LinearLayout parent's free width; a parent that sets its own params replaces these.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        setLayoutParams(layoutParams);

        // Inflates with this view as the root, so the ids looked up below resolve among its
        // children.
        LayoutInflater.from(context).inflate(com.b.w.mob.ui.home.R.layout.view_shake_hint, this);
        iconView = findViewById(com.b.w.mob.ui.home.R.id.iv_icon);
        titleView = findViewById(com.b.w.mob.ui.home.R.id.tv_title);
        messageView = findViewById(com.b.w.mob.ui.home.R.id.tv_message);
        // The no-argument Handler binds to the looper of the constructing thread, normally the
        // main thread.
        handler = new Handler();
    }

    @Override
    public void show() {
        visible = true;
        //显示问题卡片
        int icon = mainInfo.getActiveIconRes();
        if (icon == 0) {
            icon = mainInfo.getIconRes();
        }
        iconView.setImageResource(icon);
        String message = mainInfo.getSubtitle();
        // The message and the shake appear only for a non-empty subtitle; otherwise the message
        // stays hidden as bindInfo left it.
        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(VISIBLE);
            messageView.setText(message);
            //判断是否需要震动效果
            if (mainInfo.needShake()) {
                // Set before startShake so the end listener keeps rescheduling the loop.
                shaking = true;
                startShake();
            }
        }
    }

    @Override
    public void hide() {
        visible = false;
        //隐藏问题卡片
        bindInfo();
        //将曾经展示过信息标志标消息已经读过
        infoHelper.removeStyleGuide(mainInfo);
    }

    @Override
    public void onReset() {
        visible = false;
        // This rebinding runs 2000 ms later through the view's own queue, which bindInfo's handler
        // cleanup does not clear; the guide removal below happens at once.
        postDelayed(() -> {
            bindInfo();
        }, 2000);
        infoHelper.removeStyleGuide(mainInfo);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public CleanItemInfo getMainInfo() {
        return mainInfo;
    }

    /**
     * 绑定类型的问题的数据
     */
    @Override
    public void setMainInfo(final CleanItemInfo info) {
        mainInfo = info;
        bindInfo();
        // The listener captures this info object, so a later setMainInfo call installs a new
        // listener for the new item.
        setOnClickListener(view -> dispatchClick(info, view));
        // The view state is applied only for a positive value; zero or a negative value leaves the
        // view as it is.
        if (info.getViewStateValue() > 0) {
            IntentUtils.applyViewState(this, info.getViewStateType(), info.getViewStateValue());
        }
    }

    /**
     * 分发点击事件
     */
    private static void dispatchClick(CleanItemInfo info, View view) {
        View.OnClickListener listener = info.getClickListener();
        // A null listener makes the click a no-op.
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * 绑定默认的展示数据
     */
    public final void bindInfo() {
        iconView.setImageResource(mainInfo.getIconRes());
        // TextUtils.isEmpty also treats null as empty, so a missing title falls back to the
        // default title.
        if (TextUtils.isEmpty(mainInfo.getTitle())) {
            titleView.setText(mainInfo.getDefaultTitle());
        } else {
            titleView.setText(mainInfo.getTitle());
        }
        messageView.setVisibility(GONE);
        // Checking shaking as well covers the gap between rounds, when the animator has ended but
        // a re-shake is still pending; removing all handler callbacks drops that pending post.
        if (shakeAnimator != null &&
                (shakeAnimator.isStarted() || shaking)) {
            shaking = false;
            shakeAnimator.cancel();
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 绑定信息提供者
     */
    public void setInfoHelper(GuideManager manager) {
        this.infoHelper = manager;
    }

    /**
     * 消息文字左右摇摆动画
     */
    public final void startShake() {
        // The animator is built on the first shake and reused; later calls only restart it.
        if (null == shakeAnimator) {
            // The pivot sits on the message's left edge, dp_18 down, so the text swings around a
            // point on its left side.
            messageView.setPivotX(0);
            messageView.setPivotY(getResources().getDimension(R.dimen.dp_18));
            // Rotates to -8, back to 0, to +8 and back, in degrees. Duration 1000 with repeat
            // count 1 plays this twice, so each round lasts 2000 ms before the 2000 ms pause.
            shakeAnimator = ObjectAnimator.ofFloat(messageView, "rotation",
                    0f, -8f, 0f, 8f, 0f);
            shakeAnimator.setDuration(1000);
            shakeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            shakeAnimator.setRepeatCount(1);
            shakeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also fires after cancel, but bindInfo clears shaking before
                    // cancelling, so no new round is queued.
                    if (shaking) {
                        handler.postDelayed(() -> shakeAgain(), 2000);
                    }
                }

                private void shakeAgain() {
                    startShake();
                }
            });
        }
        shakeAnimator.start();
    }
}
