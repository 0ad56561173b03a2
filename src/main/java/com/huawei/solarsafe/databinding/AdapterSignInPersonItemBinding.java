/*
 * Binds a person row that combines an editable text field, a Fresco image view, an inner
 * container, and name and description labels. bind fills every public field from the root view
 * before the holder exists, and the fields are final and never null. The inflate overloads differ
 * only in whether a parent supplies layout params and receives the view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class AdapterSignInPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText catalog;

  @NonNull
  public final SimpleDraweeView ivSmallImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AdapterSignInPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText catalog, @NonNull SimpleDraweeView ivSmallImg,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.ivSmallImg = ivSmallImg;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignInPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignInPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root. If the inflater attached the view, it
    // would return the parent, and the parent would be the view passed to bind.
    View root = inflater.inflate(R.layout.adapter_sign_in_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignInPersonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The editable field is resolved first under the ID catalog. If it is absent, the error
      // names catalog without checking the remaining four children.
      id = R.id.catalog;
      EditText catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.iv_small_img;
      SimpleDraweeView ivSmallImg = rootView.findViewById(id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterSignInPersonItemBinding((LinearLayout) rootView, catalog, ivSmallImg,
          llContainer, tvDesc, tvName);
    }
    // This line is reached only after a break, so id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
