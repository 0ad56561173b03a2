/*
 * Holds the two LinearLayouts and four TextViews of the
 * currency_device_realtime_information_layout layout, rooted at a LinearLayout. Inflation and
 * binding follow one path: each inflate method yields a root, and bind finds the six views by id
 * in a fixed order. The private constructor then stores them in final fields. The first id that
 * cannot be found stops bind with a NullPointerException carrying that id's resource name.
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

public final class CurrencyDeviceRealtimeInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llCurrencyData and llNodeContent are containers; bind only checks that they exist, not what
   * they hold.
   */
  @NonNull
  public final LinearLayout llCurrencyData;

  @NonNull
  public final LinearLayout llNodeContent;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvNodes;

  @NonNull
  public final TextView tvOnlineNode;

  @NonNull
  public final TextView tvSerNumber;

  private CurrencyDeviceRealtimeInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrencyData, @NonNull LinearLayout llNodeContent,
      @NonNull TextView tvNetState, @NonNull TextView tvNodes, @NonNull TextView tvOnlineNode,
      @NonNull TextView tvSerNumber) {
    this.rootView = rootView;
    this.llCurrencyData = llCurrencyData;
    this.llNodeContent = llNodeContent;
    this.tvNetState = tvNetState;
    this.tvNodes = tvNodes;
    this.tvOnlineNode = tvOnlineNode;
    this.tvSerNumber = tvSerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither attaches the root nor gives it a parent for layout params.
   */
  @NonNull
  public static CurrencyDeviceRealtimeInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyDeviceRealtimeInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when parent is given; attachment is done only by the addView that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.currency_device_realtime_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyDeviceRealtimeInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookup order decides which id is reported: with both tv_nodes and tv_ser_number absent,
    // the exception names tv_nodes.
    missingId: {
      id = R.id.ll_currency_data;
      LinearLayout llCurrencyData = rootView.findViewById(id);
      if (llCurrencyData == null) {
        break missingId;
      }

      id = R.id.ll_node_content;
      LinearLayout llNodeContent = rootView.findViewById(id);
      if (llNodeContent == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = rootView.findViewById(id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_nodes;
      TextView tvNodes = rootView.findViewById(id);
      if (tvNodes == null) {
        break missingId;
      }

      id = R.id.tv_online_node;
      TextView tvOnlineNode = rootView.findViewById(id);
      if (tvOnlineNode == null) {
        break missingId;
      }

      id = R.id.tv_ser_number;
      TextView tvSerNumber = rootView.findViewById(id);
      if (tvSerNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new CurrencyDeviceRealtimeInformationLayoutBinding((LinearLayout) rootView,
          llCurrencyData, llNodeContent, tvNetState, tvNodes, tvOnlineNode, tvSerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
