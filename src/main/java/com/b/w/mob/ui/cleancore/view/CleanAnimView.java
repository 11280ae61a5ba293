/*
 * Plays a Lottie cleaning animation, then reveals the result and reports when it is done. The
 * constructor inflates the layout and initViews wires up the child views. start() arms a frame
 * listener that calls hideResult once frame 170 is reached. hideResult shrinks the number and
 * unit, then calls showResult, which grows the glow, loads the trophy animation, writes the
 * message from the current number and unit text, and tells finishListener when the trophy's
 * animator listener sees an end. The number and unit should therefore be set before frame 170.
 */
package com.b.w.mob.ui.cleancore.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.cleancore.R;

public class CleanAnimView extends ConstraintLayout {

  public LottieAnimationView animationView;
  /**
   * Looked up by id in initViews, so these stay null until the constructor has inflated the
   * layout.
   */
  public TextView titleView, numView, unitView, messageView;

  public interface AnimationFinishListener {
    void onAnimationFinished();
  }

  public AnimationFinishListener finishListener;

  /**
   * Set to true by prepare() and reset to false by start().
   */
  public boolean stopped;

  public View glowView;
  public LottieAnimationView trophyView;



  public CleanAnimView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflates the layout with this view as its attached parent before initViews runs, because
    // every findViewById there needs the children to exist.
    LayoutInflater.from(context).inflate(R.layout.ll1lIl1llIl1, this, true);
    initViews();
  }

  public void setFinishListener(AnimationFinishListener listener) {
    this.finishListener = listener;
  }

  public void prepare() {
    animationView.playAnimation();
    stopped = true;
  }

  public final void initViews() {
    animationView = findViewById(R.id.lll11II1II1l1);
    // The update listener's check runs on every update of animationView. At the first update at or
    // past frame 75, it narrows the playback range and then passes itself to removeUpdateListener.
    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // After the intro part, keep playback within frames 75..178
        if (animationView.getFrame() >= 75) {
          animationView.setMinFrame(75);
          animationView.setMaxFrame(178);
          animationView.removeUpdateListener(this);
        }
      }
    });
    titleView = findViewById(R.id.I11l1I1Ill1l);
    numView = findViewById(R.id.Il1IIlIl11lI);
    unitView = findViewById(R.id.III111I11111);
    // A clickable view consumes the touches it receives, so taps on this overlay do not reach the
    // views beneath it.
    setClickable(true);
    glowView = findViewById(R.id.I11l1Illl1ll);
    trophyView = findViewById(R.id.lIIl111I1I);
    messageView = findViewById(R.id.IllIllIlIlI1);
  }

  public void setTitle(String title) {
    this.titleView.setText(title);
  }

  public void setNum(String num) {
    this.numView.setText(num);
  }

  public void setUnit(String unit) {
    this.unitView.setText(unit);
  }

  public void setAnim(int resourceId) {
    animationView.setAnimation(resourceId);
  }

  public final void hideResult() {
    // Scales from 1 down to 0 over 500 ms. With the default accelerate-decelerate interpolator,
    // the number and unit are at half size at the 250 ms midpoint.
    ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
    animator.setDuration(500);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        numView.setScaleX(value);
        numView.setScaleY(value);
        unitView.setScaleX(value);
        unitView.setScaleY(value);
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        // showResult is chained to the end of the shrink, so the trophy and message appear only
        // after the number and unit have vanished.
        showResult();
      }
    });
    animator.start();
  }

  public final void showResult() {
    glowView.setVisibility(View.VISIBLE);
    trophyView.setAnimation("trophy_white.zip");
    trophyView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (finishListener != null) {
          finishListener.onAnimationFinished();
        }
      }
    });
    // Reads the text the views hold at this moment. For example, a number of "256" and a unit of
    // "MB" place "256MB" between the fixed prefix and suffix.
    messageView.setText("已为您释放" + numView.getText().toString() + unitView.getText().toString() + "内存");
    // The glow was just made visible but starts at scale 0, so it grows from nothing to full size
    // over 600 ms.
    ValueAnimator animatorStar = ValueAnimator.ofFloat(0, 1);
    animatorStar.setDuration(600);
    animatorStar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        glowView.setScaleX(value);
        glowView.setScaleY(value);
      }
    });
    animatorStar.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Runs only after the glow has finished growing.
        trophyView.playAnimation();
      }
    });
    animatorStar.start();
  }

  public void start() {
    // Restores the full progress range and a single pass before the frame-170 trigger is armed.
    animationView.setMaxProgress(1);
    animationView.setRepeatCount(0);
    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        // Frame 170 lies inside the 75..178 range set by the initViews listener, so the trigger is
        // still reached after that narrowing. It then calls hideResult and pauseAnimation on
        // animationView.
        if (animationView.getFrame() >= 170) {
          hideResult();
          animationView.pauseAnimation();
        }
      }
    });
    stopped = false;
  }

}
