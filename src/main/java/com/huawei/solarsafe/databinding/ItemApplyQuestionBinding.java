/*
 * Binds the item_apply_question layout's answer field and question text to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up both ids and throws, naming the
 * first missing one, instead of returning a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * {@link ViewBinding} for {@code R.layout.item_apply_question}
 */
public final class ItemApplyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so if the layout puts a plain TextView under et_answer, bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemApplyQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams; attaching happens after inflation and only when
    // asked, with a non-null parent required.
    View root = inflater.inflate(R.layout.item_apply_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // et_answer is checked before tv_question, so if both are absent the error reports et_answer.
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Both views are known non-null here; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemApplyQuestionBinding((LinearLayout) rootView, etAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
