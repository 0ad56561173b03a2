/*
 * Binds the em_station_detail_save_energy_view layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up twelve child views by id and passes them, with
 * the root, to the private constructor. The views come in two parallel sets, first and second.
 * Each set has a RelativeLayout, a SimpleDraweeView, and title, comment, time and praise
 * TextViews. bind either returns a binding with every field non-null or throws, so callers can use
 * the fields without null checks. getRoot returns the LinearLayout that the fields were found
 * under.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class EmStationDetailSaveEnergyViewBinding implements ViewBinding {
  /**
   * This is the layout's top view, and bind casts it to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstCommentTv;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final SimpleDraweeView firstPersonImg;

  @NonNull
  public final TextView firstPersonTimeTv;

  @NonNull
  public final TextView firstPraiseTv;

  @NonNull
  public final TextView firstTitleTv;

  @NonNull
  public final TextView secondCommentTv;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final SimpleDraweeView secondPersonImg;

  @NonNull
  public final TextView secondPersonTimeTv;

  @NonNull
  public final TextView secondPraiseTv;

  @NonNull
  public final TextView secondTitleTv;

  /**
   * The constructor is private, so instances come only from bind after each lookup has succeeded;
   * it stores the references without further checks.
   */
  private EmStationDetailSaveEnergyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstCommentTv, @NonNull RelativeLayout firstLayout,
      @NonNull SimpleDraweeView firstPersonImg, @NonNull TextView firstPersonTimeTv,
      @NonNull TextView firstPraiseTv, @NonNull TextView firstTitleTv,
      @NonNull TextView secondCommentTv, @NonNull RelativeLayout secondLayout,
      @NonNull SimpleDraweeView secondPersonImg, @NonNull TextView secondPersonTimeTv,
      @NonNull TextView secondPraiseTv, @NonNull TextView secondTitleTv) {
    this.rootView = rootView;
    this.firstCommentTv = firstCommentTv;
    this.firstLayout = firstLayout;
    this.firstPersonImg = firstPersonImg;
    this.firstPersonTimeTv = firstPersonTimeTv;
    this.firstPraiseTv = firstPraiseTv;
    this.firstTitleTv = firstTitleTv;
    this.secondCommentTv = secondCommentTv;
    this.secondLayout = secondLayout;
    this.secondPersonImg = secondPersonImg;
    this.secondPersonTimeTv = secondPersonTimeTv;
    this.secondPraiseTv = secondPraiseTv;
    this.secondTitleTv = secondTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmStationDetailSaveEnergyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so nothing is attached and the layout's root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmStationDetailSaveEnergyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return parent instead
    // of the layout's root, which bind needs. The parent is still given so that the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.em_station_detail_save_energy_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmStationDetailSaveEnergyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first. For
    // example, if first_comment_tv is found but first_layout is not, id holds R.id.first_layout
    // when the block is left.
    missingId: {
      id = R.id.first_comment_tv;
      TextView firstCommentTv = rootView.findViewById(R.id.first_comment_tv);
      if (firstCommentTv == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = rootView.findViewById(R.id.first_layout);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_person_img;
      SimpleDraweeView firstPersonImg = rootView.findViewById(R.id.first_person_img);
      if (firstPersonImg == null) {
        break missingId;
      }

      id = R.id.first_person_time_tv;
      TextView firstPersonTimeTv = rootView.findViewById(R.id.first_person_time_tv);
      if (firstPersonTimeTv == null) {
        break missingId;
      }

      id = R.id.first_praise_tv;
      TextView firstPraiseTv = rootView.findViewById(R.id.first_praise_tv);
      if (firstPraiseTv == null) {
        break missingId;
      }

      id = R.id.first_title_tv;
      TextView firstTitleTv = rootView.findViewById(R.id.first_title_tv);
      if (firstTitleTv == null) {
        break missingId;
      }

      id = R.id.second_comment_tv;
      TextView secondCommentTv = rootView.findViewById(R.id.second_comment_tv);
      if (secondCommentTv == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = rootView.findViewById(R.id.second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_person_img;
      SimpleDraweeView secondPersonImg = rootView.findViewById(R.id.second_person_img);
      if (secondPersonImg == null) {
        break missingId;
      }

      id = R.id.second_person_time_tv;
      TextView secondPersonTimeTv = rootView.findViewById(R.id.second_person_time_tv);
      if (secondPersonTimeTv == null) {
        break missingId;
      }

      id = R.id.second_praise_tv;
      TextView secondPraiseTv = rootView.findViewById(R.id.second_praise_tv);
      if (secondPraiseTv == null) {
        break missingId;
      }

      id = R.id.second_title_tv;
      TextView secondTitleTv = rootView.findViewById(R.id.second_title_tv);
      if (secondTitleTv == null) {
        break missingId;
      }

      // This is reached only once all twelve lookups succeed; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new EmStationDetailSaveEnergyViewBinding((LinearLayout) rootView, firstCommentTv,
          firstLayout, firstPersonImg, firstPersonTimeTv, firstPraiseTv, firstTitleTv,
          secondCommentTv, secondLayout, secondPersonImg, secondPersonTimeTv, secondPraiseTv,
          secondTitleTv);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
