/*
 * Wraps the activity_question_setting layout: a LinearLayout root holding an ImageView and a
 * LinearLayout, exposed as final fields. Inflating and binding an existing tree both go through
 * bind, which resolves the two views and throws if either is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityQuestionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addQuestion;

  /**
   * A view with this ID that is not a LinearLayout makes bind throw ClassCastException at the
   * lookup.
   */
  @NonNull
  public final LinearLayout questionContent;

  private ActivityQuestionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addQuestion, @NonNull LinearLayout questionContent) {
    this.rootView = rootView;
    this.addQuestion = addQuestion;
    this.questionContent = questionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root; parent is passed only to resolve the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_question_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run add_question first, then question_content; if both are missing, add_question is
    // the one reported.
    missingId: {
      id = R.id.add_question;
      ImageView addQuestion = rootView.findViewById(id);
      if (addQuestion == null) {
        break missingId;
      }

      id = R.id.question_content;
      LinearLayout questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityQuestionSettingBinding((LinearLayout) rootView, addQuestion,
          questionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
