/*
 * Binds the ce_home_fragment_item_use_power_ranking layout: a RecyclerView, two TextViews and a
 * plain View under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks
 * up the four IDs in order and builds the binding, or throws with the name of the first ID it
 * could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeFragmentItemUsePowerRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is returned as found; the binding sets no adapter or layout manager, so that
   * stays with the caller.
   */
  @NonNull
  public final RecyclerView rlvElectricRanking;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so the lookup accepts any view class under view_tag.
   */
  @NonNull
  public final View viewTag;

  private CeHomeFragmentItemUsePowerRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvElectricRanking, @NonNull TextView tvLookMore,
      @NonNull TextView tvTitle, @NonNull View viewTag) {
    this.rootView = rootView;
    this.rlvElectricRanking = rlvElectricRanking;
    this.tvLookMore = tvLookMore;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentItemUsePowerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentItemUsePowerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off at inflate time so the returned view is this layout's root; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.ce_home_fragment_item_use_power_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentItemUsePowerRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rlv_electric_ranking;
      RecyclerView rlvElectricRanking = rootView.findViewById(id);
      if (rlvElectricRanking == null) {
        break missingId;
      }

      // tv_look_more and tv_title are ID names also used by other bindings in this package. The
      // search covers only this rootView and its subtree, so it finds this layout's views.
      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field passed here is non-null.
      return new CeHomeFragmentItemUsePowerRankingBinding((LinearLayout) rootView,
          rlvElectricRanking, tvLookMore, tvTitle, viewTag);
    }
    // id still holds the ID from the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
