/*
 * Drop-down filter window holding two three-column choice grids and an address selector that
 * drills down through city, district and street levels. Each pick in the selector records the
 * chosen area in three parallel lists (ids, levels, names) indexed by depth, then fetches the next
 * level's children from the server. Tapping an earlier tab trims the lists back to that depth. The
 * first server response, fetched during setup for a blank parent, is kept as the top-level list to
 * restore later. Every dismissal that passes through dismiss() is forwarded to an optional
 * listener.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.view.customviews.addrSelector.AddressItem;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.userRadar.addressSelect.AddressSelectCallback;
import com.galtevel.energy.view.customviews.addrSelector.AddressSelector;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class UserRadarFilterPopup extends PopupWindow {
  private AlarmPopupWindowRlvAdapter zoneAdapter;
  private AlarmPopupWindowRlvAdapter distanceAdapter;
  private RecyclerView zoneList;
  private List<StationFilter> zoneItems = new ArrayList<>();
  private List<StationFilter> distanceItems = new ArrayList<>();
  private RecyclerView distanceList;
  private FilterDismissListener dismissListener;
  /**
   * Full display width in pixels; init sizes the window to it.
   */
  private int screenWidth;
  /**
   * 60% of display height, e.g. a 1920 px tall screen gives (int) 1152.0 = 1152.
   */
  private int maxHeight;
  private AddressSelector addressSelector;
  /**
   * Ids of the chosen city, district and street at indexes 0, 1 and 2; areaLevels and areaNames
   * are kept in step with it.
   */
  private List<String> areaIds = new ArrayList<>();
  private List<String> areaLevels = new ArrayList<>();
  private List<String> areaNames = new ArrayList<>();
  /**
   * Set from the first response that arrives while it is still empty, then handed back to the
   * selector when tab 0 is picked.
   */
  private ArrayList<CityInfoBean.DataBean> cities = new ArrayList<>();
  /**
   * Last item chosen at depth 0; selecting tab 1 reloads its children.
   */
  private CityInfoBean.DataBean selectedCity;
  private Context context;

  private void initMetrics(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;
    maxHeight = (int) (dm.heightPixels * 0.6);
  }

  public UserRadarFilterPopup(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    this.context = context;

    setFocusable(true);
    setTouchable(true);
    setOutsideTouchable(true);
    // PopupWindow needs a non-null background for outside touches to dismiss it on older platform
    // versions.
    setBackgroundDrawable(new ColorDrawable());

    // The vertical animation is skipped on API 24 alone; every other level gets it.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
      setAnimationStyle(R.style.popup_window_animation_vertical);
    }

    initMetrics(context);
    setWidth(screenWidth);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

    View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_for_zone, null);
    // Three entries per row in each grid.
    GridLayoutManager zoneGm = new GridLayoutManager(context, 3);
    zoneList = (RecyclerView) contentView.findViewById(R.id.rv_type);
    zoneList.setLayoutManager(zoneGm);
    zoneAdapter = new AlarmPopupWindowRlvAdapter(
        R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, zoneItems);
    zoneAdapter.bindToRecyclerView(zoneList);

    distanceList = contentView.findViewById(R.id.rv_distance);
    GridLayoutManager distanceGm = new GridLayoutManager(context, 3);
    distanceList.setLayoutManager(distanceGm);
    distanceAdapter = new AlarmPopupWindowRlvAdapter(
        R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, distanceItems);
    distanceAdapter.bindToRecyclerView(distanceList);

    // Runs after inflation because it looks the selector up in contentView, and it starts the
    // first network load right away.
    setupAddressSelector(contentView);

    setContentView(contentView);
  }

  private void setupAddressSelector(View contentView) {
    addressSelector = (AddressSelector) contentView.findViewById(R.id.address);
    addressSelector.setCities(cities);
    addressSelector.setOnItemClickListener(new AddressSelectCallback() {
      @Override public void onAddressSelected(AddressSelector selector, AddressItem returnItem,
          int position) {
        // Items passed back are expected to be the same DataBean objects given to setCities; any
        // other AddressItem type fails this cast.
        CityInfoBean.DataBean item = (CityInfoBean.DataBean)returnItem;
        switch (position) {
          case 0: // 选择 市 的时候清空其它
            selectedCity = item;
            // Picking a city restarts the path: ids and levels are emptied here and names just
            // below, so all three lists hold only the city afterwards.
            clearSelection();
            areaIds.add(item.getId() + "");
            areaLevels.add(item.getAreaLevel() + "");
            areaNames.clear();
            areaNames.add(item.getAreaName());
            loadCities(item);
            break;
          case 1: // 选择 区 的时候更新区级id
            // Add when the district slot is missing, overwrite index 1 when it exists. For
            // example, city then district gives size 2, and picking another district replaces
            // entry 1 instead of growing the list to 3.
            if (areaIds.size() < 2) {
              areaIds.add(item.getId() + "");
              areaLevels.add(item.getAreaLevel() + "");
              areaNames.add(item.getAreaName());
            } else {
              areaIds.set(1, item.getId() + "");
              areaLevels.set(1, item.getAreaLevel() + "");
              areaNames.set(1, item.getAreaName());
            }
            // Fetches the chosen district's children so the street level can be filled.
            loadCities(item);
            break;
          case 2: // 选择 街道的时候更新街道级id
            if (areaIds.size() < 3) {
              areaIds.add(item.getId() + "");
              areaLevels.add(item.getAreaLevel() + "");
              areaNames.add(item.getAreaName());
            } else {
              areaIds.set(2, item.getId() + "");
              areaLevels.set(2, item.getAreaLevel() + "");
              areaNames.set(2, item.getAreaName());
            }
            // Street is the deepest level, so nothing more is loaded.
            break;
        }
      }
    });
    addressSelector.setOnTabSelectedListener(new AddressSelector.TabSelectListener() {
      @Override
      public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
        switch (tab.getIndex()) {
          case 0: // 选择 市 的时候清空其它
            selector.setCities(cities);
            // subList returns a view backed by the original list, so later add and set calls write
            // through it; this trims the path back to the city entry.
            areaIds = areaIds.subList(0, 1);
            areaLevels = areaLevels.subList(0, 1);
            areaNames = areaNames.subList(0, 1);
            break;
          case 1: // 选择 区 的时候清空其它
            areaIds = areaIds.subList(0, 2);
            areaLevels = areaLevels.subList(0, 2);
            areaNames = areaNames.subList(0, 2);
            // Re-fetches the districts of the remembered city instead of keeping the selector's
            // current list.
            loadCities(selectedCity);
            break;
        }
      }

      @Override public void onTabUnselected(AddressSelector selector, AddressSelector.Tab tab) {
      }
    });
    // The initial load uses a freshly constructed bean as parent, so the request carries that
    // bean's default level plus one and its default id; its response also fills the cities cache.
    loadCities(new CityInfoBean.DataBean());
  }

  private void clearSelection() {
    areaIds.clear();
    areaLevels.clear();
  }

  /**
   * Requests the children of area, one level deeper than the parent: a parent at level 1 with id
   * 42 sends areaLevel "2" and areaPId "42". Results replace the selector's current list; a
   * failure only shows a toast and leaves the selector as it was.
   */
  private void loadCities(CityInfoBean.DataBean area) {
    Map<String, String> params = new HashMap<>();
    params.put("areaLevel", (area.getAreaLevel() + 1) + "");
    params.put("areaPId", area.getId() + "");
    HttpClient.getInstance()
        .postJsonWithToken(HttpClient.apiUrl + "/userRadar/getChineseCityInfo",
            params, new CommonCallback(CityInfoBean.class) {
              @Override
              public void onError(Call call, Exception e, int id) {
                AppToast.showToast("获取数据失败");
              }

              @Override
              public void onResponse(BaseEntity response, int id) {
                addressSelector.setCities(((CityInfoBean)response).getData());
                if (cities.size() == 0) {
                  cities = ((CityInfoBean)response).getData();
                }
              }
            });
  }

  /**
   * Null is ignored and the current grid stays; otherwise the adapter switches to the given list
   * object.
   */
  public void setDistanceData(List<StationFilter> items) {
    if (items == null) {
      return;
    }
    distanceItems = items;
    distanceAdapter.setNewData(items);
    distanceAdapter.notifyDataSetChanged();
  }

  @Override
  public void dismiss() {
    // The listener is told after the window has closed, so it sees isShowing() as false.
    super.dismiss();

    if (dismissListener != null) {
      dismissListener.onPopupDismissed();
    }
  }

  @Override
  public void showAsDropDown(View anchor) {
    super.showAsDropDown(anchor);
  }

  public void setDismissListener(FilterDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  public interface FilterDismissListener {
    void onPopupDismissed();
  }

  /**
   * Works like setDistanceData, but for the zone grid.
   */
  public void setZoneData(List<StationFilter> items) {
    if (items == null) {
      return;
    }
    zoneItems = items;
    zoneAdapter.setNewData(items);
    zoneAdapter.notifyDataSetChanged();
  }
}
