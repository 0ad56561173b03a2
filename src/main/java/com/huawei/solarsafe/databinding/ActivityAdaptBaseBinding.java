/*
 * Binds the activity_adapt_base layout to typed fields. bind looks up an AutofitTextView title, an
 * image view, a linear layout and a text view under a FrameLayout root. The inflate methods
 * inflate that layout and call bind on it. The returned object exposes the four views as public
 * final fields and the root through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;

public final class ActivityAdaptBaseBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to FrameLayout; binding a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutofitTextView aftvTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvRight;

  private ActivityAdaptBaseBinding(@NonNull FrameLayout rootView,
      @NonNull AutofitTextView aftvTitle, @NonNull ImageView ivLeft, @NonNull LinearLayout llRoot,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.aftvTitle = aftvTitle;
    this.ivLeft = ivLeft;
    this.llRoot = llRoot;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdaptBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdaptBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent serves only for layout parameters; attaching by
    // addView happens only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_adapt_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdaptBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search, so the first null result breaks out with that view's ID; for
    // example, a missing llRoot leaves id at llRoot after the title and left icon were found.
    missingId: {
      id = R.id.aftvTitle;
      AutofitTextView aftvTitle = rootView.findViewById(id);
      if (aftvTitle == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityAdaptBaseBinding((FrameLayout) rootView, aftvTitle, ivLeft, llRoot,
          tvRight);
    }
    // Reached only by a break; the saved ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
