package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.ContainsEmojiEditText;

/**
 * Typed references to the views of nx_customview_limit_tips_edittext. The root must be a
 * RelativeLayout, and all five views are required.
 */
public final class NxCustomviewLimitTipsEdittextBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ContainsEmojiEditText emojietContent;
  
  @NonNull
  public final LinearLayout llLimitNum;
  
  @NonNull
  public final TextView tvDividerBetweenCurrentTotal;
  
  @NonNull
  public final TextView tvLimitCurrent;
  
  @NonNull
  public final TextView tvLimitTotal;
  
  private NxCustomviewLimitTipsEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainsEmojiEditText emojietContent, @NonNull LinearLayout llLimitNum,
      @NonNull TextView tvDividerBetweenCurrentTotal, @NonNull TextView tvLimitCurrent,
      @NonNull TextView tvLimitTotal) {
    this.rootView = rootView;
    this.emojietContent = emojietContent;
    this.llLimitNum = llLimitNum;
    this.tvDividerBetweenCurrentTotal = tvDividerBetweenCurrentTotal;
    this.tvLimitCurrent = tvLimitCurrent;
    this.tvLimitTotal = tvLimitTotal;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static NxCustomviewLimitTipsEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates the views included in the layout. If {@code attachToParent} is {@code true},
   * the views will be automatically added to {@code parent}.
   * 
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent to which the newly-created views will be added.
   * @param attachToParent Whether the newly-created views should be attached to the
   *     {@code parent}.
   * @return A new instance of the binding for the views included in the layout.
   */
  @NonNull
  public static NxCustomviewLimitTipsEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's RelativeLayout root, which
    // bind casts.
    View root = inflater.inflate(R.layout.nx_customview_limit_tips_edittext, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Binds the views in {@code rootView} to a new instance of {@link NxCustomviewLimitTipsEdittextBinding}.
   * 
   * @param rootView The root view of the inflated layout.
   * @return A binding instance with the views initialized.
   * @throws NullPointerException if one or more views are missing.
   */
  @NonNull
  public static NxCustomviewLimitTipsEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below. The first null result jumps to the exception with that
    // view's id, and the remaining views are not looked up.
    missingId: {
      id = R.id.emojiet_content;
      // Must be a ContainsEmojiEditText. A plain EditText with this id throws ClassCastException
      // on assignment rather than the missing-view exception.
      ContainsEmojiEditText emojietContent = rootView.findViewById(id);
      if (emojietContent == null) {
        break missingId;
      }
      
      id = R.id.ll_limit_num;
      LinearLayout llLimitNum = rootView.findViewById(id);
      if (llLimitNum == null) {
        break missingId;
      }
      
      id = R.id.tv_divider_between_current_total;
      TextView tvDividerBetweenCurrentTotal = rootView.findViewById(id);
      if (tvDividerBetweenCurrentTotal == null) {
        break missingId;
      }
      
      id = R.id.tv_limit_current;
      TextView tvLimitCurrent = rootView.findViewById(id);
      if (tvLimitCurrent == null) {
        break missingId;
      }
      
      id = R.id.tv_limit_total;
      TextView tvLimitTotal = rootView.findViewById(id);
      if (tvLimitTotal == null) {
        break missingId;
      }
      
      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if every
      // child was found.
      return new NxCustomviewLimitTipsEdittextBinding((RelativeLayout) rootView, emojietContent,
          llLimitNum, tvDividerBetweenCurrentTotal, tvLimitCurrent, tvLimitTotal);
    }
    // Resolves id to its full resource name so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
