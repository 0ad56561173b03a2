/*
 * Gives typed access to ll_contanier, the single child LinearLayout of the markerview_for_lose
 * layout, whose root is also a LinearLayout. inflate builds the tree and passes it to bind. bind
 * either wraps both views or throws, naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class MarkerviewForLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. findViewById also checks the root itself, so a root carrying this
   * id would be returned here.
   */
  @NonNull
  public final LinearLayout llContanier;

  private MarkerviewForLoseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContanier) {
    this.rootView = rootView;
    this.llContanier = llContanier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewForLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewForLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.markerview_for_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewForLoseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below, reporting its id.
    int id;
    missingId: {
      id = R.id.ll_contanier;
      LinearLayout llContanier = rootView.findViewById(id);
      if (llContanier == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root element is a LinearLayout.
      return new MarkerviewForLoseBinding((LinearLayout) rootView, llContanier);
    }
    // Only ll_contanier is looked up, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
