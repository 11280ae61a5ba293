package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.velvavio.server.ctsgora.R;

/**
 * Holds the views of activity_novice_award.
 */
public final class ActivityNoviceAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoviceAwardInfoAvatar;

  @NonNull
  public final SimpleMarqueeView marqueeNoviceAward;

  @NonNull
  public final ProgressBar pbNoviceAwardInfoCash;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvNoviceAwardTask;

  @NonNull
  public final TextView tvNoviceAwardInfoCashNum;

  @NonNull
  public final TextView tvNoviceAwardInfoNickname;

  private ActivityNoviceAwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivNoviceAwardInfoAvatar, @NonNull SimpleMarqueeView marqueeNoviceAward, @NonNull ProgressBar pbNoviceAwardInfoCash, @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvNoviceAwardTask, @NonNull TextView tvNoviceAwardInfoCashNum, @NonNull TextView tvNoviceAwardInfoNickname) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoviceAwardInfoAvatar = ivNoviceAwardInfoAvatar;
    this.marqueeNoviceAward = marqueeNoviceAward;
    this.pbNoviceAwardInfoCash = pbNoviceAwardInfoCash;
    this.rvBanner = rvBanner;
    this.rvNoviceAwardTask = rvNoviceAwardTask;
    this.tvNoviceAwardInfoCashNum = tvNoviceAwardInfoCashNum;
    this.tvNoviceAwardInfoNickname = tvNoviceAwardInfoNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_novice_award_info_avatar;
      ImageView ivNoviceAwardInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceAwardInfoAvatar == null) {
        break missingId;
      }

      id = R.id.marquee_novice_award;
      SimpleMarqueeView marqueeNoviceAward = ViewBindings.findChildViewById(rootView, id);
      if (marqueeNoviceAward == null) {
        break missingId;
      }

      id = R.id.pb_novice_award_info_cash;
      ProgressBar pbNoviceAwardInfoCash = ViewBindings.findChildViewById(rootView, id);
      if (pbNoviceAwardInfoCash == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_novice_award_task;
      RecyclerView rvNoviceAwardTask = ViewBindings.findChildViewById(rootView, id);
      if (rvNoviceAwardTask == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_info_cash_num;
      TextView tvNoviceAwardInfoCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardInfoCashNum == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_info_nickname;
      TextView tvNoviceAwardInfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardInfoNickname == null) {
        break missingId;
      }

      return new ActivityNoviceAwardBinding((LinearLayout) rootView, ivBack, ivNoviceAwardInfoAvatar, marqueeNoviceAward, pbNoviceAwardInfoCash, rvBanner, rvNoviceAwardTask, tvNoviceAwardInfoCashNum, tvNoviceAwardInfoNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
