/*
 * Binds the activity_station_manager layout to typed, final view references, so callers reach each
 * view without their own findViewById calls. Either inflate method inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each id in a fixed order and
 * hands the results to the private constructor. The layout's root must be a NestedScrollView; it
 * is stored twice, as rootView (returned by getRoot) and as nsv. If any id is absent, bind stops
 * at the first gap and throws a NullPointerException naming that id, so a binding either holds
 * every view or is never built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods end
 * in bind. Every field is final and set once, so a binding keeps the same view objects for its
 * lifetime. A new inflate call builds a new view tree and a new binding; bind called on an already
 * inflated root just wraps its existing views again.
 */
public final class ActivityStationManagerBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the root to NestedScrollView, so a layout whose root
   * is another class fails with a ClassCastException before any binding exists. This is the same
   * object as nsv.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself at the farthest edge of the views
   * it references. Views constrained to a barrier move when those views resize or change
   * visibility. The reference is kept so callers can read or adjust the barrier at runtime.
   */
  @NonNull
  public final Barrier barrierBaseInfo;

  @NonNull
  public final Barrier barrierJoinDevice;

  @NonNull
  public final Barrier barrierOtherInfo;

  @NonNull
  public final Barrier barrierPV;

  @NonNull
  public final Barrier barrierTime;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id in the layout.
   * Callers that need more than View's methods must cast it themselves.
   */
  @NonNull
  public final View bigDiv1;

  @NonNull
  public final View bigDiv2;

  @NonNull
  public final View bigDiv3;

  @NonNull
  public final View bigDiv4;

  /**
   * Checked state is not read or set here; listeners and state handling belong to the caller.
   */
  @NonNull
  public final CheckBox cbBaseInfo;

  @NonNull
  public final CheckBox cbJoinDevice;

  @NonNull
  public final CheckBox cbOtherInfo;

  /**
   * Found by id below the root. It cannot be the root itself, because the root is cast to
   * NestedScrollView and this field is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Like every divN field, typed only as View and required by bind. Removing the id from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div10;

  @NonNull
  public final View div11;

  @NonNull
  public final View div12;

  @NonNull
  public final View div13;

  @NonNull
  public final View div14;

  @NonNull
  public final View div15;

  @NonNull
  public final View div16;

  @NonNull
  public final View div17;

  @NonNull
  public final View div18;

  @NonNull
  public final View div19;

  @NonNull
  public final View div2;

  @NonNull
  public final View div20;

  @NonNull
  public final View div21;

  @NonNull
  public final View div22;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  @NonNull
  public final View div6;

  @NonNull
  public final View div7;

  @NonNull
  public final View div8;

  @NonNull
  public final View div9;

  /**
   * Looked up with the id div_Store. The field name drops the underscore, so code and layout spell
   * the same view differently.
   */
  @NonNull
  public final View divStore;

  /**
   * Text in these EditText fields is neither read nor validated in this class; reading and
   * checking values is left to whoever holds the binding.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCapcity;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStationFullName;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final EditText etStoreCapcity;

  /**
   * Flow is a ConstraintLayout virtual layout that arranges the views it references in a chain or
   * wrapped rows. It is found with the id flow_btn.
   */
  @NonNull
  public final Flow flowBtn;

  /**
   * Guideline is an invisible ConstraintLayout helper that other views constrain against; moving
   * it shifts every view attached to it.
   */
  @NonNull
  public final Guideline glVertical;

  /**
   * Group toggles visibility for all views it references at once. Setting visibility on a member
   * view alone can be undone the next time the group's visibility is applied.
   */
  @NonNull
  public final Group gpBase2;

  @NonNull
  public final Group gpBaseInfo;

  @NonNull
  public final Group gpEL;

  @NonNull
  public final Group gpEL2;

  @NonNull
  public final Group gpJoinDevice;

  @NonNull
  public final Group gpOtherInfo;

  @NonNull
  public final Group gpPV;

  @NonNull
  public final Group gpPVGrid;

  @NonNull
  public final Group gpPVPlan;

  @NonNull
  public final Group gpPVStorecapctity;

  /**
   * An ImageButton; click handling is not attached here.
   */
  @NonNull
  public final ImageButton ibAddDevice;

  /**
   * Typed as ImageButton and found with the id ivLocation; the field name follows the layout id as
   * written.
   */
  @NonNull
  public final ImageButton ivLocation;

  /**
   * Not looked up by id: bind assigns the cast root to it. So nsv == getRoot() holds for every
   * instance, and scrolling either reference scrolls the same view.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * TextView fields are required like all others. A layout variant missing any one of them makes
   * bind throw instead of leaving the field null.
   */
  @NonNull
  public final TextView tvAddDeviceFalse;

  @NonNull
  public final TextView tvAddDeviceHint;

  @NonNull
  public final TextView tvAddDeviceTrue;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvCapcityHint;

  @NonNull
  public final TextView tvCapcityUnit;

  @NonNull
  public final TextView tvCommissioningTime;

  @NonNull
  public final TextView tvCommissioningTimeHint;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactsHint;

  @NonNull
  public final TextView tvElseInfo;

  @NonNull
  public final TextView tvKV;

  @NonNull
  public final TextView tvKVHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlan2;

  @NonNull
  public final TextView tvPlan2Hint;

  @NonNull
  public final TextView tvPlanHint;

  @NonNull
  public final TextView tvPriceSet;

  @NonNull
  public final TextView tvSafeTime;

  @NonNull
  public final TextView tvSafeTimeHint;

  @NonNull
  public final TextView tvStationFullNameHint;

  @NonNull
  public final TextView tvStationNameHint;

  @NonNull
  public final TextView tvStationResponser;

  @NonNull
  public final TextView tvStationResponserHint;

  @NonNull
  public final TextView tvStationType;

  @NonNull
  public final TextView tvStationTypeHint;

  @NonNull
  public final TextView tvStoreCapcityHint;

  @NonNull
  public final TextView tvStoreCapcityUnit;

  @NonNull
  public final TextView tvStringSet;

  @NonNull
  public final TextView tvSynTime;

  @NonNull
  public final TextView tvSynTimeHint;

  @NonNull
  public final TextView tvSynType;

  @NonNull
  public final TextView tvSynTypeHint;

  @NonNull
  public final TextView tvVisualSet;

  /**
   * Only bind calls this. Many parameters share a type (View, TextView, Group), so the argument
   * order in bind must match this parameter order exactly; swapping two same-typed arguments still
   * compiles but binds the wrong views to the fields.
   */
  private ActivityStationManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierBaseInfo, @NonNull Barrier barrierJoinDevice,
      @NonNull Barrier barrierOtherInfo, @NonNull Barrier barrierPV, @NonNull Barrier barrierTime,
      @NonNull View bigDiv1, @NonNull View bigDiv2, @NonNull View bigDiv3, @NonNull View bigDiv4,
      @NonNull CheckBox cbBaseInfo, @NonNull CheckBox cbJoinDevice, @NonNull CheckBox cbOtherInfo,
      @NonNull ConstraintLayout cl, @NonNull View div1, @NonNull View div10, @NonNull View div11,
      @NonNull View div12, @NonNull View div13, @NonNull View div14, @NonNull View div15,
      @NonNull View div16, @NonNull View div17, @NonNull View div18, @NonNull View div19,
      @NonNull View div2, @NonNull View div20, @NonNull View div21, @NonNull View div22,
      @NonNull View div3, @NonNull View div4, @NonNull View div5, @NonNull View div6,
      @NonNull View div7, @NonNull View div8, @NonNull View div9, @NonNull View divStore,
      @NonNull EditText etAddress, @NonNull EditText etCapcity, @NonNull EditText etContacts,
      @NonNull EditText etPhone, @NonNull EditText etStationFullName,
      @NonNull EditText etStationName, @NonNull EditText etStoreCapcity, @NonNull Flow flowBtn,
      @NonNull Guideline glVertical, @NonNull Group gpBase2, @NonNull Group gpBaseInfo,
      @NonNull Group gpEL, @NonNull Group gpEL2, @NonNull Group gpJoinDevice,
      @NonNull Group gpOtherInfo, @NonNull Group gpPV, @NonNull Group gpPVGrid,
      @NonNull Group gpPVPlan, @NonNull Group gpPVStorecapctity, @NonNull ImageButton ibAddDevice,
      @NonNull ImageButton ivLocation, @NonNull NestedScrollView nsv,
      @NonNull TextView tvAddDeviceFalse, @NonNull TextView tvAddDeviceHint,
      @NonNull TextView tvAddDeviceTrue, @NonNull TextView tvAddressHint,
      @NonNull TextView tvCapcityHint, @NonNull TextView tvCapcityUnit,
      @NonNull TextView tvCommissioningTime, @NonNull TextView tvCommissioningTimeHint,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameHint,
      @NonNull TextView tvConfirm, @NonNull TextView tvContactsHint, @NonNull TextView tvElseInfo,
      @NonNull TextView tvKV, @NonNull TextView tvKVHint, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvPhoneHint, @NonNull TextView tvPlan,
      @NonNull TextView tvPlan2, @NonNull TextView tvPlan2Hint, @NonNull TextView tvPlanHint,
      @NonNull TextView tvPriceSet, @NonNull TextView tvSafeTime, @NonNull TextView tvSafeTimeHint,
      @NonNull TextView tvStationFullNameHint, @NonNull TextView tvStationNameHint,
      @NonNull TextView tvStationResponser, @NonNull TextView tvStationResponserHint,
      @NonNull TextView tvStationType, @NonNull TextView tvStationTypeHint,
      @NonNull TextView tvStoreCapcityHint, @NonNull TextView tvStoreCapcityUnit,
      @NonNull TextView tvStringSet, @NonNull TextView tvSynTime,
      @NonNull TextView tvSynTimeHint, @NonNull TextView tvSynType,
      @NonNull TextView tvSynTypeHint, @NonNull TextView tvVisualSet) {
    // Stores the root first. Each following line copies one argument into the field of the same
    // name without checks, relying on bind to have rejected nulls already.
    this.rootView = rootView;
    this.barrierBaseInfo = barrierBaseInfo;
    this.barrierJoinDevice = barrierJoinDevice;
    this.barrierOtherInfo = barrierOtherInfo;
    this.barrierPV = barrierPV;
    this.barrierTime = barrierTime;
    this.bigDiv1 = bigDiv1;
    this.bigDiv2 = bigDiv2;
    this.bigDiv3 = bigDiv3;
    this.bigDiv4 = bigDiv4;
    this.cbBaseInfo = cbBaseInfo;
    this.cbJoinDevice = cbJoinDevice;
    this.cbOtherInfo = cbOtherInfo;
    this.cl = cl;
    this.div1 = div1;
    this.div10 = div10;
    this.div11 = div11;
    this.div12 = div12;
    this.div13 = div13;
    this.div14 = div14;
    this.div15 = div15;
    this.div16 = div16;
    this.div17 = div17;
    this.div18 = div18;
    this.div19 = div19;
    this.div2 = div2;
    this.div20 = div20;
    this.div21 = div21;
    this.div22 = div22;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.div8 = div8;
    this.div9 = div9;
    this.divStore = divStore;
    this.etAddress = etAddress;
    this.etCapcity = etCapcity;
    this.etContacts = etContacts;
    this.etPhone = etPhone;
    this.etStationFullName = etStationFullName;
    this.etStationName = etStationName;
    this.etStoreCapcity = etStoreCapcity;
    this.flowBtn = flowBtn;
    this.glVertical = glVertical;
    this.gpBase2 = gpBase2;
    this.gpBaseInfo = gpBaseInfo;
    this.gpEL = gpEL;
    this.gpEL2 = gpEL2;
    this.gpJoinDevice = gpJoinDevice;
    this.gpOtherInfo = gpOtherInfo;
    this.gpPV = gpPV;
    this.gpPVGrid = gpPVGrid;
    this.gpPVPlan = gpPVPlan;
    this.gpPVStorecapctity = gpPVStorecapctity;
    this.ibAddDevice = ibAddDevice;
    this.ivLocation = ivLocation;
    this.nsv = nsv;
    this.tvAddDeviceFalse = tvAddDeviceFalse;
    this.tvAddDeviceHint = tvAddDeviceHint;
    this.tvAddDeviceTrue = tvAddDeviceTrue;
    this.tvAddressHint = tvAddressHint;
    this.tvCapcityHint = tvCapcityHint;
    this.tvCapcityUnit = tvCapcityUnit;
    this.tvCommissioningTime = tvCommissioningTime;
    this.tvCommissioningTimeHint = tvCommissioningTimeHint;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameHint = tvCompanyNameHint;
    this.tvConfirm = tvConfirm;
    this.tvContactsHint = tvContactsHint;
    this.tvElseInfo = tvElseInfo;
    this.tvKV = tvKV;
    this.tvKVHint = tvKVHint;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPlan = tvPlan;
    this.tvPlan2 = tvPlan2;
    this.tvPlan2Hint = tvPlan2Hint;
    this.tvPlanHint = tvPlanHint;
    this.tvPriceSet = tvPriceSet;
    this.tvSafeTime = tvSafeTime;
    this.tvSafeTimeHint = tvSafeTimeHint;
    this.tvStationFullNameHint = tvStationFullNameHint;
    this.tvStationNameHint = tvStationNameHint;
    this.tvStationResponser = tvStationResponser;
    this.tvStationResponserHint = tvStationResponserHint;
    this.tvStationType = tvStationType;
    this.tvStationTypeHint = tvStationTypeHint;
    this.tvStoreCapcityHint = tvStoreCapcityHint;
    this.tvStoreCapcityUnit = tvStoreCapcityUnit;
    this.tvStringSet = tvStringSet;
    this.tvSynTime = tvSynTime;
    this.tvSynTimeHint = tvSynTimeHint;
    this.tvSynType = tvSynType;
    this.tvSynTypeHint = tvSynTypeHint;
    this.tvVisualSet = tvVisualSet;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * scroll methods without a cast. It returns the object stored at construction and never
   * re-inflates.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no container. With a null parent, LayoutInflater has no
   * parent from which to build layout parameters, so the root's layout_ attributes are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityStationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. With attachToParent false, parent may be null or not; it then only
   * shapes layout parameters.
   */
  @NonNull
  public static ActivityStationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching is wanted. With false, inflate returns
    // the layout's own root rather than the parent, and that root is what bind must receive. A
    // non-null parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_station_manager, parent, false);
    // Attaching is done here by hand after inflation, which gives the same result as letting the
    // inflater attach while keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from bind as a NullPointerException, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order inside the labeled block. The first null lookup
   * breaks out, and control falls to the throw after the block. The return inside the block runs
   * only when every lookup succeeded, so the method either returns a full binding or throws.
   */
  @NonNull
  public static ActivityStationManagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the id that was just not
    // found. The throw uses it to name the missing view.
    int id;
    // A labeled block, not a loop. break missingId skips the remaining lookups and the return and
    // jumps straight to the code after the block.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match for the id,
      // or null if none.
      id = R.id.barrierBaseInfo;
      // The generic findViewById return is inferred from the variable type. If the layout gives
      // this id to a view of another class, the assignment throws ClassCastException instead of
      // taking the null path.
      Barrier barrierBaseInfo = rootView.findViewById(id);
      if (barrierBaseInfo == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. For example, if both
      // barrierJoinDevice and tvVisualSet are absent, only barrierJoinDevice is named, because its
      // break happens first.
      id = R.id.barrierJoinDevice;
      Barrier barrierJoinDevice = rootView.findViewById(id);
      if (barrierJoinDevice == null) {
        break missingId;
      }

      id = R.id.barrierOtherInfo;
      Barrier barrierOtherInfo = rootView.findViewById(id);
      if (barrierOtherInfo == null) {
        break missingId;
      }

      id = R.id.barrierPV;
      Barrier barrierPV = rootView.findViewById(id);
      if (barrierPV == null) {
        break missingId;
      }

      id = R.id.barrierTime;
      Barrier barrierTime = rootView.findViewById(id);
      if (barrierTime == null) {
        break missingId;
      }

      id = R.id.bigDiv1;
      View bigDiv1 = rootView.findViewById(id);
      if (bigDiv1 == null) {
        break missingId;
      }

      id = R.id.bigDiv2;
      View bigDiv2 = rootView.findViewById(id);
      if (bigDiv2 == null) {
        break missingId;
      }

      id = R.id.bigDiv3;
      View bigDiv3 = rootView.findViewById(id);
      if (bigDiv3 == null) {
        break missingId;
      }

      id = R.id.bigDiv4;
      View bigDiv4 = rootView.findViewById(id);
      if (bigDiv4 == null) {
        break missingId;
      }

      // CheckBox lookups follow the same pattern: a mismatched class throws at assignment, and a
      // missing id breaks out.
      id = R.id.cbBaseInfo;
      CheckBox cbBaseInfo = rootView.findViewById(id);
      if (cbBaseInfo == null) {
        break missingId;
      }

      id = R.id.cbJoinDevice;
      CheckBox cbJoinDevice = rootView.findViewById(id);
      if (cbJoinDevice == null) {
        break missingId;
      }

      id = R.id.cbOtherInfo;
      CheckBox cbOtherInfo = rootView.findViewById(id);
      if (cbOtherInfo == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // The divN lookups run in string order of their names, not numeric order: div1, div10
      // through div19, then div2, div20 through div22, then div3 to div9. If div2 and div15 were
      // both missing, div15 would be reported first.
      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div10;
      View div10 = rootView.findViewById(id);
      if (div10 == null) {
        break missingId;
      }

      id = R.id.div11;
      View div11 = rootView.findViewById(id);
      if (div11 == null) {
        break missingId;
      }

      id = R.id.div12;
      View div12 = rootView.findViewById(id);
      if (div12 == null) {
        break missingId;
      }

      id = R.id.div13;
      View div13 = rootView.findViewById(id);
      if (div13 == null) {
        break missingId;
      }

      id = R.id.div14;
      View div14 = rootView.findViewById(id);
      if (div14 == null) {
        break missingId;
      }

      id = R.id.div15;
      View div15 = rootView.findViewById(id);
      if (div15 == null) {
        break missingId;
      }

      id = R.id.div16;
      View div16 = rootView.findViewById(id);
      if (div16 == null) {
        break missingId;
      }

      id = R.id.div17;
      View div17 = rootView.findViewById(id);
      if (div17 == null) {
        break missingId;
      }

      id = R.id.div18;
      View div18 = rootView.findViewById(id);
      if (div18 == null) {
        break missingId;
      }

      id = R.id.div19;
      View div19 = rootView.findViewById(id);
      if (div19 == null) {
        break missingId;
      }

      // div2 comes after div19 because the order follows the names as strings.
      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div20;
      View div20 = rootView.findViewById(id);
      if (div20 == null) {
        break missingId;
      }

      id = R.id.div21;
      View div21 = rootView.findViewById(id);
      if (div21 == null) {
        break missingId;
      }

      id = R.id.div22;
      View div22 = rootView.findViewById(id);
      if (div22 == null) {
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

      id = R.id.div5;
      View div5 = rootView.findViewById(id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.div6;
      View div6 = rootView.findViewById(id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = rootView.findViewById(id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.div8;
      View div8 = rootView.findViewById(id);
      if (div8 == null) {
        break missingId;
      }

      id = R.id.div9;
      View div9 = rootView.findViewById(id);
      if (div9 == null) {
        break missingId;
      }

      // The layout id is div_Store while the variable is divStore. When renaming the view in the
      // layout, both the R.id reference and this mapping must change together.
      id = R.id.div_Store;
      View divStore = rootView.findViewById(id);
      if (divStore == null) {
        break missingId;
      }

      // EditText lookups need no special handling; only presence and class matter at bind time.
      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCapcity;
      EditText etCapcity = rootView.findViewById(id);
      if (etCapcity == null) {
        break missingId;
      }

      id = R.id.etContacts;
      EditText etContacts = rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etStationFullName;
      EditText etStationFullName = rootView.findViewById(id);
      if (etStationFullName == null) {
        break missingId;
      }

      id = R.id.etStationName;
      EditText etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.etStoreCapcity;
      EditText etStoreCapcity = rootView.findViewById(id);
      if (etStoreCapcity == null) {
        break missingId;
      }

      // The layout id flow_btn maps to flowBtn. A Flow found here is still a View subclass, so
      // findViewById returns it like any other view.
      id = R.id.flow_btn;
      Flow flowBtn = rootView.findViewById(id);
      if (flowBtn == null) {
        break missingId;
      }

      // Helpers such as Guideline, Barrier, Group and Flow are views in the hierarchy, so they can
      // be found by id and can be missing like any other view.
      id = R.id.glVertical;
      Guideline glVertical = rootView.findViewById(id);
      if (glVertical == null) {
        break missingId;
      }

      // Group lookups; gpPV_Grid, gpPV_plan and gpPV_storecapctity below map to gpPVGrid, gpPVPlan
      // and gpPVStorecapctity in the same way, by removing underscores.
      id = R.id.gpBase2;
      Group gpBase2 = rootView.findViewById(id);
      if (gpBase2 == null) {
        break missingId;
      }

      id = R.id.gpBaseInfo;
      Group gpBaseInfo = rootView.findViewById(id);
      if (gpBaseInfo == null) {
        break missingId;
      }

      id = R.id.gpEL;
      Group gpEL = rootView.findViewById(id);
      if (gpEL == null) {
        break missingId;
      }

      id = R.id.gpEL2;
      Group gpEL2 = rootView.findViewById(id);
      if (gpEL2 == null) {
        break missingId;
      }

      id = R.id.gpJoinDevice;
      Group gpJoinDevice = rootView.findViewById(id);
      if (gpJoinDevice == null) {
        break missingId;
      }

      id = R.id.gpOtherInfo;
      Group gpOtherInfo = rootView.findViewById(id);
      if (gpOtherInfo == null) {
        break missingId;
      }

      id = R.id.gpPV;
      Group gpPV = rootView.findViewById(id);
      if (gpPV == null) {
        break missingId;
      }

      // The id keeps the underscore (gpPV_Grid) while the local and field name do not.
      id = R.id.gpPV_Grid;
      Group gpPVGrid = rootView.findViewById(id);
      if (gpPVGrid == null) {
        break missingId;
      }

      id = R.id.gpPV_plan;
      Group gpPVPlan = rootView.findViewById(id);
      if (gpPVPlan == null) {
        break missingId;
      }

      id = R.id.gpPV_storecapctity;
      Group gpPVStorecapctity = rootView.findViewById(id);
      if (gpPVStorecapctity == null) {
        break missingId;
      }

      // ImageButton lookups; ivLocation below is also typed ImageButton despite its prefix, so a
      // plain ImageView with that id would fail the cast.
      id = R.id.ibAddDevice;
      ImageButton ibAddDevice = rootView.findViewById(id);
      if (ibAddDevice == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageButton ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // Not found by id: the root is cast directly. There is no null check because rootView is
      // declared @NonNull. If the root is not a NestedScrollView, this cast throws
      // ClassCastException, before any later ids are checked.
      NestedScrollView nsv = (NestedScrollView) rootView;

      // Lookups resume after the cast. The id variable still holds the ivLocation id until this
      // assignment, but a failure in the cast throws its own exception and never reaches the
      // missing-id throw.
      id = R.id.tvAddDeviceFalse;
      TextView tvAddDeviceFalse = rootView.findViewById(id);
      if (tvAddDeviceFalse == null) {
        break missingId;
      }

      id = R.id.tvAddDeviceHint;
      TextView tvAddDeviceHint = rootView.findViewById(id);
      if (tvAddDeviceHint == null) {
        break missingId;
      }

      id = R.id.tvAddDeviceTrue;
      TextView tvAddDeviceTrue = rootView.findViewById(id);
      if (tvAddDeviceTrue == null) {
        break missingId;
      }

      id = R.id.tvAddressHint;
      TextView tvAddressHint = rootView.findViewById(id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tvCapcityHint;
      TextView tvCapcityHint = rootView.findViewById(id);
      if (tvCapcityHint == null) {
        break missingId;
      }

      id = R.id.tvCapcityUnit;
      TextView tvCapcityUnit = rootView.findViewById(id);
      if (tvCapcityUnit == null) {
        break missingId;
      }

      id = R.id.tvCommissioningTime;
      TextView tvCommissioningTime = rootView.findViewById(id);
      if (tvCommissioningTime == null) {
        break missingId;
      }

      id = R.id.tvCommissioningTimeHint;
      TextView tvCommissioningTimeHint = rootView.findViewById(id);
      if (tvCommissioningTimeHint == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameHint;
      TextView tvCompanyNameHint = rootView.findViewById(id);
      if (tvCompanyNameHint == null) {
        break missingId;
      }

      // Required like every other TextView. Its listener, if any, is set by the caller after
      // binding.
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContactsHint;
      TextView tvContactsHint = rootView.findViewById(id);
      if (tvContactsHint == null) {
        break missingId;
      }

      id = R.id.tvElseInfo;
      TextView tvElseInfo = rootView.findViewById(id);
      if (tvElseInfo == null) {
        break missingId;
      }

      id = R.id.tvKV;
      TextView tvKV = rootView.findViewById(id);
      if (tvKV == null) {
        break missingId;
      }

      id = R.id.tvKVHint;
      TextView tvKVHint = rootView.findViewById(id);
      if (tvKVHint == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationHint;
      TextView tvLocationHint = rootView.findViewById(id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlan2;
      TextView tvPlan2 = rootView.findViewById(id);
      if (tvPlan2 == null) {
        break missingId;
      }

      id = R.id.tvPlan2Hint;
      TextView tvPlan2Hint = rootView.findViewById(id);
      if (tvPlan2Hint == null) {
        break missingId;
      }

      id = R.id.tvPlanHint;
      TextView tvPlanHint = rootView.findViewById(id);
      if (tvPlanHint == null) {
        break missingId;
      }

      id = R.id.tvPriceSet;
      TextView tvPriceSet = rootView.findViewById(id);
      if (tvPriceSet == null) {
        break missingId;
      }

      id = R.id.tvSafeTime;
      TextView tvSafeTime = rootView.findViewById(id);
      if (tvSafeTime == null) {
        break missingId;
      }

      id = R.id.tvSafeTimeHint;
      TextView tvSafeTimeHint = rootView.findViewById(id);
      if (tvSafeTimeHint == null) {
        break missingId;
      }

      id = R.id.tvStationFullNameHint;
      TextView tvStationFullNameHint = rootView.findViewById(id);
      if (tvStationFullNameHint == null) {
        break missingId;
      }

      id = R.id.tvStationNameHint;
      TextView tvStationNameHint = rootView.findViewById(id);
      if (tvStationNameHint == null) {
        break missingId;
      }

      id = R.id.tvStationResponser;
      TextView tvStationResponser = rootView.findViewById(id);
      if (tvStationResponser == null) {
        break missingId;
      }

      id = R.id.tvStationResponserHint;
      TextView tvStationResponserHint = rootView.findViewById(id);
      if (tvStationResponserHint == null) {
        break missingId;
      }

      id = R.id.tvStationType;
      TextView tvStationType = rootView.findViewById(id);
      if (tvStationType == null) {
        break missingId;
      }

      id = R.id.tvStationTypeHint;
      TextView tvStationTypeHint = rootView.findViewById(id);
      if (tvStationTypeHint == null) {
        break missingId;
      }

      id = R.id.tvStoreCapcityHint;
      TextView tvStoreCapcityHint = rootView.findViewById(id);
      if (tvStoreCapcityHint == null) {
        break missingId;
      }

      id = R.id.tvStoreCapcityUnit;
      TextView tvStoreCapcityUnit = rootView.findViewById(id);
      if (tvStoreCapcityUnit == null) {
        break missingId;
      }

      id = R.id.tvStringSet;
      TextView tvStringSet = rootView.findViewById(id);
      if (tvStringSet == null) {
        break missingId;
      }

      id = R.id.tvSynTime;
      TextView tvSynTime = rootView.findViewById(id);
      if (tvSynTime == null) {
        break missingId;
      }

      id = R.id.tvSynTimeHint;
      TextView tvSynTimeHint = rootView.findViewById(id);
      if (tvSynTimeHint == null) {
        break missingId;
      }

      id = R.id.tvSynType;
      TextView tvSynType = rootView.findViewById(id);
      if (tvSynType == null) {
        break missingId;
      }

      id = R.id.tvSynTypeHint;
      TextView tvSynTypeHint = rootView.findViewById(id);
      if (tvSynTypeHint == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required id was found with a compatible class.
      id = R.id.tvVisualSet;
      TextView tvVisualSet = rootView.findViewById(id);
      if (tvVisualSet == null) {
        break missingId;
      }

      // Builds the binding with all references. The root is cast again for rootView and passed
      // once more as nsv, so both fields hold the same object. The argument order here must follow
      // the constructor's parameter order one-for-one.
      return new ActivityStationManagerBinding((NestedScrollView) rootView, barrierBaseInfo,
          barrierJoinDevice, barrierOtherInfo, barrierPV, barrierTime, bigDiv1, bigDiv2, bigDiv3,
          bigDiv4, cbBaseInfo, cbJoinDevice, cbOtherInfo, cl, div1, div10, div11, div12, div13,
          div14, div15, div16, div17, div18, div19, div2, div20, div21, div22, div3, div4, div5,
          div6, div7, div8, div9, divStore, etAddress, etCapcity, etContacts, etPhone,
          etStationFullName, etStationName, etStoreCapcity, flowBtn, glVertical, gpBase2,
          gpBaseInfo, gpEL, gpEL2, gpJoinDevice, gpOtherInfo, gpPV, gpPVGrid, gpPVPlan,
          gpPVStorecapctity, ibAddDevice, ivLocation, nsv, tvAddDeviceFalse, tvAddDeviceHint,
          tvAddDeviceTrue, tvAddressHint, tvCapcityHint, tvCapcityUnit, tvCommissioningTime,
          tvCommissioningTimeHint, tvCompanyName, tvCompanyNameHint, tvConfirm, tvContactsHint,
          tvElseInfo, tvKV, tvKVHint, tvLocation, tvLocationHint, tvPhoneHint, tvPlan, tvPlan2,
          tvPlan2Hint, tvPlanHint, tvPriceSet, tvSafeTime, tvSafeTimeHint, tvStationFullNameHint,
          tvStationNameHint, tvStationResponser, tvStationResponserHint, tvStationType,
          tvStationTypeHint, tvStoreCapcityHint, tvStoreCapcityUnit, tvStringSet, tvSynTime,
          tvSynTimeHint, tvSynType, tvSynTypeHint, tvVisualSet);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // gives the package:type/entry form. For example, a missing tvConfirm gives a name ending in
    // id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever sees a binding with a null
    // field. The message is the fixed prefix followed by the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
