/*
 * Gives typed access to the activity_protection_clause layout: a LinearLayout root holding a
 * WebView under web_protecting. bind looks up that one view and either returns the holder or
 * throws a NullPointerException naming the missing id. Both inflate overloads end in bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityProtectionClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webProtecting;

  private ActivityProtectionClauseBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webProtecting) {
    this.rootView = rootView;
    this.webProtecting = webProtecting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here; the view is added to it
    // afterward only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protection_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionClauseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.web_protecting;
      WebView webProtecting = rootView.findViewById(id);
      if (webProtecting == null) {
        break missingId;
      }

      return new ActivityProtectionClauseBinding((LinearLayout) rootView, webProtecting);
    }
    // Only reached through the break, when web_protecting is absent, so id always holds
    // R.id.web_protecting at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
