/*
 * Binds the child views of one inflated layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which resolves
 * every field. A root lacking any of them raises a NullPointerException rather than yielding a
 * partly filled binding. The private constructor only stores the resolved views, so an instance
 * exists only after all twenty-four lookups have succeeded.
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

public final class MainTransformerHighPressureSide220or110kvViewLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circuitBreaker15900;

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
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final ImageView switch15901;

  @NonNull
  public final ImageView switch15902;

  @NonNull
  public final ImageView switch15903;

  @NonNull
  public final ImageView switch15904;

  @NonNull
  public final LinearLayout switch15904Ll;

  @NonNull
  public final ImageView switch15905;

  @NonNull
  public final LinearLayout switch15905Ll;

  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final ImageView twoCircleJt35110Img;

  @NonNull
  public final TextView tx15900;

  @NonNull
  public final TextView tx15901;

  @NonNull
  public final TextView tx15902;

  @NonNull
  public final TextView tx15903;

  @NonNull
  public final TextView tx15904;

  @NonNull
  public final TextView tx15905;

  /**
   * Stores views that bind has already found and performs no checks of its own, which is why only
   * bind may call it.
   */
  private MainTransformerHighPressureSide220or110kvViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circuitBreaker15900, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull ImageView switch15901,
      @NonNull ImageView switch15902, @NonNull ImageView switch15903, @NonNull ImageView switch15904,
      @NonNull LinearLayout switch15904Ll, @NonNull ImageView switch15905,
      @NonNull LinearLayout switch15905Ll, @NonNull LinearLayout switchLinear,
      @NonNull ImageView twoCircleJt35110Img, @NonNull TextView tx15900, @NonNull TextView tx15901,
      @NonNull TextView tx15902, @NonNull TextView tx15903, @NonNull TextView tx15904,
      @NonNull TextView tx15905) {
    this.rootView = rootView;
    this.circuitBreaker15900 = circuitBreaker15900;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.switch15901 = switch15901;
    this.switch15902 = switch15902;
    this.switch15903 = switch15903;
    this.switch15904 = switch15904;
    this.switch15904Ll = switch15904Ll;
    this.switch15905 = switch15905;
    this.switch15905Ll = switch15905Ll;
    this.switchLinear = switchLinear;
    this.twoCircleJt35110Img = twoCircleJt35110Img;
    this.tx15900 = tx15900;
    this.tx15901 = tx15901;
    this.tx15902 = tx15902;
    this.tx15903 = tx15903;
    this.tx15904 = tx15904;
    this.tx15905 = tx15905;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static MainTransformerHighPressureSide220or110kvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTransformerHighPressureSide220or110kvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build layout
    // parameters from it, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.main_transformer_high_pressure_side220or110kv_view_layout, parent, false);
    // Attaching happens only when asked and only after inflation; with attachToParent true the
    // parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout file that lacks one of the ids fails here even for a
    // fresh inflation.
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView in a fixed order and builds the binding only if all are
   * found. It also works on a view inflated elsewhere, as long as that hierarchy holds every id
   * with a compatible type.
   */
  @NonNull
  public static MainTransformerHighPressureSide220or110kvViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null it still holds that
      // view's id; with both line3 and tx_15900 absent, the message names line3 because it is
      // checked first.
      id = R.id.circuit_breaker_15900;
      // The generic findViewById result is cast to the declared type, so a view of an unrelated
      // class under this id fails with ClassCastException rather than the missing-view error.
      ImageView circuitBreaker15900 = rootView.findViewById(id);
      if (circuitBreaker15900 == null) {
        break missingId;
      }

      // line1 to line8 are bound as plain View, so any view class is accepted for these ids.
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

      id = R.id.switch_15901;
      ImageView switch15901 = rootView.findViewById(id);
      if (switch15901 == null) {
        break missingId;
      }

      id = R.id.switch_15902;
      ImageView switch15902 = rootView.findViewById(id);
      if (switch15902 == null) {
        break missingId;
      }

      id = R.id.switch_15903;
      ImageView switch15903 = rootView.findViewById(id);
      if (switch15903 == null) {
        break missingId;
      }

      id = R.id.switch_15904;
      ImageView switch15904 = rootView.findViewById(id);
      if (switch15904 == null) {
        break missingId;
      }

      id = R.id.switch_15904_ll;
      LinearLayout switch15904Ll = rootView.findViewById(id);
      if (switch15904Ll == null) {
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

      id = R.id.two_circle_jt35_110_img;
      ImageView twoCircleJt35110Img = rootView.findViewById(id);
      if (twoCircleJt35110Img == null) {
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

      id = R.id.tx_15904;
      TextView tx15904 = rootView.findViewById(id);
      if (tx15904 == null) {
        break missingId;
      }

      id = R.id.tx_15905;
      TextView tx15905 = rootView.findViewById(id);
      if (tx15905 == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the return leaves the method, so the
      // code after the block runs only after a break.
      return new MainTransformerHighPressureSide220or110kvViewLayoutBinding((LinearLayout) rootView,
          circuitBreaker15900, line1, line2, line3, line4, line5, line6, line7, line8, switch15901,
          switch15902, switch15903, switch15904, switch15904Ll, switch15905, switch15905Ll,
          switchLinear, twoCircleJt35110Img, tx15900, tx15901, tx15902, tx15903, tx15904, tx15905);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message, and
    // can itself throw if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; callers see the missing view as a NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
