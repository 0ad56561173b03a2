/*
 * Binds six child views of a layout rooted in a FrameLayout to final, typed fields. inflate
 * creates the layout without attaching, adds it to the parent only on request, and delegates to
 * bind. bind resolves each ID in order and throws with the first absent ID's resource name; only a
 * complete set reaches the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.newPart.energySchool.NoScrollerGridView;

public final class BzSettingActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming view to FrameLayout, so a different root
   * class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout bzSettingBaseLayout;

  /**
   * The view under this ID must be a NoScrollerGridView, the imported class, or a subclass, or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final NoScrollerGridView bzSettingGridView;

  @NonNull
  public final TextView bzSettingMonthTv;

  @NonNull
  public final TextView bzSettingTimeTv;

  /**
   * bind reads this as an EditText, so a plain TextView under the same ID would not pass.
   */
  @NonNull
  public final EditText influenceEdit;

  private BzSettingActivityBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout bzSettingBaseLayout,
      @NonNull NoScrollerGridView bzSettingGridView, @NonNull TextView bzSettingMonthTv,
      @NonNull TextView bzSettingTimeTv, @NonNull EditText influenceEdit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.bzSettingBaseLayout = bzSettingBaseLayout;
    this.bzSettingGridView = bzSettingGridView;
    this.bzSettingMonthTv = bzSettingMonthTv;
    this.bzSettingTimeTv = bzSettingTimeTv;
    this.influenceEdit = influenceEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value this layout's root rather than the parent. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.bz_setting_activity, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested; parent must then be non-null, otherwise this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any tree that holds all six IDs, searching the root and its descendants for each
   * one.
   */
  @NonNull
  public static BzSettingActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Breaking out of this block skips the return, so the throw below sees id set to the absent
    // view's ID.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.bz_setting_baseLayout;
      LinearLayout bzSettingBaseLayout = rootView.findViewById(id);
      if (bzSettingBaseLayout == null) {
        break missingId;
      }

      id = R.id.bz_setting_gridView;
      NoScrollerGridView bzSettingGridView = rootView.findViewById(id);
      if (bzSettingGridView == null) {
        break missingId;
      }

      id = R.id.bz_setting_monthTv;
      TextView bzSettingMonthTv = rootView.findViewById(id);
      if (bzSettingMonthTv == null) {
        break missingId;
      }

      id = R.id.bz_setting_timeTv;
      TextView bzSettingTimeTv = rootView.findViewById(id);
      if (bzSettingTimeTv == null) {
        break missingId;
      }

      id = R.id.influence_edit;
      EditText influenceEdit = rootView.findViewById(id);
      if (influenceEdit == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed.
      return new BzSettingActivityBinding((FrameLayout) rootView, btnConfirm, bzSettingBaseLayout,
          bzSettingGridView, bzSettingMonthTv, bzSettingTimeTv, influenceEdit);
    }
    // The numeric id is turned into a package:id/name string, so the exception names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
