/*
 * Shows a region picker that walks a three-level area hierarchy. The caller supplies the top-level
 * list. Picking an item on tab 0 or 1 posts that area's id and level to the server, and the
 * returned child areas are handed to the AddressSelector. The chosen ids, levels and names are
 * kept in three parallel lists indexed by depth, and they are trimmed when the user goes back to
 * an earlier tab. Picking on tab 2, or tapping the confirm view, reports the deepest id and level
 * plus the name list to the listener. The popup then closes, which restores the host activity's
 * dimmed background.
 */
package com.galtevel.energy.view.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.view.customviews.addrSelector.AddressItem;
import com.galtevel.energy.view.customviews.addrSelector.AddressItemClickListener;
import com.galtevel.energy.view.customviews.addrSelector.AddressSelector;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @描述:地址选择器
 */
public class CityAddressPopup extends PopupWindow {
    private Context context;
    private int screenWidth, screenHeight;
    private AddressSelector addressSelector;
    /**
     * Top-level areas shown on tab 0. The constructor replaces this default with the caller's list
     * itself, and both tab 0 and showAtLocation read it, so it must not be null.
     */
    private ArrayList<CityInfoBean.DataBean> cities = new ArrayList<>();
    private CityInfoBean.DataBean selectedProvince;
    private CityInfoBean.DataBean selectedCity;
    private String pendingText = "";
    /**
     * Area whose children were requested last. A response for any other area is dropped, so a slow
     * reply to an earlier pick cannot overwrite the list for a newer one.
     */
    private CityInfoBean.DataBean loadingArea;
    private TextView confirmView;
    /**
     * Index i holds the pick made at depth i: 0 province, 1 city, 2 last level. The item handler
     * keeps the three lists the same length after each pick.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<String> selectedLevels = new ArrayList<>();
    private List<String> selectedNames = new ArrayList<>();

    /**
     * Held per instance; the last setSelectListener call on this popup is the one notified.
     */
    private AddressSelectedListener selectListener;
    public CityAddressPopup(Context context, ArrayList<CityInfoBean.DataBean> cities) {
        super(context);
        this.context = context;
        this.cities = cities;
        clearSelections();
        initScreenSize(context);
        // These sizes are overwritten by setupPopupProperties below with MATCH_PARENT width and
        // WRAP_CONTENT height. screenHeight is still used later in showAtLocation.
        setWidth(screenWidth);
        setHeight(screenHeight);
        initView();
        setupPopupProperties();
    }

    /**
     * 初始化弹窗尺寸，宽度为全屏，高度为全屏50%
     * @param context
   */
    private void initScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // For example, a 1920-pixel-high display gives a screenHeight of 960.
        screenHeight = (int) (dm.heightPixels * 0.5); // 50%屏幕高度
    }

    /**
     * 清空选中数据
     */
    private void clearSelections() {
        // Only ids and levels are reset here. The tab-0 pick handler clears the names itself.
        selectedIds.clear();
        selectedLevels.clear();
    }

    /**
     * 初始化弹窗属性和动画
     */
    private void setupPopupProperties() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup reach it and dismiss it.
        setBackgroundDrawable(new ColorDrawable());

        // The slide animation is applied on every API level except 24.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }

    /**
     * 加载下级地区数据
     * @param area
     */
    private void loadCities(final CityInfoBean.DataBean area) {
        loadingArea = area;
        Map<String, String> params = new HashMap<>();
        // The children of the area are requested by its id as parent and a level derived from the
        // area's own level.
        params.put("areaLevel", area.getAreaLevel() + 1+"");
        params.put("areaPId", area.getId()+"");
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/userRadar/getChineseCityInfo", params, new CommonCallback(CityInfoBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a toast is shown, and the selector keeps the list it already
                // had.
                AppToast.showToast("获取数据失败");
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A reply for an area that has since been superseded by a newer loadCities call is
                // ignored.
                if (area != loadingArea) {
                    return;
                }
                // The cast holds because the callback was built with CityInfoBean.class.
                CityInfoBean cityInfoBean = (CityInfoBean) response;
                addressSelector.setCities(cityInfoBean.getData());
            }
        });
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the 0.4 alpha set in showAtLocation. The cast means the popup must be created
        // with an Activity context.
        Utils.setBackgroundAlpha((Activity) context, 1f);
    }
    /**
     * 初始化视图
     */
    public void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nx_address_popupwindow, null);

        confirmView = contentView.findViewById(R.id.tv_sure_below_recyclerview);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing has been picked yet, confirming just closes the popup without
                // notifying anyone.
                if (selectedIds.size() == 0) {
                    dismiss();
                    return;
                }
                if (selectListener != null) {
                    // Reports the deepest pick. The names list is passed as the popup's own list,
                    // not a copy, so later picks would change what the listener holds.
                    selectListener.onAddressSelected(selectedIds.get(selectedIds.size() - 1), selectedLevels.get(selectedLevels.size() - 1), selectedNames);
                }
                dismiss();
            }
        });


        addressSelector = (AddressSelector) contentView.findViewById(R.id.address);
        addressSelector.setCities(cities);
        addressSelector.setOnItemClickListener(new AddressItemClickListener() {
            @Override
            public void onItemClick(AddressSelector selector, AddressItem item, int position) {
                CityInfoBean.DataBean city = (CityInfoBean.DataBean) item;
                // position is treated as depth: 0 is province, 1 is city, 2 is the last level.
                switch (position) {
                    case 0:
                        selectedProvince = city;
                        // 清空后续选择
                        clearSelections();
                        // 存储省份数据
                        selectedIds.add(city.getId() + "");
                        selectedLevels.add(city.getAreaLevel() + "");
                        // A new province starts a fresh name path. For example, [A, B, C] becomes
                        // [A'].
                        selectedNames.clear();
                        selectedNames.add(city.getAreaName());
                        // Fetches the chosen province's cities into the selector.
                        loadCities(city);
                        break;
                    case 1:
                        selectedCity = city;
                        // 存储市数据
                        if (selectedIds.size() < 2) {
                            selectedIds.add(city.getId() + "");
                            selectedLevels.add(city.getAreaLevel() + "");
                            selectedNames.add(city.getAreaName());
                        } else {
                            selectedIds.set(1, city.getId() + "");
                            selectedLevels.set(1, city.getAreaLevel() + "");
                            selectedNames.set(1, city.getAreaName());
                        }
                        loadCities(city);
                        break;
                    case 2:
                        // Same append-or-overwrite rule at index 2.
                        if (selectedIds.size() < 3) {
                            selectedIds.add(city.getId() + "");
                            selectedLevels.add(city.getAreaLevel() + "");
                            selectedNames.add(city.getAreaName());
                        } else {
                            selectedIds.set(2, city.getId() + "");
                            selectedLevels.set(2, city.getAreaLevel() + "");
                            selectedNames.set(2, city.getAreaName());
                        }
                        // Choosing the last level confirms immediately through the confirm view's
                        // handler, which notifies the listener and dismisses.
                        confirmView.performClick();
                        break;
                }
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector.TabSelectListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        // 显示省份数据
                        selector.setCities(cities);
                        // Keeps only the province entry. subList returns a view backed by the
                        // previous list, so these fields become views rather than new lists.
                        selectedIds = selectedIds.subList(0, 1); //保留前一个
                        selectedLevels = selectedLevels.subList(0, 1);
                        selectedNames = selectedNames.subList(0, 1);
                        break;
                    case 1:
                        // 显示市数据
                        selectedIds = selectedIds.subList(0, Math.min(2, selectedIds.size())); //保留前两个
                        selectedLevels = selectedLevels.subList(0, Math.min(2, selectedLevels.size()));
                        selectedNames = selectedNames.subList(0, Math.min(2, selectedNames.size()));
                        // Reloads the cities of the stored province, so a province must have been
                        // picked before tab 1 is selected.
                        loadCities(selectedProvince);
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onTabUnselected(AddressSelector selector, AddressSelector.Tab tab) {
            }
        });
        setContentView(contentView);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only the top-level count is checked. With more than 5 entries, the list is fixed at half
        // the screen height; otherwise it wraps its rows.
        if (cities.size() > 5) {
            addressSelector.getList().getLayoutParams().height = screenHeight;
        } else {
            addressSelector.getList().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host activity while the popup is showing. dismiss restores it.
        Utils.setBackgroundAlpha((Activity) context, 0.4f);
    }

    public void setSelectListener(AddressSelectedListener listener) {
        selectListener = listener;
    }

    /**
     * Receives the deepest picked id, its level, and the names from province down.
     */
    public interface AddressSelectedListener {
        void onAddressSelected(String selectedId, String selectedLevel, List<String> selectedNames);
    }

}
