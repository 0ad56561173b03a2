package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * View binding for the layout {@code R.layout.activity_version_content}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.rv} accessed by {@link #rv}</li>
 * </ul>
 */
public final class ActivityVersionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityVersionContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.activity_version_content} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityVersionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_version_content}, optionally adds it to {@code parent},
   * and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityVersionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root rather than the parent, which the cast in bind
    // needs. The parent still supplies the layout params.
    @NonNull final
    View root = inflater.inflate(R.layout.activity_version_content, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.activity_version_content} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static ActivityVersionContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.rv;
      // findViewById searches the root and all its descendants, and returns null when no view
      // carries this ID.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached only once the lookup has succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVersionContentBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
