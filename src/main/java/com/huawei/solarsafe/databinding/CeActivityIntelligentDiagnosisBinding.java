/*
 * Holds typed references to three radio buttons, a radio group and a frame container, all found
 * under a LinearLayout root. inflate builds the layout and passes it to bind, which looks up each
 * child by id in a fixed order. bind constructs the binding only after every lookup has succeeded.
 * A missing child ends the lookups early and becomes a NullPointerException that names the
 * resource id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeActivityIntelligentDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cleanRadio1;

  @NonNull
  public final RadioButton cleanRadio2;

  @NonNull
  public final RadioButton cleanRadio3;

  @NonNull
  public final RadioGroup cleanRadioMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  private CeActivityIntelligentDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cleanRadio1, @NonNull RadioButton cleanRadio2,
      @NonNull RadioButton cleanRadio3, @NonNull RadioGroup cleanRadioMenu,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.cleanRadio1 = cleanRadio1;
    this.cleanRadio2 = cleanRadio2;
    this.cleanRadio3 = cleanRadio3;
    this.cleanRadioMenu = cleanRadioMenu;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeActivityIntelligentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeActivityIntelligentDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ce_activity_intelligent_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeActivityIntelligentDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. For example, if clean_radio1 and clean_radio2 exist but clean_radio3 does not,
    // the message names clean_radio3 and the later ids are not checked.
    missingId: {
      id = R.id.clean_radio1;
      RadioButton cleanRadio1 = rootView.findViewById(id);
      if (cleanRadio1 == null) {
        break missingId;
      }

      id = R.id.clean_radio2;
      RadioButton cleanRadio2 = rootView.findViewById(id);
      if (cleanRadio2 == null) {
        break missingId;
      }

      id = R.id.clean_radio3;
      RadioButton cleanRadio3 = rootView.findViewById(id);
      if (cleanRadio3 == null) {
        break missingId;
      }

      id = R.id.clean_radio_menu;
      RadioGroup cleanRadioMenu = rootView.findViewById(id);
      if (cleanRadioMenu == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found. A root of the wrong type
      // therefore shows up as a ClassCastException rather than a missing-id error.
      return new CeActivityIntelligentDiagnosisBinding((LinearLayout) rootView, cleanRadio1,
          cleanRadio2, cleanRadio3, cleanRadioMenu, fragmentContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
