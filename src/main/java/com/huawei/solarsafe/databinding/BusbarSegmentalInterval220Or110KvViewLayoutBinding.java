/*
 * Gives final, typed references to twenty-eight child views of a layout whose root is a
 * LinearLayout, resolved once instead of by repeated lookups. inflate builds the layout from its
 * resource, optionally attaches it, and passes the root to bind; bind can also be called directly
 * on a tree inflated elsewhere. bind checks each ID in a fixed sequence and abandons construction
 * at the first view it cannot find, throwing with that ID's resource name. Otherwise it hands
 * every reference plus the cast root to the private constructor. Nothing is looked up again after
 * that.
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

public final class BusbarSegmentalInterval220Or110KvViewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout, so a different
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind reads this as an ImageView, so the view under its ID must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView circuitBreaker15902;

  @NonNull
  public final View line1;

  /**
   * The sixteen line fields are plain View references, so any view class under these IDs satisfies
   * the lookup. Unlike the ImageView, LinearLayout and TextView fields, they cannot fail on a type
   * mismatch.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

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
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ImageView switch15900;

  @NonNull
  public final ImageView switch15901;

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
  public final TextView tx15901;

  @NonNull
  public final TextView tx15902;

  @NonNull
  public final TextView tx15903;

  @NonNull
  public final TextView tx15905;

  /**
   * The constructor is private and only stores its arguments. bind is the sole caller and has
   * already rejected any null, which makes the NonNull annotations hold.
   */
  private BusbarSegmentalInterval220Or110KvViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circuitBreaker15902, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull ImageView switch15900,
      @NonNull ImageView switch15901, @NonNull ImageView switch15903, @NonNull ImageView switch15905,
      @NonNull LinearLayout switch15905Ll, @NonNull LinearLayout switchLinear,
      @NonNull TextView tx15900, @NonNull TextView tx15901, @NonNull TextView tx15902,
      @NonNull TextView tx15903, @NonNull TextView tx15905) {
    this.rootView = rootView;
    this.circuitBreaker15902 = circuitBreaker15902;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.switch15900 = switch15900;
    this.switch15901 = switch15901;
    this.switch15903 = switch15903;
    this.switch15905 = switch15905;
    this.switch15905Ll = switch15905Ll;
    this.switchLinear = switchLinear;
    this.tx15900 = tx15900;
    this.tx15901 = tx15901;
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
   * With a null parent, the root gets default layout params and is attached to nothing. Callers
   * must add it to a container themselves.
   */
  @NonNull
  public static BusbarSegmentalInterval220Or110KvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusbarSegmentalInterval220Or110KvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false. The parent is passed only so the root's layout params fit
    // that container type. bind therefore receives the layout's own root rather than the parent,
    // which an attaching inflate would return.
    View root = inflater.inflate(R.layout.busbar_segmental_interval_220_or_110_kv_view_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null here, otherwise addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method works on any tree that contains all twenty-eight IDs. Because findViewById
   * searches the whole subtree, a matching ID in a nested layout is accepted as well.
   */
  @NonNull
  public static BusbarSegmentalInterval220Or110KvViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Breaking out of this labeled block skips the return, so control falls to the throw with id
    // set to the lookup that failed.
    missingId: {
      // Each step stores the ID in id before the lookup, so the error path can name exactly which
      // view was absent.
      id = R.id.circuit_breaker_15902;
      ImageView circuitBreaker15902 = rootView.findViewById(id);
      if (circuitBreaker15902 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // IDs are checked in lexical order of their names, so line10 through line16 come before
      // line2. With line2 and line12 both absent, the exception names line12.
      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = rootView.findViewById(id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = rootView.findViewById(id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = rootView.findViewById(id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line16;
      View line16 = rootView.findViewById(id);
      if (line16 == null) {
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

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.switch_15900;
      ImageView switch15900 = rootView.findViewById(id);
      if (switch15900 == null) {
        break missingId;
      }

      // switch15901 and tx15901 are required here, so a tree inflated from a layout lacking them
      // fails bind at this step.
      id = R.id.switch_15901;
      ImageView switch15901 = rootView.findViewById(id);
      if (switch15901 == null) {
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

      id = R.id.tx_15901;
      TextView tx15901 = rootView.findViewById(id);
      if (tx15901 == null) {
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

      // The root is cast only after every child is found. An absent child therefore reports its ID
      // even when the root type is also wrong.
      return new BusbarSegmentalInterval220Or110KvViewLayoutBinding((LinearLayout) rootView,
          circuitBreaker15902, line1, line10, line11, line12, line13, line14, line15, line16, line2,
          line3, line4, line5, line6, line7, line8, line9, switch15900, switch15901, switch15903,
          switch15905, switch15905Ll, switchLinear, tx15900, tx15901, tx15902, tx15903, tx15905);
    }
    // getResourceName converts the numeric ID into a readable package:id/name string for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception escapes both inflate overloads unchanged. A layout edit that removes or
    // renames any of these IDs surfaces here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
