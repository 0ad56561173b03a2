/*
 * Wraps the view tree of R.layout.nx_home_activity_user_ledger_detail in typed references to a
 * LinearLayout, a TextView and a nested NxEmptyViewBinding over ll_empty. Both inflate overloads
 * end in bind. bind checks the three ids in order, binding the ll_empty subtree between the other
 * two checks, and either returns the binding or throws naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeActivityUserLedgerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBaseInfo;

  /**
   * This field holds a binding over the ll_empty subtree rather than a View. That subtree's
   * children are read through it.
   */
  @NonNull
  public final NxEmptyViewBinding llEmpty;

  @NonNull
  public final TextView tvSubmit;

  private NxHomeActivityUserLedgerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBaseInfo, @NonNull NxEmptyViewBinding llEmpty,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llBaseInfo = llBaseInfo;
    this.llEmpty = llEmpty;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeActivityUserLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeActivityUserLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the layout root. addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_home_activity_user_ledger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeActivityUserLedgerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // If this nested bind throws, tv_submit is never looked up and no binding is returned.
      NxEmptyViewBinding binding_llEmpty = NxEmptyViewBinding.bind(llEmpty);

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only once all three views are present. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new NxHomeActivityUserLedgerDetailBinding((RelativeLayout) rootView, llBaseInfo,
          binding_llEmpty, tvSubmit);
    }
    // Turns the id left by the failed check into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
