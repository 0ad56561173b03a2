/*
 * Binds CloudNodeItem rows. It shows the node's text fields, with empty values shown as blank, and
 * its interruption count. A signal tag is derived from the connection status and the signal
 * intensity, and a version tag from the model code. The tag's text, background and left icon are
 * set together in each branch, so a recycled row never keeps stale state.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.maintenance.CloudNodeItem;

import java.util.List;

public class CloudNodeAdapter extends BaseQuickAdapter<CloudNodeItem, BaseViewHolder> {
    public CloudNodeAdapter(@Nullable List<CloudNodeItem> data) {
        super(R.layout.item_cloud_node, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudNodeItem item) {
        // TextUtils.isEmpty is true for both null and "", so a missing field shows as a blank
        // cell.
        helper.setText(R.id.tv_station_name, TextUtils.isEmpty(item.getStationName()) ? "" : item.getStationName())
                .setText(R.id.tv_device_name, TextUtils.isEmpty(item.getBusiName()) ? "" : item.getBusiName())
                .setText(R.id.tv_version, TextUtils.isEmpty(item.getSoftwareVersion()) ? "" : item.getSoftwareVersion())
                .setText(R.id.tv_simcode, TextUtils.isEmpty(item.getSimCode()) ? "" : item.getSimCode())
                .setText(R.id.tv_disconnet_time, TextUtils.isEmpty(item.getDisconnectionTime()) ? "" : item.getDisconnectionTime())
                .setText(R.id.tv_disconnet_total_time, TextUtils.isEmpty(item.getAccumulativeDisconnectionTime()) ? "" : item.getAccumulativeDisconnectionTime())
                .setText(R.id.tv_create_time, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate())
                .setText(R.id.tv_recent_fault_time, TextUtils.isEmpty( item.getLatelyFaultTime()) ? "" :  item.getLatelyFaultTime())
                .setText(R.id.tv_newsletter_interrupt_num,  item.getCommunicationInterruptionNumber()+"");


        boolean isConnected;
        int signalStrength;

        // The match is exact and case-sensitive. A null status makes equals throw a
        // NullPointerException.
        isConnected = item.getDevStatus().equals("CONNECTED");
        Drawable drawableSign = null;
        int resId = 0;

        if (isConnected) {
            if (!TextUtils.isEmpty(item.getSignalIntensity())) {
                // The intensity must be a numeric string, or Integer.valueOf throws a
                // NumberFormatException.
                signalStrength = Integer.valueOf(item.getSignalIntensity());
                // Values above 75 count as strong and values above 50 as medium. Anything else
                // counts as weak. For example, 80 is strong, 75 is medium, 50 is weak and 0 is
                // weak.
                if (signalStrength > 75) {
                    resId = R.drawable.nx_station_single_strong;
                    helper.setText(R.id.tv_single,"信号强");
                } else if (signalStrength > 50) {
                    resId = R.drawable.nx_station_single_medium;
                    helper.setText(R.id.tv_single,"信号中");
                } else {
                    resId = R.drawable.nx_station_single_weak;
                    helper.setText(R.id.tv_single,"信号弱");
                }
                // Every parsed value gets the green background. Only an empty intensity falls to
                // gray.
                helper.setBackgroundRes(R.id.tv_single, R.drawable.nx_station_survey_tag_bg_green);
            } else {
                resId = R.drawable.nx_station_single_nosignal;
                helper.setBackgroundRes(R.id.tv_single, R.drawable.nx_station_survey_tag_bg_gray);
                helper.setText(R.id.tv_single,"无信号");
            }

            // setCompoundDrawables draws by the drawable's own bounds, so the bounds must be set
            // first. Setting them to the intrinsic minimum size lets the icon render.
            drawableSign = mContext.getResources().getDrawable(resId);
            drawableSign.setBounds(0, 0, drawableSign.getMinimumWidth(), drawableSign.getMinimumHeight());
            ((TextView)helper.getView(R.id.tv_single)).setCompoundDrawables(drawableSign, null, null, null);

        } else {
            // A disconnected node always shows the no-signal icon and gray "未连接", whatever its
            // intensity.
            drawableSign = mContext.getResources().getDrawable(R.drawable.nx_station_single_nosignal);
            drawableSign.setBounds(0, 0, drawableSign.getMinimumWidth(), drawableSign.getMinimumHeight());
            ((TextView)helper.getView(R.id.tv_single)).setCompoundDrawables(drawableSign, null, null, null);
            helper.setText(R.id.tv_single,"未连接");
            helper.setBackgroundRes(R.id.tv_single, R.drawable.nx_station_survey_tag_bg_gray);
        }


        String model = "";
        // Models 1, 2 and 3 map to the A, B and C labels. Any other value leaves model empty.
        if (item.getModel() == 1) {
            model = "A版";
        }else if(item.getModel() == 2){
            model = "B版";
        }else if(item.getModel() == 3){
            model = "C版";
        }

        // setGone(id, false) hides the tag, and true shows it. An unknown model therefore hides
        // the version tag.
        if (TextUtils.isEmpty(model)) {
            helper.setText(R.id.tv_mode, model).setGone(R.id.tv_mode, false);
        } else {
            helper.setText(R.id.tv_mode, model).setGone(R.id.tv_mode, true);
        }


    }
}
