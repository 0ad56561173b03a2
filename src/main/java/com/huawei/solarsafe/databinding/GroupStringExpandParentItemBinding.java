/*
 * Keeps typed references to the views of the group_string_expand_parent_item layout: text views, a
 * MyEditText, an image view, three spinners and a plain View. The inflate methods build the view
 * tree and pass its root to bind. bind finds each child by id in field order and stops at the
 * first one missing, throwing a NullPointerException that names it. Once bound, the fields never
 * change and getRoot returns the outer LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;
import com.obsatro.baselibrary.utils.MySpinner;

/**
 * Unlike the child item binding, nothing here aliases the root: every field besides rootView comes
 * from a findViewById lookup.
 */
public final class GroupStringExpandParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edZcCapicity;

  @NonNull
  public final MyEditText edZczjSize;

  @NonNull
  public final TextView edZjTcrq;

  @NonNull
  public final ImageView ivOpenOrClose;

  /**
   * Declared as MySpinner rather than Spinner, so callers get that class's own methods without a
   * cast; the other two spinners are plain Spinner.
   */
  @NonNull
  public final MySpinner spinnerSearchOptionZjcs;

  @NonNull
  public final Spinner spinnerSearchOptionZjgl;

  @NonNull
  public final Spinner spinnerSearchOptionZjxh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPvName;

  /**
   * Typed only as View, so any widget the layout uses for view_line is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  private GroupStringExpandParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edZcCapicity, @NonNull MyEditText edZczjSize, @NonNull TextView edZjTcrq,
      @NonNull ImageView ivOpenOrClose, @NonNull MySpinner spinnerSearchOptionZjcs,
      @NonNull Spinner spinnerSearchOptionZjgl, @NonNull Spinner spinnerSearchOptionZjxh,
      @NonNull TextView tv1, @NonNull TextView tvPvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.edZcCapicity = edZcCapicity;
    this.edZczjSize = edZczjSize;
    this.edZjTcrq = edZjTcrq;
    this.ivOpenOrClose = ivOpenOrClose;
    this.spinnerSearchOptionZjcs = spinnerSearchOptionZjcs;
    this.spinnerSearchOptionZjgl = spinnerSearchOptionZjgl;
    this.spinnerSearchOptionZjxh = spinnerSearchOptionZjxh;
    this.tv1 = tv1;
    this.tvPvName = tvPvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStringExpandParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStringExpandParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_string_expand_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStringExpandParentItemBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.ed_zc_capicity;
      TextView edZcCapicity = rootView.findViewById(R.id.ed_zc_capicity);
      if (edZcCapicity == null) {
        break missingId;
      }
      id = R.id.ed_zczj_size;
      MyEditText edZczjSize = rootView.findViewById(R.id.ed_zczj_size);
      if (edZczjSize == null) {
        break missingId;
      }
      id = R.id.ed_zj_tcrq;
      TextView edZjTcrq = rootView.findViewById(R.id.ed_zj_tcrq);
      if (edZjTcrq == null) {
        break missingId;
      }
      id = R.id.iv_open_or_close;
      ImageView ivOpenOrClose = rootView.findViewById(R.id.iv_open_or_close);
      if (ivOpenOrClose == null) {
        break missingId;
      }
      id = R.id.spinner_search_option_zjcs;
      // findViewById casts to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-id path.
      MySpinner spinnerSearchOptionZjcs = rootView.findViewById(R.id.spinner_search_option_zjcs);
      if (spinnerSearchOptionZjcs == null) {
        break missingId;
      }
      id = R.id.spinner_search_option_zjgl;
      Spinner spinnerSearchOptionZjgl = rootView.findViewById(R.id.spinner_search_option_zjgl);
      if (spinnerSearchOptionZjgl == null) {
        break missingId;
      }
      id = R.id.spinner_search_option_zjxh;
      Spinner spinnerSearchOptionZjxh = rootView.findViewById(R.id.spinner_search_option_zjxh);
      if (spinnerSearchOptionZjxh == null) {
        break missingId;
      }
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv_pv_name;
      TextView tvPvName = rootView.findViewById(R.id.tv_pv_name);
      if (tvPvName == null) {
        break missingId;
      }
      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed, so a root that holds every
      // child but is not a LinearLayout fails with ClassCastException rather than the missing-id
      // error.
      return new GroupStringExpandParentItemBinding((LinearLayout) rootView, edZcCapicity,
          edZczjSize, edZjTcrq, ivOpenOrClose, spinnerSearchOptionZjcs, spinnerSearchOptionZjgl,
          spinnerSearchOptionZjxh, tv1, tvPvName, viewLine);
    }
    // For instance, a layout lacking tv_pv_name but holding all earlier ids leaves id at
    // R.id.tv_pv_name, so the message ends with id/tv_pv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
