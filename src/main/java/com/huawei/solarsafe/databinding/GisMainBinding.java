/*
 * Holds typed references to the views of the gis_main layout, whose root is a LinearLayout: a
 * Button, a ContainsEmojiEditText, a CustomGridView, a nested LinearLayout, four TextViews and a
 * nested binding for the nx_view subtree. Either inflate overload builds the tree and passes it to
 * bind, which checks each child in a fixed order and throws on the first one not found. The nested
 * binding is built from the nx_view subtree during that same pass, so callers reach its children
 * through nxView rather than by looking them up again.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.ContainsEmojiEditText;
import com.huawei.solarsafe.utils.customview.CustomGridView;

public final class GisMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGisOver;

  @NonNull
  public final ContainsEmojiEditText gisRemark;

  @NonNull
  public final CustomGridView gvPic;

  @NonNull
  public final LinearLayout llytItem;

  /**
   * Typed as a binding rather than a View; its root is the view found under nx_view.
   */
  @NonNull
  public final CommonHeadBackButtonBinding nxView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvPatrolItemHint;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private GisMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnGisOver,
      @NonNull ContainsEmojiEditText gisRemark, @NonNull CustomGridView gvPic,
      @NonNull LinearLayout llytItem, @NonNull CommonHeadBackButtonBinding nxView,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvPatrolItemHint) {
    this.rootView = rootView;
    this.btnGisOver = btnGisOver;
    this.gisRemark = gisRemark;
    this.gvPic = gvPic;
    this.llytItem = llytItem;
    this.nxView = nxView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvPatrolItemHint = tvPatrolItemHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static GisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gis_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_gis_over;
      Button btnGisOver = rootView.findViewById(R.id.btn_gis_over);
      if (btnGisOver == null) {
        break missingId;
      }

      id = R.id.gis_remark;
      ContainsEmojiEditText gisRemark = rootView.findViewById(R.id.gis_remark);
      if (gisRemark == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      CustomGridView gvPic = rootView.findViewById(R.id.gv_pic);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.llyt_item;
      LinearLayout llytItem = rootView.findViewById(R.id.llyt_item);
      if (llytItem == null) {
        break missingId;
      }

      // Unlike the other lookups, this result is not stored directly; once found it is wrapped by
      // CommonHeadBackButtonBinding.bind, and any exception that call throws propagates out of
      // this method unchanged.
      id = R.id.nx_view;
      View nxView = rootView.findViewById(R.id.nx_view);
      if (nxView == null) {
        break missingId;
      }
      CommonHeadBackButtonBinding binding_nxView = CommonHeadBackButtonBinding.bind(nxView);

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_patrol_item_hint;
      TextView tvPatrolItemHint = rootView.findViewById(R.id.tv_patrol_item_hint);
      if (tvPatrolItemHint == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when given a root that
      // is not a LinearLayout.
      return new GisMainBinding((LinearLayout) rootView, btnGisOver, gisRemark, gvPic, llytItem,
          binding_nxView, textView5, textView6, textView7, tvPatrolItemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
