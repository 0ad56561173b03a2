/*
 * Holds typed references to ten child views of the activity_change_psw layout, rooted in a
 * LinearLayout: a Button, three ImageViews, three PwdWithNoDelEditText fields and three plain
 * Views, each group numbered 1 to 3. inflate builds the view tree and forwards it to bind, which
 * checks all ten ids in order and throws on the first one missing, so an instance never carries a
 * null reference. The fields are final and set once by the private constructor, which only bind
 * calls.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.personal.PwdWithNoDelEditText;

public final class ActivityChangePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView displayHide1;

  @NonNull
  public final ImageView displayHide2;

  @NonNull
  public final ImageView displayHide3;

  /**
   * bind casts the et_psw views to PwdWithNoDelEditText, so the layout must use that class for
   * them; any other class there fails with ClassCastException.
   */
  @NonNull
  public final PwdWithNoDelEditText etPsw1;

  @NonNull
  public final PwdWithNoDelEditText etPsw2;

  @NonNull
  public final PwdWithNoDelEditText etPsw3;

  /**
   * The flagLine fields are plain Views that bind assigns without casts, so any view class in the
   * layout fits.
   */
  @NonNull
  public final View flagLine1;

  @NonNull
  public final View flagLine2;

  @NonNull
  public final View flagLine3;

  private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView displayHide1, @NonNull ImageView displayHide2,
      @NonNull ImageView displayHide3, @NonNull PwdWithNoDelEditText etPsw1,
      @NonNull PwdWithNoDelEditText etPsw2, @NonNull PwdWithNoDelEditText etPsw3,
      @NonNull View flagLine1, @NonNull View flagLine2, @NonNull View flagLine3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.displayHide1 = displayHide1;
    this.displayHide2 = displayHide2;
    this.displayHide3 = displayHide3;
    this.etPsw1 = etPsw1;
    this.etPsw2 = etPsw2;
    this.etPsw3 = etPsw3;
    this.flagLine1 = flagLine1;
    this.flagLine2 = flagLine2;
    this.flagLine3 = flagLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root for bind to search; attaching
    // happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.display_hide_1;
      ImageView displayHide1 = (ImageView) rootView.findViewById(id);
      if (displayHide1 == null) {
        break missingId;
      }

      id = R.id.display_hide_2;
      ImageView displayHide2 = (ImageView) rootView.findViewById(id);
      if (displayHide2 == null) {
        break missingId;
      }

      id = R.id.display_hide_3;
      ImageView displayHide3 = (ImageView) rootView.findViewById(id);
      if (displayHide3 == null) {
        break missingId;
      }

      id = R.id.et_psw_1;
      PwdWithNoDelEditText etPsw1 = (PwdWithNoDelEditText) rootView.findViewById(id);
      if (etPsw1 == null) {
        break missingId;
      }

      id = R.id.et_psw_2;
      PwdWithNoDelEditText etPsw2 = (PwdWithNoDelEditText) rootView.findViewById(id);
      if (etPsw2 == null) {
        break missingId;
      }

      id = R.id.et_psw_3;
      PwdWithNoDelEditText etPsw3 = (PwdWithNoDelEditText) rootView.findViewById(id);
      if (etPsw3 == null) {
        break missingId;
      }

      id = R.id.flag_line_1;
      View flagLine1 = rootView.findViewById(id);
      if (flagLine1 == null) {
        break missingId;
      }

      id = R.id.flag_line_2;
      View flagLine2 = rootView.findViewById(id);
      if (flagLine2 == null) {
        break missingId;
      }

      id = R.id.flag_line_3;
      View flagLine3 = rootView.findViewById(id);
      if (flagLine3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since several share a type, a
      // swap would still compile but wire fields to the wrong views.
      return new ActivityChangePswBinding((LinearLayout) rootView, btnSubmit, displayHide1,
          displayHide2, displayHide3, etPsw1, etPsw2, etPsw3, flagLine1, flagLine2, flagLine3);
    }
    // If display_hide_1 and et_psw_2 are both missing, display_hide_1 is looked up first, so id
    // holds R.id.display_hide_1 and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
