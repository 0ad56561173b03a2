/*
 * Holds typed references to the views of the activity_else_info layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate methods inflate that layout and pass
 * its root to bind, which finds each required view by id, throws on the first one absent, and
 * otherwise hands them all to the private constructor. Every field is final and set once, and the
 * root is reached only through getRoot, so an instance never changes after bind returns.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityElseInfoBinding implements ViewBinding {
  /**
   * Typed as the layout's root container; bind casts the root to ConstraintLayout, so it only
   * succeeds when the layout's top-level element is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set by bind from the id of the same name and is never null on a live
   * instance, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final View bDiv;

  @NonNull
  public final Barrier br;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etElevation;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final Group gp;

  @NonNull
  public final SimpleDraweeView iv;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvElevationHint;

  @NonNull
  public final TextView tvIntroHint;

  @NonNull
  public final TextView tvIntroLength;

  @NonNull
  public final TextView tvPictureHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTimezoneHint;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without checks
   * and relies on bind's null tests.
   */
  private ActivityElseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bDiv,
      @NonNull Barrier br, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View div4, @NonNull EditText etCode, @NonNull EditText etElevation,
      @NonNull EditText etIntro, @NonNull Group gp, @NonNull SimpleDraweeView iv,
      @NonNull TextView tvCodeHint, @NonNull TextView tvElevationHint,
      @NonNull TextView tvIntroHint, @NonNull TextView tvIntroLength,
      @NonNull TextView tvPictureHint, @NonNull TextView tvSave, @NonNull TextView tvTimezone,
      @NonNull TextView tvTimezoneHint) {
    this.rootView = rootView;
    this.bDiv = bDiv;
    this.br = br;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.etCode = etCode;
    this.etElevation = etElevation;
    this.etIntro = etIntro;
    this.gp = gp;
    this.iv = iv;
    this.tvCodeHint = tvCodeHint;
    this.tvElevationHint = tvElevationHint;
    this.tvIntroHint = tvIntroHint;
    this.tvIntroLength = tvIntroLength;
    this.tvPictureHint = tvPictureHint;
    this.tvSave = tvSave;
    this.tvTimezone = tvTimezone;
    this.tvTimezoneHint = tvTimezoneHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can derive the root's layout
    // parameters from it, while attaching is done in the explicit step below.
    View root = inflater.inflate(R.layout.activity_else_info, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityElseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On the first null lookup the break leaves this block while id still holds that view's
    // resource id, so the code below knows which view was missing; when several are absent only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.bDiv;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local's type, so an id on a view of another class fails with ClassCastException instead of
      // reaching this null check.
      View bDiv = rootView.findViewById(id);
      if (bDiv == null) {
        break missingId;
      }

      id = R.id.br;
      Barrier br = rootView.findViewById(id);
      if (br == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = rootView.findViewById(id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = rootView.findViewById(id);
      if (div4 == null) {
        break missingId;
      }

      // Example: if only etCode were absent, the six lookups before it succeed, id becomes
      // R.id.etCode, this lookup returns null, and the message names etCode.
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etElevation;
      EditText etElevation = rootView.findViewById(id);
      if (etElevation == null) {
        break missingId;
      }

      id = R.id.etIntro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.gp;
      Group gp = rootView.findViewById(id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.iv;
      SimpleDraweeView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tvElevationHint;
      TextView tvElevationHint = rootView.findViewById(id);
      if (tvElevationHint == null) {
        break missingId;
      }

      id = R.id.tvIntroHint;
      TextView tvIntroHint = rootView.findViewById(id);
      if (tvIntroHint == null) {
        break missingId;
      }

      id = R.id.tvIntroLength;
      TextView tvIntroLength = rootView.findViewById(id);
      if (tvIntroLength == null) {
        break missingId;
      }

      id = R.id.tvPictureHint;
      TextView tvPictureHint = rootView.findViewById(id);
      if (tvPictureHint == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTimezone;
      TextView tvTimezone = rootView.findViewById(id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tvTimezoneHint;
      TextView tvTimezoneHint = rootView.findViewById(id);
      if (tvTimezoneHint == null) {
        break missingId;
      }

      return new ActivityElseInfoBinding((ConstraintLayout) rootView, bDiv, br, div1, div2, div3,
          div4, etCode, etElevation, etIntro, gp, iv, tvCodeHint, tvElevationHint, tvIntroHint,
          tvIntroLength, tvPictureHint, tvSave, tvTimezone, tvTimezoneHint);
    }
    // getResourceName returns the id in package:type/entry form, so the message shows the id's
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
