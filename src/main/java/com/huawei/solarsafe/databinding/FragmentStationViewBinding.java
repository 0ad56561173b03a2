/*
 * Binds fragment_station_view: a LinearLayout root, a divider view, a content FrameLayout, a
 * RadioGroup, two RadioButtons and a nested EmptyViewBinding built from the llEmpty view. The
 * other station holders use NxEmptyViewBinding, but this one uses EmptyViewBinding. Both inflate
 * overloads end in bind, which checks each id in order and throws on the first one that is absent.
 * llRoot is not looked up. It is the root view itself.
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

public final class FragmentStationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final EmptyViewBinding llEmpty;

  /**
   * This is the same object as rootView and as the value getRoot returns, not a child of it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioButton rbView;

  @NonNull
  public final RadioGroup rgSwitch;

  /**
   * Only bind calls this. rootView and llRoot always receive the same object.
   */
  private FragmentStationViewBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull FrameLayout flContent, @NonNull EmptyViewBinding llEmpty,
      @NonNull LinearLayout llRoot, @NonNull RadioButton rbStatistics,
      @NonNull RadioButton rbView, @NonNull RadioGroup rgSwitch) {
    this.rootView = rootView;
    this.div = div;
    this.flContent = flContent;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.rbStatistics = rbStatistics;
    this.rbView = rbView;
    this.rgSwitch = rgSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_station_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // Called only after llEmpty is confirmed non-null, and if it throws, the radio lookups do
      // not run.
      EmptyViewBinding binding_llEmpty = EmptyViewBinding.bind(llEmpty);

      // No id lookup is made here, so llRoot can never trigger the break. A root that is not a
      // LinearLayout throws ClassCastException at this line, before rbStatistics is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rbStatistics;
      RadioButton rbStatistics = rootView.findViewById(id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.rbView;
      RadioButton rbView = rootView.findViewById(id);
      if (rbView == null) {
        break missingId;
      }

      id = R.id.rgSwitch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        break missingId;
      }

      // The same root is cast again, and that cast always succeeds because it already passed for
      // llRoot.
      return new FragmentStationViewBinding((LinearLayout) rootView, div, flContent,
          binding_llEmpty, llRoot, rbStatistics, rbView, rgSwitch);
    }
    // id names the failed lookup, for example R.id.rgSwitch when only the RadioGroup is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
