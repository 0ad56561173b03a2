/*
 * Gives typed access to the twelve child views of the item_create_station_camera_info layout, so
 * callers can work with them without looking each one up again. Both inflate overloads end in
 * bind. The layout is inflated without being attached, is added to the parent only on request, and
 * is then handed to bind. bind either returns an instance with every field filled or throws, so no
 * public field of a returned binding is null. getRoot returns the same view that bind received.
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

public final class ItemCreateStationCameraInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose top element has another
   * class fails there with a ClassCastException.
   */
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
   * The constructor is private, so instances come only from bind, which passes each view after its
   * null check; the constructor does no checking of its own.
   */
  private ItemCreateStationCameraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddr, @NonNull EditText etAppKey, @NonNull EditText etEsn,
      @NonNull EditText etName, @NonNull EditText etPort, @NonNull EditText etPwd,
      @NonNull EditText etSecret, @NonNull EditText etUser, @NonNull LinearLayout llCloudJoin,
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
  public static ItemCreateStationCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the layout_
    // attributes on the layout's top element are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateStationCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies matching layout parameters; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_create_station_camera_info, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateStationCameraInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.et_addr;
      // findViewById searches the root and all of its descendants, and returns null when no view
      // has the ID.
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

      return new ItemCreateStationCameraInfoBinding((LinearLayout) rootView, etAddr, etAppKey,
          etEsn, etName, etPort, etPwd, etSecret, etUser, llCloudJoin, llTraditionJoin, tvDelete,
          tvQuality);
    }
    // id still holds the ID of the lookup that failed; for example, if etAddr is found but
    // etAppKey is not, the message ends with a name of the form package:id/etAppKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
