/*
 * Binds a number-choice popup layout with a FrameLayout root, exposing eighteen child views: five
 * frames, five images and five text views numbered 1 to 5, plus an input field and two more text
 * views. Both inflate overloads build the tree from the layout resource and pass the root to bind,
 * which resolves every child by ID in declaration order. The first ID not found stops the lookups
 * and is reported by resource name in a NullPointerException, so a partly bound object is never
 * created.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopuwindowChooseNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameNum1;

  @NonNull
  public final FrameLayout frameNum2;

  @NonNull
  public final FrameLayout frameNum3;

  @NonNull
  public final FrameLayout frameNum4;

  @NonNull
  public final FrameLayout frameNum5;

  @NonNull
  public final EditText inputNum;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final ImageView rightImg3;

  @NonNull
  public final ImageView rightImg4;

  @NonNull
  public final ImageView rightImg5;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView textNum5;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all eighteen references are non-null.
   */
  private PopuwindowChooseNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameNum1, @NonNull FrameLayout frameNum2,
      @NonNull FrameLayout frameNum3, @NonNull FrameLayout frameNum4,
      @NonNull FrameLayout frameNum5, @NonNull EditText inputNum, @NonNull ImageView rightImg1,
      @NonNull ImageView rightImg2, @NonNull ImageView rightImg3, @NonNull ImageView rightImg4,
      @NonNull ImageView rightImg5, @NonNull TextView textNum1, @NonNull TextView textNum2,
      @NonNull TextView textNum3, @NonNull TextView textNum4, @NonNull TextView textNum5,
      @NonNull TextView textSure, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.frameNum1 = frameNum1;
    this.frameNum2 = frameNum2;
    this.frameNum3 = frameNum3;
    this.frameNum4 = frameNum4;
    this.frameNum5 = frameNum5;
    this.inputNum = inputNum;
    this.rightImg1 = rightImg1;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
    this.rightImg4 = rightImg4;
    this.rightImg5 = rightImg5;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.textNum5 = textNum5;
    this.textSure = textSure;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent, so no layout params are resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the inflater returns the new root itself. The addView below
    // gives the same attachment while bind still receives the right view.
    View root = inflater.inflate(R.layout.popuwindow_choose_number, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowChooseNumberBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds exactly the ID that was not found.
    int id;
    missingId: {
      // Lookups run in field order. If several views are missing, only the first appears in the
      // message, since frame_num1 is checked before frame_num2, and so on.
      id = R.id.frame_num1;
      FrameLayout frameNum1 = rootView.findViewById(id);
      if (frameNum1 == null) {
        break missingId;
      }

      id = R.id.frame_num2;
      FrameLayout frameNum2 = rootView.findViewById(id);
      if (frameNum2 == null) {
        break missingId;
      }

      id = R.id.frame_num3;
      FrameLayout frameNum3 = rootView.findViewById(id);
      if (frameNum3 == null) {
        break missingId;
      }

      id = R.id.frame_num4;
      FrameLayout frameNum4 = rootView.findViewById(id);
      if (frameNum4 == null) {
        break missingId;
      }

      id = R.id.frame_num5;
      FrameLayout frameNum5 = rootView.findViewById(id);
      if (frameNum5 == null) {
        break missingId;
      }

      id = R.id.input_num;
      // findViewById is generic, so a view with this ID that is not an EditText makes this
      // assignment throw ClassCastException instead of reaching the null check.
      EditText inputNum = rootView.findViewById(id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.right_img1;
      ImageView rightImg1 = rootView.findViewById(id);
      if (rightImg1 == null) {
        break missingId;
      }

      id = R.id.right_img2;
      ImageView rightImg2 = rootView.findViewById(id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.right_img3;
      ImageView rightImg3 = rootView.findViewById(id);
      if (rightImg3 == null) {
        break missingId;
      }

      id = R.id.right_img4;
      ImageView rightImg4 = rootView.findViewById(id);
      if (rightImg4 == null) {
        break missingId;
      }

      id = R.id.right_img5;
      ImageView rightImg5 = rootView.findViewById(id);
      if (rightImg5 == null) {
        break missingId;
      }

      id = R.id.text_num1;
      TextView textNum1 = rootView.findViewById(id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.text_num2;
      TextView textNum2 = rootView.findViewById(id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.text_num3;
      TextView textNum3 = rootView.findViewById(id);
      if (textNum3 == null) {
        break missingId;
      }

      id = R.id.text_num4;
      TextView textNum4 = rootView.findViewById(id);
      if (textNum4 == null) {
        break missingId;
      }

      id = R.id.text_num5;
      TextView textNum5 = rootView.findViewById(id);
      if (textNum5 == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = rootView.findViewById(id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed, and the root cast requires a FrameLayout.
      return new PopuwindowChooseNumberBinding((FrameLayout) rootView, frameNum1, frameNum2,
          frameNum3, frameNum4, frameNum5, inputNum, rightImg1, rightImg2, rightImg3, rightImg4,
          rightImg5, textNum1, textNum2, textNum3, textNum4, textNum5, textSure, textTips);
    }
    // Converts the numeric ID to its full resource name so the exception names the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
