/*
 * Binds the em_adapter_select_workshop layout and exposes a plain View named devide, a text view
 * and a check box. The inflate overloads build the tree and pass its root to bind. bind finds the
 * three children in order and throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterSelectWorkshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View devide;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox selectCb;

  private EmAdapterSelectWorkshopBinding(@NonNull RelativeLayout rootView, @NonNull View devide,
      @NonNull TextView nameTv, @NonNull CheckBox selectCb) {
    this.rootView = rootView;
    this.devide = devide;
    this.nameTv = nameTv;
    this.selectCb = selectCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterSelectWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterSelectWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the layout root rather than the
    // parent. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.em_adapter_select_workshop, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterSelectWorkshopBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that returned null.
    // A missing select_cb leaves id at R.id.select_cb.
    missingId: {
      id = R.id.devide;
      View devide = rootView.findViewById(id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCb = rootView.findViewById(id);
      if (selectCb == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new EmAdapterSelectWorkshopBinding((RelativeLayout) rootView, devide, nameTv,
          selectCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
