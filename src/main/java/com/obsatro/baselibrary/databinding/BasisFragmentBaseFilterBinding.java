/*
 * Binds the base filter fragment layout. inflate creates the basis_fragment_base_filter view tree
 * and hands its root to bind. bind finds each of seventeen child views by id and stores them in
 * public final fields next to the FrameLayout root. Callers either inflate through this class or
 * call bind on a view they already hold. bind checks the ids one by one in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException with that view's resource name,
 * so a binding object exists only when every view is present.
 */
package com.obsatro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsatro.baselibrary.R;

public final class BasisFragmentBaseFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View divEndTime;

  @NonNull
  public final View divStartTime;

  @NonNull
  public final View divTitle;

  @NonNull
  public final LinearLayout llClassifyContainer;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayout llSelectContainer;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHint;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private BasisFragmentBaseFilterBinding(@NonNull FrameLayout root, @NonNull View divEndTime,
      @NonNull View divStartTime, @NonNull View divTitle,
      @NonNull LinearLayout llClassifyContainer, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llInputContainer, @NonNull LinearLayout llSelectContainer,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeHint,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeHint,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleHint) {
    this.root = root;
    this.divEndTime = divEndTime;
    this.divStartTime = divStartTime;
    this.divTitle = divTitle;
    this.llClassifyContainer = llClassifyContainer;
    this.llEndTime = llEndTime;
    this.llInputContainer = llInputContainer;
    this.llSelectContainer = llSelectContainer;
    this.llStartTime = llStartTime;
    this.llTitle = llTitle;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHint = tvStartTimeHint;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is true. With
   * attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static BasisFragmentBaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root
    // instead of parent; that root is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.basis_fragment_base_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child of rootView in the order the fields are declared and, once all are found,
   * builds the binding with rootView as its root.
   */
  @NonNull
  public static BasisFragmentBaseFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // For example, if tvReset is missing, divEndTime through tvEndTimeHint are found, the block
      // breaks with id equal to R.id.tvReset, and the message ends with that view's name, one
      // ending in id/tvReset.
      id = R.id.divEndTime;
      View divEndTime = rootView.findViewById(id);
      if (divEndTime == null) {
        break missingId;
      }

      id = R.id.divStartTime;
      View divStartTime = rootView.findViewById(id);
      if (divStartTime == null) {
        break missingId;
      }

      id = R.id.divTitle;
      View divTitle = rootView.findViewById(id);
      if (divTitle == null) {
        break missingId;
      }

      id = R.id.llClassifyContainer;
      LinearLayout llClassifyContainer = rootView.findViewById(id);
      if (llClassifyContainer == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llInputContainer;
      LinearLayout llInputContainer = rootView.findViewById(id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.llSelectContainer;
      LinearLayout llSelectContainer = rootView.findViewById(id);
      if (llSelectContainer == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeHint;
      TextView tvEndTimeHint = rootView.findViewById(id);
      if (tvEndTimeHint == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeHint;
      TextView tvStartTimeHint = rootView.findViewById(id);
      if (tvStartTimeHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a view whose root is any other type fails here
      // with a ClassCastException even though every child was found.
      return new BasisFragmentBaseFilterBinding((FrameLayout) rootView, divEndTime, divStartTime,
          divTitle, llClassifyContainer, llEndTime, llInputContainer, llSelectContainer, llStartTime,
          llTitle, tvConfirm, tvEndTime, tvEndTimeHint, tvReset, tvStartTime, tvStartTimeHint,
          tvTitle, tvTitleHint);
    }
    // Reached only after a break; getResourceName turns the failed id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
