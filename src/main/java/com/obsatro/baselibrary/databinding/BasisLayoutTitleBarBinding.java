/*
 * Binds basis_layout_title_bar: its RelativeLayout root plus the back_button ImageView and
 * title_text TextView, which other bindings and screens reach through the public fields. inflate
 * creates the views, and bind finds both ids, failing with the resource name of the first one
 * missing.
 */
package com.obsatro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsatro.baselibrary.R;

/**
 * Binding for basis_layout_title_bar: the back button and the title of the shared title bar.
 */
public final class BasisLayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  private BasisLayoutTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout params while
    // attaching only on request.
    View root = inflater.inflate(R.layout.basis_layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisLayoutTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that was not found.
    // Reaching the end of the block means both views exist.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BasisLayoutTitleBarBinding((RelativeLayout) rootView, backButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
