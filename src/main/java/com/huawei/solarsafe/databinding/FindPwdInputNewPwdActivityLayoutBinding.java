/*
 * Binds the find_pwd_input_new_pwd_activity_layout view tree and holds seven child views as final
 * fields next to the LinearLayout root: two EditText inputs, two ImageViews and three TextViews.
 * Both inflate overloads lead to bind. bind fetches each view by id in field order and builds the
 * instance only when all seven are found; otherwise it throws, naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FindPwdInputNewPwdActivityLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts its argument to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ensureTx;

  @NonNull
  public final EditText newPasswordOne;

  @NonNull
  public final ImageView newPasswordOneIm;

  @NonNull
  public final EditText newPasswordTwo;

  @NonNull
  public final ImageView newPasswordTwoIm;

  @NonNull
  public final TextView tvPwdOneHint;

  @NonNull
  public final TextView tvPwdTwoHint;

  private FindPwdInputNewPwdActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ensureTx, @NonNull EditText newPasswordOne,
      @NonNull ImageView newPasswordOneIm, @NonNull EditText newPasswordTwo,
      @NonNull ImageView newPasswordTwoIm, @NonNull TextView tvPwdOneHint,
      @NonNull TextView tvPwdTwoHint) {
    this.rootView = rootView;
    this.ensureTx = ensureTx;
    this.newPasswordOne = newPasswordOne;
    this.newPasswordOneIm = newPasswordOneIm;
    this.newPasswordTwo = newPasswordTwo;
    this.newPasswordTwoIm = newPasswordTwoIm;
    this.tvPwdOneHint = tvPwdOneHint;
    this.tvPwdTwoHint = tvPwdTwoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPwdInputNewPwdActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attach, so the root is
    // inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPwdInputNewPwdActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached during inflation, which keeps the returned view the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.find_pwd_input_new_pwd_activity_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. The cast to the field type throws
   * ClassCastException if the id belongs to a view of another class.
   */
  @NonNull
  public static FindPwdInputNewPwdActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ensure_tx;
      TextView ensureTx = (TextView) rootView.findViewById(id);
      if (ensureTx == null) {
        break missingId;
      }

      id = R.id.new_password_one;
      EditText newPasswordOne = (EditText) rootView.findViewById(id);
      if (newPasswordOne == null) {
        break missingId;
      }

      id = R.id.new_password_one_im;
      ImageView newPasswordOneIm = (ImageView) rootView.findViewById(id);
      if (newPasswordOneIm == null) {
        break missingId;
      }

      id = R.id.new_password_two;
      EditText newPasswordTwo = (EditText) rootView.findViewById(id);
      if (newPasswordTwo == null) {
        break missingId;
      }

      id = R.id.new_password_two_im;
      ImageView newPasswordTwoIm = (ImageView) rootView.findViewById(id);
      if (newPasswordTwoIm == null) {
        break missingId;
      }

      id = R.id.tvPwdOneHint;
      TextView tvPwdOneHint = (TextView) rootView.findViewById(id);
      if (tvPwdOneHint == null) {
        break missingId;
      }

      id = R.id.tvPwdTwoHint;
      TextView tvPwdTwoHint = (TextView) rootView.findViewById(id);
      if (tvPwdTwoHint == null) {
        break missingId;
      }

      return new FindPwdInputNewPwdActivityLayoutBinding((LinearLayout) rootView, ensureTx,
          newPasswordOne, newPasswordOneIm, newPasswordTwo, newPasswordTwoIm, tvPwdOneHint,
          tvPwdTwoHint);
    }
    // This line is reached only after a break, when id still holds the value from the failed
    // lookup; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
