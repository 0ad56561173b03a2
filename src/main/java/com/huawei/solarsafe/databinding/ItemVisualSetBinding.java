/*
 * Binds the item_visual_set layout to typed fields. Either inflate overload builds the view tree
 * from that layout and hands its root to bind, which looks up every required child by ID and only
 * then calls the private constructor. The result holds a LinearLayout root, eight EditText inputs,
 * two LinearLayout sections and two TextViews, all final and set once. A caller may also run bind
 * alone on a view inflated elsewhere, as long as its root is a LinearLayout that contains each
 * listed ID. If any child is absent, no instance is built and a NullPointerException names the
 * first missing ID in lookup order.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemVisualSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etAppKey;

  @NonNull
  public final EditText etEsn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final LinearLayout llCloudJoin;

  @NonNull
  public final LinearLayout llTraditionJoin;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQuality;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes nothing here until
   * every lookup has returned a non-null view.
   */
  private ItemVisualSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddr,
      @NonNull EditText etAppKey, @NonNull EditText etEsn, @NonNull EditText etName,
      @NonNull EditText etPort, @NonNull EditText etPwd, @NonNull EditText etSecret,
      @NonNull EditText etUser, @NonNull LinearLayout llCloudJoin,
      @NonNull LinearLayout llTraditionJoin, @NonNull TextView tvDelete,
      @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.etAddr = etAddr;
    this.etAppKey = etAppKey;
    this.etEsn = etEsn;
    this.etName = etName;
    this.etPort = etPort;
    this.etPwd = etPwd;
    this.etSecret = etSecret;
    this.etUser = etUser;
    this.llCloudJoin = llCloudJoin;
    this.llTraditionJoin = llTraditionJoin;
    this.tvDelete = tvDelete;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get LayoutParams from it. Attaching is left to the
    // next step because inflating with attach set to true would return the parent instead of this
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_visual_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualSetBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    missingId: {
      id = R.id.et_addr;
      EditText etAddr = rootView.findViewById(id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.etAppKey;
      EditText etAppKey = rootView.findViewById(id);
      if (etAppKey == null) {
        break missingId;
      }

      id = R.id.etEsn;
      EditText etEsn = rootView.findViewById(id);
      if (etEsn == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = rootView.findViewById(id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etSecret;
      EditText etSecret = rootView.findViewById(id);
      if (etSecret == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.llCloudJoin;
      LinearLayout llCloudJoin = rootView.findViewById(id);
      if (llCloudJoin == null) {
        break missingId;
      }

      id = R.id.llTraditionJoin;
      LinearLayout llTraditionJoin = rootView.findViewById(id);
      if (llTraditionJoin == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException, even though all twelve lookups succeeded.
      return new ItemVisualSetBinding((LinearLayout) rootView, etAddr, etAppKey, etEsn, etName,
          etPort, etPwd, etSecret, etUser, llCloudJoin, llTraditionJoin, tvDelete, tvQuality);
    }
    // Example: if et_port is absent, the break leaves id holding R.id.et_port, so the message
    // carries that ID's full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
