/*
 * Binds the activity_run_log layout: a LinearLayout root with a separator view, a ScrollView, a
 * title TextView and a LinearLayout. Both inflate overloads delegate to bind, which looks these up
 * in field order and throws with the first absent id's resource name. Only after all four are
 * found is the root cast and the object built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityRunLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so bind checks only that it exists, whatever its class.
   */
  @NonNull
  public final View grayLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMapTitle;

  @NonNull
  public final LinearLayout wrAreas;

  private ActivityRunLogBinding(@NonNull LinearLayout rootView, @NonNull View grayLine,
      @NonNull ScrollView scrollView, @NonNull TextView tvMapTitle, @NonNull LinearLayout wrAreas) {
    this.rootView = rootView;
    this.grayLine = grayLine;
    this.scrollView = scrollView;
    this.tvMapTitle = tvMapTitle;
    this.wrAreas = wrAreas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches instead; a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_run_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gray_line;
      View grayLine = rootView.findViewById(id);
      if (grayLine == null) {
        break missingId;
      }

      // This id is camelCase unlike the others, so a failure here reports a name ending in
      // id/scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = (TextView) rootView.findViewById(id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.wr_areas;
      LinearLayout wrAreas = (LinearLayout) rootView.findViewById(id);
      if (wrAreas == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ActivityRunLogBinding((LinearLayout) rootView, grayLine, scrollView, tvMapTitle,
          wrAreas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
