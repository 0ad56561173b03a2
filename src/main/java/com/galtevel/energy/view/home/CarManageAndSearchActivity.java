/*
 * Lists cars page by page, with a search box, one status filter tag and up to five recent search
 * terms. initView fills the status labels and restores the saved history, then calls initEvents to
 * wire listeners and adapters, and then loads the company list and the first page. Every search,
 * tag tap, refresh or load-more goes through requestCarList, which reads page, the search box text
 * and statusFilter. The presenter answers with showCarList, which replaces the list on page 1 and
 * appends on later pages, and with showCarListFilter, which fills the id-to-name company list that
 * row binding uses. The history is written to AppSettings on destroy.
 */
package com.galtevel.energy.view.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.CarItemBean;
import com.galtevel.energy.bean.home.CarListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.presenter.car.HomePresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 车辆管理和车辆搜索
 */
public class CarManageAndSearchActivity extends NxBaseActivity<HomePresenter>
  implements TextView.OnEditorActionListener, CarListView, View.OnClickListener {
  private int page = 1;                                 //页码
  private int pageSize = 10;                            //条数
  /**
   * Stays 0 until the first response, so load-more before any data only shows the no-more-data
   * toast.
   */
  private int totalPages = 0;                           //总页数
  private EditText searchEdit;

  private TextView clearView;                           //清空搜索历史按钮
  private RelativeLayout historyLayout;                   //历史搜索词
  private TagFlowLayout statusFlowLayout;               //标签：状态
  private TagFlowLayout historyFlowLayout;               //标签：搜索历史
  private SmartRefreshLayout refreshLayout;               //刷新控件
  private RecyclerView recyclerView;                      //列表
  private CarManageListAdapter listAdapter;
  private TagAdapter statusTagAdapter;                    //状态标签适配器
  private TagAdapter historyTagAdapter;                    //历史搜索词标签适配器

  private String searchText;                              //当前选中的搜索关键字
  /**
   * Index of the tapped status tag; it is sent as the status parameter, and 0 is the first label,
   * built from all_of.
   */
  private int statusFilter;                               //当前选中的状态
  private List<String> statusLabels = new ArrayList<>();       //状态state标签值
  private List<String> searchHistory = new ArrayList();   //缓存最近的五条搜索记录

  private List<Itembean> enterprises = new ArrayList<>();  //企业列表
  private List<CarItemBean> cars = new ArrayList<>();      //车辆列表

  @Override
  protected int getLayoutId() {
    return R.layout.nx_activity_car_manage_and_search;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }

  private void initEvents() {
    searchEdit.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down of Enter counts, so the matching key-up does not start a second search.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
          Utils.closeSoftKeyboard(CarManageAndSearchActivity.this.mActivity);
          searchText = searchEdit.getText().toString();
          // Empty text or a term already in the history leaves the history unchanged; an existing
          // term is not moved to the front.
          if (!TextUtils.isEmpty(searchText) && !searchHistory.contains(searchText)) {
            searchHistory.add(0, searchText);
            // Trims from the end so removals do not shift unvisited indices. Example: five terms
            // plus a new one make six, and index 5, the oldest, is dropped.
            for (int i = searchHistory.size() - 1; i >= 0; i--) {
              if (i >= 5) {
                searchHistory.remove(i);
              }
            }
            historyTagAdapter.notifyDataChanged();
            historyLayout.setVisibility(View.VISIBLE);
          }
          // A new search always restarts at page 1, so showCarList replaces the list instead of
          // appending.
          page = 1;
          requestCarList();
          return true;
        }
        return false;
      }
    });


    clearView.setOnClickListener(this);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: 23 results give totalPages 3, so pages 2 and 3 load; on page 3 the else branch
        // ends the load-more spinner after 1000 ms and shows the no-more-data toast.
        if (page < totalPages) {
          page += 1;
          requestCarList();
        } else {
          recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
              refreshLayout.finishLoadMore();
              AppToast.showToast(getString(R.string.no_more_data));
            }
          }, 1000);
        }
      }

      @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        requestCarList();
      }
    });
    // Built over statusLabels, which initView fills before calling initEvents, so the tags exist
    // when the adapter first lays out.
    statusTagAdapter = new TagAdapter<String>(statusLabels) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(CarManageAndSearchActivity.this)
          .inflate(R.layout.nx_tv_item, statusFlowLayout, false);
        tv.setText(s);
        return tv;
      }

      @Override
      public boolean setSelected(int position, String s) {
        // Preselects only the tag whose text equals the first label, so the all_of tag starts
        // selected.
        return s.equals(statusLabels.get(0));
      }
    };
    // Limits the status filter to a single tag, which matches the single statusFilter value.
    statusFlowLayout.setMaxSelectCount(1);
    statusFlowLayout.setAdapter(statusTagAdapter);
    statusFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Positions 1 to 5 use the same string resources, in the same order, that convert maps to
        // status codes 1 to 5, so the tag position is the status code sent.
        statusFilter = position;
        page = 1;
        requestCarList();
        return false;
      }
    });

    historyTagAdapter = new TagAdapter<String>(searchHistory) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(CarManageAndSearchActivity.this)
          .inflate(R.layout.nx_tv_item, historyFlowLayout, false);
        tv.setText(s);
        return tv;
      }

      @Override
      public boolean setSelected(int position, String s) {
        return false;
      }
    };
    historyFlowLayout.setMaxSelectCount(1);
    historyFlowLayout.setAdapter(historyTagAdapter);
    historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // requestCarList reads the search box, so writing the tapped term there is what makes it
        // the query; the history order is not changed.
        searchEdit.setText(searchHistory.get(position));
        page = 1;
        requestCarList();
        return false;
      }
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    // The adapter wraps the cars list itself, so showCarList changes cars in place and then
    // notifies.
    listAdapter = new CarManageListAdapter(R.layout.nx_adapter_car_manage, cars);
    listAdapter.bindToRecyclerView(recyclerView);
    listAdapter.setEmptyView(R.layout.nx_empty_view);
  }

  private void saveSearchHistory() {
    // With an empty history nothing is written, so the empty value stored by the clear button
    // stays.
    if (searchHistory.size() > 0) {
      StringBuilder str = new StringBuilder();
      for (int i = 0; i < searchHistory.size(); i++) {
        // Only the first five terms are joined with commas; the substring drops the trailing
        // comma, so "a,b," is stored as "a,b".
        if (i < 5) {
          str.append(searchHistory.get(i)).append(",");
        } else {
          break;
        }
      }
      String history = str.toString();
      AppSettings.getInstance().setCarSearchHistory(history.substring(0, history.length() - 1));
    }
  }

  private void requestCompanies() {
    Map<String, Object> params = new HashMap<>();
    // Asks for companyType 1; the answer arrives in showCarListFilter and supplies the names shown
    // on each row.
    params.put("companyType", "1");
    presenter.loadCompanies(params);
  }
  private void requestCarList() {
    // Every request shows loading; showCarList dismisses it when a reply arrives.
    showLoading();
    Map<String, Object> params = new HashMap<>();
    // Page numbers and sizes are sent as strings. driver and plateNo are always empty, and the
    // free text goes in appSearch.
    params.put("page", "" + page);
    params.put("pageSize", "" + pageSize);
    params.put("driver","");
    params.put("appSearch",searchEdit.getText().toString());
    params.put("plateNo","");
    params.put("status", "" + statusFilter);
    presenter.getCarList(params);
  }



  @Override
  public void showCarListFilter(Map<String, String> Map) {
    if (Map != null) {
      // Rebuilds the company list from each id/name pair, then redraws the rows so convert can
      // look up each car's enterprise id.
      enterprises.clear();
      Iterator<Map.Entry<String, String>> entryIterator = Map.entrySet().iterator();
      while (entryIterator.hasNext()) {
        Map.Entry<String, String> next = entryIterator.next();
        enterprises.add(new Itembean(next.getKey(), next.getValue()));
      }
      listAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showCarList(CarListBean carListBean) {
    dismissLoading();
    if (carListBean != null) {
      // Rounds up. Example: total 20 gives 2 pages, total 23 gives 20/10+1 = 3, and total 0 gives
      // 0.
      if (carListBean.getTotal() % pageSize == 0) {
        totalPages = carListBean.getTotal() / pageSize;

      } else {
        totalPages = carListBean.getTotal() / pageSize + 1;
      }
      // Page 1 answers a refresh or a new search and replaces the rows; later pages answer
      // load-more and are appended.
      if (page == 1) {
        refreshLayout.finishRefresh();
        cars.clear();
      } else {
        refreshLayout.finishLoadMore();
      }
      cars.addAll(carListBean.getList());
      listAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void initView() {
    hideCommonHeadLine();
    tv_title.setText(getString(R.string.nx_car_manage_and_search_title));

    searchEdit = (EditText) findViewById(R.id.search_et);

    clearView = (TextView) findViewById(R.id.clear_tv);
    historyLayout = (RelativeLayout) findViewById(R.id.history_layout);
    statusFlowLayout = (TagFlowLayout) findViewById(R.id.status_flowlayout);
    historyFlowLayout = (TagFlowLayout) findViewById(R.id.history_flowlayout);
    refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

    // Order matters: index 0 is all_of and indexes 1 to 5 line up with status codes 1 to 5 in
    // convert.
    statusLabels.add(getString(R.string.all_of));
    statusLabels.add(getString(R.string.nx_spare_part_status_tag_xj));
    statusLabels.add(getString(R.string.nx_spare_part_status_tag_dm));
    statusLabels.add(getString(R.string.nx_spare_part_status_tag_qx));
    statusLabels.add(getString(R.string.nx_spare_part_status_tag_sg));
    statusLabels.add(getString(R.string.nx_spare_part_status_tag_gz));

    // The stored history is one comma-joined string; empty pieces are skipped, and with no history
    // the history area is hidden.
    String storageSearchHistory = AppSettings.getInstance().getCarSearchHistory();
    if (!TextUtils.isEmpty(storageSearchHistory)) {
      String[] split = storageSearchHistory.split(",");
      for (String aSplit : split) {
        if (!TextUtils.isEmpty(aSplit)) {
          searchHistory.add(aSplit);
        }
      }
    } else {
      historyLayout.setVisibility(View.GONE);
    }
    // initEvents must run before the requests because it creates listAdapter and
    // historyTagAdapter, which the reply and search paths use.
    initEvents();
    requestCompanies();
    requestCarList();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.clear_tv:
        // Clears both the stored string and the in-memory list, so saveSearchHistory on destroy
        // then writes nothing.
        AppSettings.getInstance().setCarSearchHistory("");
        searchHistory.clear();
        historyTagAdapter.notifyDataChanged();
        historyLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Persists at most the five newest terms when the screen is destroyed.
    saveSearchHistory();
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Same history update and page reset as the Enter key handler, applied whatever actionId is.
    Utils.closeSoftKeyboard(this);
    searchText = searchEdit.getText().toString();
    if (!TextUtils.isEmpty(searchText) && !searchHistory.contains(searchText)) {
      searchHistory.add(0, searchText);
      for (int i = searchHistory.size() - 1; i >= 0; i--) {
        if (i >= 5) {
          searchHistory.remove(i);
        }
      }
      historyTagAdapter.notifyDataChanged();
      historyLayout.setVisibility(View.VISIBLE);
    }
    page = 1;
    requestCarList();
    return true;
  }

  @Override
  public HomePresenter setPresenter() {
    return new HomePresenter();
  }


  @Override
  public void setCarListEmpty(boolean show) {

  }

  @Override
  public void setCarListVisible(boolean show) {

  }

  @Override
  public void setCarListLoading(boolean show) {

  }

  @Override
  public void setCarListRefreshing(boolean show) {

  }

  public class CarManageListAdapter extends BaseQuickAdapter<CarItemBean, BaseViewHolder> {

    public CarManageListAdapter(@LayoutRes int layoutResId, @Nullable List<CarItemBean> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarItemBean item) {
      TextView carNoTv = helper.getView(R.id.car_no_tv);
      TextView driverTv = helper.getView(R.id.driver_tv);
      TextView statusTv = helper.getView(R.id.status_tv);
      TextView carTypeTv = helper.getView(R.id.car_type_tv);
      TextView companyTv = helper.getView(R.id.company_tv);
      TextView phoneTv = helper.getView(R.id.phone_tv);
      carNoTv.setText(TextUtils.isEmpty(item.getPlateNo()) ? "" : item.getPlateNo());
      driverTv.setText(getString(R.string.driver) + (TextUtils.isEmpty(item.getDriver()) ? "" : item.getDriver()));
      if(TextUtils.isEmpty(item.getVehicleModel())){
        carTypeTv.setVisibility(View.GONE);
      }else{
        carTypeTv.setVisibility(View.VISIBLE);
        carTypeTv.setText(item.getVehicleModel());
      }


      // Cleared first so a reused row view does not keep the previous car's company; it stays
      // hidden when no enterprise id matches.
      companyTv.setText("");
      for (Itembean bean : enterprises) {
        if (bean.getId().equals(item.getEnterprise())) {
          companyTv.setText(bean.getName());
          break;
        }
      }
      if(TextUtils.isEmpty(companyTv.getText())){
        companyTv.setVisibility(View.GONE);
      }else {
        companyTv.setVisibility(View.VISIBLE);
      }
      phoneTv.setText(getString(R.string.contact_number) + (TextUtils.isEmpty(item.getContact()) ? "" : item
        .getContact()));
      statusTv.setVisibility(View.VISIBLE);
      // Codes 1 to 5 each have a label and a background; any other code hides the status view.
      if (item.getStatus() == 1) {
        statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_xj));
        statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_ts);
      } else if (item.getStatus() == 2) {
        statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_dm));
        statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dfp);
      } else if (item.getStatus() == 3) {
        statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_qx));
        statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_qx);
      } else if (item.getStatus() == 4) {
        statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_sg));
        statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dys);
      } else if (item.getStatus() == 5) {
        statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_gz));
        statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_yz);
      } else {
        statusTv.setVisibility(View.GONE);
      }
      helper.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          // The tapped car goes to CarManageDetailActivity as a Serializable under "car_detail".
          bundle.putSerializable("car_detail", item);
          SysUtils.startActivity((Activity) mContext, CarManageDetailActivity.class, bundle);
        }
      });
    }
  }

}
