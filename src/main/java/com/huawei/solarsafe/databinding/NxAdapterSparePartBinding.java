/*
 * Binds the nx_adapter_spare_part layout, whose root is a SwipeMenuLayout, to typed references to
 * its descendants. These are nine text views, one delete button and a LinearLayout with id
 * whole_view. inflate builds the tree and calls bind, which resolves ids in a fixed order and
 * throws a NullPointerException naming the first one absent. swipeMenu is not looked up: it is the
 * root itself, so swipeMenu and getRoot return the same object. Only a fully resolved set of views
 * produces a holder.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxAdapterSparePartBinding implements ViewBinding {
  /**
   * Returned by getRoot with its SwipeMenuLayout type, and also stored a second time in swipeMenu.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView belongCompanyTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView productCompanyTv;

  @NonNull
  public final TextView siteTv;

  @NonNull
  public final TextView stockTv;

  /**
   * Always the root itself, taken in bind without an id lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView typeWarning;

  /**
   * Unlike swipeMenu, this one is found by id, so it is a descendant distinct from the root.
   */
  @NonNull
  public final LinearLayout wholeView;

  /**
   * Private, so a holder exists only after bind has found all eleven descendants.
   */
  private NxAdapterSparePartBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView belongCompanyTv, @NonNull Button deleteBtn, @NonNull TextView modelTv,
      @NonNull TextView nameTv, @NonNull TextView productCompanyTv, @NonNull TextView siteTv,
      @NonNull TextView stockTv, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvWarn,
      @NonNull TextView typeTv, @NonNull TextView typeWarning, @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.belongCompanyTv = belongCompanyTv;
    this.deleteBtn = deleteBtn;
    this.modelTv = modelTv;
    this.nameTv = nameTv;
    this.productCompanyTv = productCompanyTv;
    this.siteTv = siteTv;
    this.stockTv = stockTv;
    this.swipeMenu = swipeMenu;
    this.tvWarn = tvWarn;
    this.typeTv = typeTv;
    this.typeWarning = typeWarning;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterSparePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is left for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterSparePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToRoot is false so bind receives the
    // new root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_adapter_spare_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterSparePartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.belong_company_tv;
      // A view with this id but another class throws ClassCastException at this implicit cast, not
      // the missing-view exception.
      TextView belongCompanyTv = rootView.findViewById(id);
      if (belongCompanyTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = rootView.findViewById(id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_company_tv;
      TextView productCompanyTv = rootView.findViewById(id);
      if (productCompanyTv == null) {
        break missingId;
      }

      id = R.id.site_tv;
      TextView siteTv = rootView.findViewById(id);
      if (siteTv == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = rootView.findViewById(id);
      if (stockTv == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a SwipeMenuLayout throws
      // ClassCastException here, before tv_warn, type_tv, type_warning and whole_view are checked,
      // so their absence would not be reported.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // Example: if every earlier id exists but tv_warn does not, id becomes R.id.tv_warn and the
      // break reports tv_warn, even if type_tv is missing too.
      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.type_warning;
      TextView typeWarning = rootView.findViewById(id);
      if (typeWarning == null) {
        break missingId;
      }

      id = R.id.whole_view;
      LinearLayout wholeView = rootView.findViewById(id);
      if (wholeView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once through swipeMenu, both as the same
      // SwipeMenuLayout object.
      return new NxAdapterSparePartBinding((SwipeMenuLayout) rootView, belongCompanyTv, deleteBtn,
          modelTv, nameTv, productCompanyTv, siteTv, stockTv, swipeMenu, tvWarn, typeTv, typeWarning,
          wholeView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
