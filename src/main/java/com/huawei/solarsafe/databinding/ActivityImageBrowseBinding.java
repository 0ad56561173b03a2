/*
 * Binds the activity_image_browse layout: a RelativeLayout root holding a back button, a hint text
 * view and a ViewPagerFixed pager. inflate creates the hierarchy and passes it to bind. bind
 * resolves the three children by id in order and throws on the first one absent. The result
 * exposes the children as final fields and the root through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.maintaince.defects.picker.worker.ViewPagerFixed;

public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Reached only from bind, after all three views were found, so no field is ever null.
   */
  private ActivityImageBrowseBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull TextView hint, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.hint = hint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call; the parent, when given, only provides layout
   * params, and addView attaches the root if requested.
   */
  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // The generic findViewById casts to ViewPagerFixed, so a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; for any other root
      // type, bind throws ClassCastException even after every lookup succeeds.
      return new ActivityImageBrowseBinding((RelativeLayout) rootView, back, hint, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
