/*
 * Keeps typed references to the eight named child views of the second station detail fragment
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind finds each child
 * by id in a fixed order and builds the binding only when every one is present; otherwise it
 * throws, naming the first missing id. Beyond holding these references, an instance does no work
 * of its own.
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
import com.huawei.solarsafe.view.homepage.station.CustomProgressBar;

public final class StationDetailFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's CustomProgressBar. If a view of another class sits under
   * custom_progress_bar, bind throws ClassCastException at its assignment instead of reporting a
   * missing id.
   */
  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llFuping;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvJm;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvPovertyReductionAchievement;

  private StationDetailFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressBar customProgressBar, @NonNull View emptyView,
      @NonNull LinearLayout llFuping, @NonNull TextView tvAllCount, @NonNull TextView tvCo2,
      @NonNull TextView tvJm, @NonNull TextView tvKf,
      @NonNull TextView tvPovertyReductionAchievement) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.emptyView = emptyView;
    this.llFuping = llFuping;
    this.tvAllCount = tvAllCount;
    this.tvCo2 = tvCo2;
    this.tvJm = tvJm;
    this.tvKf = tvKf;
    this.tvPovertyReductionAchievement = tvPovertyReductionAchievement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.station_detail_fragment2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailFragment2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path, with id set to
    // the view that was missing.
    missingId: {
      id = R.id.custom_progress_bar;
      CustomProgressBar customProgressBar = rootView.findViewById(id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_fuping;
      LinearLayout llFuping = rootView.findViewById(id);
      if (llFuping == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_co2;
      TextView tvCo2 = rootView.findViewById(id);
      if (tvCo2 == null) {
        break missingId;
      }

      id = R.id.tv_jm;
      TextView tvJm = rootView.findViewById(id);
      if (tvJm == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_poverty_reduction_achievement;
      TextView tvPovertyReductionAchievement = rootView.findViewById(id);
      if (tvPovertyReductionAchievement == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new StationDetailFragment2Binding((LinearLayout) rootView, customProgressBar, emptyView,
          llFuping, tvAllCount, tvCo2, tvJm, tvKf, tvPovertyReductionAchievement);
    }
    // The thrown message carries the full resource name, for example one ending in id/tv_co2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
