/*
 * Inflates or wraps the tab_bar_content_layout layout and exposes its four required child views as
 * non-null fields, with the root kept as a RelativeLayout. Both inflate overloads end in bind.
 * Bind is the only caller of the private constructor, so every instance has had all four ids
 * found.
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

public final class TabBarContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabBarContentLl;

  @NonNull
  public final TextView tabBarContentTx;

  @NonNull
  public final View tabBarContentView;

  @NonNull
  public final View tabBarContentViewBackground;

  private TabBarContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabBarContentLl, @NonNull TextView tabBarContentTx,
      @NonNull View tabBarContentView, @NonNull View tabBarContentViewBackground) {
    this.rootView = rootView;
    this.tabBarContentLl = tabBarContentLl;
    this.tabBarContentTx = tabBarContentTx;
    this.tabBarContentView = tabBarContentView;
    this.tabBarContentViewBackground = tabBarContentViewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout parameters from,
    // and the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout parameters. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_bar_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarContentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id keeps the last id tried, so after a break it names the first missing view. For example,
    // if tab_bar_content_ll is found but tab_bar_content_tx is absent, the message ends with the
    // resource name for id/tab_bar_content_tx.
    missingId: {
      id = R.id.tab_bar_content_ll;
      LinearLayout tabBarContentLl = rootView.findViewById(id);
      if (tabBarContentLl == null) {
        break missingId;
      }

      id = R.id.tab_bar_content_tx;
      TextView tabBarContentTx = rootView.findViewById(id);
      if (tabBarContentTx == null) {
        break missingId;
      }

      id = R.id.tab_bar_content_view;
      View tabBarContentView = rootView.findViewById(id);
      if (tabBarContentView == null) {
        break missingId;
      }

      id = R.id.tab_bar_content_view_background;
      View tabBarContentViewBackground = rootView.findViewById(id);
      if (tabBarContentViewBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children exist.
      return new TabBarContentLayoutBinding((RelativeLayout) rootView, tabBarContentLl,
          tabBarContentTx, tabBarContentView, tabBarContentViewBackground);
    }
    // getResourceName gives the full package:type/entry name of the saved id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
