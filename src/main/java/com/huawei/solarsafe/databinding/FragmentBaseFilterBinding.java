/*
 * Binds the fragment_base_filter layout under its LinearLayout root. It exposes start- and
 * end-time rows with their dividers and text, three LinearLayout containers named for classify,
 * input and select, and confirm and reset text views. The inflate overloads build the layout and
 * delegate to bind. bind resolves all eleven child ids in a fixed order and constructs the binding
 * only if every one is found; otherwise it throws an exception naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentBaseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so only View members are usable on it without a cast.
   */
  @NonNull
  public final View divEndTime;

  @NonNull
  public final View divStartTime;

  /**
   * The three container fields are typed LinearLayout, so any view added to them follows that
   * layout's orientation and weight rules.
   */
  @NonNull
  public final LinearLayout llClassifyContainer;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayout llSelectContainer;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; only bind calls it, and by then all twelve arguments, the root included, are
   * non-null.
   */
  private FragmentBaseFilterBinding(@NonNull LinearLayout rootView, @NonNull View divEndTime,
      @NonNull View divStartTime, @NonNull LinearLayout llClassifyContainer,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llInputContainer,
      @NonNull LinearLayout llSelectContainer, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.divEndTime = divEndTime;
    this.divStartTime = divStartTime;
    this.llClassifyContainer = llClassifyContainer;
    this.llEndTime = llEndTime;
    this.llInputContainer = llInputContainer;
    this.llSelectContainer = llSelectContainer;
    this.llStartTime = llStartTime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentBaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_* attributes are not
    // applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment decision is made afterwards rather than passed to the inflater. With
    // attachToParent true, parent must be non-null for addView to run.
    View root = inflater.inflate(R.layout.fragment_base_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseFilterBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by resource name.
    int id;
    // Lookups run dividers first, then the LinearLayout rows and containers, then the four text
    // views. id is reassigned before each lookup, so on a break it holds exactly the id that
    // returned null.
    missingId: {
      id = R.id.divEndTime;
      View divEndTime = rootView.findViewById(id);
      if (divEndTime == null) {
        break missingId;
      }

      id = R.id.divStartTime;
      View divStartTime = rootView.findViewById(id);
      if (divStartTime == null) {
        break missingId;
      }

      id = R.id.llClassifyContainer;
      LinearLayout llClassifyContainer = rootView.findViewById(id);
      if (llClassifyContainer == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llInputContainer;
      LinearLayout llInputContainer = rootView.findViewById(id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.llSelectContainer;
      LinearLayout llSelectContainer = rootView.findViewById(id);
      if (llSelectContainer == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Last lookup: reaching past this check means all eleven children exist, and the block
      // returns without touching the throw below.
      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // even after all lookups have succeeded.
      return new FragmentBaseFilterBinding((LinearLayout) rootView, divEndTime, divStartTime,
          llClassifyContainer, llEndTime, llInputContainer, llSelectContainer, llStartTime,
          tvConfirm, tvEndTime, tvReset, tvStartTime);
    }
    // Example: if tvConfirm is absent, the seven earlier lookups succeed, id is left as
    // R.id.tvConfirm, and the message ends with its full resource name, of the form
    // package:id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
