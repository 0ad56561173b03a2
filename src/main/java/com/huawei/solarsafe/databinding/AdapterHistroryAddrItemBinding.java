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

/**
 * View binding for the layout {@code R.layout.adapter_histrory_addr_item}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.rv_image} accessed by {@link #rvImage}</li>
 *     <li>{@code R.id.tv_addr} accessed by {@link #tvAddr}</li>
 *     <li>{@code R.id.tv_head} accessed by {@link #tvHead}</li>
 *     <li>{@code R.id.tv_remark} accessed by {@link #tvRemark}</li>
 *     <li>{@code R.id.tv_time} accessed by {@link #tvTime}</li>
 * </ul>
 */
public final class AdapterHistroryAddrItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  private AdapterHistroryAddrItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAddr, @NonNull TextView tvHead,
      @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.tvAddr = tvAddr;
    this.tvHead = tvHead;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.adapter_histrory_addr_item} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static AdapterHistroryAddrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.adapter_histrory_addr_item}, optionally adds it to
   * {@code parent}, and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static AdapterHistroryAddrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching here would return the parent instead of
    // the LinearLayout root cast in bind.
    @NonNull final
    View root = inflater.inflate(R.layout.adapter_histrory_addr_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.adapter_histrory_addr_item} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static AdapterHistroryAddrItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID for the message. Only the first
    // absent view is named.
    missingId: {
      id = R.id.rv_image;
      // Bound as a RecyclerView nested in this row. A view of another class with this ID throws
      // ClassCastException.
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five views exist once this is reached. A root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterHistroryAddrItemBinding((LinearLayout) rootView, rvImage, tvAddr, tvHead,
          tvRemark, tvTime);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
