/*
 * Wraps the activity_household_data_setting layout. Its RelativeLayout root must contain
 * twenty-eight views by id: three Buttons, a FrameLayout, eleven TextViews, eleven plain Views and
 * two LinearLayouts. The inflate overloads create the tree and pass it to bind. bind looks up each
 * id in a fixed order and either builds an instance through the private constructor or throws,
 * naming the first id it could not find. Every view reference is a final public field set once, so
 * callers read the fields directly and none is null after construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityHouseholdDataSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBefore;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnYjsz;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * jindu1 through jindu6 are six TextViews, while the jinduName fields start at jinduName2 and
   * run to jinduName6, five in all; code that pairs them by index has no jinduName1.
   */
  @NonNull
  public final TextView jindu1;

  @NonNull
  public final TextView jindu2;

  @NonNull
  public final TextView jindu3;

  @NonNull
  public final TextView jindu4;

  @NonNull
  public final TextView jindu5;

  @NonNull
  public final TextView jindu6;

  @NonNull
  public final TextView jinduName2;

  @NonNull
  public final TextView jinduName3;

  @NonNull
  public final TextView jinduName4;

  @NonNull
  public final TextView jinduName5;

  @NonNull
  public final TextView jinduName6;

  /**
   * The lineJindu fields come in pairs per index, from lineJindu1 with lineJindu11 up to
   * lineJindu5 with lineJindu55, ten in all. Each is typed as a plain View, so a view of any class
   * with those ids satisfies the lookup.
   */
  @NonNull
  public final View lineJindu1;

  @NonNull
  public final View lineJindu11;

  @NonNull
  public final View lineJindu2;

  @NonNull
  public final View lineJindu22;

  @NonNull
  public final View lineJindu3;

  @NonNull
  public final View lineJindu33;

  @NonNull
  public final View lineJindu4;

  @NonNull
  public final View lineJindu44;

  @NonNull
  public final View lineJindu5;

  @NonNull
  public final View lineJindu55;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final View view1;

  /**
   * Arguments are positional, and eleven share the TextView type and eleven the View type. The
   * order here must therefore match the constructor call at the end of bind exactly; swapping two
   * arguments of the same type still compiles and silently stores the wrong view in a field.
   */
  private ActivityHouseholdDataSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBefore, @NonNull Button btnNext, @NonNull Button btnYjsz,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView jindu1, @NonNull TextView jindu2,
      @NonNull TextView jindu3, @NonNull TextView jindu4, @NonNull TextView jindu5,
      @NonNull TextView jindu6, @NonNull TextView jinduName2, @NonNull TextView jinduName3,
      @NonNull TextView jinduName4, @NonNull TextView jinduName5, @NonNull TextView jinduName6,
      @NonNull View lineJindu1, @NonNull View lineJindu11, @NonNull View lineJindu2,
      @NonNull View lineJindu22, @NonNull View lineJindu3, @NonNull View lineJindu33,
      @NonNull View lineJindu4, @NonNull View lineJindu44, @NonNull View lineJindu5,
      @NonNull View lineJindu55, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnBefore = btnBefore;
    this.btnNext = btnNext;
    this.btnYjsz = btnYjsz;
    this.fragmentContainer = fragmentContainer;
    this.jindu1 = jindu1;
    this.jindu2 = jindu2;
    this.jindu3 = jindu3;
    this.jindu4 = jindu4;
    this.jindu5 = jindu5;
    this.jindu6 = jindu6;
    this.jinduName2 = jinduName2;
    this.jinduName3 = jinduName3;
    this.jinduName4 = jinduName4;
    this.jinduName5 = jinduName5;
    this.jinduName6 = jinduName6;
    this.lineJindu1 = lineJindu1;
    this.lineJindu11 = lineJindu11;
    this.lineJindu2 = lineJindu2;
    this.lineJindu22 = lineJindu22;
    this.lineJindu3 = lineJindu3;
    this.lineJindu33 = lineJindu33;
    this.lineJindu4 = lineJindu4;
    this.lineJindu44 = lineJindu44;
    this.lineJindu5 = lineJindu5;
    this.lineJindu55 = lineJindu55;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseholdDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseholdDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_household_data_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseholdDataSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each of the twenty-eight lookups sets id before searching, and a null result breaks out of
    // this block with that id kept. Example: if only ll_2 is absent, the twenty-six lookups before
    // it succeed, id becomes R.id.ll_2, and the exception names ll_2, while view_1 is never
    // searched for. Each findViewById call searches the subtree under rootView again, so adding
    // views here adds another search per bind.
    missingId: {
      id = R.id.btn_before;
      Button btnBefore = rootView.findViewById(id);
      if (btnBefore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_yjsz;
      Button btnYjsz = rootView.findViewById(id);
      if (btnYjsz == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A TextView lookup also accepts subclasses such as Button; a view of an unrelated type with
      // this id throws ClassCastException on assignment instead of reaching the missing-view
      // error.
      id = R.id.jindu1;
      TextView jindu1 = rootView.findViewById(id);
      if (jindu1 == null) {
        break missingId;
      }

      id = R.id.jindu2;
      TextView jindu2 = rootView.findViewById(id);
      if (jindu2 == null) {
        break missingId;
      }

      id = R.id.jindu3;
      TextView jindu3 = rootView.findViewById(id);
      if (jindu3 == null) {
        break missingId;
      }

      id = R.id.jindu4;
      TextView jindu4 = rootView.findViewById(id);
      if (jindu4 == null) {
        break missingId;
      }

      id = R.id.jindu5;
      TextView jindu5 = rootView.findViewById(id);
      if (jindu5 == null) {
        break missingId;
      }

      id = R.id.jindu6;
      TextView jindu6 = rootView.findViewById(id);
      if (jindu6 == null) {
        break missingId;
      }

      id = R.id.jindu_name_2;
      TextView jinduName2 = rootView.findViewById(id);
      if (jinduName2 == null) {
        break missingId;
      }

      id = R.id.jindu_name_3;
      TextView jinduName3 = rootView.findViewById(id);
      if (jinduName3 == null) {
        break missingId;
      }

      id = R.id.jindu_name_4;
      TextView jinduName4 = rootView.findViewById(id);
      if (jinduName4 == null) {
        break missingId;
      }

      id = R.id.jindu_name_5;
      TextView jinduName5 = rootView.findViewById(id);
      if (jinduName5 == null) {
        break missingId;
      }

      id = R.id.jindu_name_6;
      TextView jinduName6 = rootView.findViewById(id);
      if (jinduName6 == null) {
        break missingId;
      }

      // This lookup, the other lineJindu lookups and view_1 are declared as View, so absence is
      // the only thing that can make them fail, never the view's type.
      id = R.id.line_jindu1;
      View lineJindu1 = rootView.findViewById(id);
      if (lineJindu1 == null) {
        break missingId;
      }

      id = R.id.line_jindu11;
      View lineJindu11 = rootView.findViewById(id);
      if (lineJindu11 == null) {
        break missingId;
      }

      id = R.id.line_jindu2;
      View lineJindu2 = rootView.findViewById(id);
      if (lineJindu2 == null) {
        break missingId;
      }

      id = R.id.line_jindu22;
      View lineJindu22 = rootView.findViewById(id);
      if (lineJindu22 == null) {
        break missingId;
      }

      id = R.id.line_jindu3;
      View lineJindu3 = rootView.findViewById(id);
      if (lineJindu3 == null) {
        break missingId;
      }

      id = R.id.line_jindu33;
      View lineJindu33 = rootView.findViewById(id);
      if (lineJindu33 == null) {
        break missingId;
      }

      id = R.id.line_jindu4;
      View lineJindu4 = rootView.findViewById(id);
      if (lineJindu4 == null) {
        break missingId;
      }

      id = R.id.line_jindu44;
      View lineJindu44 = rootView.findViewById(id);
      if (lineJindu44 == null) {
        break missingId;
      }

      id = R.id.line_jindu5;
      View lineJindu5 = rootView.findViewById(id);
      if (lineJindu5 == null) {
        break missingId;
      }

      id = R.id.line_jindu55;
      View lineJindu55 = rootView.findViewById(id);
      if (lineJindu55 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. Reaching this
      // call means all twenty-eight views were found.
      return new ActivityHouseholdDataSettingBinding((RelativeLayout) rootView, btnBefore, btnNext,
          btnYjsz, fragmentContainer, jindu1, jindu2, jindu3, jindu4, jindu5, jindu6, jinduName2,
          jinduName3, jinduName4, jinduName5, jinduName6, lineJindu1, lineJindu11, lineJindu2,
          lineJindu22, lineJindu3, lineJindu33, lineJindu4, lineJindu44, lineJindu5, lineJindu55,
          ll1, ll2, view1);
    }
    // getResourceName resolves the failing id to its package:type/entry name and throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
