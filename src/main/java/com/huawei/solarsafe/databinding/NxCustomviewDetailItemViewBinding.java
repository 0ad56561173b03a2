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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

/**
 * Typed references to the views of nx_customview_detail_item_view. All ten views must exist under
 * a LinearLayout root, or bind throws.
 */
public final class NxCustomviewDetailItemViewBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final EditText etValueEdit;
  
  @NonNull
  public final ImageView ivQrcode;
  
  @NonNull
  public final SimpleDraweeView ivSmallImg;
  
  @NonNull
  public final SimpleDraweeView ivUploadImg;
  
  @NonNull
  public final LimitNumTipEditText limitRemark;
  
  @NonNull
  public final TextView tvMustTag;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final TextView tvValueEditChoose;
  
  @NonNull
  public final TextView tvValueEditUnit;
  
  @NonNull
  public final TextView tvValueNormal;
  
  private NxCustomviewDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValueEdit, @NonNull ImageView ivQrcode,
      @NonNull SimpleDraweeView ivSmallImg, @NonNull SimpleDraweeView ivUploadImg,
      @NonNull LimitNumTipEditText limitRemark, @NonNull TextView tvMustTag,
      @NonNull TextView tvTitle, @NonNull TextView tvValueEditChoose,
      @NonNull TextView tvValueEditUnit, @NonNull TextView tvValueNormal) {
    this.rootView = rootView;
    this.etValueEdit = etValueEdit;
    this.ivQrcode = ivQrcode;
    this.ivSmallImg = ivSmallImg;
    this.ivUploadImg = ivUploadImg;
    this.limitRemark = limitRemark;
    this.tvMustTag = tvMustTag;
    this.tvTitle = tvTitle;
    this.tvValueEditChoose = tvValueEditChoose;
    this.tvValueEditUnit = tvValueEditUnit;
    this.tvValueNormal = tvValueNormal;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static NxCustomviewDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NxCustomviewDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item root as the returned view. Attaching is done separately so that bind
    // never receives parent.
    View root = inflater.inflate(R.layout.nx_customview_detail_item_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Binds the views in {@code rootView} to a new instance of {@link NxCustomviewDetailItemViewBinding}.
   * 
   * @param rootView The root view of the inflated layout.
   * @return A binding instance with the views initialized.
   * @throws NullPointerException if one or more views are missing.
   */
  @NonNull
  public static NxCustomviewDetailItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first view not found, and only that id is reported. A missing view
    // throws NullPointerException through the path below, not ClassCastException.
    missingId: {
      id = R.id.et_value_edit;
      EditText etValueEdit = rootView.findViewById(id);
      if (etValueEdit == null) {
        break missingId;
      }
      
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }
      
      id = R.id.iv_small_img;
      // The assignment casts the result. A view with this id that is not a SimpleDraweeView throws
      // ClassCastException here instead of reaching the missing-view message.
      SimpleDraweeView ivSmallImg = rootView.findViewById(id);
      if (ivSmallImg == null) {
        break missingId;
      }
      
      id = R.id.iv_upload_img;
      SimpleDraweeView ivUploadImg = rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }
      
      id = R.id.limit_remark;
      // Requires the custom LimitNumTipEditText. A plain EditText with this id fails the cast.
      LimitNumTipEditText limitRemark = rootView.findViewById(id);
      if (limitRemark == null) {
        break missingId;
      }
      
      id = R.id.tv_must_tag;
      TextView tvMustTag = rootView.findViewById(id);
      if (tvMustTag == null) {
        break missingId;
      }
      
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      
      id = R.id.tv_value_edit_choose;
      TextView tvValueEditChoose = rootView.findViewById(id);
      if (tvValueEditChoose == null) {
        break missingId;
      }
      
      id = R.id.tv_value_edit_unit;
      TextView tvValueEditUnit = rootView.findViewById(id);
      if (tvValueEditUnit == null) {
        break missingId;
      }
      
      id = R.id.tv_value_normal;
      TextView tvValueNormal = rootView.findViewById(id);
      if (tvValueNormal == null) {
        break missingId;
      }
      
      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NxCustomviewDetailItemViewBinding((LinearLayout) rootView, etValueEdit, ivQrcode,
          ivSmallImg, ivUploadImg, limitRemark, tvMustTag, tvTitle, tvValueEditChoose,
          tvValueEditUnit, tvValueNormal);
    }
    // id still holds the failed lookup, so the name identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
