/*
 * Binds the item_work_flow layout to eleven typed children under a LinearLayout root: one
 * CheckBox, three LinearLayout containers and seven TextViews. The inflate overloads create the
 * tree and call bind. bind searches the root for each ID in turn, and only when all eleven are
 * found does it call the private constructor, which stores each view in a final field. bind may
 * also be called directly on a view inflated elsewhere. A missing child produces a
 * NullPointerException naming its ID, and a root that is not a LinearLayout produces a
 * ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemWorkFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOperatorNote;

  @NonNull
  public final LinearLayout llNotDispose;

  @NonNull
  public final LinearLayout llOperatorNoteContainer;

  @NonNull
  public final LinearLayout llYetDispose;

  @NonNull
  public final TextView tvHandleDescribe;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvNotDisposeNum;

  @NonNull
  public final TextView tvProc;

  @NonNull
  public final TextView tvRecevier;

  @NonNull
  public final TextView tvYetDisposeNum;

  /**
   * Private, so instances exist only after bind has confirmed all eleven views are present.
   */
  private ItemWorkFlowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOperatorNote,
      @NonNull LinearLayout llNotDispose, @NonNull LinearLayout llOperatorNoteContainer,
      @NonNull LinearLayout llYetDispose, @NonNull TextView tvHandleDescribe,
      @NonNull TextView tvHandleTime, @NonNull TextView tvHandler, @NonNull TextView tvNotDisposeNum,
      @NonNull TextView tvProc, @NonNull TextView tvRecevier, @NonNull TextView tvYetDisposeNum) {
    this.rootView = rootView;
    this.cbOperatorNote = cbOperatorNote;
    this.llNotDispose = llNotDispose;
    this.llOperatorNoteContainer = llOperatorNoteContainer;
    this.llYetDispose = llYetDispose;
    this.tvHandleDescribe = tvHandleDescribe;
    this.tvHandleTime = tvHandleTime;
    this.tvHandler = tvHandler;
    this.tvNotDisposeNum = tvNotDisposeNum;
    this.tvProc = tvProc;
    this.tvRecevier = tvRecevier;
    this.tvYetDisposeNum = tvYetDisposeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so that inflate returns this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_work_flow, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkFlowBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    // Lookups stop at the first absent ID. For example, if llYetDispose is missing, the CheckBox
    // and the first two containers are found, id holds R.id.llYetDispose at the break, and none of
    // the TextViews are searched for.
    missingId: {
      id = R.id.cbOperatorNote;
      CheckBox cbOperatorNote = rootView.findViewById(id);
      if (cbOperatorNote == null) {
        break missingId;
      }

      id = R.id.llNotDispose;
      LinearLayout llNotDispose = rootView.findViewById(id);
      if (llNotDispose == null) {
        break missingId;
      }

      id = R.id.llOperatorNoteContainer;
      LinearLayout llOperatorNoteContainer = rootView.findViewById(id);
      if (llOperatorNoteContainer == null) {
        break missingId;
      }

      id = R.id.llYetDispose;
      LinearLayout llYetDispose = rootView.findViewById(id);
      if (llYetDispose == null) {
        break missingId;
      }

      // This ID uses underscores while several neighbours use camelCase, so field names and ID
      // names do not always match. When renaming an ID in the layout, update the R.id reference
      // here, not just the field.
      id = R.id.tv_handle_describe;
      TextView tvHandleDescribe = rootView.findViewById(id);
      if (tvHandleDescribe == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView tvHandler = rootView.findViewById(id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tvNotDisposeNum;
      TextView tvNotDisposeNum = rootView.findViewById(id);
      if (tvNotDisposeNum == null) {
        break missingId;
      }

      id = R.id.tv_proc;
      TextView tvProc = rootView.findViewById(id);
      if (tvProc == null) {
        break missingId;
      }

      id = R.id.tv_recevier;
      TextView tvRecevier = rootView.findViewById(id);
      if (tvRecevier == null) {
        break missingId;
      }

      id = R.id.tvYetDisposeNum;
      TextView tvYetDisposeNum = rootView.findViewById(id);
      if (tvYetDisposeNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemWorkFlowBinding((LinearLayout) rootView, cbOperatorNote, llNotDispose,
          llOperatorNoteContainer, llYetDispose, tvHandleDescribe, tvHandleTime, tvHandler,
          tvNotDisposeNum, tvProc, tvRecevier, tvYetDisposeNum);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
