/*
 * Shows the PV values recorded for the current logger in a grid, reading them from the local
 * connection database rather than through the presenter. initView queries the records saved under
 * the stored ESN and the "ip::loginName" key, splits each record's pvInfo on '|' and hands the
 * values to a GridAdapter. The adapter labels the values PV1, PV2 and so on. Of the presenter
 * callbacks, only success has an effect, which is to close the page.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.presenter.pnlogger.LocalPVPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地模式PV
 *
 */
public class LocalPvActivity extends BaseActivity<LocalPVPresenter> implements IPvDataView {

    private PntConnectDao dao;

    private GridView pvContainer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_pv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LocalPVPresenter setPresenter() {
        return new LocalPVPresenter();
    }

    @Override
    protected void initView() {
        pvContainer = (GridView) findViewById(R.id.pv_container);
        // An empty adapter is set first, so the grid shows nothing when no record has PV data.
        GridAdapter gridAdapter = new GridAdapter();
        pvContainer.setAdapter(gridAdapter);
        dao = PntConnectDao.getInstance();
        ArrayList<PntConnectInfoItem> itemArrayList = dao.queryDeviceByPntESN(LocalData.getInstance().getEsn(), LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
        // Each record with PV info replaces the adapter, so the grid ends up showing the last such
        // record; "12.5|0|3.1" becomes PV1 12.5, PV2 0 and PV3 3.1, and a trailing "|" adds no
        // cell because split drops trailing empty strings.
        for (int i = 0; i < itemArrayList.size(); i++) {
            PntConnectInfoItem itemData = itemArrayList.get(i);
            String pvInfo = itemData.getPvInfo();
            if (!TextUtils.isEmpty(pvInfo)) {
                List<String> datas = Arrays.asList(pvInfo.split("\\|"));
                GridAdapter adapter = new GridAdapter();
                adapter.setData(datas);
                pvContainer.setAdapter(adapter);
            }

        }
    }

    @Override
    public void getSecondName(PntGetSecondName result) {

    }

    @Override
    public void success() {
        finish();
    }

    @Override
    public void fail() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void toastMsg(String errMsg) {

    }

    @Override
    public void setPvData(List<String> data) {

    }


    private class GridAdapter extends BaseAdapter {

        List<String> data;

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(LocalPvActivity.this).inflate(R.layout.pnt_pv_item, null, false);
                holder.name = (TextView) view.findViewById(R.id.pv_name);
                holder.value = (TextView) view.findViewById(R.id.pv_value);
                holder.value.setEnabled(false);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // An empty entry, as in "1||2", leaves the row's texts unchanged, so a recycled row
            // can still show the values it held before.
            String s = data.get(i);
            if (!TextUtils.isEmpty(s)) {
                holder.name.setText("PV" + (i + 1));
                holder.value.setText(s);
            }

            return view;
        }

        private class ViewHolder {
            public TextView name;
            public TextView value;
        }


        /**
         * A null list clears the grid; otherwise the values are copied into the adapter's own
         * list, so later changes to the caller's list do not appear until setData is called again.
         */
        public void setData(List<String> data) {

            if (data == null) {
                this.data = null;
                notifyDataSetChanged();
                return;
            }

            if (this.data == null) {
                this.data = new ArrayList<>();
            }

            this.data.clear();

            this.data.addAll(data);

            notifyDataSetChanged();
        }
    }

}
