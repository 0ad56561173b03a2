/*
 * Binds push configuration templates to list rows: template name, push method, and the stations
 * and users the template targets, each list after its label. Every station or user entry is a
 * comma-separated string, and only its first field, the name, is shown. The names are joined with
 * commas. A null or empty list shows the label alone.
 */
package com.galtevel.energy.view.my.adapter;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.my.PushListBean;

import java.util.ArrayList;

public class PushConfigAdapter extends BaseQuickAdapter<PushListBean.DataBean, BaseViewHolder> {
    public PushConfigAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushListBean.DataBean item) {
        helper
                .setText(R.id.tvName, item.getTempName())
                .setText(R.id.tvType, item.getPushMethod());
        // For example, ["Plant A,12", "Plant B,15"] becomes "Plant A,Plant B" after the station
        // label.
        ArrayList<String> station = item.getPushStation();
        if (ObjectUtils.isNotEmpty(station)) {
            StringBuilder sb = new StringBuilder();
            for (String s : station) {
                String[] ss = s.split(",");
                sb.append(ss[0]);
                sb.append(",");
            }
            // This branch has at least one entry, so there is always a trailing comma to drop
            // here.
            String stationNames = sb.substring(0, sb.length() - 1);
            helper.setText(R.id.tvStation, mContext.getString(R.string.nx_push_config_push_station) + stationNames);
        } else {
            helper.setText(R.id.tvStation, mContext.getString(R.string.nx_push_config_push_station));
        }
        // Users are parsed the same way: the first comma field of each entry, with the names
        // joined by commas.
        ArrayList<String> user = item.getPushUser();
        if (ObjectUtils.isNotEmpty(user)) {
            StringBuilder sb = new StringBuilder();
            for (String s : user) {
                String[] ss = s.split(",");
                sb.append(ss[0]);
                sb.append(",");
            }
            String userNames = sb.substring(0, sb.length() - 1);
            helper.setText(R.id.tvUser, mContext.getString(R.string.nx_push_config_push_user) + userNames);
        } else {
            helper.setText(R.id.tvUser, mContext.getString(R.string.nx_push_config_push_user));
        }
    }
}
