/*
 * Gives typed access to seven TextViews of the markerview_for_day_curve_line layout, under a
 * LinearLayout root. They are num plus views tv_name1 to tv_name3 and tv_val1 to tv_val3. inflate
 * builds the tree and passes its root to bind. bind checks the ids in a fixed order and either
 * returns the binding or throws on the first missing one. The instance holds only these
 * references.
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

public final class MarkerviewForDayCurveLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.num is the same id that several other marker layouts use, so each lookup is scoped only
   * by the root passed to bind.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvVal3;

  private MarkerviewForDayCurveLineBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvVal1, @NonNull TextView tvVal2, @NonNull TextView tvVal3) {
    this.rootView = rootView;
    this.num = num;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewForDayCurveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewForDayCurveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.markerview_for_day_curve_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewForDayCurveLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below, reporting its id.
    int id;
    missingId: {
      // The order is num, then tv_name1 to tv_name3, then tv_val1 to tv_val3. For example, when
      // tv_name2 and tv_val1 are both missing, only tv_name2 is reported.
      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_val1;
      TextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val2;
      TextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val3;
      TextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new MarkerviewForDayCurveLineBinding((LinearLayout) rootView, num, tvName1, tvName2,
          tvName3, tvVal1, tvVal2, tvVal3);
    }
    // id still holds the id of the null lookup, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
