/*
 * Binds the activity_break_choose layout, a RelativeLayout root holding a RecyclerView and a
 * TextView, to two typed fields. inflate produces the view tree and passes it to bind, which looks
 * up both ids and throws if either is absent, so an instance always has both references set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityBreakChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlBreakContent;

  @NonNull
  public final TextView tvSure;

  private ActivityBreakChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlBreakContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rlBreakContent = rlBreakContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root for bind to search; attaching, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_break_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_break_content;
      RecyclerView rlBreakContent = (RecyclerView) rootView.findViewById(id);
      if (rlBreakContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups have succeeded, so a root
      // of another class fails with ClassCastException.
      return new ActivityBreakChooseBinding((RelativeLayout) rootView, rlBreakContent, tvSure);
    }
    // Example: if rl_break_content is found but tv_sure is not, the second break leaves id at
    // R.id.tv_sure and the message reports the full name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
