/*
 * Binds the eleven text views of the item_cloud_node layout, rooted in a FrameLayout, to public
 * fields, so a caller can fill one row without searching the tree each time. Either inflate
 * overload produces the root and defers to bind. bind checks each id in turn, throws on the first
 * missing one and otherwise constructs the binding. The constructor is private, so a binding only
 * exists once all eleven lookups have succeeded.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemCloudNodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDisconnetTime;

  @NonNull
  public final TextView tvDisconnetTotalTime;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNewsletterInterruptNum;

  @NonNull
  public final TextView tvRecentFaultTime;

  @NonNull
  public final TextView tvSimcode;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvVersion;

  private ItemCloudNodeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDisconnetTime,
      @NonNull TextView tvDisconnetTotalTime, @NonNull TextView tvMode,
      @NonNull TextView tvNewsletterInterruptNum, @NonNull TextView tvRecentFaultTime,
      @NonNull TextView tvSimcode, @NonNull TextView tvSingle, @NonNull TextView tvStationName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDisconnetTime = tvDisconnetTime;
    this.tvDisconnetTotalTime = tvDisconnetTotalTime;
    this.tvMode = tvMode;
    this.tvNewsletterInterruptNum = tvNewsletterInterruptNum;
    this.tvRecentFaultTime = tvRecentFaultTime;
    this.tvSimcode = tvSimcode;
    this.tvSingle = tvSingle;
    this.tvStationName = tvStationName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent; parent
    // only lends layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_cloud_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudNodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // set to the id that failed.
    missingId: {
      // Children are checked in this order, so with both tv_mode and tv_version absent the error
      // names only tv_mode.
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_disconnet_time;
      TextView tvDisconnetTime = rootView.findViewById(id);
      if (tvDisconnetTime == null) {
        break missingId;
      }

      id = R.id.tv_disconnet_total_time;
      TextView tvDisconnetTotalTime = rootView.findViewById(id);
      if (tvDisconnetTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_interrupt_num;
      TextView tvNewsletterInterruptNum = rootView.findViewById(id);
      if (tvNewsletterInterruptNum == null) {
        break missingId;
      }

      id = R.id.tv_recent_fault_time;
      TextView tvRecentFaultTime = rootView.findViewById(id);
      if (tvRecentFaultTime == null) {
        break missingId;
      }

      id = R.id.tv_simcode;
      TextView tvSimcode = rootView.findViewById(id);
      if (tvSimcode == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eleven views are TextViews, so a misordered argument here would compile yet wire a
      // field to the wrong view; the order follows the constructor's parameters.
      return new ItemCloudNodeBinding((FrameLayout) rootView, tvCreateTime, tvDeviceName,
          tvDisconnetTime, tvDisconnetTotalTime, tvMode, tvNewsletterInterruptNum,
          tvRecentFaultTime, tvSimcode, tvSingle, tvStationName, tvVersion);
    }
    // getResourceName turns the failed id into a name such as package:id/tv_simcode for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
