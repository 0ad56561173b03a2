/*
 * Binds the activity_sign_in_main layout: a FrameLayout, a RadioGroup and two RadioButtons under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the four views in
 * declaration order. It throws NullPointerException naming the first ID it cannot find, so an
 * instance exists only when all four are present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySignInMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbSignIn;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioGroup rgBottomBar;

  private ActivitySignInMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContent, @NonNull RadioButton rbSignIn,
      @NonNull RadioButton rbStatistics, @NonNull RadioGroup rgBottomBar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rbSignIn = rbSignIn;
    this.rbStatistics = rbStatistics;
    this.rgBottomBar = rgBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root itself and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_sign_in_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was missing; for
    // example, with rb_statistics absent it holds R.id.rb_statistics.
    int id;
    missingId: {
      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_sign_in;
      RadioButton rbSignIn = rootView.findViewById(id);
      if (rbSignIn == null) {
        break missingId;
      }

      id = R.id.rb_statistics;
      RadioButton rbStatistics = rootView.findViewById(id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.rg_bottom_bar;
      RadioGroup rgBottomBar = rootView.findViewById(id);
      if (rgBottomBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ActivitySignInMainBinding((ConstraintLayout) rootView, mainContent, rbSignIn,
          rbStatistics, rgBottomBar);
    }
    // Only reached via break; converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
