/*
 * Binds the four required views of the fragment_create_station_price_setting layout, which sit
 * under a ScrollView root: a CheckBox, two LinearLayouts and a Spinner. Both inflate methods
 * create the layout and delegate to bind. Bind finds each view by ID and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding through the
 * private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentCreateStationPriceSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbMorenPrice;

  @NonNull
  public final LinearLayout llMorenPrice;

  @NonNull
  public final LinearLayout llytDateContainer;

  @NonNull
  public final Spinner spCurrencySetting;

  /**
   * Private so that only bind, after checking all four views for null, can create an instance.
   */
  private FragmentCreateStationPriceSettingBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbMorenPrice, @NonNull LinearLayout llMorenPrice,
      @NonNull LinearLayout llytDateContainer, @NonNull Spinner spCurrencySetting) {
    this.rootView = rootView;
    this.cbMorenPrice = cbMorenPrice;
    this.llMorenPrice = llMorenPrice;
    this.llytDateContainer = llytDateContainer;
    this.spCurrencySetting = spCurrencySetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStationPriceSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStationPriceSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for the root's LayoutParams. The explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_station_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStationPriceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so leaving this block by break tells the throw below which
    // lookup failed. For example, if cb_moren_price is found but ll_moren_price is not, the
    // message names ll_moren_price, and the later two lookups never run.
    missingId: {
      id = R.id.cb_moren_price;
      CheckBox cbMorenPrice = rootView.findViewById(id);
      if (cbMorenPrice == null) {
        break missingId;
      }

      id = R.id.ll_moren_price;
      LinearLayout llMorenPrice = rootView.findViewById(id);
      if (llMorenPrice == null) {
        break missingId;
      }

      id = R.id.llyt_date_container;
      LinearLayout llytDateContainer = rootView.findViewById(id);
      if (llytDateContainer == null) {
        break missingId;
      }

      id = R.id.sp_currency_setting;
      Spinner spCurrencySetting = rootView.findViewById(id);
      if (spCurrencySetting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentCreateStationPriceSettingBinding((ScrollView) rootView, cbMorenPrice,
          llMorenPrice, llytDateContainer, spCurrencySetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
