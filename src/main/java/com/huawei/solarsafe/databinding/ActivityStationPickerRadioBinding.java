/*
 * Binds the layout activity_station_picker_radio, rooted in a RelativeLayout, to nine required
 * children, among them two buttons, a RecyclerView, a search EditText and a
 * StationSearchResultPopupWindow. Unlike ActivityStationPickerMyBinding it has no
 * relative_station_pick, and its search field id is station_name_search_et. `inflate` creates the
 * tree and calls `bind`, which checks each id in order. `bind` throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ActivityStationPickerRadioBinding implements ViewBinding {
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

  /**
   * Looked up under station_name_search_et, so a layout that names the field station_name_search
   * does not satisfy `bind`.
   */
  @NonNull
  public final EditText stationNameSearchEt;

  @NonNull
  public final StationSearchResultPopupWindow stationSearchResultPopupWindow;

  /**
   * Private: instances come only from `bind`, which passes non-null views found in a single tree.
   */
  private ActivityStationPickerRadioBinding(@NonNull RelativeLayout rootView,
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
   * Inflates without a parent, so the root's layout_ attributes in the XML are ignored and nothing
   * is attached; the caller must add getRoot to a container.
   */
  @NonNull
  public static ActivityStationPickerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationPickerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_picker_radio, parent, false);
    // With attachToParent true and parent null this line throws NullPointerException, so callers
    // asking to attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationPickerRadioBinding bind(@NonNull View rootView) {
    int id;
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

      // Last lookup; because checks run in this order, a layout missing both select_num and this
      // popup window reports select_num.
      id = R.id.stationSearchResultPopupWindow;
      StationSearchResultPopupWindow stationSearchResultPopupWindow = (StationSearchResultPopupWindow) rootView.findViewById(id);
      if (stationSearchResultPopupWindow == null) {
        break missingId;
      }

      return new ActivityStationPickerRadioBinding((RelativeLayout) rootView, button1, button2,
          deleteImg, llListItemNbutton, rv, searchLayout, selectNum, stationNameSearchEt,
          stationSearchResultPopupWindow);
    }
    // The thrown exception carries the resource name, not the number; with several views missing,
    // only the first in the order above is named and the rest are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
