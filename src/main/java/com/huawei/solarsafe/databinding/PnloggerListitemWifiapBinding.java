/*
 * Keeps direct references to the ImageView and two TextViews of the pnlogger_listitem_wifiap
 * layout, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind checks that every required view exists and then
 * fills the final fields, and getRoot returns the LinearLayout they hang under.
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

public final class PnloggerListitemWifiapBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind gets it by casting the view it was given, not by looking it
   * up, so no ID is checked for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiapItemIvRssi;

  @NonNull
  public final TextView wifiapItemTvDesc;

  @NonNull
  public final TextView wifiapItemTvSsid;

  private PnloggerListitemWifiapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wifiapItemIvRssi, @NonNull TextView wifiapItemTvDesc,
      @NonNull TextView wifiapItemTvSsid) {
    this.rootView = rootView;
    this.wifiapItemIvRssi = wifiapItemIvRssi;
    this.wifiapItemTvDesc = wifiapItemTvDesc;
    this.wifiapItemTvSsid = wifiapItemTvSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnloggerListitemWifiapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps straight to the error path with id still holding the ID being searched
    // for. A root lacking only wifiap_item_tv_desc therefore gets a message naming that ID.
    missingId: {
      id = R.id.wifiap_item_iv_rssi;
      ImageView wifiapItemIvRssi = rootView.findViewById(id);
      if (wifiapItemIvRssi == null) {
        break missingId;
      }

      id = R.id.wifiap_item_tv_desc;
      TextView wifiapItemTvDesc = rootView.findViewById(id);
      if (wifiapItemTvDesc == null) {
        break missingId;
      }

      id = R.id.wifiap_item_tv_ssid;
      TextView wifiapItemTvSsid = rootView.findViewById(id);
      if (wifiapItemTvSsid == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PnloggerListitemWifiapBinding((LinearLayout) rootView, wifiapItemIvRssi,
          wifiapItemTvDesc, wifiapItemTvSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PnloggerListitemWifiapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnloggerListitemWifiapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pnlogger_listitem_wifiap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
