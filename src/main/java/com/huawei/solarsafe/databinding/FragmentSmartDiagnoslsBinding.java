/*
 * Holds direct references to the views of the fragment_smart_diagnosls layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up all eleven required children by id, stops at the first one
 * that is absent and throws, and otherwise builds the binding through the private constructor.
 * getRoot then exposes the LinearLayout root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * 智能诊断
 */
public final class FragmentSmartDiagnoslsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to LinearLayout to fill this
   * field, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null
   * afterwards, because bind throws before constructing if the lookup of R.id.clean_radio1 finds
   * nothing.
   */
  @NonNull
  public final RadioButton cleanRadio1;

  @NonNull
  public final RadioButton cleanRadio2;

  @NonNull
  public final RadioButton cleanRadio3;

  /**
   * 单选标签菜单布局
   */
  @NonNull
  public final RadioGroup cleanRadioMenu;

  @NonNull
  public final FrameLayout flAlarmRecordContent;

  @NonNull
  public final LinearLayout llCleanSuggest;

  @NonNull
  public final LinearLayout llIvCurve;

  @NonNull
  public final LinearLayout llOnlineDiagnosis;

  /**
   * IV曲线标题
   */
  @NonNull
  public final TextView tvCurve;

  /**
   * 线上诊断标题
   */
  @NonNull
  public final TextView tvOnline;

  /**
   * 运维建议标题
   */
  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentSmartDiagnoslsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cleanRadio1, @NonNull RadioButton cleanRadio2,
      @NonNull RadioButton cleanRadio3, @NonNull RadioGroup cleanRadioMenu,
      @NonNull FrameLayout flAlarmRecordContent, @NonNull LinearLayout llCleanSuggest,
      @NonNull LinearLayout llIvCurve, @NonNull LinearLayout llOnlineDiagnosis,
      @NonNull TextView tvCurve, @NonNull TextView tvOnline, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.cleanRadio1 = cleanRadio1;
    this.cleanRadio2 = cleanRadio2;
    this.cleanRadio3 = cleanRadio3;
    this.cleanRadioMenu = cleanRadioMenu;
    this.flAlarmRecordContent = flAlarmRecordContent;
    this.llCleanSuggest = llCleanSuggest;
    this.llIvCurve = llIvCurve;
    this.llOnlineDiagnosis = llOnlineDiagnosis;
    this.tvCurve = tvCurve;
    this.tvOnline = tvOnline;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params from a container, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSmartDiagnoslsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartDiagnoslsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout root rather than parent, which is the view bind expects. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_smart_diagnosls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartDiagnoslsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any check leaves this block with id still naming the failed lookup and skips
    // the return, so the throw below runs. Checks follow field order, so with clean_radio1 and
    // clean_radio2 present and clean_radio3 absent, the error names clean_radio3 even if later
    // views are absent too.
    missingId: {
      id = R.id.clean_radio1;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class throws ClassCastException at this typed assignment instead of taking the null
      // branch.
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

      id = R.id.fl_alarm_record_content;
      FrameLayout flAlarmRecordContent = rootView.findViewById(id);
      if (flAlarmRecordContent == null) {
        break missingId;
      }

      id = R.id.ll_clean_suggest;
      LinearLayout llCleanSuggest = rootView.findViewById(id);
      if (llCleanSuggest == null) {
        break missingId;
      }

      id = R.id.ll_iv_curve;
      LinearLayout llIvCurve = rootView.findViewById(id);
      if (llIvCurve == null) {
        break missingId;
      }

      id = R.id.ll_online_diagnosis;
      LinearLayout llOnlineDiagnosis = rootView.findViewById(id);
      if (llOnlineDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_curve;
      TextView tvCurve = rootView.findViewById(id);
      if (tvCurve == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      return new FragmentSmartDiagnoslsBinding((LinearLayout) rootView, cleanRadio1, cleanRadio2,
          cleanRadio3, cleanRadioMenu, flAlarmRecordContent, llCleanSuggest, llIvCurve,
          llOnlineDiagnosis, tvCurve, tvOnline, tvSuggest);
    }
    // getResourceName gives package:type/entry form, for example package:id/clean_radio3, so the
    // message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
