/*
 * Gives typed access to the social_contribution layout, including an included sub-layout that is
 * wrapped in its own BottomLineLayoutBinding. The inflate overloads inflate the layout and call
 * bind. bind resolves each ID in turn, binds the included view before going on, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SocialContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view.
   */
  @NonNull
  public final BottomLineLayoutBinding bottomLineLayout;

  @NonNull
  public final TextView co2Text;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvJm;

  @NonNull
  public final TextView tvKf;

  private SocialContributionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLineLayoutBinding bottomLineLayout, @NonNull TextView co2Text,
      @NonNull View topLine, @NonNull TextView tvCo2, @NonNull TextView tvJm,
      @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.bottomLineLayout = bottomLineLayout;
    this.co2Text = co2Text;
    this.topLine = topLine;
    this.tvCo2 = tvCo2;
    this.tvJm = tvJm;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout parameters; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.social_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialContributionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bottom_line_layout;
      View bottomLineLayout = rootView.findViewById(id);
      if (bottomLineLayout == null) {
        break missingId;
      }
      // The included root is bound right after it is found. Anything BottomLineLayoutBinding.bind
      // throws therefore surfaces before co2_text is looked up, and not through the missing-ID
      // message below.
      BottomLineLayoutBinding binding_bottomLineLayout = BottomLineLayoutBinding.bind(bottomLineLayout);

      id = R.id.co2_text;
      TextView co2Text = (TextView) rootView.findViewById(id);
      if (co2Text == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Held as a plain View, so no cast is needed.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_co2;
      TextView tvCo2 = (TextView) rootView.findViewById(id);
      if (tvCo2 == null) {
        break missingId;
      }

      id = R.id.tv_jm;
      TextView tvJm = (TextView) rootView.findViewById(id);
      if (tvJm == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = (TextView) rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SocialContributionBinding((LinearLayout) rootView, binding_bottomLineLayout,
          co2Text, topLine, tvCo2, tvJm, tvKf);
    }
    // id still holds the lookup that failed: with bottom_line_layout and co2_text found but
    // top_line absent, the message names top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
