/*
 * Inflates the nx_activity_select_station layout and keeps typed references to twelve of its
 * views, among them four RadioButtons, a RadioGroup, a ListView, a SideBar and a TagFlowLayout,
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order and builds an instance only when all twelve are found; otherwise it throws with the name
 * of the first absent id. Fields are final and set once, so an instance always refers to the tree
 * it was bound to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;
import com.galtevel.energy.view.customviews.SideBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NxActivitySelectStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton breakdownRb;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final RadioButton disconnectRb;

  @NonNull
  public final RadioButton healthRb;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final RadioGroup statusRg;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private NxActivitySelectStationBinding(@NonNull LinearLayout rootView, @NonNull RadioButton allRb,
      @NonNull RadioButton breakdownRb, @NonNull TextView clearTv,
      @NonNull RadioButton disconnectRb, @NonNull RadioButton healthRb,
      @NonNull RelativeLayout historyLayout, @NonNull TagFlowLayout idFlowlayout,
      @NonNull ListView listView, @NonNull MyEditText searchEt, @NonNull ImageView searchImg,
      @NonNull SideBar sideBar, @NonNull RadioGroup statusRg) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.breakdownRb = breakdownRb;
    this.clearTv = clearTv;
    this.disconnectRb = disconnectRb;
    this.healthRb = healthRb;
    this.historyLayout = historyLayout;
    this.idFlowlayout = idFlowlayout;
    this.listView = listView;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.sideBar = sideBar;
    this.statusRg = statusRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivitySelectStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given, so the tree stays detached and
    // layout_* attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivitySelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.nx_activity_select_station, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivitySelectStationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each lookup first stores its id, so after a break id names the lookup that failed; control
    // only passes the block's end through a break, because the success path returns inside it.
    missingId: {
      id = R.id.all_rb;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another class fails with ClassCastException, not with the missing-view error.
      RadioButton allRb = rootView.findViewById(id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.breakdown_rb;
      RadioButton breakdownRb = rootView.findViewById(id);
      if (breakdownRb == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.disconnect_rb;
      RadioButton disconnectRb = rootView.findViewById(id);
      if (disconnectRb == null) {
        break missingId;
      }

      id = R.id.health_rb;
      RadioButton healthRb = rootView.findViewById(id);
      if (healthRb == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_et;
      MyEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.status_rg;
      RadioGroup statusRg = rootView.findViewById(id);
      if (statusRg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root itself
      // to be a LinearLayout.
      return new NxActivitySelectStationBinding((LinearLayout) rootView, allRb, breakdownRb,
          clearTv, disconnectRb, healthRb, historyLayout, idFlowlayout, listView, searchEt,
          searchImg, sideBar, statusRg);
    }
    // Turns the int id into its full resource name, so an absent status_rg is reported by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
