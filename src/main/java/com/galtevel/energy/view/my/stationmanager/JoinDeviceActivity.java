/*
 * Shows the devices attached to a station as collectors (item type 0) and their sub-devices (type
 * 1) through JoinDeviceAdapter, with a footer that holds an add-device row and any SN input rows.
 * For a new station the list comes from the intent and Save hands it back through setResult. For
 * an existing station initData asks the presenter for the bound devices and Save submits
 * requestBean. An SN that is typed, scanned or posted on EventBus goes through searchDeviceBySn,
 * and showDeviceByEsn appends the returned collector and removes the footer row held in
 * currentItemView. The right title button toggles edit mode, where checked rows can be deleted
 * locally or on the server.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.my.stationmanager.DevBean;
import com.galtevel.energy.bean.my.stationmanager.GetBindDevResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetDevByEsnResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.stationmanager.presenter.DeviceQueryPresenter;
import com.galtevel.energy.my.stationmanager.StationManagerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * - 界面展示:
 * -   接入设备模块,编辑/添加电站
 */

public class JoinDeviceActivity extends AdaptBaseActivity<DeviceQueryPresenter> implements
    StationManagerView {

  private TextView selectedCountText;
  private TextView deleteText;
  private TextView saveText;
  private CheckBox selectAllCheckBox;
  private LinearLayout editLayout;
  private RecyclerView recyclerView;

  private JoinDeviceAdapter adapter;
  /**
   * Changed only by toggleEditMode, which passes the value on to adapter.setEditMode so the rows
   * redraw with or without checkboxes.
   */
  private boolean isEditing = false;
  private boolean isNewStation = true;
  /**
   * Comes from the intent; Save clears and rebuilds its esnlist and cacheEsn, then sends or
   * returns it.
   */
  private StationManagerRequestBean requestBean;
  /**
   * The SN input row whose lookup is in progress; showDeviceByEsn removes exactly this view from
   * the footer once a device comes back.
   */
  private View currentItemView;
  /**
   * Footer row whose clicks go to onWidgetClick; it is hidden in edit mode and is kept as the last
   * footer child so SN rows can be inserted before it.
   */
  private View addDeviceView;
  /**
   * The name field currently unlocked by its pencil, so that at most one collector name is
   * editable at a time.
   */
  private EditText editingNameView;
  /**
   * Starts empty so an existing station still has a non-null list; parseIntent replaces it for a
   * new station.
   */
  private ArrayList<DevBean> joinDeviceList = new ArrayList<>();



  /**
   * ---------------------------------启动的页面逻辑  ----------------  开始--------------------
   *
   */

  /**
   * 1.解析跳转到当前页面需要的初始化数据.
   *
   */

  @Override
  public void parseIntent(Intent intent) {
    Bundle bundle = intent.getExtras();
    // Without extras the screen closes at once and requestBean stays null.
    if (bundle == null) {
      finish();
      return;
    }
    //根据 isNewStation 判断是新建电站还是编辑电站.
    isNewStation = bundle.getBoolean("isNewStation");
    requestBean = bundle.getParcelable("stationManagerRequestBean");
    //新建电站时,使用传入的已接入设备列表.
    if (isNewStation) {
      joinDeviceList = (ArrayList<DevBean>) bundle.getSerializable("joinDeviceList");
    }
  }

  /**
   * 2.页面视图的绑定.
   *
   */

  @Override
  protected void initView() {
    editLayout = (LinearLayout) findViewById(R.id.llModify);
    deleteText = (TextView) findViewById(R.id.tvDelete);
    saveText = (TextView) findViewById(R.id.tvSave);
    selectedCountText = (TextView) findViewById(R.id.tvPickerNum);
    selectAllCheckBox = (CheckBox) findViewById(R.id.cbAll);
    recyclerView = (RecyclerView) findViewById(R.id.rv);
    // The matching unregister is in onDestroy; the registration lets getInputDeviceSNCallBack
    // receive SN events.
    EventBus.getDefault().register(this);
  }

  /**
   * 3.如果需要给页面进行初始化相关赋值,  处理数据的操作.
   *   包括通过控件的ID进行赋值.
   */

  @Override
  public void initWidgets(Bundle savedInstanceState, View rootView) {
    titleText.setText(R.string.access_device);
    rightText.setText(R.string.update);
    // The edit toggle appears only with station-management permission; delete, add and save also
    // check the permission on each click.
    rightText.setVisibility(PermissionChecker.getInstance().hasStationManageManage()? View.VISIBLE:View.GONE);
    selectedCountText.setText(getString(R.string.has_choose_dev, 0));
    saveText.setOnClickListener(this);
    //全选按钮   按钮状态的改变
    selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores check changes the code makes itself, such as the per-row handler syncing this
        // box or the reset after deletion; otherwise those would tick or clear every row.
        if (!buttonView.isPressed()) {
          return;
        }
        //当接入设备界面,点击全选按钮的时候,事件处理.
        for (DevBean devBean : adapter.getData()) {
          devBean.setChecked(isChecked);
        }
        adapter.notifyDataSetChanged();
        if (isChecked) {
          selectedCountText.setText(getString(R.string.has_choose_dev, adapter.getData().size()));
        } else {
          selectedCountText.setText(getString(R.string.has_choose_dev, 0));
        }
      }
    });
    deleteText.setOnClickListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    adapter = new JoinDeviceAdapter();
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DevBean devBean = JoinDeviceActivity.this.adapter.getItem(position);
        switch (view.getId()) {
          case R.id.cb:
            //切换当前设备的选中状态并更新选中数量
            devBean.setChecked(!devBean.isChecked());
            // Recounts all rows; for example, with 3 rows and 2 ticked the label shows 2 and the
            // all-box clears, and ticking the third gives 3 == size, so the all-box is checked.
            int checkedCount = 0;
            for (DevBean bean : JoinDeviceActivity.this.adapter.getData()) {
              if (bean.isChecked()) {
                checkedCount++;
              }
            }
            selectedCountText.setText(getString(R.string.has_choose_dev, checkedCount));
            if (checkedCount == JoinDeviceActivity.this.adapter.getData().size()) {
              selectAllCheckBox.setChecked(true);
            } else {
              selectAllCheckBox.setChecked(false);
            }
            break;
          case R.id.tvDownDevice:
            // Expanding inserts the collector's sub-items as rows below it, and collapsing removes
            // them.
            if (devBean.isExpanded()) {
              JoinDeviceActivity.this.adapter.collapse(position);
            } else {
              JoinDeviceActivity.this.adapter.expand(position);
            }
            break;
          case R.id.ivEditName:
            // getViewByPosition works only because the adapter is bound to the RecyclerView
            // further down.
            EditText nameEditText = (EditText) JoinDeviceActivity.this.adapter.getViewByPosition(position, R.id.etName);
            // Only one name field is editable at a time: the previous one is locked before this
            // one toggles. Tapping the same pencil twice locks it again.
            if (editingNameView == null) {
              editingNameView = nameEditText;
            } else if (editingNameView != nameEditText) {
              editingNameView.clearFocus();
              editingNameView.setEnabled(false);
            }
            // Tapping the pencil again on the same field flips it back to disabled; only an
            // enabled field gets focus and has its cursor placed at the end of the text.
            nameEditText.setEnabled(!nameEditText.isEnabled());
            if (nameEditText.isEnabled()) {
              nameEditText.setFocusable(true);
              nameEditText.setFocusableInTouchMode(true);
              nameEditText.requestFocus();
              nameEditText.setSelection(nameEditText.getText().toString().length());
            }
            editingNameView = nameEditText;
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(nameEditText, InputMethodManager.SHOW_FORCED);
            break;
          default:
            break;
        }
      }
    });
    //添加设备  底部按钮事件处理
    addDeviceView = View.inflate(activity, R.layout.layout_station_manager_join_device_add_device, null);
    addDeviceView.setOnClickListener(this);
    adapter.addFooterView(addDeviceView);
    // Binding is required for getViewByPosition in the pencil handler.
    adapter.bindToRecyclerView(recyclerView);
    recyclerView.setAdapter(adapter);
  }
  /**
   * ---------------------------------启动的页面逻辑  ----------------  结束--------------------
   *
   */



  /**
   * ---------------------------------业务请求的接口调用  ----------------  开始----------------
   *
   */

  /**
   * 加载设备列表:新建电站使用传入的数据,否则查询已绑定的设备.
   */

  @Override
  public void initData(Context context) {
    if (isNewStation) {
      // A new station shows the list it received; nothing is fetched.
      adapter.setNewData(joinDeviceList);
    } else {
      showLoading();
      // The reply arrives in showBindDevices, which dismisses the loading view.
      presenter.getBindDevices(requestBean.getStationCode());
    }
  }

  /**
   * 切换编辑状态
   */

  private void toggleEditMode() {
    isEditing = !isEditing;
    rightText.setText(isEditing ? R.string.cancel_ : R.string.update);
    addDeviceView.setVisibility(isEditing ? View.GONE : View.VISIBLE);
    if (isEditing) {
      saveText.setVisibility(View.GONE);
      editLayout.setVisibility(View.VISIBLE);
      LinearLayout footerLayout;
      footerLayout = adapter.getFooterLayout();
      // SN rows are always inserted before addDeviceView, so it is the last child. Removing index
      // 0 (childCount - 1) times discards every pending SN row; for example, 3 children (2 SN rows
      // and the add row) give 2 removals.
      int count = footerLayout.getChildCount() - 1;
      for (int i = 0; i < count; i++) {
        footerLayout.removeViewAt(0);
      }
    } else {
      editLayout.setVisibility(View.GONE);
      saveText.setVisibility(View.VISIBLE);
    }
    adapter.setEditMode(isEditing);
  }

  /**
   * 已绑定设备的查询结果
   */

  @Override
  public void showBindDevices(GetBindDevResponseBean getBindDevResponseBean) {
    dismissLoading();
    List<GetBindDevResponseBean.DataBean.CollectorListBean> results;
    // If any level of the response is null, the loading view closes and the current list stays as
    // it is.
    if (getBindDevResponseBean != null && getBindDevResponseBean.getData()!= null &&
        (results = getBindDevResponseBean.getData().getCollectorList()) != null) {
      ArrayList<DevBean> list = new ArrayList<>();
      for (GetBindDevResponseBean.DataBean.CollectorListBean result : results) {
        DevBean collector = result.getCollector();
        // Server collectors are not marked new, so Save does not resend them and delete goes
        // through the presenter.
        collector.setItemType(0);
        if (result.getSubDevlist() != null && !result.getSubDevlist().isEmpty()) {
          collector.setSubItems(result.getSubDevlist());
          // The last sub-device is flagged so the adapter rounds its bottom corners and hides its
          // divider.
          collector.getSubItem(collector.getSubItems().size()-1).setLastChild(true);
        }
        list.add(collector);
      }
      adapter.setNewData(list);
    }
  }

  /**
   * 在底部添加一个输入设备SN的布局.
   */

  private void showAddSnView() {
    View view = View.inflate(activity, R.layout.layout_station_manager_join_device_new, null);
    EditText snEdit = view.findViewById(R.id.etSN);
    snEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // actionId 6 is the IME "done" action; any key-down event also triggers a search.
        // Returning false leaves the default editor handling in place.
        if (actionId == 6 || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
          // The parent of the SN field is stored so showDeviceByEsn can remove it from the footer;
          // the removal only has an effect when that parent is the row added to the footer.
          currentItemView = (View) v.getParent();
          searchDeviceBySn(v.getText().toString().trim());
        }
        return false;
      }
    });
    snEdit.requestFocus();
    snEdit.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(snEdit, InputMethodManager.SHOW_IMPLICIT);
        return false;
      }
    });

    ImageView ivScan = view.findViewById(R.id.ivScan);
    ivScan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        currentItemView = (View) v.getParent();
        // The scan result comes back through onActivityResult under IntentIntegrator.REQUEST_CODE.
        IntentIntegrator itg = new IntentIntegrator(activity).setOrientationLocked(false).
                setCaptureActivity(ZxingActivity.class).addExtra("scanModule",8);
        itg.initiateScan();
      }
    });
    // Inserts just before addDeviceView so it stays last; with only addDeviceView present the
    // index is 0, and the next row gets 1.
    int childCount = adapter.getFooterLayout().getChildCount() - 1;
    view.setTag(childCount);
    adapter.addFooterView(view, childCount);
  }

  /**
   * 接收输入的设备SN并查询.
   */
  @Subscribe
  public void getInputDeviceSNCallBack(CommonEvent event) {
    // The event's string is handled exactly like a typed or scanned SN.
    searchDeviceBySn(event.getEventString());
  }

  /**
   * 扫码之后获取结果.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Cancelled scans and other results are ignored.
    if (resultCode == RESULT_OK ) {

            if (requestCode == IntentIntegrator.REQUEST_CODE) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
          searchDeviceBySn(scanResult.getContents().trim());
        }
      }
    }
  }

  /**
   * 销毁页面的时候注册解除事件绑定关系.
   *
   */

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onWidgetClick(View v) {
    switch (v.getId()) {
      case R.id.ivLeft:
        onBackPressed();
        break;
      case R.id.tvAdd:
        if(!PermissionChecker.getInstance().hasStationManageManage()){
          AppToast.showResToast(R.string.no_station_mana_permission);
          return;
        }
        showAddSnView();
        break;
      case R.id.tvDelete:
        if(!PermissionChecker.getInstance().hasStationManageManage()){
          AppToast.showResToast(R.string.no_station_mana_permission);
          return;
        }
        // Collects the ids of checked devices that already exist on the server as a comma list;
        // ids 12 and 15 give "12,15,", and the trailing comma is cut before sending.
        StringBuffer idsSb = new StringBuffer();
        boolean hasSelect = false;
        for (DevBean devBean : adapter.getData()) {
          if (devBean.isChecked()) {
            if (!devBean.isTheNew()) {
              idsSb.append(devBean.getId());
              idsSb.append(",");
            }
            // New devices count as selected even though they add no id.
            hasSelect = true;
          }
        }
        if (!hasSelect) {
          showToastRes(R.string.please_select_device);
          return;
        }
        // Only new, never-saved devices are ticked, so they are removed locally without a request.
        if (idsSb.length() == 0) {
          // Walks the rows. group tracks the latest collector; a ticked row is removed, and a
          // ticked sub-device is also dropped from its collector's sub list. Unticked rows that
          // belong to the last removed row go too. For example, [A ticked, a1, a2, B] leaves [B].
          Iterator<DevBean> iterator = adapter.getData().iterator();
          DevBean parent = null;
          DevBean group = null;
          while (iterator.hasNext()) {
            DevBean item = iterator.next();
            if (item.getItemType() == 0) {
              group = item;
            }
            if (item.isChecked()) {
              iterator.remove();
              parent = item;
              if (item.getItemType() == 1 && group != null && group.getSubItems() != null) {
                group.getSubItems().remove(item);
              }
            } else if (parent != null && parent.getSubItems() != null && parent.getSubItems().contains(item)) {
              iterator.remove();
            }
          }
          adapter.notifyDataSetChanged();
          selectedCountText.setText(getString(R.string.has_choose_dev, 0));
          // Resets the counter and the all-box; this programmatic change is skipped by the
          // isPressed guard.
          selectAllCheckBox.setChecked(false);
          showToastRes(R.string.delete_dev_success);
          toggleEditMode();
          return;
        }
        showLoading();
        // onUnbindResult runs the same removal walk when a result reports success.
        presenter.getDeviceStation(idsSb.substring(0, idsSb.length() - 1));
        break;
      case R.id.tvRight:
        toggleEditMode();
        break;
      case R.id.tvSave:
        if(!PermissionChecker.getInstance().hasStationManageManage()){
          AppToast.showResToast(R.string.no_station_mana_permission);
          return;
        }
        // esnlist is rebuilt from scratch with only new collectors and all their sub-devices as
        // "id@@name"; a new collector 7 "INV1" with sub-device 8 "M1" gives ["7@@INV1", "8@@M1"],
        // and cacheEsn gets the collector's SN.
        ArrayList<String> esnlist = requestBean.getEsnlist();
        esnlist.clear();
        requestBean.getCacheEsn().clear();
        for (DevBean devBean : adapter.getData()) {
          if (devBean.isTheNew() && devBean.getItemType() == 0) {
            requestBean.getCacheEsn().add(devBean.getEsnCode());
            esnlist.add(devBean.getId()+"@@"+devBean.getBusiName());
            if (devBean.getSubItems() != null) {
              for (DevBean subDevBean : devBean.getSubItems()) {
                esnlist.add(subDevBean.getId()+"@@"+subDevBean.getBusiName());
              }
            }
          }
        }
        requestBean.setEsnlist(esnlist);
        // Only top-level collectors are returned; sub-device rows are left out, so each collector
        // is marked collapsed to match.
        if (isNewStation) {
          ArrayList<DevBean> totalDevBeans = new ArrayList<>();
          ArrayList<DevBean> parentDevBeans = new ArrayList<>();
          totalDevBeans.addAll(adapter.getData());

          for (DevBean devBean : totalDevBeans) {
            if (devBean.getItemType() == 0) {
              devBean.setExpanded(false);
              parentDevBeans.add(devBean);
            }
          }
          Bundle bundle = new Bundle();
          bundle.putSerializable("joinDeviceList", parentDevBeans);
          bundle.putParcelable("stationManagerRequestBean", requestBean);
          Intent intent = new Intent();
          intent.putExtras(bundle);
          setResult(RESULT_OK, intent);
          this.finish();
        } else {
          showLoading();
          // Success or failure is reported through onOperateResult, which closes the screen only
          // on success.
          presenter.submitStationManager(requestBean);
        }
        break;
      default:
        break;
    }
  }

  /**
   * 接入设备填充数据,查询输入的设备SN之后,接口请求获取结果的返回值
   */

  @Override
  public void showDeviceByEsn(GetDevByEsnResponseBean getDevByEsnResponseBean) {
    dismissLoading();
    // With no data the SN row stays in place so the user can retry.
    if (getDevByEsnResponseBean != null && getDevByEsnResponseBean.getData() != null) {
      DevBean devBean = getDevByEsnResponseBean.getData().getDev();
      devBean.setItemType(0);
      // Marking the collector new makes its name editable in the adapter and includes it in the
      // next Save.
      devBean.setTheNew(true);
      devBean.setSubItems(getDevByEsnResponseBean.getSubDevList());
      if (devBean.getSubItems() != null && devBean.getSubItems().size() > 0) {
        devBean.getSubItem(devBean.getSubItems().size() - 1).setLastChild(true);
      }
      adapter.addData(devBean);
      //移除对应的SN输入布局.
      adapter.getFooterLayout().removeView(currentItemView);
    }
  }


  /**
   * 保存结果回调
   */
  @Override
  public void onOperateResult(ResultBean resultBean) {
    dismissLoading();
    // A null result only dismisses the loading view.
    if (resultBean != null) {
      if (resultBean.isSuccess()) {
        showToastRes(R.string.ce_modify_station_sucess);
        finish();
      } else {
        showToastRes(R.string.ce_modify_station_failed);
      }
    }
  }

  @Override
  public void onUnbindResult(ResultBean resultBean) {
    dismissLoading();
    if (resultBean != null) {
      if (resultBean.isSuccess()) {
        // Same removal walk as the local delete: checked rows go, along with the visible sub-rows
        // of a removed collector.
        Iterator<DevBean> iterator = adapter.getData().iterator();
        DevBean parent = null;
        DevBean group = null;
        while (iterator.hasNext()) {
          DevBean item = iterator.next();
          if (item.getItemType() == 0) {
            group = item;
          }
          if (item.isChecked()) {
            iterator.remove();
            parent = item;
            if (item.getItemType() == 1 && group != null && group.getSubItems() != null) {
              group.getSubItems().remove(item);
            }
          } else if (parent != null && parent.getSubItems() != null && parent.getSubItems().contains(item)) {
            iterator.remove();
          }
        }
        adapter.notifyDataSetChanged();
        selectedCountText.setText(getString(R.string.has_choose_dev, 0));
        selectAllCheckBox.setChecked(false);
        toggleEditMode();
        showToastRes(R.string.delete_dev_success);
      } else {
        showToastRes(R.string.delete_dev_fail);
      }
    }
  }


  /**
   * 按SN查询设备,已在列表中则提示.
   */
  private void searchDeviceBySn(String esn) {
    // Blank input is ignored without a request.
    if (TextUtils.isEmpty(esn)) {
      return;
    }
    List<DevBean> data = adapter.getData();
    for (DevBean devBean : data) {
      // Compares against every shown row, including expanded sub-devices; a match shows the notice
      // and sends no request.
      if (esn.equals(devBean.getEsnCode())) {
        showToastRes(R.string.device_blind_notice);
        return;
      }

    }
    showLoading();
    presenter.getDevByEsn(esn);
  }



  /**
   * - ---------------------------------业务请求的接口调用  ----------------  结束----------------
   *
   */


  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_join_device;
  }


  @Override
  protected DeviceQueryPresenter setPresenter() {
    return new DeviceQueryPresenter();
  }
}
