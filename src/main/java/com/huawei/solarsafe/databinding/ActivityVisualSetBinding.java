package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * View binding for the layout {@code R.layout.activity_visual_set}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.llJoinType} accessed by {@link #llJoinType}</li>
 *     <li>{@code R.id.rbCloudJoin} accessed by {@link #rbCloudJoin}</li>
 *     <li>{@code R.id.rbTraditionJoin} accessed by {@link #rbTraditionJoin}</li>
 *     <li>{@code R.id.rgJoinType} accessed by {@link #rgJoinType}</li>
 *     <li>{@code R.id.rv} accessed by {@link #rv}</li>
 *     <li>{@code R.id.tvHelp} accessed by {@link #tvHelp}</li>
 *     <li>{@code R.id.tvNoAppKey} accessed by {@link #tvNoAppKey}</li>
 *     <li>{@code R.id.tvSave} accessed by {@link #tvSave}</li>
 * </ul>
 */
public final class ActivityVisualSetBinding implements ViewBinding {
  /**
   * Each ID listed above has exactly one final field, assigned once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJoinType;

  @NonNull
  public final RadioButton rbCloudJoin;

  @NonNull
  public final RadioButton rbTraditionJoin;

  @NonNull
  public final RadioGroup rgJoinType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNoAppKey;

  @NonNull
  public final TextView tvSave;

  private ActivityVisualSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJoinType, @NonNull RadioButton rbCloudJoin,
      @NonNull RadioButton rbTraditionJoin, @NonNull RadioGroup rgJoinType,
      @NonNull RecyclerView rv, @NonNull TextView tvHelp, @NonNull TextView tvNoAppKey,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llJoinType = llJoinType;
    this.rbCloudJoin = rbCloudJoin;
    this.rbTraditionJoin = rbTraditionJoin;
    this.rgJoinType = rgJoinType;
    this.rv = rv;
    this.tvHelp = tvHelp;
    this.tvNoAppKey = tvNoAppKey;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.activity_visual_set} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityVisualSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_visual_set}, optionally adds it to {@code parent},
   * and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityVisualSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root that bind casts,
    // while the parent still shapes its layout params.
    @NonNull final
    View root = inflater.inflate(R.layout.activity_visual_set, parent, false);
    // attachToParent set with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.activity_visual_set} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static ActivityVisualSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    // Lookups run in the listed order and stop at the first null. The message names only that
    // view, even if later ones are missing too.
    missingId: {
      id = R.id.llJoinType;
      LinearLayout llJoinType = rootView.findViewById(id);
      if (llJoinType == null) {
        break missingId;
      }

      id = R.id.rbCloudJoin;
      // Both radio buttons must exist and be RadioButtons. A different class under either ID
      // throws ClassCastException.
      RadioButton rbCloudJoin = rootView.findViewById(id);
      if (rbCloudJoin == null) {
        break missingId;
      }

      id = R.id.rbTraditionJoin;
      RadioButton rbTraditionJoin = rootView.findViewById(id);
      if (rbTraditionJoin == null) {
        break missingId;
      }

      id = R.id.rgJoinType;
      RadioGroup rgJoinType = rootView.findViewById(id);
      if (rgJoinType == null) {
        break missingId;
      }

      // The lookup is limited to this root's hierarchy, so views in other layouts that reuse the
      // rv ID are never found.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNoAppKey;
      TextView tvNoAppKey = rootView.findViewById(id);
      if (tvNoAppKey == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast happens after all eight lookups. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityVisualSetBinding((LinearLayout) rootView, llJoinType, rbCloudJoin,
          rbTraditionJoin, rgJoinType, rv, tvHelp, tvNoAppKey, tvSave);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
