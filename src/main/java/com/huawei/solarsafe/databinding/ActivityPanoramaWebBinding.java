/*
 * Binds the activity_panorama_web layout, whose root is a ConstraintLayout. inflate builds the
 * tree and bind looks up a RecyclerView, a TextView and a WebView by ID before wrapping them and
 * the root in a new instance. A lookup that finds nothing ends binding with a NullPointerException
 * that names the ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPanoramaWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final WebView webView;

  private ActivityPanoramaWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFlag, @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvFlag = tvFlag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the ConstraintLayout root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.activity_panorama_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanoramaWebBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the order recyclerView, tvFlag, webView, and the first one that returns
      // null decides the ID in the message; for example, a missing tvFlag means webView is never
      // searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPanoramaWebBinding((ConstraintLayout) rootView, recyclerView, tvFlag,
          webView);
    }
    // Converts the ID of the missing view into its resource name so the exception text identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
