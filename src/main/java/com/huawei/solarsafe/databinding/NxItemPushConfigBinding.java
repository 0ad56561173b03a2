/*
 * Wraps the push-config row layout so callers get its four TextViews as typed fields rather than
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * resolves every child once and either returns a filled binding or throws. The constructor is
 * private and reached only from bind, so each instance holds views that were all found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxItemPushConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  private NxItemPushConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
                                  @NonNull TextView tvStation, @NonNull TextView tvType,
                                  @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStation = tvStation;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxItemPushConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxItemPushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater uses parent only to build layout params.
    // Attaching, when asked for, is done by addView right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_item_push_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxItemPushConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found. For example, if tvName exists but tvStation does not, id stays R.id.tvStation and
    // the message names it.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStation;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the root is
      // not a LinearLayout.
      return new NxItemPushConfigBinding((LinearLayout) rootView, tvName, tvStation, tvType,
          tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
