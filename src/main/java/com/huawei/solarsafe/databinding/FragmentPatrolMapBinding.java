/*
 * Binds the fragment_patrol_map layout, a FrameLayout root with one required CheckBox,
 * cbSwitchMap. inflate creates the tree, and bind looks up the checkbox and throws an exception
 * with its resource name if it is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentPatrolMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSwitchMap;

  private FragmentPatrolMapBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbSwitchMap) {
    this.rootView = rootView;
    this.cbSwitchMap = cbSwitchMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the FrameLayout root itself reaches bind.
    View root = inflater.inflate(R.layout.fragment_patrol_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // With a single lookup, id can only be R.id.cbSwitchMap when the break is taken.
    missingId: {
      id = R.id.cbSwitchMap;
      CheckBox cbSwitchMap = rootView.findViewById(id);
      if (cbSwitchMap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentPatrolMapBinding((FrameLayout) rootView, cbSwitchMap);
    }
    // The name comes from the resources of the context that rootView belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
