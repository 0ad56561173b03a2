/*
 * Gives typed access to the fragment_add view tree: a Button, an ImageView, five EditTexts, a
 * PullToRefreshListView and a Spinner, all under a LinearLayout root. Both inflate overloads end
 * in bind. bind resolves the nine ids in field order and casts each result. It returns a binding
 * only when every view is present; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class FragmentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final EditText etCun;

  @NonNull
  public final EditText etObject;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final EditText etZhen;

  /**
   * This field is bound through its declared class, so the view with this id must be a
   * PullToRefreshListView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final Spinner pinnerExtraStatus;

  @NonNull
  public final EditText xian;

  private FragmentAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView downImg, @NonNull EditText etCun, @NonNull EditText etObject,
      @NonNull EditText etStationName, @NonNull EditText etZhen,
      @NonNull PullToRefreshListView listview, @NonNull Spinner pinnerExtraStatus,
      @NonNull EditText xian) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.downImg = downImg;
    this.etCun = etCun;
    this.etObject = etObject;
    this.etStationName = etStationName;
    this.etZhen = etZhen;
    this.listview = listview;
    this.pinnerExtraStatus = pinnerExtraStatus;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment_add root itself, which bind needs;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_add, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local is overwritten before each lookup. After a break it names the view that failed,
   * and views later in the order are never searched.
   */
  @NonNull
  public static FragmentAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.down_img;
      ImageView downImg = (ImageView) rootView.findViewById(id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.et_cun;
      EditText etCun = (EditText) rootView.findViewById(id);
      if (etCun == null) {
        break missingId;
      }

      id = R.id.et_object;
      EditText etObject = (EditText) rootView.findViewById(id);
      if (etObject == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      EditText etStationName = (EditText) rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.et_zhen;
      EditText etZhen = (EditText) rootView.findViewById(id);
      if (etZhen == null) {
        break missingId;
      }

      id = R.id.listview;
      PullToRefreshListView listview = (PullToRefreshListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pinner_extra_status;
      Spinner pinnerExtraStatus = (Spinner) rootView.findViewById(id);
      if (pinnerExtraStatus == null) {
        break missingId;
      }

      id = R.id.xian;
      EditText xian = (EditText) rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned views; rootView must itself be a LinearLayout
      // for this cast.
      return new FragmentAddBinding((LinearLayout) rootView, btnSearch, downImg, etCun, etObject,
          etStationName, etZhen, listview, pinnerExtraStatus, xian);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
