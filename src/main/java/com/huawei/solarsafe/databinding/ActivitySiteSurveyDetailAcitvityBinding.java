/*
 * Binds the activity_site_survey_detail_acitvity layout, whose root is a
 * CustomInsetConstraintLayout, to eight required child views. These are four text views, tvPass,
 * tvRebut, tvSave and tvSubmit, plus vp2 and the fields br, gl and tl. Both inflate overloads lead
 * into bind. bind checks the IDs in field order and throws NullPointerException naming the first
 * absent one, so an instance exists only when all eight are present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.galtevel.energy.utils.CustomInsetConstraintLayout;

public final class ActivitySiteSurveyDetailAcitvityBinding implements ViewBinding {
  /**
   * Typed as CustomInsetConstraintLayout, so getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final CustomInsetConstraintLayout rootView;

  @NonNull
  public final Barrier br;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRebut;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager2 vp2;

  private ActivitySiteSurveyDetailAcitvityBinding(@NonNull CustomInsetConstraintLayout rootView,
      @NonNull Barrier br, @NonNull Guideline gl, @NonNull TabLayout tl, @NonNull TextView tvPass,
      @NonNull TextView tvRebut, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.br = br;
    this.gl = gl;
    this.tl = tl;
    this.tvPass = tvPass;
    this.tvRebut = tvRebut;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public CustomInsetConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSurveyDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSurveyDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts, with the parent
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_site_survey_detail_acitvity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSurveyDetailAcitvityBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves the failing ID here for the message below.
    int id;
    missingId: {
      // Lookups start with br, so when several views are missing the message names the earliest
      // one in this sequence.
      id = R.id.br;
      Barrier br = rootView.findViewById(id);
      if (br == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_rebut;
      TextView tvRebut = rootView.findViewById(id);
      if (tvRebut == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp2;
      // findViewById infers ViewPager2 from the variable, so a different view class under this ID
      // throws ClassCastException instead of reaching the missing-ID path.
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CustomInsetConstraintLayout.
      return new ActivitySiteSurveyDetailAcitvityBinding((CustomInsetConstraintLayout) rootView, br,
          gl, tl, tvPass, tvRebut, tvSave, tvSubmit, vp2);
    }
    // Reached only by break; reports the missing view by resource name rather than by its integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
