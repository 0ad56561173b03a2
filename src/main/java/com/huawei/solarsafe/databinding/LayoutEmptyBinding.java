/*
 * Binds layout_empty, a LinearLayout root holding three TextViews and a RelativeLayout stored as
 * llEmpty. bind looks up left, ll_empty, title and tv_empty_no_data in that order and passes all
 * four to the private constructor. The inflate overloads produce the root first and then call
 * bind.
 */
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  /**
   * Typed RelativeLayout despite the ll prefix; the view under ll_empty must be a RelativeLayout,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmptyNoData;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull RelativeLayout llEmpty, @NonNull TextView title, @NonNull TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.left = left;
    this.llEmpty = llEmpty;
    this.title = title;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind casts to LinearLayout; attaching is
    // done below.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order decides the report: if both title and tv_empty_no_data are absent, id holds title when
    // the block is left.
    missingId: {
      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty_no_data;
      TextView tvEmptyNoData = rootView.findViewById(id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the given root to be a
      // LinearLayout.
      return new LayoutEmptyBinding((LinearLayout) rootView, left, llEmpty, title, tvEmptyNoData);
    }
    // Turns the failed int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
