/*
 * Binds the activity_single_chart layout: a TextView, an EditText, an inner RelativeLayout and a
 * RecyclerView under a RelativeLayout root. The inflate overloads create the tree and call bind.
 * bind finds the four views in order and throws NullPointerException naming the first one absent.
 * An instance is built only when every lookup succeeds.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySingleChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText etContent;

  /**
   * A RelativeLayout child found by ID, separate from the root; the root is private and reached
   * only through getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvChatList;

  private ActivitySingleChartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSend,
      @NonNull EditText etContent, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvChatList) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etContent = etContent;
    this.relativeLayout = relativeLayout;
    this.rvChatList = rvChatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_single_chart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChartBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that a break leaves the missing one here; for example,
    // R.id.rv_chatList if the list is absent.
    int id;
    missingId: {
      id = R.id.bt_send;
      TextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_chatList;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySingleChartBinding((RelativeLayout) rootView, btSend, etContent,
          relativeLayout, rvChatList);
    }
    // Runs only after a break and reports the missing ID by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
