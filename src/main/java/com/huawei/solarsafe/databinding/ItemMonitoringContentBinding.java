/*
 * Keeps seven TextViews of the item_monitoring_content layout, whose root is a FrameLayout, so
 * callers can set their text without searching the view tree again. inflate creates the hierarchy
 * from the layout and delegates to bind, and bind can also be called on a view inflated elsewhere.
 * Every child is required: bind checks them in declaration order, stops at the first one that is
 * absent and reports its resource name in a NullPointerException.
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

public final class ItemMonitoringContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvLa;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvLc;

  @NonNull
  public final TextView tvSan;

  @NonNull
  public final TextView tvSanLine;

  private ItemMonitoringContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCapacity, @NonNull TextView tvLa, @NonNull TextView tvLb,
      @NonNull TextView tvLc, @NonNull TextView tvSan, @NonNull TextView tvSanLine) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCapacity = tvCapacity;
    this.tvLa = tvLa;
    this.tvLb = tvLb;
    this.tvLc = tvLc;
    this.tvSan = tvSan;
    this.tvSanLine = tvSanLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This shorthand uses no parent and no attachment, so the returned root is not yet in any
   * container.
   */
  @NonNull
  public static ItemMonitoringContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitoringContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_monitoring_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitoringContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tv_address through tv_san_line are checked in turn; if tv_lb is missing, for example, id
    // holds tv_lb's value when the block is left and tv_lc onward are never looked up.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_la;
      TextView tvLa = rootView.findViewById(id);
      if (tvLa == null) {
        break missingId;
      }

      id = R.id.tv_lb;
      TextView tvLb = rootView.findViewById(id);
      if (tvLb == null) {
        break missingId;
      }

      id = R.id.tv_lc;
      TextView tvLc = rootView.findViewById(id);
      if (tvLc == null) {
        break missingId;
      }

      id = R.id.tv_san;
      TextView tvSan = rootView.findViewById(id);
      if (tvSan == null) {
        break missingId;
      }

      id = R.id.tv_san_line;
      TextView tvSanLine = rootView.findViewById(id);
      if (tvSanLine == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException even
      // when all seven children were found.
      return new ItemMonitoringContentBinding((FrameLayout) rootView, tvAddress, tvCapacity, tvLa,
          tvLb, tvLc, tvSan, tvSanLine);
    }
    // After a break, id names the first child that was missing, and getResourceName turns it into
    // readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
