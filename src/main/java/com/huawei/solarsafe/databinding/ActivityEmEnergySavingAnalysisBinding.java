/*
 * Holds typed references to three views of the activity_em_energy_saving_analysis layout and its
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which looks up each
 * view by id, throws a NullPointerException naming the first one missing, and otherwise builds the
 * instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityEmEnergySavingAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNums;

  /**
   * Private, so bind, after its null checks, is the only source of instances.
   */
  private ActivityEmEnergySavingAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull RecyclerView recyclerView, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.img = img;
    this.recyclerView = recyclerView;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmEnergySavingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmEnergySavingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it is attached below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_em_energy_saving_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmEnergySavingAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if only recyclerView is absent, the img lookup passes, id becomes
    // R.id.recyclerView, the break fires, and the message names recyclerView.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityEmEnergySavingAnalysisBinding((LinearLayout) rootView, img, recyclerView,
          tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
