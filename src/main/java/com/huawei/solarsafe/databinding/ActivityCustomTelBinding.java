/*
 * Binds the activity_custom_tel layout, rooted in a LinearLayout, to a RelativeLayout, a
 * LinearLayout and two TextViews. bind looks up custom_service_one, custom_service_two, name and
 * tel in that order. It returns a binding holding all four, or throws naming the first id with no
 * matching view, and both inflate overloads end in bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCustomTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customServiceOne;

  @NonNull
  public final LinearLayout customServiceTwo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tel;

  /**
   * Reached only from bind, after each of the four lookups returned non-null.
   */
  private ActivityCustomTelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customServiceOne, @NonNull LinearLayout customServiceTwo,
      @NonNull TextView name, @NonNull TextView tel) {
    this.rootView = rootView;
    this.customServiceOne = customServiceOne;
    this.customServiceTwo = customServiceTwo;
    this.name = name;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; inflating with attach false keeps root
    // as the layout's top view for bind.
    View root = inflater.inflate(R.layout.activity_custom_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under it.
      id = R.id.custom_service_one;
      RelativeLayout customServiceOne = rootView.findViewById(id);
      if (customServiceOne == null) {
        break missingId;
      }

      id = R.id.custom_service_two;
      LinearLayout customServiceTwo = rootView.findViewById(id);
      if (customServiceTwo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityCustomTelBinding((LinearLayout) rootView, customServiceOne,
          customServiceTwo, name, tel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
