/*
 * Binds the fragment_site_survey_base_info layout, whose root is a NestedScrollView, to 31 typed
 * child views. These are six text inputs, three RelativeLayouts, a LinearLayout, a
 * LinearLayoutControlChilds, ten RadioButtons, a RadioGroup, three RecyclerViews and six
 * TextViews. Both inflate overloads create the view tree from that resource and pass it to bind.
 * bind looks up every child by ID in a fixed order, then either returns a binding with all 31
 * references or throws, naming the first missing ID. The binding holds no other state; callers
 * reach the views through its public final fields and the scroll container through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.basis.ui.customeviews.extended.LinearLayoutControlChilds;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

/**
 * Unlike the two bindings above, its root is a NestedScrollView, so getRoot returns that type and
 * bind casts to it.
 */
public final class FragmentSiteSurveyBaseInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etCapacityCharge;

  /**
   * findViewById's generic result is cast on assignment in bind. If the view under
   * et_consumptionInfo is of another class, bind throws ClassCastException.
   */
  @NonNull
  public final LimitNumTipEditText etConsumptionInfo;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactphone;

  @NonNull
  public final EditText etDemandCharge;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayoutControlChilds llControl;

  /**
   * Typed as RelativeLayout despite the ll prefix, as are llIntallReview and llSurveyReview. Code
   * that treats these three as LinearLayout would not compile against these fields.
   */
  @NonNull
  public final RelativeLayout llInstallPerson;

  @NonNull
  public final RelativeLayout llIntallReview;

  @NonNull
  public final RelativeLayout llSurveyReview;

  @NonNull
  public final RadioButton rb80;

  @NonNull
  public final RadioButton rb85;

  @NonNull
  public final RadioButton rb90;

  @NonNull
  public final RadioButton rbBad;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbHighNo;

  @NonNull
  public final RadioButton rbHighYes;

  @NonNull
  public final RadioButton rbHuge;

  @NonNull
  public final RadioButton rbPerfect;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvElectricDiagram;

  @NonNull
  public final RecyclerView rvPowerCost;

  @NonNull
  public final RecyclerView rvTransformer;

  @NonNull
  public final TextView tvAddTranformer;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvInstallPerson;

  @NonNull
  public final TextView tvInstallReview;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSurveyReview;

  /**
   * Takes the root plus 31 children in the order bind resolves them. Because it is private, the
   * non-null guarantee on every argument comes from bind's checks, not from callers.
   */
  private FragmentSiteSurveyBaseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAddr, @NonNull EditText etCapacityCharge,
      @NonNull LimitNumTipEditText etConsumptionInfo, @NonNull EditText etContact,
      @NonNull EditText etContactphone, @NonNull EditText etDemandCharge,
      @NonNull LinearLayout llAdd, @NonNull LinearLayoutControlChilds llControl,
      @NonNull RelativeLayout llInstallPerson, @NonNull RelativeLayout llIntallReview,
      @NonNull RelativeLayout llSurveyReview, @NonNull RadioButton rb80, @NonNull RadioButton rb85,
      @NonNull RadioButton rb90, @NonNull RadioButton rbBad, @NonNull RadioButton rbGeneral,
      @NonNull RadioButton rbGood, @NonNull RadioButton rbHighNo, @NonNull RadioButton rbHighYes,
      @NonNull RadioButton rbHuge, @NonNull RadioButton rbPerfect, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvElectricDiagram, @NonNull RecyclerView rvPowerCost,
      @NonNull RecyclerView rvTransformer, @NonNull TextView tvAddTranformer,
      @NonNull TextView tvAddr, @NonNull TextView tvInstallPerson,
      @NonNull TextView tvInstallReview, @NonNull TextView tvProject,
      @NonNull TextView tvSurveyReview) {
    this.rootView = rootView;
    this.etAddr = etAddr;
    this.etCapacityCharge = etCapacityCharge;
    this.etConsumptionInfo = etConsumptionInfo;
    this.etContact = etContact;
    this.etContactphone = etContactphone;
    this.etDemandCharge = etDemandCharge;
    this.llAdd = llAdd;
    this.llControl = llControl;
    this.llInstallPerson = llInstallPerson;
    this.llIntallReview = llIntallReview;
    this.llSurveyReview = llSurveyReview;
    this.rb80 = rb80;
    this.rb85 = rb85;
    this.rb90 = rb90;
    this.rbBad = rbBad;
    this.rbGeneral = rbGeneral;
    this.rbGood = rbGood;
    this.rbHighNo = rbHighNo;
    this.rbHighYes = rbHighYes;
    this.rbHuge = rbHuge;
    this.rbPerfect = rbPerfect;
    this.rgType = rgType;
    this.rvElectricDiagram = rvElectricDiagram;
    this.rvPowerCost = rvPowerCost;
    this.rvTransformer = rvTransformer;
    this.tvAddTranformer = tvAddTranformer;
    this.tvAddr = tvAddr;
    this.tvInstallPerson = tvInstallPerson;
    this.tvInstallReview = tvInstallReview;
    this.tvProject = tvProject;
    this.tvSurveyReview = tvSurveyReview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteSurveyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and its XML layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteSurveyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the inflated root itself, which bind
    // needs. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_site_survey_base_info, parent, false);
    if (attachToParent) {
      // The attach step is kept apart from inflating. parent must be non-null whenever
      // attachToParent is true, since it is dereferenced only on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteSurveyBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips all later checks
    // and the constructor call, landing on the exception below with id set to the ID that failed.
    missingId: {
      // Lookups run through the et_, ll_, rb_, rg_, rv_ and then tv_ IDs, matching the
      // constructor's parameter order. If several views are missing, only the earliest in this
      // order is reported.
      id = R.id.et_addr;
      EditText etAddr = rootView.findViewById(id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_capacityCharge;
      EditText etCapacityCharge = rootView.findViewById(id);
      if (etCapacityCharge == null) {
        break missingId;
      }

      id = R.id.et_consumptionInfo;
      LimitNumTipEditText etConsumptionInfo = rootView.findViewById(id);
      if (etConsumptionInfo == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_contactphone;
      EditText etContactphone = rootView.findViewById(id);
      if (etContactphone == null) {
        break missingId;
      }

      id = R.id.et_demandCharge;
      EditText etDemandCharge = rootView.findViewById(id);
      if (etDemandCharge == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayoutControlChilds llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_install_person;
      RelativeLayout llInstallPerson = rootView.findViewById(id);
      if (llInstallPerson == null) {
        break missingId;
      }

      id = R.id.ll_intall_review;
      RelativeLayout llIntallReview = rootView.findViewById(id);
      if (llIntallReview == null) {
        break missingId;
      }

      id = R.id.ll_survey_review;
      RelativeLayout llSurveyReview = rootView.findViewById(id);
      if (llSurveyReview == null) {
        break missingId;
      }

      // Each of the ten RadioButtons is required on its own. bind finds them from rootView by ID,
      // not through rgType, so each must carry its own ID in the layout.
      id = R.id.rb_80;
      RadioButton rb80 = rootView.findViewById(id);
      if (rb80 == null) {
        break missingId;
      }

      id = R.id.rb_85;
      RadioButton rb85 = rootView.findViewById(id);
      if (rb85 == null) {
        break missingId;
      }

      id = R.id.rb_90;
      RadioButton rb90 = rootView.findViewById(id);
      if (rb90 == null) {
        break missingId;
      }

      id = R.id.rb_bad;
      RadioButton rbBad = rootView.findViewById(id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rb_general;
      RadioButton rbGeneral = rootView.findViewById(id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = rootView.findViewById(id);
      if (rbGood == null) {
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

      id = R.id.rb_huge;
      RadioButton rbHuge = rootView.findViewById(id);
      if (rbHuge == null) {
        break missingId;
      }

      id = R.id.rb_perfect;
      RadioButton rbPerfect = rootView.findViewById(id);
      if (rbPerfect == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      // bind only finds the RecyclerViews. It sets no adapter or layout manager, so they stay as
      // the layout defines them until a caller sets them.
      id = R.id.rv_electric_diagram;
      RecyclerView rvElectricDiagram = rootView.findViewById(id);
      if (rvElectricDiagram == null) {
        break missingId;
      }

      id = R.id.rv_power_cost;
      RecyclerView rvPowerCost = rootView.findViewById(id);
      if (rvPowerCost == null) {
        break missingId;
      }

      id = R.id.rv_transformer;
      RecyclerView rvTransformer = rootView.findViewById(id);
      if (rvTransformer == null) {
        break missingId;
      }

      id = R.id.tv_add_tranformer;
      TextView tvAddTranformer = rootView.findViewById(id);
      if (tvAddTranformer == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_install_person;
      TextView tvInstallPerson = rootView.findViewById(id);
      if (tvInstallPerson == null) {
        break missingId;
      }

      id = R.id.tv_install_review;
      TextView tvInstallReview = rootView.findViewById(id);
      if (tvInstallReview == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_survey_review;
      TextView tvSurveyReview = rootView.findViewById(id);
      if (tvSurveyReview == null) {
        break missingId;
      }

      // Reached only after all 31 lookups return non-null. The cast requires the passed root to be
      // a NestedScrollView; a different root type throws ClassCastException even when every child
      // was found.
      return new FragmentSiteSurveyBaseInfoBinding((NestedScrollView) rootView, etAddr,
          etCapacityCharge, etConsumptionInfo, etContact, etContactphone, etDemandCharge, llAdd,
          llControl, llInstallPerson, llIntallReview, llSurveyReview, rb80, rb85, rb90, rbBad,
          rbGeneral, rbGood, rbHighNo, rbHighYes, rbHuge, rbPerfect, rgType, rvElectricDiagram,
          rvPowerCost, rvTransformer, tvAddTranformer, tvAddr, tvInstallPerson, tvInstallReview,
          tvProject, tvSurveyReview);
    }
    // Maps the failing int ID back to its full resource name. For example, if rb_huge is absent,
    // 19 earlier checks have passed, the message ends in id/rb_huge, and rb_perfect and the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned as null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
