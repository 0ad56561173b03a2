/*
 * Binds the views of the activity_node_config layout: a CheckBox, two FrameLayouts, a
 * LinearLayout, a RecyclerView and two TextViews under a LinearLayout root. inflate builds the
 * layout and passes its root to bind. bind looks up each ID in order and either returns a binding
 * holding all seven views or throws for the first one missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityNodeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final FrameLayout flAddNode;

  @NonNull
  public final FrameLayout flCheckAll;

  @NonNull
  public final LinearLayout llDelNode;

  /**
   * bind casts the view found under rl_node_content to RecyclerView, so a view of any other class
   * there throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView rlNodeContent;

  @NonNull
  public final TextView tvDelNode;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the references without checks; bind, its only caller, has already confirmed that each
   * one is non-null.
   */
  private ActivityNodeConfigBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull FrameLayout flAddNode, @NonNull FrameLayout flCheckAll,
      @NonNull LinearLayout llDelNode, @NonNull RecyclerView rlNodeContent,
      @NonNull TextView tvDelNode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.flAddNode = flAddNode;
    this.flCheckAll = flCheckAll;
    this.llDelNode = llDelNode;
    this.rlNodeContent = rlNodeContent;
    this.tvDelNode = tvDelNode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent.
    // Attaching is then done by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_node_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeConfigBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the error path with id still set to that lookup. A missing
    // ll_del_node, for example, leaves id at R.id.ll_del_node.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = (CheckBox) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.fl_add_node;
      FrameLayout flAddNode = (FrameLayout) rootView.findViewById(id);
      if (flAddNode == null) {
        break missingId;
      }

      id = R.id.fl_check_all;
      FrameLayout flCheckAll = (FrameLayout) rootView.findViewById(id);
      if (flCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_del_node;
      LinearLayout llDelNode = (LinearLayout) rootView.findViewById(id);
      if (llDelNode == null) {
        break missingId;
      }

      id = R.id.rl_node_content;
      RecyclerView rlNodeContent = (RecyclerView) rootView.findViewById(id);
      if (rlNodeContent == null) {
        break missingId;
      }

      id = R.id.tv_del_node;
      TextView tvDelNode = (TextView) rootView.findViewById(id);
      if (tvDelNode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, and rootView must itself be a LinearLayout
      // for this cast.
      return new ActivityNodeConfigBinding((LinearLayout) rootView, cbAll, flAddNode, flCheckAll,
          llDelNode, rlNodeContent, tvDelNode, tvTips);
    }
    // Resolves the failing ID to its resource name for the message, so no partly bound result ever
    // leaves this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
