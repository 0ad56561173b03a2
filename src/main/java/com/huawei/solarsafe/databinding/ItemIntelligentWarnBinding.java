/*
 * Binds the item_intelligent_warn layout, whose root is itself a SwipeMenuLayout holding a
 * RelativeLayout container and eleven text views. Both inflate overloads end in bind, which
 * resolves each child by ID in a fixed order and throws on the first one missing. Unlike the other
 * children, swipeMenu is not looked up: bind casts the root, so swipeMenu and getRoot refer to the
 * same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class ItemIntelligentWarnBinding implements ViewBinding {
  /**
   * The same instance as swipeMenu. It is typed as SwipeMenuLayout, so bind fails on a root of any
   * other class.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout llContainer;

  /**
   * Holds the root itself rather than a child, so anything done through it applies to the whole
   * item view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvBottomBottomLimit;

  @NonNull
  public final TextView tvBottomLimit;

  @NonNull
  public final TextView tvCurrentVal;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopLimit;

  @NonNull
  public final TextView tvTopTopLimit;

  /**
   * Called only from bind, where rootView and swipeMenu arrive as the same reference.
   */
  private ItemIntelligentWarnBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvBottomBottomLimit, @NonNull TextView tvBottomLimit,
      @NonNull TextView tvCurrentVal, @NonNull TextView tvDelete, @NonNull TextView tvDeviceName,
      @NonNull TextView tvOperator, @NonNull TextView tvStationName, @NonNull TextView tvTestName,
      @NonNull TextView tvTime, @NonNull TextView tvTopLimit, @NonNull TextView tvTopTopLimit) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.swipeMenu = swipeMenu;
    this.tvBottomBottomLimit = tvBottomBottomLimit;
    this.tvBottomLimit = tvBottomLimit;
    this.tvCurrentVal = tvCurrentVal;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvOperator = tvOperator;
    this.tvStationName = tvStationName;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
    this.tvTopLimit = tvTopLimit;
    this.tvTopTopLimit = tvTopTopLimit;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with a null parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static ItemIntelligentWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root; otherwise bind would
    // receive parent instead.
    View root = inflater.inflate(R.layout.item_intelligent_warn, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentWarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early with id set to the failing lookup's ID. Reaching the return means all
    // twelve child lookups succeeded.
    missingId: {
      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // This cast runs after ll_container is found. A wrong root type that has that child throws a
      // ClassCastException here; one without it reports the missing ll_container first.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_bottom_bottom_limit;
      TextView tvBottomBottomLimit = rootView.findViewById(id);
      if (tvBottomBottomLimit == null) {
        break missingId;
      }

      id = R.id.tv_bottom_limit;
      TextView tvBottomLimit = rootView.findViewById(id);
      if (tvBottomLimit == null) {
        break missingId;
      }

      id = R.id.tv_current_val;
      TextView tvCurrentVal = rootView.findViewById(id);
      if (tvCurrentVal == null) {
        break missingId;
      }

      // tv_delete is checked in sequence like the rest. If it and tv_time are both absent, the
      // message names tv_delete because it comes earlier.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_limit;
      TextView tvTopLimit = rootView.findViewById(id);
      if (tvTopLimit == null) {
        break missingId;
      }

      id = R.id.tv_top_top_limit;
      TextView tvTopTopLimit = rootView.findViewById(id);
      if (tvTopTopLimit == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. This cannot fail, since the same cast
      // already succeeded for swipeMenu.
      return new ItemIntelligentWarnBinding((SwipeMenuLayout) rootView, llContainer, swipeMenu,
          tvBottomBottomLimit, tvBottomLimit, tvCurrentVal, tvDelete, tvDeviceName, tvOperator,
          tvStationName, tvTestName, tvTime, tvTopLimit, tvTopTopLimit);
    }
    // Maps the numeric ID to its resource name. When tv_time is the first missing view, the
    // message reads "Missing required view with ID: " followed by the package-qualified entry
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
