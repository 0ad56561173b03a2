/*
 * Binds the em_adapter_workshop_list layout: a LinearLayout root with arrow, delete and edit
 * ImageViews, an inner whole_layout LinearLayout and an EditText for the workshop name. inflate
 * builds the row, and bind looks up the five children one after another by id. The binding is
 * created only when every child is found, so no field is ever null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterWorkshopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final LinearLayout wholeLayout;

  @NonNull
  public final EditText workshopNameEt;

  private EmAdapterWorkshopListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull ImageView deleteImg, @NonNull ImageView editImg,
      @NonNull LinearLayout wholeLayout, @NonNull EditText workshopNameEt) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.deleteImg = deleteImg;
    this.editImg = editImg;
    this.wholeLayout = wholeLayout;
    this.workshopNameEt = workshopNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterWorkshopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterWorkshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand afterwards so
    // that bind always receives the inflated root, not the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.em_adapter_workshop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterWorkshopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = (ImageView) rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = (ImageView) rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = (ImageView) rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = (LinearLayout) rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // Last of five lookups. An instance exists only if arrow_img, delete_img, edit_img,
      // whole_layout and this one are all present.
      id = R.id.workshop_name_et;
      EditText workshopNameEt = (EditText) rootView.findViewById(id);
      if (workshopNameEt == null) {
        break missingId;
      }

      return new EmAdapterWorkshopListBinding((LinearLayout) rootView, arrowImg, deleteImg, editImg,
          wholeLayout, workshopNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
