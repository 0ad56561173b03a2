/*
 * Binds the item_cor_alarm_list layout, a RelativeLayout holding a RecyclerView and a TextView, to
 * typed fields. Both inflate overloads pass the root to bind, which looks the two children up by
 * id and throws on the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemCorAlarmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this list and configures nothing on it; anything it shows depends on the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAlarmItem;

  @NonNull
  public final TextView tvAlarmName;

  private ItemCorAlarmListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAlarmItem, @NonNull TextView tvAlarmName) {
    this.rootView = rootView;
    this.rvAlarmItem = rvAlarmItem;
    this.tvAlarmName = tvAlarmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cor_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorAlarmListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so if both children were missing the message would name rv_alarm_item.
      id = R.id.rv_alarm_item;
      RecyclerView rvAlarmItem = rootView.findViewById(id);
      if (rvAlarmItem == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = rootView.findViewById(id);
      if (tvAlarmName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemCorAlarmListBinding((RelativeLayout) rootView, rvAlarmItem, tvAlarmName);
    }
    // id is left on the failed lookup, giving a name of the form package:id/tv_alarm_name when
    // only tv_alarm_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
