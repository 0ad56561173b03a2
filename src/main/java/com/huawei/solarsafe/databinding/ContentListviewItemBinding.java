/*
 * Binds the content list item layout's views. inflate builds R.layout.content_listview_item and
 * passes its root to bind, which finds thirteen TextViews by ID and gives them to the private
 * constructor. If any is missing, bind throws a NullPointerException naming the first missing ID
 * in lookup order, so a returned binding has every field non-null. The root must be a
 * LinearLayout, and the binding holds the same view objects found in it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ContentListviewItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exceptionType;

  @NonNull
  public final TextView ff;

  @NonNull
  public final TextView im;

  @NonNull
  public final TextView imIsc;

  @NonNull
  public final TextView inverterName;

  @NonNull
  public final TextView isc;

  @NonNull
  public final TextView optimizerCode;

  @NonNull
  public final TextView pMax;

  @NonNull
  public final TextView tvCodeLeft;

  @NonNull
  public final TextView vm;

  @NonNull
  public final TextView vmVoc;

  @NonNull
  public final TextView voc;

  @NonNull
  public final TextView zuchuanContentlist;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has passed.
   */
  private ContentListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exceptionType, @NonNull TextView ff, @NonNull TextView im,
      @NonNull TextView imIsc, @NonNull TextView inverterName, @NonNull TextView isc,
      @NonNull TextView optimizerCode, @NonNull TextView pMax, @NonNull TextView tvCodeLeft,
      @NonNull TextView vm, @NonNull TextView vmVoc, @NonNull TextView voc,
      @NonNull TextView zuchuanContentlist) {
    this.rootView = rootView;
    this.exceptionType = exceptionType;
    this.ff = ff;
    this.im = im;
    this.imIsc = imIsc;
    this.inverterName = inverterName;
    this.isc = isc;
    this.optimizerCode = optimizerCode;
    this.pMax = pMax;
    this.tvCodeLeft = tvCodeLeft;
    this.vm = vm;
    this.vmVoc = vmVoc;
    this.voc = voc;
    this.zuchuanContentlist = zuchuanContentlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's root instead of the parent. The parent
    // only supplies layout params, and attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListviewItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break from any check below skips the return and reaches the throw with id still set to the
    // view that failed. For example, if im and voc are both absent, im is checked first and is the
    // one reported.
    missingId: {
      id = R.id.exception_type;
      TextView exceptionType = rootView.findViewById(id);
      if (exceptionType == null) {
        break missingId;
      }

      id = R.id.ff;
      TextView ff = rootView.findViewById(id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.im;
      TextView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.im_isc;
      TextView imIsc = rootView.findViewById(id);
      if (imIsc == null) {
        break missingId;
      }

      id = R.id.inverter_name;
      TextView inverterName = rootView.findViewById(id);
      if (inverterName == null) {
        break missingId;
      }

      id = R.id.isc;
      TextView isc = rootView.findViewById(id);
      if (isc == null) {
        break missingId;
      }

      id = R.id.optimizer_code;
      TextView optimizerCode = rootView.findViewById(id);
      if (optimizerCode == null) {
        break missingId;
      }

      id = R.id.p_max;
      TextView pMax = rootView.findViewById(id);
      if (pMax == null) {
        break missingId;
      }

      id = R.id.tv_code_left;
      TextView tvCodeLeft = rootView.findViewById(id);
      if (tvCodeLeft == null) {
        break missingId;
      }

      id = R.id.vm;
      TextView vm = rootView.findViewById(id);
      if (vm == null) {
        break missingId;
      }

      id = R.id.vm_voc;
      TextView vmVoc = rootView.findViewById(id);
      if (vmVoc == null) {
        break missingId;
      }

      id = R.id.voc;
      TextView voc = rootView.findViewById(id);
      if (voc == null) {
        break missingId;
      }

      id = R.id.zuchuan_contentlist;
      TextView zuchuanContentlist = rootView.findViewById(id);
      if (zuchuanContentlist == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new ContentListviewItemBinding((LinearLayout) rootView, exceptionType, ff, im, imIsc,
          inverterName, isc, optimizerCode, pMax, tvCodeLeft, vm, vmVoc, voc, zuchuanContentlist);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
