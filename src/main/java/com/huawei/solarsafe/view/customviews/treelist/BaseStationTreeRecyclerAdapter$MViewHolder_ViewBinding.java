/*
 * Wires the views of one tree row into an MViewHolder and releases them again. The constructor
 * looks up each view by its id in the inflated row and stores it in the holder field of the same
 * name, casting to a concrete type where the field needs one. ButterKnife's required lookups throw
 * an exception naming the field when the id is missing from the layout. unbind may run only once:
 * it first drops the held target, then nulls every field so the holder no longer references the
 * row's views.
 */
package com.huawei.solarsafe.view.customviews.treelist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class BaseStationTreeRecyclerAdapter$MViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already released.
   */
  private BaseStationTreeRecyclerAdapter.MViewHolder target;

  @UiThread
  public BaseStationTreeRecyclerAdapter$MViewHolder_ViewBinding(
      BaseStationTreeRecyclerAdapter.MViewHolder target, View source) {
    // Stored before the lookups so unbind can later clear the same holder.
    this.target = target;

    target.viewVerticaDashLineTop = Utils.findRequiredView(source, R.id.view_vertica_dash_line_top, "field 'viewVerticaDashLineTop'");
    target.ivTreeState = Utils.findRequiredViewAsType(source, R.id.iv_tree_state, "field 'ivTreeState'", ImageView.class);
    target.viewVerticaDashLineBottom = Utils.findRequiredView(source, R.id.view_vertica_dash_line_bottom, "field 'viewVerticaDashLineBottom'");
    target.viewHorizontalDashLine = Utils.findRequiredView(source, R.id.view_horizontal_dash_line, "field 'viewHorizontalDashLine'");
    target.cbState = Utils.findRequiredViewAsType(source, R.id.cb_state, "field 'cbState'", CheckBox.class);
    target.cbImage = Utils.findRequiredViewAsType(source, R.id.cb_image, "field 'cbImage'", CheckBox.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.viewVerticaDashLineBottomSub = Utils.findRequiredView(source, R.id.view_vertica_dash_line_bottom_sub, "field 'viewVerticaDashLineBottomSub'");
    target.spaceDot = Utils.findRequiredViewAsType(source, R.id.space_dot, "field 'spaceDot'", Space.class);
    target.viewShortVerticaDashLineTop = Utils.findRequiredView(source, R.id.view_short_vertica_dash_line_top, "field 'viewShortVerticaDashLineTop'");
    target.viewShortVerticaDashLineBottom = Utils.findRequiredView(source, R.id.view_short_vertica_dash_line_bottom, "field 'viewShortVerticaDashLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStationTreeRecyclerAdapter.MViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a repeated call cannot reach the holder again.
    this.target = null;

    target.viewVerticaDashLineTop = null;
    target.ivTreeState = null;
    target.viewVerticaDashLineBottom = null;
    target.viewHorizontalDashLine = null;
    target.cbState = null;
    target.cbImage = null;
    target.cbName = null;
    target.clContent = null;
    target.viewVerticaDashLineBottomSub = null;
    target.spaceDot = null;
    target.viewShortVerticaDashLineTop = null;
    target.viewShortVerticaDashLineBottom = null;
  }
}
