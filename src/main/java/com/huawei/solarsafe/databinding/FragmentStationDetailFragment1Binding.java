/*
 * Caches the 41 views of the fragment_station_detail_fragment1 layout, so callers reach them
 * through fields instead of findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id in declaration order, stops at the first absent
 * one and throws, and otherwise calls the private constructor once. The resulting object holds no
 * other state, and getRoot exposes the LinearLayout root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.WeatherDisplayView;

/**
 * 电站详情fragment
 */
public final class FragmentStationDetailFragment1Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so the layout root must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is never null, because bind
   * refuses to construct unless all 41 lookups succeed.
   */
  @NonNull
  public final TextView currentPower;

  @NonNull
  public final TextView dailyProductPowerTx;

  @NonNull
  public final TextView dailyProductPowerValue;

  /**
   * Declared as ImageView, so whatever view carries this id must be an ImageView or a subclass;
   * the typed assignment in bind enforces that.
   */
  @NonNull
  public final ImageView dayMonthGenerationImg;

  @NonNull
  public final TextView dayPower;

  @NonNull
  public final TextView daySaveTx;

  @NonNull
  public final TextView daySaveValue;

  @NonNull
  public final ImageView daySelfGenerationImg;

  @NonNull
  public final TextView dayUsePowerTx;

  @NonNull
  public final TextView dayUsePowerValue;

  @NonNull
  public final TextView income;

  /**
   * Typed as SimpleDraweeView from the Fresco library, so the layout must declare that class, or a
   * subclass, for iv_photo.
   */
  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout llDayPower;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Stored as-is. The binding adds no behavior to this container or to tvZfzyl beyond keeping the
   * reference.
   */
  @NonNull
  public final LinearLayout llZfzyl;

  @NonNull
  public final ImageView moreDataImg;

  /**
   * Like every lookup, this one searches from rootView rather than from a parent container, so the
   * id is found at any nesting depth inside the layout.
   */
  @NonNull
  public final RelativeLayout realTimeWeatherInformation;

  @NonNull
  public final TextView realTimeWeatherInformationTx;

  @NonNull
  public final TextView realTimeWeatherInformationValue;

  @NonNull
  public final TextView selfPowerTx;

  @NonNull
  public final TextView selfPowerValue;

  /**
   * Only the FrameLayout reference is held, so views added to it at runtime are not tracked by the
   * binding.
   */
  @NonNull
  public final FrameLayout stationImgLayout;

  @NonNull
  public final TextView totalGeneratingTx;

  /**
   * 总发电
   */
  @NonNull
  public final TextView totalGeneratingValue;

  @NonNull
  public final TextView tvAllStationDetail;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConnectTime;

  /**
   * 实时功率
   */
  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final TextView tvCurrentPowerUnit;

  @NonNull
  public final TextView tvDayPower;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInstallCapacity;

  @NonNull
  public final TextView tvMotheStationDetail;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationIntro;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationStatus;

  @NonNull
  public final TextView tvYearStationDetail;

  @NonNull
  public final TextView tvZfzyl;

  /**
   * A project view class. The layout must use WeatherDisplayView, or a subclass, for
   * weather_display_view to match this field type.
   */
  @NonNull
  public final WeatherDisplayView weatherDisplayView;

  /**
   * Private, so only bind creates instances, after checking all 41 arguments for null; the
   * constructor performs no checks itself. Its parameter order must match the argument order used
   * in bind.
   */
  private FragmentStationDetailFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPower, @NonNull TextView dailyProductPowerTx,
      @NonNull TextView dailyProductPowerValue, @NonNull ImageView dayMonthGenerationImg,
      @NonNull TextView dayPower, @NonNull TextView daySaveTx, @NonNull TextView daySaveValue,
      @NonNull ImageView daySelfGenerationImg, @NonNull TextView dayUsePowerTx,
      @NonNull TextView dayUsePowerValue, @NonNull TextView income,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout llDayPower,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llZfzyl, @NonNull ImageView moreDataImg,
      @NonNull RelativeLayout realTimeWeatherInformation, @NonNull TextView realTimeWeatherInformationTx,
      @NonNull TextView realTimeWeatherInformationValue, @NonNull TextView selfPowerTx,
      @NonNull TextView selfPowerValue, @NonNull FrameLayout stationImgLayout,
      @NonNull TextView totalGeneratingTx, @NonNull TextView totalGeneratingValue,
      @NonNull TextView tvAllStationDetail, @NonNull TextView tvArea,
      @NonNull TextView tvConnectTime, @NonNull TextView tvCurrentPower,
      @NonNull TextView tvCurrentPowerUnit, @NonNull TextView tvDayPower,
      @NonNull TextView tvIncome, @NonNull TextView tvInstallCapacity,
      @NonNull TextView tvMotheStationDetail, @NonNull TextView tvPersonPhone,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationIntro,
      @NonNull TextView tvStationName, @NonNull TextView tvStationStatus,
      @NonNull TextView tvYearStationDetail, @NonNull TextView tvZfzyl,
      @NonNull WeatherDisplayView weatherDisplayView) {
    this.rootView = rootView;
    this.currentPower = currentPower;
    this.dailyProductPowerTx = dailyProductPowerTx;
    this.dailyProductPowerValue = dailyProductPowerValue;
    this.dayMonthGenerationImg = dayMonthGenerationImg;
    this.dayPower = dayPower;
    this.daySaveTx = daySaveTx;
    this.daySaveValue = daySaveValue;
    this.daySelfGenerationImg = daySelfGenerationImg;
    this.dayUsePowerTx = dayUsePowerTx;
    this.dayUsePowerValue = dayUsePowerValue;
    this.income = income;
    this.ivPhoto = ivPhoto;
    this.llDayPower = llDayPower;
    this.llTop = llTop;
    this.llZfzyl = llZfzyl;
    this.moreDataImg = moreDataImg;
    this.realTimeWeatherInformation = realTimeWeatherInformation;
    this.realTimeWeatherInformationTx = realTimeWeatherInformationTx;
    this.realTimeWeatherInformationValue = realTimeWeatherInformationValue;
    this.selfPowerTx = selfPowerTx;
    this.selfPowerValue = selfPowerValue;
    this.stationImgLayout = stationImgLayout;
    this.totalGeneratingTx = totalGeneratingTx;
    this.totalGeneratingValue = totalGeneratingValue;
    this.tvAllStationDetail = tvAllStationDetail;
    this.tvArea = tvArea;
    this.tvConnectTime = tvConnectTime;
    this.tvCurrentPower = tvCurrentPower;
    this.tvCurrentPowerUnit = tvCurrentPowerUnit;
    this.tvDayPower = tvDayPower;
    this.tvIncome = tvIncome;
    this.tvInstallCapacity = tvInstallCapacity;
    this.tvMotheStationDetail = tvMotheStationDetail;
    this.tvPersonPhone = tvPersonPhone;
    this.tvStationAddress = tvStationAddress;
    this.tvStationIntro = tvStationIntro;
    this.tvStationName = tvStationName;
    this.tvStationStatus = tvStationStatus;
    this.tvYearStationDetail = tvYearStationDetail;
    this.tvZfzyl = tvZfzyl;
    this.weatherDisplayView = weatherDisplayView;
  }

  /**
   * Returns the same root instance on every call, namely the view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes get no params
   * from a container and the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentStationDetailFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationDetailFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // while inflate still returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_station_detail_fragment1, parent, false);
    // Attaches only after inflation succeeds. A true flag needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. It never inflates; it only looks up ids
   * beneath the given view.
   */
  @NonNull
  public static FragmentStationDetailFragment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any check leaves this block with id naming the failed lookup and skips the
    // return, so the throw below runs. Checks follow field order, so with current_power present
    // and daily_product_power_tx missing, the error cites daily_product_power_tx even when later
    // views are missing too.
    missingId: {
      id = R.id.current_power;
      // findViewById also checks rootView itself, and if the layout repeats an id it returns the
      // first match in its traversal. A view of the wrong class here throws ClassCastException at
      // the typed assignment, not on the null branch.
      TextView currentPower = rootView.findViewById(id);
      if (currentPower == null) {
        break missingId;
      }

      id = R.id.daily_product_power_tx;
      TextView dailyProductPowerTx = rootView.findViewById(id);
      if (dailyProductPowerTx == null) {
        break missingId;
      }

      id = R.id.daily_product_power_value;
      TextView dailyProductPowerValue = rootView.findViewById(id);
      if (dailyProductPowerValue == null) {
        break missingId;
      }

      id = R.id.day_month_generation_img;
      ImageView dayMonthGenerationImg = rootView.findViewById(id);
      if (dayMonthGenerationImg == null) {
        break missingId;
      }

      id = R.id.day_power;
      TextView dayPower = rootView.findViewById(id);
      if (dayPower == null) {
        break missingId;
      }

      id = R.id.day_save_tx;
      TextView daySaveTx = rootView.findViewById(id);
      if (daySaveTx == null) {
        break missingId;
      }

      id = R.id.day_save_value;
      TextView daySaveValue = rootView.findViewById(id);
      if (daySaveValue == null) {
        break missingId;
      }

      id = R.id.day_self_generation_img;
      ImageView daySelfGenerationImg = rootView.findViewById(id);
      if (daySelfGenerationImg == null) {
        break missingId;
      }

      id = R.id.day_use_power_tx;
      TextView dayUsePowerTx = rootView.findViewById(id);
      if (dayUsePowerTx == null) {
        break missingId;
      }

      id = R.id.day_use_power_value;
      TextView dayUsePowerValue = rootView.findViewById(id);
      if (dayUsePowerValue == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The check is for null only. The SimpleDraweeView type is enforced by the assignment cast,
      // not by this test.
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_day_power;
      LinearLayout llDayPower = rootView.findViewById(id);
      if (llDayPower == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_zfzyl;
      LinearLayout llZfzyl = rootView.findViewById(id);
      if (llZfzyl == null) {
        break missingId;
      }

      id = R.id.more_data_img;
      ImageView moreDataImg = rootView.findViewById(id);
      if (moreDataImg == null) {
        break missingId;
      }

      id = R.id.real_time_weather_information;
      // Container lookups behave like text lookups. A view that is hidden or gone still counts as
      // found, because only a null result fails.
      RelativeLayout realTimeWeatherInformation = rootView.findViewById(id);
      if (realTimeWeatherInformation == null) {
        break missingId;
      }

      id = R.id.real_time_weather_information_tx;
      TextView realTimeWeatherInformationTx = rootView.findViewById(id);
      if (realTimeWeatherInformationTx == null) {
        break missingId;
      }

      id = R.id.real_time_weather_information_value;
      TextView realTimeWeatherInformationValue = rootView.findViewById(id);
      if (realTimeWeatherInformationValue == null) {
        break missingId;
      }

      id = R.id.self_power_tx;
      TextView selfPowerTx = rootView.findViewById(id);
      if (selfPowerTx == null) {
        break missingId;
      }

      id = R.id.self_power_value;
      TextView selfPowerValue = rootView.findViewById(id);
      if (selfPowerValue == null) {
        break missingId;
      }

      id = R.id.station_img_layout;
      FrameLayout stationImgLayout = rootView.findViewById(id);
      if (stationImgLayout == null) {
        break missingId;
      }

      id = R.id.total_generating_tx;
      TextView totalGeneratingTx = rootView.findViewById(id);
      if (totalGeneratingTx == null) {
        break missingId;
      }

      id = R.id.total_generating_value;
      TextView totalGeneratingValue = rootView.findViewById(id);
      if (totalGeneratingValue == null) {
        break missingId;
      }

      id = R.id.tv_all_station_detail;
      TextView tvAllStationDetail = rootView.findViewById(id);
      if (tvAllStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_connect_time;
      TextView tvConnectTime = rootView.findViewById(id);
      if (tvConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_current_power;
      // The 41 lookups run in sequence on each bind, so binding once and keeping the object avoids
      // repeating these tree searches.
      TextView tvCurrentPower = rootView.findViewById(id);
      if (tvCurrentPower == null) {
        break missingId;
      }

      id = R.id.tv_current_power_unit;
      TextView tvCurrentPowerUnit = rootView.findViewById(id);
      if (tvCurrentPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_day_power;
      TextView tvDayPower = rootView.findViewById(id);
      if (tvDayPower == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_install_capacity;
      TextView tvInstallCapacity = rootView.findViewById(id);
      if (tvInstallCapacity == null) {
        break missingId;
      }

      id = R.id.tv_mothe_station_detail;
      TextView tvMotheStationDetail = rootView.findViewById(id);
      if (tvMotheStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      TextView tvPersonPhone = rootView.findViewById(id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_intro;
      TextView tvStationIntro = rootView.findViewById(id);
      if (tvStationIntro == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_status;
      TextView tvStationStatus = rootView.findViewById(id);
      if (tvStationStatus == null) {
        break missingId;
      }

      id = R.id.tv_year_station_detail;
      TextView tvYearStationDetail = rootView.findViewById(id);
      if (tvYearStationDetail == null) {
        break missingId;
      }

      id = R.id.tv_zfzyl;
      TextView tvZfzyl = rootView.findViewById(id);
      if (tvZfzyl == null) {
        break missingId;
      }

      id = R.id.weather_display_view;
      // This is the last lookup; reaching the return below means all 41 references are non-null.
      WeatherDisplayView weatherDisplayView = rootView.findViewById(id);
      if (weatherDisplayView == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter list. Since many arguments are
      // TextView, a swap still compiles but binds fields to the wrong views.
      return new FragmentStationDetailFragment1Binding((LinearLayout) rootView, currentPower,
          dailyProductPowerTx, dailyProductPowerValue, dayMonthGenerationImg, dayPower, daySaveTx,
          daySaveValue, daySelfGenerationImg, dayUsePowerTx, dayUsePowerValue, income, ivPhoto,
          llDayPower, llTop, llZfzyl, moreDataImg, realTimeWeatherInformation,
          realTimeWeatherInformationTx, realTimeWeatherInformationValue, selfPowerTx,
          selfPowerValue, stationImgLayout, totalGeneratingTx, totalGeneratingValue,
          tvAllStationDetail, tvArea, tvConnectTime, tvCurrentPower, tvCurrentPowerUnit,
          tvDayPower, tvIncome, tvInstallCapacity, tvMotheStationDetail, tvPersonPhone,
          tvStationAddress, tvStationIntro, tvStationName, tvStationStatus, tvYearStationDetail,
          tvZfzyl, weatherDisplayView);
    }
    // getResourceName gives package:type/entry form, for example
    // package:id/daily_product_power_tx, so the message names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate. No binding object exists at this point, because
    // construction happens only in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
