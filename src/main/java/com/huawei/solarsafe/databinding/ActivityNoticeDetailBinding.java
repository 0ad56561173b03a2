/*
 * Binds the activity_notice_detail layout, whose LinearLayout root holds a WebView and a TextView.
 * inflate creates the layout and passes the root to bind. bind looks up notice_webview and then
 * tv_topic, and returns the binding only when both exist; otherwise it throws with the missing
 * ID's name.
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

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the WebView itself. The binding configures nothing on it, so settings and content
   * loading are left to the caller.
   */
  @NonNull
  public final WebView noticeWebview;

  @NonNull
  public final TextView tvTopic;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView noticeWebview, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.noticeWebview = noticeWebview;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view even when attaching; attaching happens
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // If notice_webview is missing, the block exits before tv_topic is searched, and the error
    // names notice_webview.
    missingId: {
      id = R.id.notice_webview;
      WebView noticeWebview = (WebView) rootView.findViewById(id);
      if (noticeWebview == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the given view must be a LinearLayout for
      // this cast.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, noticeWebview, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
