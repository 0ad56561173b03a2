/*
 * Holds typed references to the views of the fragment_create_station_other_info_copy layout:
 * coordinate text fields, photo and upload controls, a timezone spinner, and a nested
 * CreateStationDivBinding. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required view by ID and passes them to the private constructor. If any lookup finds nothing, no
 * binding is built and a NullPointerException names the missing resource. The object keeps no
 * state beyond these final references and the root ScrollView returned by getRoot.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class FragmentCreateStationOtherInfoCopyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ScrollView because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addImgNotice;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLatBranchValue;

  @NonNull
  public final EditText etLatDegreeValue;

  @NonNull
  public final EditText etLatSecondValue;

  @NonNull
  public final EditText etLng;

  @NonNull
  public final EditText etLngBranchValue;

  @NonNull
  public final EditText etLngDegreeValue;

  @NonNull
  public final EditText etLngSecondValue;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final EditText etStationAddress;

  @NonNull
  public final FrameLayout flytPhoto;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView ivPhotoView;

  @NonNull
  public final ImageView ivStationAddress;

  @NonNull
  public final ImageView ivSwitchLocationStyle;

  @NonNull
  public final ImageView ivUploadSuccess;

  @NonNull
  public final LinearLayout latLl;

  @NonNull
  public final LinearLayout llNetworkElement;

  @NonNull
  public final LinearLayout lngLl;

  @NonNull
  public final Spinner spTimezone;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText tvNetworkElement;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUploadSuccess;

  /**
   * This is a nested binding, not a raw View, so the child views under view_network_element are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CreateStationDivBinding viewNetworkElement;

  private FragmentCreateStationOtherInfoCopyBinding(@NonNull ScrollView rootView,
      @NonNull TextView addImgNotice, @NonNull Button btnUpload, @NonNull EditText etLat,
      @NonNull EditText etLatBranchValue, @NonNull EditText etLatDegreeValue,
      @NonNull EditText etLatSecondValue, @NonNull EditText etLng,
      @NonNull EditText etLngBranchValue, @NonNull EditText etLngDegreeValue,
      @NonNull EditText etLngSecondValue, @NonNull EditText etProfile,
      @NonNull EditText etStationAddress, @NonNull FrameLayout flytPhoto,
      @NonNull ImageView ivDeletePhoto, @NonNull SimpleDraweeView ivPhoto,
      @NonNull TextView ivPhotoView, @NonNull ImageView ivStationAddress,
      @NonNull ImageView ivSwitchLocationStyle, @NonNull ImageView ivUploadSuccess,
      @NonNull LinearLayout latLl, @NonNull LinearLayout llNetworkElement,
      @NonNull LinearLayout lngLl, @NonNull Spinner spTimezone, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull EditText tvNetworkElement,
      @NonNull TextView tvStartTime, @NonNull TextView tvUploadSuccess,
      @NonNull CreateStationDivBinding viewNetworkElement) {
    this.rootView = rootView;
    this.addImgNotice = addImgNotice;
    this.btnUpload = btnUpload;
    this.etLat = etLat;
    this.etLatBranchValue = etLatBranchValue;
    this.etLatDegreeValue = etLatDegreeValue;
    this.etLatSecondValue = etLatSecondValue;
    this.etLng = etLng;
    this.etLngBranchValue = etLngBranchValue;
    this.etLngDegreeValue = etLngDegreeValue;
    this.etLngSecondValue = etLngSecondValue;
    this.etProfile = etProfile;
    this.etStationAddress = etStationAddress;
    this.flytPhoto = flytPhoto;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.ivPhotoView = ivPhotoView;
    this.ivStationAddress = ivStationAddress;
    this.ivSwitchLocationStyle = ivSwitchLocationStyle;
    this.ivUploadSuccess = ivUploadSuccess;
    this.latLl = latLl;
    this.llNetworkElement = llNetworkElement;
    this.lngLl = lngLl;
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
    // Returns the same view that bind was given; inflate does not wrap it in anything.
    return rootView;
  }

  @NonNull
  public static FragmentCreateStationOtherInfoCopyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStationOtherInfoCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. When a parent is given, it is used only to build the root's LayoutParams, and
    // the attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_create_station_other_info_copy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStationOtherInfoCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. A full success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // id is overwritten before every lookup so that after a break it still holds the ID that
      // failed. The lookups run in this fixed order and stop at the first miss.
      id = R.id.add_img_notice;
      // findViewById searches rootView and all of its descendants, and the result is inferred as
      // TextView. A view with this ID but a different type would fail with ClassCastException
      // rather than take the missing-view path.
      TextView addImgNotice = rootView.findViewById(id);
      if (addImgNotice == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_lat;
      EditText etLat = rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.et_lat_branch_value;
      EditText etLatBranchValue = rootView.findViewById(id);
      if (etLatBranchValue == null) {
        break missingId;
      }

      id = R.id.et_lat_degree_value;
      EditText etLatDegreeValue = rootView.findViewById(id);
      if (etLatDegreeValue == null) {
        break missingId;
      }

      id = R.id.et_lat_second_value;
      EditText etLatSecondValue = rootView.findViewById(id);
      if (etLatSecondValue == null) {
        break missingId;
      }

      id = R.id.et_lng;
      EditText etLng = rootView.findViewById(id);
      if (etLng == null) {
        break missingId;
      }

      id = R.id.et_lng_branch_value;
      EditText etLngBranchValue = rootView.findViewById(id);
      if (etLngBranchValue == null) {
        break missingId;
      }

      id = R.id.et_lng_degree_value;
      EditText etLngDegreeValue = rootView.findViewById(id);
      if (etLngDegreeValue == null) {
        break missingId;
      }

      id = R.id.et_lng_second_value;
      EditText etLngSecondValue = rootView.findViewById(id);
      if (etLngSecondValue == null) {
        break missingId;
      }

      id = R.id.et_profile;
      EditText etProfile = rootView.findViewById(id);
      if (etProfile == null) {
        break missingId;
      }

      id = R.id.et_station_address;
      EditText etStationAddress = rootView.findViewById(id);
      if (etStationAddress == null) {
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
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      TextView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.iv_station_address;
      ImageView ivStationAddress = rootView.findViewById(id);
      if (ivStationAddress == null) {
        break missingId;
      }

      id = R.id.iv_switch_location_style;
      ImageView ivSwitchLocationStyle = rootView.findViewById(id);
      if (ivSwitchLocationStyle == null) {
        break missingId;
      }

      id = R.id.iv_upload_success;
      ImageView ivUploadSuccess = rootView.findViewById(id);
      if (ivUploadSuccess == null) {
        break missingId;
      }

      id = R.id.lat_ll;
      LinearLayout latLl = rootView.findViewById(id);
      if (latLl == null) {
        break missingId;
      }

      id = R.id.ll_network_element;
      LinearLayout llNetworkElement = rootView.findViewById(id);
      if (llNetworkElement == null) {
        break missingId;
      }

      id = R.id.lng_ll;
      LinearLayout lngLl = rootView.findViewById(id);
      if (lngLl == null) {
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
      // Looked up as a plain View because it is handed to CreateStationDivBinding.bind, which
      // builds the nested binding from it.
      View viewNetworkElement = rootView.findViewById(id);
      if (viewNetworkElement == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null. Any
      // exception it raises propagates directly instead of passing through the missingId message
      // below.
      CreateStationDivBinding binding_viewNetworkElement = CreateStationDivBinding.bind(viewNetworkElement);

      // The cast requires the layout root itself to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentCreateStationOtherInfoCopyBinding((ScrollView) rootView, addImgNotice,
          btnUpload, etLat, etLatBranchValue, etLatDegreeValue, etLatSecondValue, etLng,
          etLngBranchValue, etLngDegreeValue, etLngSecondValue, etProfile, etStationAddress,
          flytPhoto, ivDeletePhoto, ivPhoto, ivPhotoView, ivStationAddress, ivSwitchLocationStyle,
          ivUploadSuccess, latLl, llNetworkElement, lngLl, spTimezone, textView7, textView8,
          tvNetworkElement, tvStartTime, tvUploadSuccess, binding_viewNetworkElement);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // every view up to et_lat_second_value is found but et_lng is not, id still holds R.id.et_lng,
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
