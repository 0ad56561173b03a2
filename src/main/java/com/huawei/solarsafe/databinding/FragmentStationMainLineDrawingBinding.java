/*
 * Wraps the fragment_station_main_line_drawing layout with typed references to a FrameLayout root,
 * a divider view, a content FrameLayout, a TextView and a nested binding built from the llEmpty
 * view. Both inflate overloads end in bind, which resolves each id in turn and either returns the
 * holder or throws on the first absent view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentStationMainLineDrawingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the result of NxEmptyViewBinding.bind, not the raw view found under R.id.llEmpty.
   */
  @NonNull
  public final NxEmptyViewBinding llEmpty;

  @NonNull
  public final TextView tvName;

  private FragmentStationMainLineDrawingBinding(@NonNull FrameLayout rootView, @NonNull View div,
      @NonNull FrameLayout flContent, @NonNull NxEmptyViewBinding llEmpty,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.div = div;
    this.flContent = flContent;
    this.llEmpty = llEmpty;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationMainLineDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationMainLineDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_station_main_line_drawing, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationMainLineDrawingBinding bind(@NonNull View rootView) {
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
      // Runs only after the null check, so the nested bind never receives null, and if it throws,
      // tvName is never looked up.
      NxEmptyViewBinding binding_llEmpty = NxEmptyViewBinding.bind(llEmpty);

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed in is not a FrameLayout.
      return new FragmentStationMainLineDrawingBinding((FrameLayout) rootView, div, flContent,
          binding_llEmpty, tvName);
    }
    // id holds the id of the failed lookup, for example R.id.tvName if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
