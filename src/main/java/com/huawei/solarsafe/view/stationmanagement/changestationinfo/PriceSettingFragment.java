/*
 * Shows and edits a station's grid electricity prices as date ranges, each holding hour slots with
 * a price. It keeps two price sets: the system default, set by the host through
 * setDefaultGridPrice, and the station's own set, which setChangeStationInfo queries through the
 * create-station presenter and getData receives as GridPriceInfo. The checkbox picks which set
 * showPrices renders. Only the station set can be edited, and only while canEdt(true) is in
 * effect. Each slot row carries its PriceItemBean as a tag, so readTimeViews copies spinner and
 * text input back into the beans before a rebuild or a validation, and updateInfo sends those
 * beans as JSON through the change-station presenter.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.bean.stationmagagement.GridPrice;
import com.huawei.solarsafe.bean.stationmagagement.GridPriceInfo;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.stationmanagement.CreateBaseFragmnet;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改电站：电价设置。勾选“默认电价”时用系统电价（只读），否则编辑本站电价：
 * 每个日期段一块，段内每个时段一行（起止小时、电价）。
 */
public class PriceSettingFragment extends CreateBaseFragmnet implements IChangeStationView, ICreateStationView {
    private CheckBox cbDefaultPrice;
    private LinearLayout dateContainer;
    private ChangeStationInfo changeStationInfo;
    private GridPrice defaultGridPrice; // 系统电价
    private GridPrice stationGridPrice; // 本站电价
    /**
     * Edit mode of the page; combined with the checkbox to decide whether rows can be edited.
     */
    private boolean canEdit;
    private ChangeStationPresenter changeStationPresenter;
    /**
     * Used only to query the station's prices. Its replies arrive in getData, because one getData
     * method implements both view interfaces.
     */
    private CreateStationPresenter createStationPresenter;
    /**
     * Spinner labels "0" to "24"; a spinner position equals the hour it shows, so hours are used
     * directly as positions.
     */
    private final String[] hours = new String[25];

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i <= 24; i++) {
            hours[i] = String.valueOf(i);
        }
        changeStationPresenter = new ChangeStationPresenter();
        changeStationPresenter.setView(this);
        createStationPresenter = new CreateStationPresenter();
        // Both presenters report to this fragment.
        createStationPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_station_price_setting, container, false);
        cbDefaultPrice = (CheckBox) view.findViewById(R.id.cb_moren_price);
        dateContainer = (LinearLayout) view.findViewById(R.id.llyt_date_container);
        // Every toggle rebuilds the rows, whether the user or getData changes the checkbox.
        cbDefaultPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrices();
            }
        });
        showPrices();
        return view;
    }

    /**
     * 系统电价（ChangeStationInfoActivity 请求得到）
     */
    public void setDefaultGridPrice(GridPrice gridPrice) {
        // Before the view exists showPrices returns early, and onCreateView renders the value
        // later.
        defaultGridPrice = gridPrice;
        showPrices();
    }

    /**
     * 切到本页或取消编辑时调用：重新查询本站电价，丢弃未保存的修改
     */
    public void setChangeStationInfo(ChangeStationInfo changeStationInfo) {
        this.changeStationInfo = changeStationInfo;
        // A null station is stored but no query is sent.
        if (changeStationInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The query is keyed by getSecDomainId() and the station code; stationGridPrice keeps its
        // old value until getData receives the reply.
        map.put("secondDomain", changeStationInfo.getSecDomainId() + "");
        map.put("stationId", changeStationInfo.getStationCode());
        createStationPresenter.requestGridPreice(map);
    }

    public void canEdt(boolean isCanEdt) {
        // The rows are rebuilt so the new edit state applies to every spinner, field and button.
        canEdit = isCanEdt;
        showPrices();
    }

    /**
     * 本站有电价时默认不勾选“默认电价”；勾选时显示系统电价
     */
    private void showPrices() {
        // Nothing to render before onCreateView.
        if (dateContainer == null) {
            return;
        }
        // The checkbox itself can be toggled only while editing.
        cbDefaultPrice.setEnabled(canEdit);
        // All rows are rebuilt from scratch, so input not yet read into the beans is lost; for
        // that reason the add and remove handlers call readTimeViews first.
        dateContainer.removeAllViews();
        GridPrice shown = cbDefaultPrice.isChecked() ? defaultGridPrice : stationGridPrice;
        if (shown == null || shown.getData() == null) {
            return;
        }
        // The default prices are always read-only, even in edit mode.
        boolean editable = canEdit && !cbDefaultPrice.isChecked();
        for (GridPrice.DataBean dataBean : shown.getData()) {
            addDateView(dataBean, editable);
        }
    }

    private void addDateView(final GridPrice.DataBean dataBean, boolean editable) {
        View dateView = LayoutInflater.from(getContext()).inflate(R.layout.item_create_station_price_setting_date, dateContainer, false);
        // The date labels are filled only when a price record is present; otherwise they keep the
        // layout's text.
        if (dataBean.getPrice() != null) {
            ((TextView) dateView.findViewById(R.id.tv_start_date)).setText(Utils.getFormatTimeYYMMDD(dataBean.getPrice().getBeginDate()));
            ((TextView) dateView.findViewById(R.id.tv_end_date)).setText(Utils.getFormatTimeYYMMDD(dataBean.getPrice().getEndDate()));
        }
        // Date ranges cannot be added or removed on this page; only hour slots can.
        dateView.findViewById(R.id.iv_date_add).setVisibility(View.GONE);
        dateView.findViewById(R.id.iv_date_sub).setVisibility(View.GONE);
        final LinearLayout timeContainer = (LinearLayout) dateView.findViewById(R.id.llyt_time_container);
        // A null slot list is replaced inside the bean itself, so the handlers and validation
        // later find a list.
        if (dataBean.getPriceItem() == null) {
            dataBean.setPriceItem(new ArrayList<GridPrice.DataBean.PriceItemBean>());
        }
        // An editable range with no slots gets one slot ending at hour 24, so there is a row to
        // edit.
        if (dataBean.getPriceItem().isEmpty() && editable) {
            GridPrice.DataBean.PriceItemBean item = new GridPrice.DataBean.PriceItemBean();
            item.setEndHour(24);
            dataBean.getPriceItem().add(item);
        }
        for (GridPrice.DataBean.PriceItemBean item : dataBean.getPriceItem()) {
            addTimeView(timeContainer, dataBean, item, editable);
        }
        dateContainer.addView(dateView);
    }

    private void addTimeView(final LinearLayout timeContainer, final GridPrice.DataBean dataBean,
                             final GridPrice.DataBean.PriceItemBean item, boolean editable) {
        final View timeView = LayoutInflater.from(getContext()).inflate(R.layout.item_create_station_price_setting_time, timeContainer, false);
        Spinner start = (Spinner) timeView.findViewById(R.id.sp_start_time);
        Spinner end = (Spinner) timeView.findViewById(R.id.sp_end_time);
        EditText price = (EditText) timeView.findViewById(R.id.et_price);
        // One adapter is shared by both spinners.
        ArrayAdapter<String> hourAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, hours);
        start.setAdapter(hourAdapter);
        end.setAdapter(hourAdapter);
        // An hour selects the matching position, for example beginHour 6 selects "6".
        start.setSelection(item.getBeginHour());
        end.setSelection(item.getEndHour());
        price.setText(String.valueOf(item.getPrice()));
        start.setEnabled(editable);
        end.setEnabled(editable);
        price.setEnabled(editable);
        // readTimeViews uses this tag to find which bean a row writes back to.
        timeView.setTag(item);
        ImageView add = (ImageView) timeView.findViewById(R.id.iv_time_add);
        ImageView sub = (ImageView) timeView.findViewById(R.id.iv_time_sub);
        add.setVisibility(editable ? View.VISIBLE : View.GONE);
        sub.setVisibility(editable ? View.VISIBLE : View.GONE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新时段从本行结束的小时开始
                readTimeViews();
                // readTimeViews runs first so item.getEndHour() reflects the spinner as it is now;
                // for example, a row set to 0–8 gets a new 8–24 slot inserted directly after it,
                // and then all rows are rebuilt.
                GridPrice.DataBean.PriceItemBean next = new GridPrice.DataBean.PriceItemBean();
                next.setBeginHour(item.getEndHour());
                next.setEndHour(24);
                dataBean.getPriceItem().add(dataBean.getPriceItem().indexOf(item) + 1, next);
                showPrices();
            }
        });
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 至少保留一个时段
                if (dataBean.getPriceItem().size() > 1) {
                    // The input is read back before the removal so the remaining rows keep their
                    // unsaved edits through the rebuild.
                    readTimeViews();
                    dataBean.getPriceItem().remove(item);
                    showPrices();
                }
            }
        });
        timeContainer.addView(timeView);
    }

    /**
     * 把各时段行的输入写回电价条目；电价不是数字时返回 false
     */
    private boolean readTimeViews() {
        // Walks every slot row under every date view. Both hours are always written back; a price
        // that does not parse (for example an empty field) leaves that bean's old price, makes the
        // result false, and does not stop the other rows from being read.
        boolean allValid = true;
        for (int i = 0; i < dateContainer.getChildCount(); i++) {
            // Each child of dateContainer is a date view built by addDateView, with its own slot
            // container.
            LinearLayout timeContainer = (LinearLayout) dateContainer.getChildAt(i).findViewById(R.id.llyt_time_container);
            for (int j = 0; j < timeContainer.getChildCount(); j++) {
                View timeView = timeContainer.getChildAt(j);
                GridPrice.DataBean.PriceItemBean item = (GridPrice.DataBean.PriceItemBean) timeView.getTag();
                item.setBeginHour(((Spinner) timeView.findViewById(R.id.sp_start_time)).getSelectedItemPosition());
                item.setEndHour(((Spinner) timeView.findViewById(R.id.sp_end_time)).getSelectedItemPosition());
                String text = ((EditText) timeView.findViewById(R.id.et_price)).getText().toString().trim();
                try {
                    item.setPrice(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    allValid = false;
                }
            }
        }
        return allValid;
    }

    /**
     * 用默认电价时不校验；否则每个时段须有电价，且开始小时早于结束小时
     */
    @Override
    public boolean validateAndSetArgs(CreateStationArgs args) {
        // There is nothing to check when the default price is ticked or no station prices have
        // been loaded.
        if (cbDefaultPrice.isChecked() || stationGridPrice == null || stationGridPrice.getData() == null) {
            return true;
        }
        // This copies the on-screen input into the beans. updateInfo sends the beans without
        // reading the rows, so input reaches the request only after this method or an add or
        // remove handler has read it.
        if (!readTimeViews()) {
            AppToast.showToast(getString(R.string.pls_input_price));
            return false;
        }
        for (GridPrice.DataBean dataBean : stationGridPrice.getData()) {
            for (GridPrice.DataBean.PriceItemBean item : dataBean.getPriceItem()) {
                // Equal hours fail as well: 8–8 is rejected and 8–24 is accepted.
                if (item.getBeginHour() >= item.getEndHour()) {
                    AppToast.showToast(getString(R.string.time_set_error));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 保存：useDefaultPrice 为 1 时用系统电价，否则带上本站各日期段的电价
     */
    public void updateInfo() {
        // Nothing is sent until a station has been set.
        if (changeStationInfo == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("stationCode", changeStationInfo.getStationCode());
        body.put("domainId", changeStationInfo.getDomainId());
        // 1 means the system price is used, 0 means the station's own.
        body.put("useDefaultPrice", cbDefaultPrice.isChecked() ? 1 : 0);
        // The station's ranges are sent only when the default is not ticked, taken from the beans
        // as readTimeViews last wrote them.
        if (!cbDefaultPrice.isChecked() && stationGridPrice != null) {
            body.put("priceInfo", stationGridPrice.getData());
        }
        changeStationPresenter.requestStationUpdate(new Gson().toJson(body));
    }

    @Override
    public void requestData() {
    }

    /**
     * 本站电价查询结果，或保存结果
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity instanceof GridPriceInfo) {
            // The reply replaces stationGridPrice, including with null.
            GridPrice gridPrice = ((GridPriceInfo) baseEntity).getGridPrice();
            stationGridPrice = gridPrice;
            boolean hasOwnPrice = gridPrice != null && gridPrice.getData() != null && !gridPrice.getData().isEmpty();
            // If the view does not exist yet, only the stored value changes and the checkbox
            // starts from its layout state.
            if (cbDefaultPrice != null) {
                // The checkbox is ticked when the reply has no ranges, for example an empty data
                // list, which shows the default prices. Its listener fires only when the state
                // changes, so showPrices is called again to render the new data in every case.
                cbDefaultPrice.setChecked(!hasOwnPrice);
                showPrices();
            }
        } else if (baseEntity != null && !TextUtils.isEmpty(baseEntity.getRetMsg())) {
            // Other replies, such as save results, are shown only through their retMsg; an empty
            // message shows nothing.
            AppToast.showToast(baseEntity.getRetMsg());
        }
    }

    @Override
    public void createStationSuccess() {
    }

    @Override
    public void createStationFail(int errorCode, String msg) {
    }

    @Override
    public void nextStep() {
    }

    @Override
    public void preStep() {
    }

    @Override
    public void cancelStep() {
    }

    @Override
    public void uploadResult(boolean uploadOk, String stationMsg) {
    }
}
