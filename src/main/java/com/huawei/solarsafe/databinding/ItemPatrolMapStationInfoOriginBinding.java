/*
 * Gives typed access to the RelativeLayout root of R.layout.item_patrol_map_station_info_origin,
 * one inner LinearLayout and two TextViews. The inflate overloads produce the tree and hand it to
 * bind. bind resolves item_patel_map_ll, tv_info and tv_title in that order and stops at the first
 * one absent. The object it returns holds fixed references for as long as the caller keeps it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPatrolMapStationInfoOriginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so callers can manage its children without casting.
   */
  @NonNull
  public final LinearLayout itemPatelMapLl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemPatrolMapStationInfoOriginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemPatelMapLl, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemPatelMapLl = itemPatelMapLl;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolMapStationInfoOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolMapStationInfoOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to build LayoutParams and never attaches; the flag check
    // below does that.
    View root = inflater.inflate(R.layout.item_patrol_map_station_info_origin, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolMapStationInfoOriginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_patel_map_ll;
      // Because findViewById casts to the assigned type, a view with this id that is not a
      // LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout itemPatelMapLl = rootView.findViewById(id);
      if (itemPatelMapLl == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws.
      return new ItemPatrolMapStationInfoOriginBinding((RelativeLayout) rootView, itemPatelMapLl,
          tvInfo, tvTitle);
    }
    // Example: if tv_info is missing, the first lookup succeeds, the second breaks out with id
    // equal to R.id.tv_info, and the message carries that id's resource name; tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
