/*
 * Binds the activity_custom_user layout, which has a RelativeLayout root, to a TextView, an
 * EditText, a nested RelativeLayout and a RecyclerView. inflate builds the tree and passes it to
 * bind, which finds the four ids in order. It constructs the binding only if every id resolves,
 * otherwise throwing with the first unresolved id's name.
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

public final class ActivityCustomUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view found under bt_send to a TextView variable, so a view of an unrelated
   * type there fails with ClassCastException.
   */
  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvChatList;

  private ActivityCustomUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSend,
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
  public static ActivityCustomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_user, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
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

      // Checked last, so it is named in the exception only when the other three ids all resolved.
      id = R.id.rv_chatList;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      return new ActivityCustomUserBinding((RelativeLayout) rootView, btSend, etContent,
          relativeLayout, rvChatList);
    }
    // Only a break reaches here; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
