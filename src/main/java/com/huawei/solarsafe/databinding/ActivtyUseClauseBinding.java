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

/**
 * View binding for the layout {@code R.layout.activty_use_clause}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.web_use} accessed by {@link #webUse}</li>
 * </ul>
 */
public final class ActivtyUseClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webUse;

  private ActivtyUseClauseBinding(@NonNull LinearLayout rootView, @NonNull WebView webUse) {
    this.rootView = rootView;
    this.webUse = webUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.activty_use_clause} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivtyUseClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activty_use_clause}, optionally adds it to {@code parent},
   * and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivtyUseClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself, which bind casts.
    // The parent only sets layout params.
    @NonNull final
    View root = inflater.inflate(R.layout.activty_use_clause, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.activty_use_clause} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static ActivtyUseClauseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.web_use;
      // Returns null when no view in this hierarchy has the ID. A non-WebView with this ID throws
      // ClassCastException.
      WebView webUse = rootView.findViewById(id);
      if (webUse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivtyUseClauseBinding((LinearLayout) rootView, webUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
