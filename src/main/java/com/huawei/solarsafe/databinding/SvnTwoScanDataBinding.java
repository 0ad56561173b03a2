/*
 * Binds the svn_two_scan_data layout to one text field and two image views. inflate builds the
 * tree and optionally adds it to a parent, then bind looks up the three children by ID and wraps
 * them with the root. If any child is missing, the first one absent is named in the exception.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SvnTwoScanDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText rather than a TextView, so bind fails with ClassCastException if the view under
   * this ID is not editable.
   */
  @NonNull
  public final EditText etHouserRegisSn;

  @NonNull
  public final ImageView ivDeleteSn;

  @NonNull
  public final ImageView ivHouserRegisSanSn;

  private SvnTwoScanDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etHouserRegisSn,
      @NonNull ImageView ivDeleteSn, @NonNull ImageView ivHouserRegisSanSn) {
    this.rootView = rootView;
    this.etHouserRegisSn = etHouserRegisSn;
    this.ivDeleteSn = ivDeleteSn;
    this.ivHouserRegisSanSn = ivHouserRegisSanSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvnTwoScanDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. With a null parent, the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvnTwoScanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. When attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.svn_two_scan_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvnTwoScanDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. If only
      // iv_delete_sn is absent, the error names it.
      id = R.id.et_houser_regis_sn;
      EditText etHouserRegisSn = rootView.findViewById(id);
      if (etHouserRegisSn == null) {
        break missingId;
      }

      id = R.id.iv_delete_sn;
      ImageView ivDeleteSn = rootView.findViewById(id);
      if (ivDeleteSn == null) {
        break missingId;
      }

      id = R.id.iv_houser_regis_san_sn;
      ImageView ivHouserRegisSanSn = rootView.findViewById(id);
      if (ivHouserRegisSanSn == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so a layout with any other root type throws here.
      return new SvnTwoScanDataBinding((LinearLayout) rootView, etHouserRegisSn, ivDeleteSn,
          ivHouserRegisSanSn);
    }
    // Reached only through a break. The ID's resource name makes the NullPointerException message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
