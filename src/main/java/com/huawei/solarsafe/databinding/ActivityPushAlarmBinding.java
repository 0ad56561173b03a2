/*
 * Holds typed references to the activity_push_alarm layout, whose root is a DrawerLayout. bind
 * checks seven child ids in order and stops at the first absent one, throwing with that id's name;
 * if all are present it builds the instance. The dl field is not looked up: it is the root itself
 * cast to DrawerLayout, so dl and getRoot() return the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPushAlarmBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  /**
   * Same object as rootView; it is set from the root directly rather than from a findViewById
   * lookup.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * findViewById is generic, so a view of another class under this id would fail with
   * ClassCastException on assignment to SmartRefreshLayout in bind.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvConfirmSelect;

  @NonNull
  public final TextView tvHint;

  private ActivityPushAlarmBinding(@NonNull DrawerLayout rootView, @NonNull CheckBox cbCheckAll,
      @NonNull DrawerLayout dl, @NonNull LinearLayout llBottomContainer,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCheckedNum,
      @NonNull TextView tvConfirmSelect, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.dl = dl;
    this.llBottomContainer = llBottomContainer;
    this.rv = rv;
    this.srl = srl;
    this.tvCheckedNum = tvCheckedNum;
    this.tvConfirmSelect = tvConfirmSelect;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated DrawerLayout, not the parent, goes to bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbCheckAll;
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      // The root is used as dl without an id check, so no break can come from it; a root that is
      // not a DrawerLayout fails here with ClassCastException before llBottomContainer is looked
      // up.
      DrawerLayout dl = (DrawerLayout) rootView;

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCheckedNum;
      TextView tvCheckedNum = rootView.findViewById(id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      id = R.id.tvConfirmSelect;
      TextView tvConfirmSelect = rootView.findViewById(id);
      if (tvConfirmSelect == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityPushAlarmBinding((DrawerLayout) rootView, cbCheckAll, dl,
          llBottomContainer, rv, srl, tvCheckedNum, tvConfirmSelect, tvHint);
    }
    // For example, if only tvHint is absent, the six earlier lookups pass and id is R.id.tvHint
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
