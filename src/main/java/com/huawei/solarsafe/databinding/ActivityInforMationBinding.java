/*
 * Binds the activity_infor_mation layout: a LinearLayout root with a single PullToRefreshListView
 * child. inflate creates the views and bind looks up the one id, so the only missing-view error
 * bind can report is for listview.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class ActivityInforMationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pull-to-refresh list; it is non-null in any binding that bind returned.
   */
  @NonNull
  public final PullToRefreshListView listview;

  private ActivityInforMationBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInforMationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInforMationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only gives the root matching layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.activity_infor_mation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInforMationBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // With one lookup, the labeled block has a single exit to the error path, and id is always
    // R.id.listview when that path runs.
    missingId: {
      id = R.id.listview;
      PullToRefreshListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the top view of this layout and not
      // the list itself.
      return new ActivityInforMationBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
