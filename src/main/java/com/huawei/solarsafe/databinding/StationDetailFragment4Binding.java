/*
 * Binds the fourth station detail fragment layout, rooted at a LinearLayout, to five child views
 * plus a nested binding for the section under bottom_line_layout. Both inflate overloads end in
 * bind. bind finds each child by id in order, wraps the bottom_line_layout view in
 * BottomLineLayoutBinding before the other lookups, and throws naming the first missing id.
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

public final class StationDetailFragment4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not a View. The section's root and children are reached through that
   * binding's own members.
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

  private StationDetailFragment4Binding(@NonNull LinearLayout rootView,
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
  public static StationDetailFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Attaching happens by hand
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.station_detail_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailFragment4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_line_layout;
      View bottomLineLayout = rootView.findViewById(id);
      if (bottomLineLayout == null) {
        break missingId;
      }
      // Binding the nested section runs before co2_text and later ids are checked. Its lookups
      // therefore happen even when a later id in this layout is missing.
      BottomLineLayoutBinding binding_bottomLineLayout = BottomLineLayoutBinding.bind(bottomLineLayout);

      id = R.id.co2_text;
      TextView co2Text = rootView.findViewById(id);
      if (co2Text == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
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

      // Passes the nested binding in place of the raw bottom-line view. The cast requires the root
      // to be a LinearLayout.
      return new StationDetailFragment4Binding((LinearLayout) rootView, binding_bottomLineLayout,
          co2Text, topLine, tvCo2, tvJm, tvKf);
    }
    // Reached through any break above, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
