/*
 * Gives callers typed references to the views of the join-group-way layout so they need no lookups
 * of their own. Both inflate methods build the view tree from the layout resource and pass its
 * root to bind. bind finds each required child by id and wraps them, with the root, in a new
 * instance whose fields are final. If a child is missing, bind throws instead, naming the first id
 * it could not find. The constructor is private, so inflate and bind are the only way to get an
 * instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityJoinGroupWayBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final RadioGroup verificationWay;

  private ActivityJoinGroupWayBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton button1, @NonNull RadioButton button2, @NonNull RadioButton button3,
      @NonNull RadioButton button4, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout questionContent, @NonNull TextView tvIntroduction,
      @NonNull RadioGroup verificationWay) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.llQuestion = llQuestion;
    this.questionContent = questionContent;
    this.tvIntroduction = tvIntroduction;
    this.verificationWay = verificationWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build layout parameters
    // for root; attaching is done separately below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_join_group_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still set to the absent view; lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.button1;
      RadioButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.question_content;
      LinearLayout questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.verification_way;
      RadioGroup verificationWay = rootView.findViewById(id);
      if (verificationWay == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityJoinGroupWayBinding((LinearLayout) rootView, button1, button2, button3,
          button4, llQuestion, questionContent, tvIntroduction, verificationWay);
    }
    // Example: if button1 and button2 are found but button3 is not, id holds R.id.button3 and the
    // message ends with its full name in the form package:id/button3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
