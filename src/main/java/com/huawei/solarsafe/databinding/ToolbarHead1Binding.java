/*
 * Binds the first toolbar header layout, a LinearLayout root, to ten required views: a tools
 * LinearLayout, four icon ImageViews, two title TextViews and three divider Views. inflate
 * produces the header and passes its root to bind. bind looks up each view by id in a fixed order
 * and builds the binding only after all ten are found. The references are final and are kept for
 * the life of the binding. Nothing is stored beyond the root and these ten views.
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

public final class ToolbarHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final ImageView imgAddPlant;

  @NonNull
  public final ImageView imgAddUser;

  @NonNull
  public final LinearLayout llTools2;

  @NonNull
  public final ImageView map2;

  @NonNull
  public final ImageView search2;

  @NonNull
  public final View stationBottomLine2;

  @NonNull
  public final TextView stationTitle2;

  @NonNull
  public final View statisticsBottomLine2;

  @NonNull
  public final TextView statisticsTitle2;

  private ToolbarHead1Binding(@NonNull LinearLayout rootView, @NonNull View bottomLine2,
      @NonNull ImageView imgAddPlant, @NonNull ImageView imgAddUser,
      @NonNull LinearLayout llTools2, @NonNull ImageView map2, @NonNull ImageView search2,
      @NonNull View stationBottomLine2, @NonNull TextView stationTitle2,
      @NonNull View statisticsBottomLine2, @NonNull TextView statisticsTitle2) {
    this.rootView = rootView;
    this.bottomLine2 = bottomLine2;
    this.imgAddPlant = imgAddPlant;
    this.imgAddUser = imgAddUser;
    this.llTools2 = llTools2;
    this.map2 = map2;
    this.search2 = search2;
    this.stationBottomLine2 = stationBottomLine2;
    this.stationTitle2 = stationTitle2;
    this.statisticsBottomLine2 = statisticsBottomLine2;
    this.statisticsTitle2 = statisticsTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHead1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the header root, which bind needs. Parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.toolbar_head1, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHead1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run from bottom_line2 to statistics_title2, and each one overwrites id first, so a
    // break reports the first view in this order that is absent. For example, if every view up to
    // search2 exists but station_bottom_line2 does not, the exception names station_bottom_line2.
    missingId: {
      id = R.id.bottom_line2;
      // Plain View is the declared type for the three divider lookups, so any widget class matches
      // them. The ImageView, TextView and LinearLayout lookups throw ClassCastException on a type
      // mismatch.
      View bottomLine2 = rootView.findViewById(id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.img_add_plant;
      ImageView imgAddPlant = rootView.findViewById(id);
      if (imgAddPlant == null) {
        break missingId;
      }

      id = R.id.img_add_user;
      ImageView imgAddUser = rootView.findViewById(id);
      if (imgAddUser == null) {
        break missingId;
      }

      id = R.id.ll_tools2;
      LinearLayout llTools2 = rootView.findViewById(id);
      if (llTools2 == null) {
        break missingId;
      }

      id = R.id.map2;
      ImageView map2 = rootView.findViewById(id);
      if (map2 == null) {
        break missingId;
      }

      id = R.id.search2;
      ImageView search2 = rootView.findViewById(id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.station_bottom_line2;
      View stationBottomLine2 = rootView.findViewById(id);
      if (stationBottomLine2 == null) {
        break missingId;
      }

      id = R.id.station_title2;
      TextView stationTitle2 = rootView.findViewById(id);
      if (stationTitle2 == null) {
        break missingId;
      }

      id = R.id.statistics_bottom_line2;
      View statisticsBottomLine2 = rootView.findViewById(id);
      if (statisticsBottomLine2 == null) {
        break missingId;
      }

      id = R.id.statistics_title2;
      TextView statisticsTitle2 = rootView.findViewById(id);
      if (statisticsTitle2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, even after all ten lookups
      // succeed.
      return new ToolbarHead1Binding((LinearLayout) rootView, bottomLine2, imgAddPlant, imgAddUser,
          llTools2, map2, search2, stationBottomLine2, stationTitle2, statisticsBottomLine2,
          statisticsTitle2);
    }
    // The id here is whichever one the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
