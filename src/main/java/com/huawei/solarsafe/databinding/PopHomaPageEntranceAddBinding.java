/*
 * Binds the views of the pop_homa_page_entrance_add layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up eight required child views by id, casts the root to LinearLayout and
 * creates the instance through the private constructor. A caller that already holds an inflated
 * tree can call bind directly, and getRoot then returns the same root view that bind received.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopHomaPageEntranceAddBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind accepts only a tree whose root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewDeviceAccess;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvNewDeviceCount;

  @NonNull
  public final TextView tvNewEquipment;

  @NonNull
  public final TextView tvNewOwner;

  @NonNull
  public final TextView tvNewPowerStation;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view; each field is set once here.
   */
  private PopHomaPageEntranceAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewDeviceAccess, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull TextView tvNewDeviceCount, @NonNull TextView tvNewEquipment,
      @NonNull TextView tvNewOwner, @NonNull TextView tvNewPowerStation) {
    this.rootView = rootView;
    this.llNewDeviceAccess = llNewDeviceAccess;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvNewDeviceCount = tvNewDeviceCount;
    this.tvNewEquipment = tvNewEquipment;
    this.tvNewOwner = tvNewOwner;
    this.tvNewPowerStation = tvNewPowerStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomaPageEntranceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomaPageEntranceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs for its cast. A non-null parent still supplies layout params. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_homa_page_entrance_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomaPageEntranceAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, with space2 and tvNewOwner both absent, the block breaks at space2, and only
    // that name is reported.
    missingId: {
      id = R.id.llNewDeviceAccess;
      LinearLayout llNewDeviceAccess = rootView.findViewById(id);
      if (llNewDeviceAccess == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tvNewDeviceCount;
      TextView tvNewDeviceCount = rootView.findViewById(id);
      if (tvNewDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvNewEquipment;
      TextView tvNewEquipment = rootView.findViewById(id);
      if (tvNewEquipment == null) {
        break missingId;
      }

      id = R.id.tvNewOwner;
      TextView tvNewOwner = rootView.findViewById(id);
      if (tvNewOwner == null) {
        break missingId;
      }

      id = R.id.tvNewPowerStation;
      TextView tvNewPowerStation = rootView.findViewById(id);
      if (tvNewPowerStation == null) {
        break missingId;
      }

      // Even when all eight children were found, this cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new PopHomaPageEntranceAddBinding((LinearLayout) rootView, llNewDeviceAccess, space1,
          space2, space3, tvNewDeviceCount, tvNewEquipment, tvNewOwner, tvNewPowerStation);
    }
    // getResourceName gives the id's full name in package:type/entry form. The failure is an
    // unchecked NullPointerException, so callers need no catch clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
