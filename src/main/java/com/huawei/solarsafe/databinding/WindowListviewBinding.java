/*
 * Gives typed access to the window_listview layout: two plain views and a ListView under a
 * LinearLayout root. It follows the same inflate-then-bind path as the other bindings, and looks
 * the children up in a fixed order. The first ID not found ends the search and is reported by
 * resource name in a NullPointerException, so no binding is ever built with a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class WindowListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View outsideView1;

  @NonNull
  public final View outsideView2;

  @NonNull
  public final ListView windowListView;

  private WindowListviewBinding(@NonNull LinearLayout rootView, @NonNull View outsideView1,
      @NonNull View outsideView2, @NonNull ListView windowListView) {
    this.rootView = rootView;
    this.outsideView1 = outsideView1;
    this.outsideView2 = outsideView2;
    this.windowListView = windowListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching, so the addView below is
    // the only place the root joins the parent.
    View root = inflater.inflate(R.layout.window_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowListviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: outsideView1, outsideView2, then window_listView. If several
    // are absent, only the first one found missing is reported.
    missingId: {
      id = R.id.outsideView1;
      View outsideView1 = rootView.findViewById(id);
      if (outsideView1 == null) {
        break missingId;
      }

      id = R.id.outsideView2;
      View outsideView2 = rootView.findViewById(id);
      if (outsideView2 == null) {
        break missingId;
      }

      id = R.id.window_listView;
      ListView windowListView = rootView.findViewById(id);
      if (windowListView == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast still needs the inflated root to be a
      // LinearLayout.
      return new WindowListviewBinding((LinearLayout) rootView, outsideView1, outsideView2,
          windowListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
