/*
 * Binds the activity_dev_info layout. inflate inflates it unattached and hands the root to bind,
 * which finds the back_to_the_top image and the lv_pv list and wraps them with the RelativeLayout
 * root. If either id is absent, bind throws a NullPointerException that names it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityDevInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToTheTop;

  @NonNull
  public final ListView lvPv;

  private ActivityDevInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTheTop, @NonNull ListView lvPv) {
    this.rootView = rootView;
    this.backToTheTop = backToTheTop;
    this.lvPv = lvPv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. addView below
    // attaches the root when asked, so the value returned is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_dev_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_to_the_top;
      ImageView backToTheTop = (ImageView) rootView.findViewById(id);
      if (backToTheTop == null) {
        break missingId;
      }

      id = R.id.lv_pv;
      ListView lvPv = (ListView) rootView.findViewById(id);
      if (lvPv == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivityDevInfoBinding((RelativeLayout) rootView, backToTheTop, lvPv);
    }
    // id is whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
