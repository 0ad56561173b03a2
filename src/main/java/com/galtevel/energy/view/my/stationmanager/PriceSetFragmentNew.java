/*
 * Shows one price type of a station in two collapsible lists, a price list and a ladder list, with
 * a switch choosing between read-only default items and editable custom items. The host activity
 * supplies the data as a map keyed by price type id, and loadData picks this fragment's list from
 * it. applyPriceItems filters that list by station code, stores it in the default or custom
 * buffer, and then shows it directly or flips the switch so the switch listener shows it. initView
 * must run before loading, because it sets priceTypeId and creates both adapters.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.SwitchButton;
import com.galtevel.energy.base.AdaptBaseFragment;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PriceSetFragmentNew extends AdaptBaseFragment {

  private final static String TAG = PriceSetFragmentNew.class.getSimpleName();
  private PriceSetActivityNew activity;

  /**
   * Both buffers grow through addAll, so each applyPriceItems call appends to them and never
   * replaces what is already there.
   */
  private List<StationManagerRequestBean.PriceItemBean> defaultPriceItems = new ArrayList<>();
  private List<StationManagerRequestBean.PriceItemBean> customPriceItems = new ArrayList<>();
  private SwitchButton defaultPriceSwitch;
  private TextView defaultPriceText;
  private TextView touPriceText;

  private PriceSetListAdapterNew priceAdapter;
  private LadderPriceSetListAdapter ladderAdapter;
  private RecyclerView priceSetRecycler;
  private RecyclerView ladderRecycler;
  private LinearLayout validLayout;
  private LinearLayout emptyLayout;
  private LinearLayout touLayout;
  private LinearLayout ladderLayout;
  private ImageView touArrowImage;
  private ImageView ladderArrowImage;

  /**
   * 关闭默认电价开关时是否使用已加载的自定义电价 默认true
   */
  private boolean customPriceEnabled = true;
  /**
   * 是否显示数据 默认true
   */
  private boolean priceValid = true;

  /**
   * 电价类型名称
   */
  private String stationKey;
  /**
   * 是否是光伏
   */
  private boolean isPv;
  /**
   * Set in initView from stationKey, and used by loadData as the key into the activity's price
   * map.
   */
  private int priceTypeId;

  /**
   * 电站类型
   */
  private int stationType;

  /**
   * The key and station type are stored under "keyString" and "stationType", the names that
   * parseArguments reads back.
   */
  public static PriceSetFragmentNew newInstance(String key, int stationType) {
    Bundle args = new Bundle();
    args.putString("keyString", key);
    args.putInt("stationType", stationType);
    PriceSetFragmentNew fragment = new PriceSetFragmentNew();
    fragment.setArguments(args);
    return fragment;
  }

  public List<StationManagerRequestBean.PriceItemBean> getCustomPriceItems() {
    return customPriceItems;
  }

  @Override
  public void loadData(Context context) {
    // If the map is null or empty, or has no non-empty list for priceTypeId, the method returns
    // and leaves both the view and the buffers unchanged.
    HashMap<Integer, List<StationManagerRequestBean.PriceItemBean>> pricetotal = activity
        .getPriceRequest().getPricetotal();
    if (pricetotal != null && pricetotal.size() > 0) {
      List<StationManagerRequestBean.PriceItemBean> list = pricetotal.get(priceTypeId);
      if (list == null || list.size() <= 0) {
        return;
      }
      //判断是默认电价还是自定义电价
      showValidState(true);
      // The whole list is judged by its first item: a useDefaultPrice of 0 treats every item as
      // default.
      boolean useDefaultPriceFlag = list.get(0).getUseDefaultPrice() == 0;
      applyPriceItems(list, useDefaultPriceFlag);
    }
  }

  @Override
  public void parseArguments(Bundle arguments) {
    if (arguments != null) {
      stationKey = arguments.getString("keyString");
      isPv = arguments.getBoolean("isPV");
      stationType = arguments.getInt("stationType");
    }
  }

  @Override
  protected void bindViews() {

    priceSetRecycler = (RecyclerView) rootView.findViewById(R.id.rcv_new_price_set);
    defaultPriceSwitch = (SwitchButton) findViewById(R.id.sb_price_set_default_Price);
    defaultPriceText = (TextView) findViewById(R.id.tv_price_set_default_Price);
    validLayout = (LinearLayout) findViewById(R.id.ll_fragment_price_set_valid);
    emptyLayout = (LinearLayout) findViewById(R.id.ll_nx_common_empty_view);
    touPriceText = (TextView) findViewById(R.id.tvTOUPowerPrice);
    touArrowImage = (ImageView) findViewById(R.id.tvTOUPowerPrice_img);
    ladderArrowImage = (ImageView) findViewById(R.id.ladder_price_img);
    ladderRecycler = (RecyclerView) findViewById(R.id.ladder_price_recycler);
    findViewById(R.id.tvTOUPowerPrice_layout).setOnClickListener(arrowClickListener);
    findViewById(R.id.ladder_price_layout).setOnClickListener(arrowClickListener);
    touLayout = (LinearLayout) findViewById(R.id.tvTOUPowerPrice_layout);
    ladderLayout = (LinearLayout) findViewById(R.id.ladder_price_layout);
  }

  /**
   * 应用数据
   *
   * @param list           数据集合
   * @param isDefaultPrice 是否是默认电价
   */
  public void applyPriceItems(List<StationManagerRequestBean.PriceItemBean> list,
      boolean isDefaultPrice) {
    // The caller's list is filtered in place, so items removed here also disappear from the
    // activity's price map.
    if (list != null && list.size() > 0) {
      //检查数据的电站code是否合规
      Iterator<StationManagerRequestBean.PriceItemBean> iterator = list.iterator();
      while (iterator.hasNext()) {
        StationManagerRequestBean.PriceItemBean bean = iterator.next();
        // Keeps an item only when its being "system" matches isDefaultPrice. For example, with
        // isDefaultPrice true, an item with code "system" gives true != true, which is false, so
        // it is kept; an item with code "A1" gives true != false, so it is removed.
        if (isDefaultPrice != bean.getPrice().getStationCode().equals("system")) {
          iterator.remove();
        }
      }
      if (isDefaultPrice) {
        defaultPriceItems.addAll(list);
      } else {
        customPriceItems.addAll(list);
      }
      //开关状态与数据类型一致时直接展示
      if (defaultPriceSwitch.isChecked() == isDefaultPrice) {
        if (isDefaultPrice) {
          priceAdapter.setReadOnlyData(defaultPriceItems);
          ladderAdapter.setReadOnlyData(defaultPriceItems);
        } else {
          priceAdapter.setEditableData(customPriceItems);
          ladderAdapter.setEditableData(customPriceItems);
          // Clearing the flag means a later switch-off will not hand the custom buffer to the
          // adapters again.
          customPriceEnabled = false;
        }
      } else
      //否则切换开关，由开关监听展示数据
      {
        // Showing the data here depends on the toggle reaching the listener set in initView, which
        // then fills the adapters for the new state.
        defaultPriceSwitch.toggle();
      }
    }
  }

  @Override
  public void onWidgetClick(View view) {

  }

  @Override
  public int getLayout() {
    return R.layout.fragment_price_set_new;
  }

  @Override
  public void initView(Bundle savedInstanceState, View view) {

    // Must come before loadData, which reads priceTypeId, and before the adapters are built below.
    priceTypeId = PriceSetListAdapterNew.PriceType.getInstanceByName(stationKey).getId();
    //电价 or Tou
    if (stationType == 1) {
      defaultPriceText.setText(R.string.default_price);
      touPriceText.setText(context.getString(R.string.time_of_use_electricity_price));
    } else {
      String str = stationKey;
      // Only keys of up to 3 characters go into the hint text; a 4-character key is replaced by
      // the generic electricity string.
      if (stationKey.length() > 3) {
        str = getString(R.string.electricity_str);
      }
      defaultPriceText.setText(String.format(getString(R.string.nx_sation_manager_price_set_default_price_hint), str));
      touPriceText.setText(String.format(getString(R.string.nx_sation_manager_price_set_time_share_price_hint), str));
    }
    // Only the power type relabels the first section and makes the ladder section visible.
    if (priceTypeId == PriceSetListAdapterNew.PriceType.power.getId()) {
      touPriceText.setText(R.string.electricity_price_set);
      findViewById(R.id.ladder_price_layout).setVisibility(View.VISIBLE);
      ladderRecycler.setVisibility(View.VISIBLE);
    }

    priceAdapter = new PriceSetListAdapterNew(context, stationKey);
    ladderAdapter = new LadderPriceSetListAdapter(context, stationKey);
    priceSetRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    ladderRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    // Binding here is what lets applyPriceItems and the switch listener push data into these
    // lists.
    priceAdapter.bindToRecyclerView(priceSetRecycler);
    ladderAdapter.bindToRecyclerView(ladderRecycler);

    //默认电价开关
    defaultPriceSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(SwitchButton element, boolean isChecked) {
        if (isChecked) {
          //默认电价可用
          if (defaultPriceItems != null && defaultPriceItems.size() > 0) {
            priceAdapter.setReadOnlyData(defaultPriceItems);
            ladderAdapter.setReadOnlyData(defaultPriceItems);
          }
        } else {
          // Custom items are passed only while customPriceEnabled is true and the buffer is
          // non-empty; otherwise both adapters get null. Since the flag is then cleared, only the
          // first switch-off can offer the loaded custom items.
          priceAdapter.setEditableData(customPriceEnabled && customPriceItems != null && customPriceItems.size() > 0 ? customPriceItems : null);
          ladderAdapter.setEditableData(customPriceEnabled && customPriceItems != null && customPriceItems.size() > 0 ? customPriceItems : null);
          customPriceEnabled = false;
        }
      }
    });
  }

  /**
   * 显示数据或暂无数据
   *
   * @param type true : 显示数据
   */
  public void showValidState(boolean type) {
    priceValid = type;
    // Exactly one of the valid and empty layouts is visible after each call.
    if (type) {
      validLayout.setVisibility(View.VISIBLE);
      emptyLayout.setVisibility(View.GONE);
    } else {
      validLayout.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a PriceSetActivityNew, or this cast throws ClassCastException; loadData
    // relies on it to reach the price request.
    this.activity = (PriceSetActivityNew) context;
  }

  public List<StationManagerRequestBean.PriceItemBean> getLadderPriceItems() {
    // The ladder items come from the ladder adapter building them fresh from its current rows, not
    // from either buffer.
    return ladderAdapter.buildPriceInfoList();
  }

  public List<StationManagerRequestBean.PriceItemBean> getDefaultPriceItems() {
    // Returns what the price adapter holds, which is the default or the custom items, depending on
    // what was last set.
    return priceAdapter.getData();
  }

  public int getPriceTypeId() {
    return priceTypeId;
  }
  /**
   * One listener serves both section headers and tells them apart by view id; each click flips its
   * list between VISIBLE and GONE and sets the matching arrow icon.
   */
  private View.OnClickListener arrowClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      int id = v.getId();
      switch (id) {
        case R.id.tvTOUPowerPrice_layout:
          if (priceSetRecycler.getVisibility() == View.VISIBLE) {
            touArrowImage.setImageResource(R.drawable.ic_station_manager_primary_title_collapsed);
            priceSetRecycler.setVisibility(View.GONE);
          } else {
            touArrowImage.setImageResource(R.drawable.ic_station_manager_primary_title_expanded);
            priceSetRecycler.setVisibility(View.VISIBLE);
          }
          break;
        case R.id.ladder_price_layout:
          if (ladderRecycler.getVisibility() == View.VISIBLE) {
            ladderArrowImage.setImageResource(R.drawable.ic_station_manager_primary_title_collapsed);
            ladderRecycler.setVisibility(View.GONE);
          } else {
            ladderArrowImage.setImageResource(R.drawable.ic_station_manager_primary_title_expanded);
            ladderRecycler.setVisibility(View.VISIBLE);
          }
          break;
      }
    }
  };
}
