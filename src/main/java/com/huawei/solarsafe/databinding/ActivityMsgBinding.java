/*
 * Gives typed access to the five child views of the activity_msg layout: four TextViews and one
 * WebView. The inflate methods build the tree and pass its root to bind. bind finds each child by
 * id in declaration order and only then constructs the instance, so every field is non-null. A
 * missing child raises a NullPointerException naming its id, and a root other than a LinearLayout
 * raises ClassCastException.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewRemind;

  @NonNull
  public final TextView tvSourceAndTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view with this id must be a WebView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNewRemind, @NonNull TextView tvSourceAndTime, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNewRemind = tvNewRemind;
    this.tvSourceAndTime = tvSourceAndTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. Only the first one
      // met, starting with tvContent, appears in the message.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewRemind;
      TextView tvNewRemind = rootView.findViewById(id);
      if (tvNewRemind == null) {
        break missingId;
      }

      id = R.id.tvSourceAndTime;
      TextView tvSourceAndTime = rootView.findViewById(id);
      if (tvSourceAndTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityMsgBinding((LinearLayout) rootView, tvContent, tvNewRemind,
          tvSourceAndTime, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
