/*
 * Binds the fragment_real_time_power layout, which pairs an MPAndroidChart LineChart with a
 * TextView, both required children of a LinearLayout root. inflate builds the tree without letting
 * the inflater attach it and passes the root to bind. bind looks up lc, then tv_val, and throws
 * naming the first missing id before any binding exists.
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

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class FragmentRealTimePowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lc;

  @NonNull
  public final TextView tvVal;

  private FragmentRealTimePowerBinding(@NonNull LinearLayout rootView, @NonNull LineChart lc,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.lc = lc;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimePowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_real_time_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimePowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lc;
      LineChart lc = rootView.findViewById(id);
      if (lc == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentRealTimePowerBinding((LinearLayout) rootView, lc, tvVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
