/*
 * Binds the fragment_site_survey_transformer_item layout to typed fields, one per child view with
 * an id, so callers use these references instead of repeated findViewById calls. inflate builds
 * the view tree from the layout, optionally attaches it to a parent, then hands it to bind. bind
 * resolves each child from the given root in a fixed order and either returns a fully populated
 * instance or throws naming the first absent id. The instance holds no other state, and its fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.basis.ui.customeviews.extended.ConstraintLayoutControlChilds;

/**
 * Every public field is final and non-null once constructed, and there are no setters, so pointing
 * at a different tree means building a new binding with bind.
 */
public final class FragmentSiteSurveyTransformerItemBinding implements ViewBinding {
  /**
   * The tree's outermost view, returned by getRoot; it is the same instance as clControl.
   */
  @NonNull
  private final ConstraintLayoutControlChilds rootView;

  /**
   * A ConstraintLayout helper that positions itself against the views it references; it is still a
   * View, so it is resolved by id like any other child.
   */
  @NonNull
  public final Barrier br1;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and getRoot
   * always return one object.
   */
  @NonNull
  public final ConstraintLayoutControlChilds clControl;

  /**
   * Same custom type as clControl, but found by id inside the tree rather than taken from the
   * root.
   */
  @NonNull
  public final ConstraintLayoutControlChilds clInstall;

  /**
   * EditText fields expose the typed text through getText; this class reads none of it and adds no
   * listeners.
   */
  @NonNull
  public final EditText etCapacity;

  @NonNull
  public final EditText etName;

  /**
   * Group, like gpLow, is a ConstraintLayout helper whose visibility and elevation are applied to
   * the views it references, so toggling it changes several views at once.
   */
  @NonNull
  public final Group gpHigh;

  @NonNull
  public final Group gpLow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDel;

  /**
   * A plain ConstraintLayout, unlike clControl and clInstall, so the custom methods of
   * ConstraintLayoutControlChilds are not available through it.
   */
  @NonNull
  public final ConstraintLayout layoutDevInfo;

  /**
   * The line fields are typed as plain View, so their lookups need no narrower type and accept any
   * widget the layout puts under those ids.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line15;

  @NonNull
  public final View line17;

  @NonNull
  public final View line18;

  @NonNull
  public final View line19;

  /**
   * Radio buttons are bound individually in addition to the three RadioGroup fields; which group
   * each button belongs to is set by the layout, not here.
   */
  @NonNull
  public final RadioButton rbHighNo;

  @NonNull
  public final RadioButton rbHighYes;

  @NonNull
  public final RadioButton rbLowNo;

  @NonNull
  public final RadioButton rbLowYes;

  @NonNull
  public final RadioButton rbSeperate;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgHighExist;

  @NonNull
  public final RadioGroup rgLowExist;

  @NonNull
  public final RadioGroup rgPTCT;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag11;

  @NonNull
  public final TextView tag12;

  @NonNull
  public final TextView tag13;

  @NonNull
  public final TextView tag15;

  @NonNull
  public final TextView tag17;

  @NonNull
  public final TextView tag18;

  @NonNull
  public final TextView tag19;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighPosition;

  @NonNull
  public final TextView tvLow1;

  @NonNull
  public final TextView tvLow2;

  @NonNull
  public final TextView tvLowPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Typed as plain View, so any widget under the vClickArrow id satisfies the lookup.
   */
  @NonNull
  public final View vClickArrow;

  /**
   * Private, so bind is the only way to create an instance; bind passes views in the same order as
   * these parameters, so a change to either list must be made in both.
   */
  private FragmentSiteSurveyTransformerItemBinding(
      @NonNull ConstraintLayoutControlChilds rootView, @NonNull Barrier br1,
      @NonNull ConstraintLayoutControlChilds clControl,
      @NonNull ConstraintLayoutControlChilds clInstall, @NonNull EditText etCapacity,
      @NonNull EditText etName, @NonNull Group gpHigh, @NonNull Group gpLow,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivDel,
      @NonNull ConstraintLayout layoutDevInfo, @NonNull View line10, @NonNull View line11,
      @NonNull View line12, @NonNull View line13, @NonNull View line15, @NonNull View line17,
      @NonNull View line18, @NonNull View line19, @NonNull RadioButton rbHighNo,
      @NonNull RadioButton rbHighYes, @NonNull RadioButton rbLowNo, @NonNull RadioButton rbLowYes,
      @NonNull RadioButton rbSeperate, @NonNull RadioButton rbSingle,
      @NonNull RadioGroup rgHighExist, @NonNull RadioGroup rgLowExist,
      @NonNull RadioGroup rgPTCT, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tag1, @NonNull TextView tag11, @NonNull TextView tag12,
      @NonNull TextView tag13, @NonNull TextView tag15, @NonNull TextView tag17,
      @NonNull TextView tag18, @NonNull TextView tag19, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv15, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvHigh, @NonNull TextView tvHighPosition,
      @NonNull TextView tvLow1, @NonNull TextView tvLow2, @NonNull TextView tvLowPosition,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull View vClickArrow) {
    // Stores references only; no view is modified or given a listener here.
    this.rootView = rootView;
    this.br1 = br1;
    this.clControl = clControl;
    this.clInstall = clInstall;
    this.etCapacity = etCapacity;
    this.etName = etName;
    this.gpHigh = gpHigh;
    this.gpLow = gpLow;
    this.ivArrow = ivArrow;
    this.ivDel = ivDel;
    this.layoutDevInfo = layoutDevInfo;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line15 = line15;
    this.line17 = line17;
    this.line18 = line18;
    this.line19 = line19;
    this.rbHighNo = rbHighNo;
    this.rbHighYes = rbHighYes;
    this.rbLowNo = rbLowNo;
    this.rbLowYes = rbLowYes;
    this.rbSeperate = rbSeperate;
    this.rbSingle = rbSingle;
    this.rgHighExist = rgHighExist;
    this.rgLowExist = rgLowExist;
    this.rgPTCT = rgPTCT;
    this.space1 = space1;
    this.space2 = space2;
    this.tag1 = tag1;
    this.tag11 = tag11;
    this.tag12 = tag12;
    this.tag13 = tag13;
    this.tag15 = tag15;
    this.tag17 = tag17;
    this.tag18 = tag18;
    this.tag19 = tag19;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv15 = tv15;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvHigh = tvHigh;
    this.tvHighPosition = tvHighPosition;
    this.tvLow1 = tvLow1;
    this.tvLow2 = tvLow2;
    this.tvLowPosition = tvLowPosition;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.vClickArrow = vClickArrow;
  }

  /**
   * Covariant override of ViewBinding.getRoot that narrows the return type from View to the custom
   * root type, so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayoutControlChilds getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the root's layout params from the XML are not
   * applied, so whoever adds it later must supply them.
   */
  @NonNull
  public static FragmentSiteSurveyTransformerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that cannot
    // reach the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteSurveyTransformerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; parent,
    // when given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_site_survey_transformer_item, parent, false);
    // Attaching by hand after inflation keeps the return value as the item root; parent must be
    // non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already be a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one produced by inflate; rootView
   * must itself be a ConstraintLayoutControlChilds, and findViewById searches rootView and all its
   * descendants.
   */
  @NonNull
  public static FragmentSiteSurveyTransformerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // For example, if both et_name and tv19 are absent, the break after et_name fires first and
    // tv19 is never checked, so only et_name is reported.
    missingId: {
      // br1 is checked first, so a tree with none of these ids at all produces an exception naming
      // br1.
      id = R.id.br1;
      Barrier br1 = rootView.findViewById(id);
      if (br1 == null) {
        break missingId;
      }

      // Cast, not lookup: no id is set before it and no null check follows, so a root of another
      // type throws ClassCastException instead of the missing-view exception.
      ConstraintLayoutControlChilds clControl = (ConstraintLayoutControlChilds) rootView;

      id = R.id.cl_install;
      ConstraintLayoutControlChilds clInstall = rootView.findViewById(id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.et_capacity;
      EditText etCapacity = rootView.findViewById(id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gp_high;
      Group gpHigh = rootView.findViewById(id);
      if (gpHigh == null) {
        break missingId;
      }

      id = R.id.gp_low;
      Group gpLow = rootView.findViewById(id);
      if (gpLow == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDel;
      // The declared type drives the generic return of findViewById; if the view under ivDel is
      // not an AppCompatImageView, the assignment throws ClassCastException rather than breaking
      // out.
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layoutDevInfo;
      ConstraintLayout layoutDevInfo = rootView.findViewById(id);
      if (layoutDevInfo == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = rootView.findViewById(id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = rootView.findViewById(id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line17;
      View line17 = rootView.findViewById(id);
      if (line17 == null) {
        break missingId;
      }

      id = R.id.line18;
      View line18 = rootView.findViewById(id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = rootView.findViewById(id);
      if (line19 == null) {
        break missingId;
      }

      id = R.id.rb_high_no;
      RadioButton rbHighNo = rootView.findViewById(id);
      if (rbHighNo == null) {
        break missingId;
      }

      id = R.id.rb_high_yes;
      RadioButton rbHighYes = rootView.findViewById(id);
      if (rbHighYes == null) {
        break missingId;
      }

      id = R.id.rb_low_no;
      RadioButton rbLowNo = rootView.findViewById(id);
      if (rbLowNo == null) {
        break missingId;
      }

      id = R.id.rb_low_yes;
      RadioButton rbLowYes = rootView.findViewById(id);
      if (rbLowYes == null) {
        break missingId;
      }

      id = R.id.rb_seperate;
      RadioButton rbSeperate = rootView.findViewById(id);
      if (rbSeperate == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rg_high_exist;
      RadioGroup rgHighExist = rootView.findViewById(id);
      if (rgHighExist == null) {
        break missingId;
      }

      id = R.id.rg_low_exist;
      RadioGroup rgLowExist = rootView.findViewById(id);
      if (rgLowExist == null) {
        break missingId;
      }

      id = R.id.rgPTCT;
      RadioGroup rgPTCT = rootView.findViewById(id);
      if (rgPTCT == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag11;
      TextView tag11 = rootView.findViewById(id);
      if (tag11 == null) {
        break missingId;
      }

      id = R.id.tag12;
      TextView tag12 = rootView.findViewById(id);
      if (tag12 == null) {
        break missingId;
      }

      id = R.id.tag13;
      TextView tag13 = rootView.findViewById(id);
      if (tag13 == null) {
        break missingId;
      }

      id = R.id.tag15;
      TextView tag15 = rootView.findViewById(id);
      if (tag15 == null) {
        break missingId;
      }

      id = R.id.tag17;
      TextView tag17 = rootView.findViewById(id);
      if (tag17 == null) {
        break missingId;
      }

      id = R.id.tag18;
      TextView tag18 = rootView.findViewById(id);
      if (tag18 == null) {
        break missingId;
      }

      id = R.id.tag19;
      TextView tag19 = rootView.findViewById(id);
      if (tag19 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_high_position;
      TextView tvHighPosition = rootView.findViewById(id);
      if (tvHighPosition == null) {
        break missingId;
      }

      id = R.id.tv_low1;
      TextView tvLow1 = rootView.findViewById(id);
      if (tvLow1 == null) {
        break missingId;
      }

      id = R.id.tv_low2;
      TextView tvLow2 = rootView.findViewById(id);
      if (tvLow2 == null) {
        break missingId;
      }

      id = R.id.tv_low_position;
      TextView tvLowPosition = rootView.findViewById(id);
      if (tvLowPosition == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved.
      id = R.id.vClickArrow;
      View vClickArrow = rootView.findViewById(id);
      if (vClickArrow == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which is the same object already held
      // in clControl.
      return new FragmentSiteSurveyTransformerItemBinding((ConstraintLayoutControlChilds) rootView,
          br1, clControl, clInstall, etCapacity, etName, gpHigh, gpLow, ivArrow, ivDel,
          layoutDevInfo, line10, line11, line12, line13, line15, line17, line18, line19, rbHighNo,
          rbHighYes, rbLowNo, rbLowYes, rbSeperate, rbSingle, rgHighExist, rgLowExist, rgPTCT,
          space1, space2, tag1, tag11, tag12, tag13, tag15, tag17, tag18, tag19, tv1, tv11, tv12,
          tv13, tv15, tv17, tv18, tv19, tv3, tv4, tv5, tvHigh, tvHighPosition, tvLow1, tvLow2,
          tvLowPosition, tvName, tvTag1, tvTag2, vClickArrow);
    }
    // getResourceName yields the full package:type/entry name, so a failed tvName lookup gives a
    // message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it also propagates out of both inflate
    // overloads and callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
