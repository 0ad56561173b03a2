/*
 * Binds the item_question layout, rooted at a LinearLayout, to two edit fields, a delete image and
 * a title text view. The inflate overloads inflate the layout and pass it to bind, optionally
 * adding it to a parent first. bind looks up all four children by id and throws naming the first
 * missing one, so callers never receive a binding with a null field.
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

public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView questionDelete;

  @NonNull
  public final TextView questionTitle;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull EditText etQuestion, @NonNull ImageView questionDelete,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.etQuestion = etQuestion;
    this.questionDelete = questionDelete;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the item root instead of the parent, which bind
    // relies on. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break reports the view being searched. With
    // et_question and question_title both absent, only et_question appears in the message.
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.question_delete;
      ImageView questionDelete = rootView.findViewById(id);
      if (questionDelete == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemQuestionBinding((LinearLayout) rootView, etAnswer, etQuestion, questionDelete,
          questionTitle);
    }
    // The message shows the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
