/*
 * Holds typed references to the nine views with ids in the em_activity_station_and_floor_picker
 * layout, under a RelativeLayout root. inflate builds the tree from the layout and calls bind,
 * which looks up each id in turn and either builds the binding from all nine or fails on the first
 * absent one. Fields are final and set once in the private constructor, so a binding reflects the
 * tree it was bound to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.StationSearchResultPopupWindow;

public final class EmActivityStationAndFloorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout llListItemNbutton;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final EditText stationNameSearchEt;

  /**
   * Found by id like the other fields; the cast in bind throws ClassCastException if the view
   * under that id is of another type.
   */
  @NonNull
  public final StationSearchResultPopupWindow stationSearchResultPopupWindow;

  private EmActivityStationAndFloorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull ImageView deleteImg,
      @NonNull LinearLayout llListItemNbutton, @NonNull RecyclerView rv,
      @NonNull RelativeLayout searchLayout, @NonNull TextView selectNum,
      @NonNull EditText stationNameSearchEt,
      @NonNull StationSearchResultPopupWindow stationSearchResultPopupWindow) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.deleteImg = deleteImg;
    this.llListItemNbutton = llListItemNbutton;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.selectNum = selectNum;
    this.stationNameSearchEt = stationNameSearchEt;
    this.stationSearchResultPopupWindow = stationSearchResultPopupWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the view stays
   * detached.
   */
  @NonNull
  public static EmActivityStationAndFloorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityStationAndFloorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the root; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_station_and_floor_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityStationAndFloorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found; views later in the order are then never searched.
    missingId: {
      id = R.id.button1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = (Button) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = (ImageView) rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.ll_list_item_nbutton;
      LinearLayout llListItemNbutton = (LinearLayout) rootView.findViewById(id);
      if (llListItemNbutton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = (RelativeLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = (TextView) rootView.findViewById(id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.station_name_search_et;
      EditText stationNameSearchEt = (EditText) rootView.findViewById(id);
      if (stationNameSearchEt == null) {
        break missingId;
      }

      id = R.id.stationSearchResultPopupWindow;
      StationSearchResultPopupWindow stationSearchResultPopupWindow =
          (StationSearchResultPopupWindow) rootView.findViewById(id);
      if (stationSearchResultPopupWindow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast of rootView to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new EmActivityStationAndFloorPickerBinding((RelativeLayout) rootView, button1, button2,
          deleteImg, llListItemNbutton, rv, searchLayout, selectNum, stationNameSearchEt,
          stationSearchResultPopupWindow);
    }
    // getResourceName gives the full package:type/entry name, so a missing search field, for
    // example, yields a message ending in id/station_name_search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
