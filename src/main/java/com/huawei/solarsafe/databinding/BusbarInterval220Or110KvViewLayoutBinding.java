/*
 * Holds typed references to sixteen child views of a layout whose root is a LinearLayout, so
 * callers reach them without repeated lookups. Callers get an instance from inflate, which builds
 * the layout and hands its root to bind, or they call bind directly on a view tree inflated
 * elsewhere. bind resolves the views by ID, stops at the first absent one by throwing, and only
 * when all are found passes them with the root to the private constructor. The fields are final,
 * so they keep pointing at the views found during bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class BusbarInterval220Or110KvViewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so a tree with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ImageView pt4G3dState;

  @NonNull
  public final ImageView switch15900;

  @NonNull
  public final ImageView switch15903;

  @NonNull
  public final ImageView switch15905;

  @NonNull
  public final LinearLayout switch15905Ll;

  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final TextView tx15900;

  @NonNull
  public final TextView tx15902;

  @NonNull
  public final TextView tx15903;

  @NonNull
  public final TextView tx15905;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private BusbarInterval220Or110KvViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull ImageView pt4G3dState,
      @NonNull ImageView switch15900, @NonNull ImageView switch15903, @NonNull ImageView switch15905,
      @NonNull LinearLayout switch15905Ll, @NonNull LinearLayout switchLinear,
      @NonNull TextView tx15900, @NonNull TextView tx15902, @NonNull TextView tx15903,
      @NonNull TextView tx15905) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.pt4G3dState = pt4G3dState;
    this.switch15900 = switch15900;
    this.switch15903 = switch15903;
    this.switch15905 = switch15905;
    this.switch15905Ll = switch15905Ll;
    this.switchLinear = switchLinear;
    this.tx15900 = tx15900;
    this.tx15902 = tx15902;
    this.tx15903 = tx15903;
    this.tx15905 = tx15905;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static BusbarInterval220Or110KvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusbarInterval220Or110KvViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, because it passes false. Passing parent only lets the inflater
    // build layout params that match the parent's type. Attaching by hand below keeps bind working
    // on the layout's own root, since inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.busbar_interval_220_or_110_kv_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. Each found view is cast to the
   * declared field type, so a view of another class under a matching ID throws ClassCastException
   * rather than reaching the missing-ID path.
   */
  @NonNull
  public static BusbarInterval220Or110KvViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // A break skips the return below, so control reaches the throw with id still holding the ID
    // that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If line3 and tx15905 were both
      // absent, only line3 would be reported.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.pt4_g3d_state;
      ImageView pt4G3dState = rootView.findViewById(id);
      if (pt4G3dState == null) {
        break missingId;
      }

      id = R.id.switch_15900;
      ImageView switch15900 = rootView.findViewById(id);
      if (switch15900 == null) {
        break missingId;
      }

      id = R.id.switch_15903;
      ImageView switch15903 = rootView.findViewById(id);
      if (switch15903 == null) {
        break missingId;
      }

      id = R.id.switch_15905;
      ImageView switch15905 = rootView.findViewById(id);
      if (switch15905 == null) {
        break missingId;
      }

      id = R.id.switch_15905_ll;
      LinearLayout switch15905Ll = rootView.findViewById(id);
      if (switch15905Ll == null) {
        break missingId;
      }

      id = R.id.switch_linear;
      LinearLayout switchLinear = rootView.findViewById(id);
      if (switchLinear == null) {
        break missingId;
      }

      id = R.id.tx_15900;
      TextView tx15900 = rootView.findViewById(id);
      if (tx15900 == null) {
        break missingId;
      }

      id = R.id.tx_15902;
      TextView tx15902 = rootView.findViewById(id);
      if (tx15902 == null) {
        break missingId;
      }

      id = R.id.tx_15903;
      TextView tx15903 = rootView.findViewById(id);
      if (tx15903 == null) {
        break missingId;
      }

      id = R.id.tx_15905;
      TextView tx15905 = rootView.findViewById(id);
      if (tx15905 == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root, which matches the type getRoot declares.
      return new BusbarInterval220Or110KvViewLayoutBinding((LinearLayout) rootView, line1, line2,
          line3, line4, line5, line6, pt4G3dState, switch15900, switch15903, switch15905,
          switch15905Ll, switchLinear, tx15900, tx15902, tx15903, tx15905);
    }
    // getResourceName turns the numeric ID into a readable name in the form package:id/line3 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes inflate, so a layout that drops or renames any of these IDs fails
    // as soon as it is bound, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
