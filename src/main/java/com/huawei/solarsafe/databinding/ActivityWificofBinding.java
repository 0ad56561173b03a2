package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * View binding for the layout {@code R.layout.activity_wificof}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.btn_next_step} accessed by {@link #btnNextStep}</li>
 *     <li>{@code R.id.wifiap_lv_create_ok} accessed by {@link #wifiapLvCreateOk}</li>
 *     <li>{@code R.id.wifiap_lv_wifi} accessed by {@link #wifiapLvWifi}</li>
 *     <li>{@code R.id.wifiap_tv_createap_ssid} accessed by {@link #wifiapTvCreateapSsid}</li>
 * </ul>
 */
public final class ActivityWificofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout wifiapLvCreateOk;

  @NonNull
  public final ListView wifiapLvWifi;

  @NonNull
  public final TextView wifiapTvCreateapSsid;

  private ActivityWificofBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextStep,
      @NonNull LinearLayout wifiapLvCreateOk, @NonNull ListView wifiapLvWifi,
      @NonNull TextView wifiapTvCreateapSsid) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.wifiapLvCreateOk = wifiapLvCreateOk;
    this.wifiapLvWifi = wifiapLvWifi;
    this.wifiapTvCreateapSsid = wifiapTvCreateapSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.activity_wificof} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityWificofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_wificof}, optionally adds it to {@code parent},
   * and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityWificofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the LinearLayout root that bind expects, with
    // layout params taken from parent.
    @NonNull final
    View root = inflater.inflate(R.layout.activity_wificof, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.activity_wificof} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static ActivityWificofBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    // Each failed lookup leaves id set to its own ID before breaking out, so the exception names
    // the first absent view.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.wifiap_lv_create_ok;
      // Bound as a LinearLayout. A view of another class under this ID throws ClassCastException.
      LinearLayout wifiapLvCreateOk = rootView.findViewById(id);
      if (wifiapLvCreateOk == null) {
        break missingId;
      }

      id = R.id.wifiap_lv_wifi;
      // Must be a ListView. A different class with this ID fails with ClassCastException.
      ListView wifiapLvWifi = rootView.findViewById(id);
      if (wifiapLvWifi == null) {
        break missingId;
      }

      id = R.id.wifiap_tv_createap_ssid;
      TextView wifiapTvCreateapSsid = rootView.findViewById(id);
      if (wifiapTvCreateapSsid == null) {
        break missingId;
      }

      // All four views were found before this cast. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityWificofBinding((LinearLayout) rootView, btnNextStep, wifiapLvCreateOk,
          wifiapLvWifi, wifiapTvCreateapSsid);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
