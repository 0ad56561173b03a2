/*
 * Binds the person_page_popup_window layout, a LinearLayout root with three buttons, to final
 * fields, using the same button ids as PicSelectPopupWindowBinding. Inflation and binding meet in
 * bind, which either returns a binding with every button found or throws naming the first id that
 * is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PersonPagePopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPopAlbum;

  @NonNull
  public final Button btPopCamera;

  @NonNull
  public final Button btPopCancel;

  private PersonPagePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPopAlbum, @NonNull Button btPopCamera, @NonNull Button btPopCancel) {
    this.rootView = rootView;
    this.btPopAlbum = btPopAlbum;
    this.btPopCamera = btPopCamera;
    this.btPopCancel = btPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPagePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPagePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the
    // explicit addView, so a null parent with attachToParent false is accepted.
    View root = inflater.inflate(R.layout.person_page_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPagePopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run album, camera, cancel, so if camera and cancel are both missing the error names
    // bt_pop_camera.
    missingId: {
      id = R.id.bt_pop_album;
      Button btPopAlbum = rootView.findViewById(id);
      if (btPopAlbum == null) {
        break missingId;
      }

      id = R.id.bt_pop_camera;
      Button btPopCamera = rootView.findViewById(id);
      if (btPopCamera == null) {
        break missingId;
      }

      id = R.id.bt_pop_cancel;
      Button btPopCancel = rootView.findViewById(id);
      if (btPopCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PersonPagePopupWindowBinding((LinearLayout) rootView, btPopAlbum, btPopCamera,
          btPopCancel);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
