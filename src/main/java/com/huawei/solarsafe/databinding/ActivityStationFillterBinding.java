/*
 * Binds a layout whose root is a DrawerLayout holding a TextView, a SlideAndDragListView and a
 * LinearLayout. Unlike the other children, the drawerlayout field is not looked up by id: bind
 * casts the root itself, so that field and getRoot return the same object. Only the three
 * remaining ids are checked before the binding is built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.sdlv.SlideAndDragListView;

public final class ActivityStationFillterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, set from the cast of the bound root, so it is non-null whenever bind
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final TextView fillterNum;

  @NonNull
  public final SlideAndDragListView listview;

  @NonNull
  public final LinearLayout llNoFillter;

  private ActivityStationFillterBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerlayout, @NonNull TextView fillterNum,
      @NonNull SlideAndDragListView listview, @NonNull LinearLayout llNoFillter) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.fillterNum = fillterNum;
    this.listview = listview;
    this.llNoFillter = llNoFillter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationFillterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationFillterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    DrawerLayout drawerlayout = (DrawerLayout) rootView;
    // The cast of the root just above runs before any lookup. A root that is not a DrawerLayout
    // therefore fails with ClassCastException even when all ids are present.
    int id;
    missingId: {
      id = R.id.fillter_num;
      TextView fillterNum = rootView.findViewById(id);
      if (fillterNum == null) {
        break missingId;
      }

      id = R.id.listview;
      SlideAndDragListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_no_fillter;
      LinearLayout llNoFillter = rootView.findViewById(id);
      if (llNoFillter == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same reference, stored in both
      // rootView and drawerlayout.
      return new ActivityStationFillterBinding((DrawerLayout) rootView, drawerlayout, fillterNum,
          listview, llNoFillter);
    }
    // The id that broke out is fillter_num, listview or ll_no_fillter, and it is reported with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
