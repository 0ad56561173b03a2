/*
 * Wraps a layout whose root is a ScrollView and exposes thirteen of its views plus a binding
 * object for one more part of the tree. Inflation feeds the view tree to bind, which looks up
 * fourteen ids in a fixed order. The last lookup is not stored as a plain view: the view found is
 * passed to CreateStationDivBinding.bind and the result is stored instead. A missing id throws a
 * NullPointerException carrying that id's resource name, and the constructor runs only after every
 * lookup has succeeded.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentCreateStationOtherInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final FrameLayout flytPhoto;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivUploadSuccess;

  @NonNull
  public final LinearLayout llNetworkElement;

  @NonNull
  public final Spinner spTimezone;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Declared as EditText despite its prefix, so the layout must hold an EditText or a subclass
   * under this id; any other view type fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final EditText tvNetworkElement;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUploadSuccess;

  /**
   * Unlike the other fields this is a binding object, not a view, and it is built from the view
   * found under view_network_element.
   */
  @NonNull
  public final CreateStationDivBinding viewNetworkElement;

  private FragmentCreateStationOtherInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpload, @NonNull EditText etProfile, @NonNull FrameLayout flytPhoto,
      @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivUploadSuccess, @NonNull LinearLayout llNetworkElement,
      @NonNull Spinner spTimezone, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull EditText tvNetworkElement, @NonNull TextView tvStartTime,
      @NonNull TextView tvUploadSuccess, @NonNull CreateStationDivBinding viewNetworkElement) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etProfile = etProfile;
    this.flytPhoto = flytPhoto;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.ivUploadSuccess = ivUploadSuccess;
    this.llNetworkElement = llNetworkElement;
    this.spTimezone = spTimezone;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvNetworkElement = tvNetworkElement;
    this.tvStartTime = tvStartTime;
    this.tvUploadSuccess = tvUploadSuccess;
    this.viewNetworkElement = viewNetworkElement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStationOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStationOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters for the ScrollView root; attachment
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_station_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStationOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_profile;
      EditText etProfile = rootView.findViewById(id);
      if (etProfile == null) {
        break missingId;
      }

      id = R.id.flyt_photo;
      FrameLayout flytPhoto = rootView.findViewById(id);
      if (flytPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = rootView.findViewById(id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_upload_success;
      ImageView ivUploadSuccess = rootView.findViewById(id);
      if (ivUploadSuccess == null) {
        break missingId;
      }

      id = R.id.ll_network_element;
      LinearLayout llNetworkElement = rootView.findViewById(id);
      if (llNetworkElement == null) {
        break missingId;
      }

      id = R.id.sp_timezone;
      Spinner spTimezone = rootView.findViewById(id);
      if (spTimezone == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_network_element;
      EditText tvNetworkElement = rootView.findViewById(id);
      if (tvNetworkElement == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_success;
      TextView tvUploadSuccess = rootView.findViewById(id);
      if (tvUploadSuccess == null) {
        break missingId;
      }

      id = R.id.view_network_element;
      // Looked up as a plain View because only its presence is checked here; the view is then
      // handed to CreateStationDivBinding.bind.
      View viewNetworkElement = rootView.findViewById(id);
      if (viewNetworkElement == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null; any exception it throws
      // propagates out of this method instead of reaching the missing-id message below.
      CreateStationDivBinding binding_viewNetworkElement = CreateStationDivBinding.bind(viewNetworkElement);

      // Casting to ScrollView ties this binding to the layout's root element type; a different
      // root throws ClassCastException here.
      return new FragmentCreateStationOtherInfoBinding((ScrollView) rootView, btnUpload, etProfile,
          flytPhoto, ivDeletePhoto, ivPhoto, ivUploadSuccess, llNetworkElement, spTimezone,
          textView7, textView8, tvNetworkElement, tvStartTime, tvUploadSuccess,
          binding_viewNetworkElement);
    }
    // id still holds the lookup that failed, for example R.id.view_network_element when only that
    // view is absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
