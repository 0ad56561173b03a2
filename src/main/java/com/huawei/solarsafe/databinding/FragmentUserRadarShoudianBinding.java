/*
 * Wraps the fragment_user_radar_shoudian layout with a LinearLayout root. The inflate overloads
 * inflate the layout and send the root to bind. bind looks up two radio buttons, their radio group
 * and a RecyclerView by ID, and builds the binding only when all four exist. The result is a set
 * of non-null fields plus getRoot(), with no further state or behavior.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentUserRadarShoudianBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbZone;

  @NonNull
  public final RadioGroup rgFilterContain;

  /**
   * The list is looked up under rv_goudian, the same ID FragmentUserRadarGoudianBinding uses, so
   * this layout must also define that ID or bind fails.
   */
  @NonNull
  public final RecyclerView rvGoudian;

  private FragmentUserRadarShoudianBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbTime, @NonNull RadioButton rbZone,
      @NonNull RadioGroup rgFilterContain, @NonNull RecyclerView rvGoudian) {
    this.rootView = rootView;
    this.rbTime = rbTime;
    this.rbZone = rbZone;
    this.rgFilterContain = rgFilterContain;
    this.rvGoudian = rvGoudian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRadarShoudianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRadarShoudianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false. A non-null parent supplies the
    // layout params even when the root is not attached.
    View root = inflater.inflate(R.layout.fragment_user_radar_shoudian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRadarShoudianBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // A failed lookup leaves id set to the ID being tried, which the error path turns into a
      // resource name. If rb_zone is the first absent view, the message names rb_zone.
      id = R.id.rb_time;
      RadioButton rbTime = rootView.findViewById(id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_zone;
      RadioButton rbZone = rootView.findViewById(id);
      if (rbZone == null) {
        break missingId;
      }

      id = R.id.rg_filter_contain;
      RadioGroup rgFilterContain = rootView.findViewById(id);
      if (rgFilterContain == null) {
        break missingId;
      }

      id = R.id.rv_goudian;
      RecyclerView rvGoudian = rootView.findViewById(id);
      if (rvGoudian == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new FragmentUserRadarShoudianBinding((LinearLayout) rootView, rbTime, rbZone,
          rgFilterContain, rvGoudian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
