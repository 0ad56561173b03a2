/*
 * Binds the history_ip_item layout, whose RelativeLayout root holds one ImageView and one
 * TextView. Either inflate method ends in bind, which looks up both children by id. bind throws
 * naming the first child that is absent, and otherwise builds the binding with the root cast to
 * RelativeLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class HistoryIpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHistoryIp;

  @NonNull
  public final TextView tvHistoryIp;

  private HistoryIpItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHistoryIp,
      @NonNull TextView tvHistoryIp) {
    this.rootView = rootView;
    this.ivHistoryIp = ivHistoryIp;
    this.tvHistoryIp = tvHistoryIp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryIpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root here. The root is attached below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.history_ip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryIpItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it on the missing id. If iv_history_ip is
    // found and tv_history_ip is not, the second check breaks and the exception names
    // tv_history_ip.
    missingId: {
      id = R.id.iv_history_ip;
      ImageView ivHistoryIp = rootView.findViewById(id);
      if (ivHistoryIp == null) {
        break missingId;
      }

      id = R.id.tv_history_ip;
      TextView tvHistoryIp = rootView.findViewById(id);
      if (tvHistoryIp == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. A root that is not a RelativeLayout fails this cast.
      return new HistoryIpItemBinding((RelativeLayout) rootView, ivHistoryIp, tvHistoryIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
