/*
 * Holds direct references to the views of the group_string_detail_child_item layout so callers can
 * reach them without repeated lookups. Both inflate methods build the layout and end in bind, and
 * a caller can also pass an already inflated view to bind directly. bind looks up each required
 * child by id in a fixed order, and only when all are found does it build the holder, whose fields
 * then stay fixed. The first missing child stops binding with a NullPointerException that names
 * its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

/**
 * Every public field is final and non-null, so a bound instance never needs null checks; childItem
 * is not looked up by id but is the root view itself, so it and getRoot return the same object.
 */
public final class GroupStringDetailChildItemBinding implements ViewBinding {
  /**
   * The outer view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout childItem;

  /**
   * Each of the sixteen MyEditText fields from here on is found by its matching ed_zj_ id inside
   * the root.
   */
  @NonNull
  public final MyEditText edZjBczjzhxl;

  @NonNull
  public final MyEditText edZjCs;

  @NonNull
  public final MyEditText edZjDcpsm;

  @NonNull
  public final MyEditText edZjDldl;

  @NonNull
  public final MyEditText edZjDlwdxs;

  @NonNull
  public final MyEditText edZjDywdxs;

  @NonNull
  public final MyEditText edZjFzglwdxs;

  @NonNull
  public final MyEditText edZjGl;

  @NonNull
  public final MyEditText edZjKldy;

  @NonNull
  public final MyEditText edZjLx;

  @NonNull
  public final MyEditText edZjSnsjl;

  @NonNull
  public final MyEditText edZjTcyz;

  @NonNull
  public final MyEditText edZjXh;

  @NonNull
  public final MyEditText edZjZdglddy;

  @NonNull
  public final MyEditText edZjZdgldl;

  @NonNull
  public final MyEditText edZjZnsjl;

  @NonNull
  public final RelativeLayout rlXlNoZdy;

  @NonNull
  public final RelativeLayout rlXlZdy;

  @NonNull
  public final Spinner spinnerSearchOptionZjtype;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private GroupStringDetailChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childItem, @NonNull MyEditText edZjBczjzhxl,
      @NonNull MyEditText edZjCs, @NonNull MyEditText edZjDcpsm, @NonNull MyEditText edZjDldl,
      @NonNull MyEditText edZjDlwdxs, @NonNull MyEditText edZjDywdxs,
      @NonNull MyEditText edZjFzglwdxs, @NonNull MyEditText edZjGl, @NonNull MyEditText edZjKldy,
      @NonNull MyEditText edZjLx, @NonNull MyEditText edZjSnsjl, @NonNull MyEditText edZjTcyz,
      @NonNull MyEditText edZjXh, @NonNull MyEditText edZjZdglddy, @NonNull MyEditText edZjZdgldl,
      @NonNull MyEditText edZjZnsjl, @NonNull RelativeLayout rlXlNoZdy,
      @NonNull RelativeLayout rlXlZdy, @NonNull Spinner spinnerSearchOptionZjtype) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.edZjBczjzhxl = edZjBczjzhxl;
    this.edZjCs = edZjCs;
    this.edZjDcpsm = edZjDcpsm;
    this.edZjDldl = edZjDldl;
    this.edZjDlwdxs = edZjDlwdxs;
    this.edZjDywdxs = edZjDywdxs;
    this.edZjFzglwdxs = edZjFzglwdxs;
    this.edZjGl = edZjGl;
    this.edZjKldy = edZjKldy;
    this.edZjLx = edZjLx;
    this.edZjSnsjl = edZjSnsjl;
    this.edZjTcyz = edZjTcyz;
    this.edZjXh = edZjXh;
    this.edZjZdglddy = edZjZdglddy;
    this.edZjZdgldl = edZjZdgldl;
    this.edZjZnsjl = edZjZnsjl;
    this.rlXlNoZdy = rlXlNoZdy;
    this.rlXlZdy = rlXlZdy;
    this.spinnerSearchOptionZjtype = spinnerSearchOptionZjtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStringDetailChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStringDetailChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred by passing false, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.group_string_detail_child_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStringDetailChildItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it holds the id of the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below; the block cannot
    // fall through because it ends in a return.
    missingId: {
      // Fails with ClassCastException if the bound view is not a LinearLayout, before any id is
      // checked.
      LinearLayout childItem = (LinearLayout) rootView;
      id = R.id.ed_zj_bczjzhxl;
      MyEditText edZjBczjzhxl = rootView.findViewById(R.id.ed_zj_bczjzhxl);
      if (edZjBczjzhxl == null) {
        break missingId;
      }
      id = R.id.ed_zj_cs;
      MyEditText edZjCs = rootView.findViewById(R.id.ed_zj_cs);
      if (edZjCs == null) {
        break missingId;
      }
      id = R.id.ed_zj_dcpsm;
      MyEditText edZjDcpsm = rootView.findViewById(R.id.ed_zj_dcpsm);
      if (edZjDcpsm == null) {
        break missingId;
      }
      id = R.id.ed_zj_dldl;
      MyEditText edZjDldl = rootView.findViewById(R.id.ed_zj_dldl);
      if (edZjDldl == null) {
        break missingId;
      }
      id = R.id.ed_zj_dlwdxs;
      MyEditText edZjDlwdxs = rootView.findViewById(R.id.ed_zj_dlwdxs);
      if (edZjDlwdxs == null) {
        break missingId;
      }
      id = R.id.ed_zj_dywdxs;
      MyEditText edZjDywdxs = rootView.findViewById(R.id.ed_zj_dywdxs);
      if (edZjDywdxs == null) {
        break missingId;
      }
      id = R.id.ed_zj_fzglwdxs;
      MyEditText edZjFzglwdxs = rootView.findViewById(R.id.ed_zj_fzglwdxs);
      if (edZjFzglwdxs == null) {
        break missingId;
      }
      id = R.id.ed_zj_gl;
      MyEditText edZjGl = rootView.findViewById(R.id.ed_zj_gl);
      if (edZjGl == null) {
        break missingId;
      }
      id = R.id.ed_zj_kldy;
      MyEditText edZjKldy = rootView.findViewById(R.id.ed_zj_kldy);
      if (edZjKldy == null) {
        break missingId;
      }
      id = R.id.ed_zj_lx;
      MyEditText edZjLx = rootView.findViewById(R.id.ed_zj_lx);
      if (edZjLx == null) {
        break missingId;
      }
      id = R.id.ed_zj_snsjl;
      MyEditText edZjSnsjl = rootView.findViewById(R.id.ed_zj_snsjl);
      if (edZjSnsjl == null) {
        break missingId;
      }
      id = R.id.ed_zj_tcyz;
      MyEditText edZjTcyz = rootView.findViewById(R.id.ed_zj_tcyz);
      if (edZjTcyz == null) {
        break missingId;
      }
      id = R.id.ed_zj_xh;
      MyEditText edZjXh = rootView.findViewById(R.id.ed_zj_xh);
      if (edZjXh == null) {
        break missingId;
      }
      id = R.id.ed_zj_zdglddy;
      MyEditText edZjZdglddy = rootView.findViewById(R.id.ed_zj_zdglddy);
      if (edZjZdglddy == null) {
        break missingId;
      }
      id = R.id.ed_zj_zdgldl;
      MyEditText edZjZdgldl = rootView.findViewById(R.id.ed_zj_zdgldl);
      if (edZjZdgldl == null) {
        break missingId;
      }
      id = R.id.ed_zj_znsjl;
      MyEditText edZjZnsjl = rootView.findViewById(R.id.ed_zj_znsjl);
      if (edZjZnsjl == null) {
        break missingId;
      }
      id = R.id.rl_xl_no_zdy;
      RelativeLayout rlXlNoZdy = rootView.findViewById(R.id.rl_xl_no_zdy);
      if (rlXlNoZdy == null) {
        break missingId;
      }
      id = R.id.rl_xl_zdy;
      RelativeLayout rlXlZdy = rootView.findViewById(R.id.rl_xl_zdy);
      if (rlXlZdy == null) {
        break missingId;
      }
      id = R.id.spinner_search_option_zjtype;
      Spinner spinnerSearchOptionZjtype = rootView.findViewById(R.id.spinner_search_option_zjtype);
      if (spinnerSearchOptionZjtype == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null.
      return new GroupStringDetailChildItemBinding((LinearLayout) rootView, childItem,
          edZjBczjzhxl, edZjCs, edZjDcpsm, edZjDldl, edZjDlwdxs, edZjDywdxs, edZjFzglwdxs, edZjGl,
          edZjKldy, edZjLx, edZjSnsjl, edZjTcyz, edZjXh, edZjZdglddy, edZjZdgldl, edZjZnsjl,
          rlXlNoZdy, rlXlZdy, spinnerSearchOptionZjtype);
    }
    // Example: if ed_zj_bczjzhxl is found but ed_zj_cs is not, id still holds R.id.ed_zj_cs,
    // getResourceName gives a string ending in id/ed_zj_cs, and only that first missing id is
    // reported even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
