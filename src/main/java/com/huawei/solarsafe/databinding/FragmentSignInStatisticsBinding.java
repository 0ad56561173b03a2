/*
 * Binds the fragment_sign_in_statistics layout to typed fields: a LinearLayout root with two
 * ImageViews, a NoScrollViewPager and a TextView. Both inflate overloads build the view tree and
 * pass it to bind. bind finds all four children by ID before the private constructor runs, so a
 * binding exists only when every view was found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class FragmentSignInStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastMon;

  @NonNull
  public final ImageView ivNextMon;

  @NonNull
  public final NoScrollViewPager nvp;

  @NonNull
  public final TextView tvTime;

  private FragmentSignInStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastMon, @NonNull ImageView ivNextMon, @NonNull NoScrollViewPager nvp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLastMon = ivLastMon;
    this.ivNextMon = ivNextMon;
    this.nvp = nvp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams for the root, and
    // attaching happens in the addView below. The one-argument overload passes a null parent, so
    // the root's XML layout attributes are not turned into LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sign_in_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_last_mon;
      ImageView ivLastMon = rootView.findViewById(id);
      if (ivLastMon == null) {
        break missingId;
      }

      id = R.id.iv_next_mon;
      ImageView ivNextMon = rootView.findViewById(id);
      if (ivNextMon == null) {
        break missingId;
      }

      id = R.id.nvp;
      NoScrollViewPager nvp = rootView.findViewById(id);
      if (nvp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentSignInStatisticsBinding((LinearLayout) rootView, ivLastMon, ivNextMon,
          nvp, tvTime);
    }
    // id still holds the ID whose lookup returned null, so the message names that view. For
    // example, a missing iv_next_mon gives a name ending in id/iv_next_mon, and nvp and tv_time
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
