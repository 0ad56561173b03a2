/*
 * Binds the station-select popup layout, giving typed access to its RelativeLayout root and seven
 * children: a bottom container, two text views, a plain View, a CheckBox, a count TextView and a
 * RecyclerView. The inflate overloads turn the layout resource into views and pass the root to
 * bind. bind finds the children by ID one by one, and if one is missing it throws, naming that ID,
 * before any instance is built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopupwindowStationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View lineView;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final RecyclerView stationList;

  private PopupwindowStationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull View lineView, @NonNull CheckBox selectAll,
      @NonNull TextView selectNum, @NonNull RecyclerView stationList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.lineView = lineView;
    this.selectAll = selectAll;
    this.selectNum = selectNum;
    this.stationList = stationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowStationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the value given to bind is the layout
    // root, not the parent. addView then does the attaching.
    View root = inflater.inflate(R.layout.popupwindow_station_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowStationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here, and success returns from inside, so code after the block
    // runs only on failure.
    missingId: {
      id = R.id.bottom_layout;
      // Declared types must match the layout. findViewById is generic, so a view of another class
      // under this ID throws ClassCastException on assignment instead of reaching the null check.
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = rootView.findViewById(id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.station_list;
      RecyclerView stationList = rootView.findViewById(id);
      if (stationList == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root. Constructing only after all seven lookups
      // keeps every field non-null.
      return new PopupwindowStationSelectBinding((RelativeLayout) rootView, bottomLayout, btnCancel,
          btnConfirm, lineView, selectAll, selectNum, stationList);
    }
    // id still holds the last value assigned, which is the lookup that failed. So the message
    // names that resource, for example station_list if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
