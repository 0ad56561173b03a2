/*
 * Binds an item_station_picker layout to typed references for twelve required views under a
 * LinearLayout root: three CheckBoxes, a ConstraintLayout, an ImageView, a Space and six plain
 * Views. The inflate overloads create the view tree and pass it to bind. bind resolves every id in
 * declaration order and throws on the first one it cannot find, so callers get either a fully
 * populated instance or an exception. Once built, the instance only holds final references: it
 * stores no other state and does no further lookups.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemStationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbImage;

  @NonNull
  public final CheckBox cbName;

  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTreeState;

  @NonNull
  public final Space spaceDot;

  /**
   * The six dash-line fields are typed only as View, so callers must cast them to use any
   * subclass-specific methods.
   */
  @NonNull
  public final View viewHorizontalDashLine;

  @NonNull
  public final View viewShortVerticaDashLineBottom;

  @NonNull
  public final View viewShortVerticaDashLineTop;

  @NonNull
  public final View viewVerticaDashLineBottom;

  @NonNull
  public final View viewVerticaDashLineBottomSub;

  @NonNull
  public final View viewVerticaDashLineTop;

  /**
   * Private and reached only from bind after all twelve children were found, so every field is
   * non-null from construction on.
   */
  private ItemStationPickerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbImage,
      @NonNull CheckBox cbName, @NonNull CheckBox cbState, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivTreeState, @NonNull Space spaceDot, @NonNull View viewHorizontalDashLine,
      @NonNull View viewShortVerticaDashLineBottom, @NonNull View viewShortVerticaDashLineTop,
      @NonNull View viewVerticaDashLineBottom, @NonNull View viewVerticaDashLineBottomSub,
      @NonNull View viewVerticaDashLineTop) {
    this.rootView = rootView;
    this.cbImage = cbImage;
    this.cbName = cbName;
    this.cbState = cbState;
    this.clContent = clContent;
    this.ivTreeState = ivTreeState;
    this.spaceDot = spaceDot;
    this.viewHorizontalDashLine = viewHorizontalDashLine;
    this.viewShortVerticaDashLineBottom = viewShortVerticaDashLineBottom;
    this.viewShortVerticaDashLineTop = viewShortVerticaDashLineTop;
    this.viewVerticaDashLineBottom = viewVerticaDashLineBottom;
    this.viewVerticaDashLineBottomSub = viewVerticaDashLineBottomSub;
    this.viewVerticaDashLineTop = viewVerticaDashLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can create matching layout params; the
    // false flag stops it from attaching.
    View root = inflater.inflate(R.layout.item_station_picker, parent, false);
    if (attachToParent) {
      // addView runs only when attaching is requested, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById keeps it on the view being sought, so a break leaves
    // that id for the message below; with space_dot missing, for example, the first five lookups
    // succeed and the six dash-line lookups are skipped.
    missingId: {
      id = R.id.cb_image;
      CheckBox cbImage = rootView.findViewById(id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.cb_name;
      CheckBox cbName = rootView.findViewById(id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.cb_state;
      CheckBox cbState = rootView.findViewById(id);
      if (cbState == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_tree_state;
      ImageView ivTreeState = rootView.findViewById(id);
      if (ivTreeState == null) {
        break missingId;
      }

      id = R.id.space_dot;
      Space spaceDot = rootView.findViewById(id);
      if (spaceDot == null) {
        break missingId;
      }

      id = R.id.view_horizontal_dash_line;
      View viewHorizontalDashLine = rootView.findViewById(id);
      if (viewHorizontalDashLine == null) {
        break missingId;
      }

      id = R.id.view_short_vertica_dash_line_bottom;
      View viewShortVerticaDashLineBottom = rootView.findViewById(id);
      if (viewShortVerticaDashLineBottom == null) {
        break missingId;
      }

      id = R.id.view_short_vertica_dash_line_top;
      View viewShortVerticaDashLineTop = rootView.findViewById(id);
      if (viewShortVerticaDashLineTop == null) {
        break missingId;
      }

      id = R.id.view_vertica_dash_line_bottom;
      View viewVerticaDashLineBottom = rootView.findViewById(id);
      if (viewVerticaDashLineBottom == null) {
        break missingId;
      }

      id = R.id.view_vertica_dash_line_bottom_sub;
      View viewVerticaDashLineBottomSub = rootView.findViewById(id);
      if (viewVerticaDashLineBottomSub == null) {
        break missingId;
      }

      id = R.id.view_vertica_dash_line_top;
      View viewVerticaDashLineTop = rootView.findViewById(id);
      if (viewVerticaDashLineTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemStationPickerBinding((LinearLayout) rootView, cbImage, cbName, cbState,
          clContent, ivTreeState, spaceDot, viewHorizontalDashLine, viewShortVerticaDashLineBottom,
          viewShortVerticaDashLineTop, viewVerticaDashLineBottom, viewVerticaDashLineBottomSub,
          viewVerticaDashLineTop);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // <package>:id/space_dot" in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
