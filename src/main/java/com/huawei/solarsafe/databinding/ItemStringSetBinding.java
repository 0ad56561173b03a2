/*
 * Binds the item_string_set layout, whose root is a LinearLayout, to nine typed fields: a
 * constraint Barrier, a CheckBox and seven TextViews. inflate loads the layout and hands its root
 * to bind. bind resolves each id in turn and either returns a fully populated object or throws
 * naming the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemStringSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view, yet bind still requires it by
   * id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier br;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvCapcity;

  @NonNull
  public final TextView tvCapcityHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvSNHint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHint;

  /**
   * Only bind calls this. Seven parameters share the TextView type, so the argument order in bind
   * must follow this order exactly or texts land in the wrong fields without a compile error.
   */
  private ItemStringSetBinding(@NonNull LinearLayout rootView, @NonNull Barrier br,
      @NonNull CheckBox cb, @NonNull TextView tvCapcity, @NonNull TextView tvCapcityHint,
      @NonNull TextView tvName, @NonNull TextView tvSN, @NonNull TextView tvSNHint,
      @NonNull TextView tvType, @NonNull TextView tvTypeHint) {
    this.rootView = rootView;
    this.br = br;
    this.cb = cb;
    this.tvCapcity = tvCapcity;
    this.tvCapcityHint = tvCapcityHint;
    this.tvName = tvName;
    this.tvSN = tvSN;
    this.tvSNHint = tvSNHint;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated LinearLayout, not the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_string_set, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in declaration order and stops at the first miss. If only tvTypeHint is
   * absent, eight lookups succeed, the ninth breaks out, and the message names tvTypeHint.
   */
  @NonNull
  public static ItemStringSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.br;
      Barrier br = rootView.findViewById(id);
      if (br == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tvCapcity;
      TextView tvCapcity = rootView.findViewById(id);
      if (tvCapcity == null) {
        break missingId;
      }

      id = R.id.tvCapcityHint;
      TextView tvCapcityHint = rootView.findViewById(id);
      if (tvCapcityHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = rootView.findViewById(id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tvSNHint;
      TextView tvSNHint = rootView.findViewById(id);
      if (tvSNHint == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = rootView.findViewById(id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // All nine views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemStringSetBinding((LinearLayout) rootView, br, cb, tvCapcity, tvCapcityHint,
          tvName, tvSN, tvSNHint, tvType, tvTypeHint);
    }
    // Converts the failing int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
