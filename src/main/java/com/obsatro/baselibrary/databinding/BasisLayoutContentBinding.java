/*
 * Looks up the two required children of basis_layout_content, the title bar and the FrameLayout
 * basis_content, and keeps them with the root LinearLayout, which also serves as contentLayout.
 * inflate builds the view tree and passes it to bind. bind checks each id in turn and fails on the
 * first one absent, naming its resource. The title bar is wrapped in its own binding, so its back
 * button and title are checked as well.
 */
package com.obsatro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsatro.baselibrary.R;

/**
 * Binding for basis_layout_content: the title bar above the FrameLayout basisContent, which
 * holds the screen's own layout. contentLayout is the root itself.
 */
public final class BasisLayoutContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BasisLayoutTitleBarBinding titleBar;

  @NonNull
  public final FrameLayout basisContent;

  private BasisLayoutContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull BasisLayoutTitleBarBinding titleBar,
      @NonNull FrameLayout basisContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.basisContent = basisContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisLayoutContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each search, so after a break it still names the view that was absent. The
    // code after the block runs only on that path.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if the title bar lacks back_button or
      // title_text.
      BasisLayoutTitleBarBinding binding_titleBar = BasisLayoutTitleBarBinding.bind(titleBar);

      id = R.id.basis_content;
      FrameLayout basisContent = rootView.findViewById(id);
      if (basisContent == null) {
        break missingId;
      }

      return new BasisLayoutContentBinding((LinearLayout) rootView, contentLayout,
          binding_titleBar, basisContent);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
