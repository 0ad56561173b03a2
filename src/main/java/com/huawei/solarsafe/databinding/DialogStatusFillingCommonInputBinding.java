/*
 * Binds the dialog_status_filling_common_input layout to four views under a LinearLayout root: a
 * LinearLayout container and three TextViews. bind resolves them in a fixed order and throws on
 * the first missing id, so a returned holder has all fields set. Both inflate overloads end in
 * bind. The binding keeps no state besides these references.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogStatusFillingCommonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add or remove children on it directly through this
   * field.
   */
  @NonNull
  public final LinearLayout layoutTarget;

  @NonNull
  public final TextView tvAddTarget;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogStatusFillingCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTarget, @NonNull TextView tvAddTarget, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTarget = layoutTarget;
    this.tvAddTarget = tvAddTarget;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusFillingCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusFillingCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params during inflation. Attachment is a
    // separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_status_filling_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusFillingCommonInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvSure is missing, layoutTarget and tvAddTarget resolve first, then the break leaves id
    // at tvSure for the message.
    missingId: {
      id = R.id.layoutTarget;
      LinearLayout layoutTarget = rootView.findViewById(id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.tvAddTarget;
      TextView tvAddTarget = rootView.findViewById(id);
      if (tvAddTarget == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStatusFillingCommonInputBinding((LinearLayout) rootView, layoutTarget,
          tvAddTarget, tvSure, tvTitle);
    }
    // The id passed to getResourceName here is always one of the four ids just tried, so it is a
    // resource id from this layout's set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
