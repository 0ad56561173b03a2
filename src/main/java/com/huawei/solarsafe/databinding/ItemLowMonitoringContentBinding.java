/*
 * Binds the item_low_monitoring_content layout: a FrameLayout root holding a device-name TextView
 * and the TextViews tvUa, tvUb and tvUc. inflate creates the views and passes the root to bind,
 * which looks up the four children by ID in order. If all four are found, bind builds the binding
 * through the private constructor; otherwise it throws NullPointerException naming the first
 * missing ID.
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

public final class ItemLowMonitoringContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvUa;

  @NonNull
  public final TextView tvUb;

  @NonNull
  public final TextView tvUc;

  /**
   * Called only from bind once all four TextViews are found, so the public fields are never null.
   */
  private ItemLowMonitoringContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvUa, @NonNull TextView tvUb,
      @NonNull TextView tvUc) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvUa = tvUa;
    this.tvUb = tvUb;
    this.tvUc = tvUc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowMonitoringContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowMonitoringContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_low_monitoring_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowMonitoringContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path. id always
    // holds the lookup in progress, so if tv_ub and tv_uc are both absent the message names tv_ub.
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_ua;
      TextView tvUa = rootView.findViewById(R.id.tv_ua);
      if (tvUa == null) {
        break missingId;
      }

      id = R.id.tv_ub;
      TextView tvUb = rootView.findViewById(R.id.tv_ub);
      if (tvUb == null) {
        break missingId;
      }

      id = R.id.tv_uc;
      TextView tvUc = rootView.findViewById(R.id.tv_uc);
      if (tvUc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemLowMonitoringContentBinding((FrameLayout) rootView, tvDeviceName, tvUa, tvUb,
          tvUc);
    }
    // Converts the stored ID into its resource name so the message shows, for example, a name
    // ending in id/tv_uc rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
