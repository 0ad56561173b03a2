/*
 * Binds the activity_pvsetting layout's LinearLayout root to typed references for three TextViews
 * and one ListView. Both inflate methods build the tree and pass it to bind, which looks up the
 * four views once and hands them to the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPvsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  /**
   * Only located here; this class sets no adapter or items on the list.
   */
  @NonNull
  public final ListView devs;

  @NonNull
  public final TextView tvCompleteConfig;

  @NonNull
  public final TextView tvGoConfig;

  private ActivityPvsettingBinding(@NonNull LinearLayout rootView, @NonNull TextView complete,
      @NonNull ListView devs, @NonNull TextView tvCompleteConfig, @NonNull TextView tvGoConfig) {
    this.rootView = rootView;
    this.complete = complete;
    this.devs = devs;
    this.tvCompleteConfig = tvCompleteConfig;
    this.tvGoConfig = tvGoConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout attributes become params for it; attach stays
    // false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pvsetting, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is complete, devs, tv_complete_config, tv_go_config; with devs and tv_go_config both
   * absent, the message names devs.
   */
  @NonNull
  public static ActivityPvsettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.devs;
      ListView devs = rootView.findViewById(id);
      if (devs == null) {
        break missingId;
      }

      // The ID uses underscores while the field uses camel case, so renaming the ID in the layout
      // means changing this lookup to match.
      id = R.id.tv_complete_config;
      TextView tvCompleteConfig = rootView.findViewById(id);
      if (tvCompleteConfig == null) {
        break missingId;
      }

      id = R.id.tv_go_config;
      TextView tvGoConfig = rootView.findViewById(id);
      if (tvGoConfig == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPvsettingBinding((LinearLayout) rootView, complete, devs,
          tvCompleteConfig, tvGoConfig);
    }
    // The message carries the full resource name, for example one ending in ":id/devs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
