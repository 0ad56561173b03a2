/*
 * Binds the layout activity_station_picker_my, rooted in a RelativeLayout, to ten required
 * children, including two buttons, a delete image, a RecyclerView, a count label, a search text
 * field and a StationSearchResultPopupWindow. `inflate` produces the tree, and `bind` resolves the
 * ids in declaration order. It returns a holder whose public final fields all point into that one
 * tree. Any absent id aborts the whole bind with a NullPointerException naming it, so no partly
 * filled holder is returned.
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

public final class ActivityStationPickerMyBinding implements ViewBinding {
  /**
   * Root of the tree; `bind` requires the view it receives to be a RelativeLayout because of the
   * cast in the constructor call.
   */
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
  public final RelativeLayout relativeStationPick;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final EditText stationNameSearch;

  /**
   * A custom view type from the app's base package; `bind` casts the found view to this type, so
   * the layout must declare this class for that id.
   */
  @NonNull
  public final StationSearchResultPopupWindow stationSearchResultPopupWindow;

  private ActivityStationPickerMyBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ImageView deleteImg,
      @NonNull LinearLayout llListItemNbutton, @NonNull RelativeLayout relativeStationPick,
      @NonNull RecyclerView rv, @NonNull RelativeLayout searchLayout, @NonNull TextView selectNum,
      @NonNull EditText stationNameSearch,
      @NonNull StationSearchResultPopupWindow stationSearchResultPopupWindow) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.deleteImg = deleteImg;
    this.llListItemNbutton = llListItemNbutton;
    this.relativeStationPick = relativeStationPick;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.selectNum = selectNum;
    this.stationNameSearch = stationNameSearch;
    this.stationSearchResultPopupWindow = stationSearchResultPopupWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationPickerMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. Attaching is done here by
   * addView so that `bind` always receives the inflated root rather than the parent.
   */
  @NonNull
  public static ActivityStationPickerMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_picker_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationPickerMyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still set to the
    // view that was missing; falling through to the return means every view was found.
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

      id = R.id.relative_station_pick;
      RelativeLayout relativeStationPick = (RelativeLayout) rootView.findViewById(id);
      if (relativeStationPick == null) {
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

      id = R.id.station_name_search;
      EditText stationNameSearch = (EditText) rootView.findViewById(id);
      if (stationNameSearch == null) {
        break missingId;
      }

      id = R.id.stationSearchResultPopupWindow;
      StationSearchResultPopupWindow stationSearchResultPopupWindow = (StationSearchResultPopupWindow) rootView.findViewById(id);
      if (stationSearchResultPopupWindow == null) {
        break missingId;
      }

      return new ActivityStationPickerMyBinding((RelativeLayout) rootView, button1, button2,
          deleteImg, llListItemNbutton, relativeStationPick, rv, searchLayout, selectNum,
          stationNameSearch, stationSearchResultPopupWindow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view, for example select_num, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
