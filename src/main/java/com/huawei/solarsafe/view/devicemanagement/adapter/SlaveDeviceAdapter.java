/*
 * Lists slave devices (ParallelInfo) with name, assembly type, version, ESN and a coloured status
 * badge. Tapping a row opens DeviceDetailsActivity for that device. The adapter keeps the caller's
 * list by reference. On each bind it stores the row position as the tag of the content layout, and
 * the adapter itself is that layout's click handler, so onClick reads the tag back to find the
 * device. The badge is green "normal" only for running state "2" and grey "disconnect" otherwise.
 */
package com.huawei.solarsafe.view.devicemanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.stationmagagement.ParallelInfo;
import com.huawei.solarsafe.view.devicemanagement.DeviceDetailsActivity;

import java.util.ArrayList;

/**
 * 从设备列表适配器
 */
public class SlaveDeviceAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * ARGB colours for the status badge. normalSatusColor and disconnectSatusColor are applied in
     * initDeviceItemData.
     */
    private final int normalSatusColor = 0xff44daaa;
    private final int faultSatusColor = 0xffff4d30;
    private final int disconnectSatusColor = 0xffcccccc;
    private Context context;
    /**
     * Shared with the caller, not copied; getCount and onClick read it directly.
     */
    private ArrayList<ParallelInfo> listArray;

    public SlaveDeviceAdapter(Context context, ArrayList<ParallelInfo> array) {
        this.context = context;
        this.listArray = array;
    }

    @Override
    public int getCount() {
        return listArray.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; getView and onClick read listArray by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.slave_device_adapter_layout, parent, false);
            initDeviceItemView(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设备属性赋值
        updateData(viewHolder, listArray.get(position));
        // Set on every bind, not only at inflation, because a recycled row can show a different
        // position.
        viewHolder.contentLayout.setTag(position);
        viewHolder.contentLayout.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer position that getView stored as the tag.
        int pos = (int) v.getTag();
        ParallelInfo childBeen = listArray.get(pos);
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        // The flag is added only when the version is non-empty and starts with "GW". For a null or
        // empty version, or any other prefix, the extra is left out.
        if (!TextUtils.isEmpty(childBeen.getDevVersion()) && (childBeen.getDevVersion().startsWith("GW"))) {
            intent.putExtra("isLora", true);
        }
        // Appending "" turns each value into a String, so a null name or ESN is passed as the text
        // "null".
        intent.putExtra("deviceName", childBeen.getDevName() + "");
        intent.putExtra("devId", childBeen.getDevId() + "");
        intent.putExtra("devTypeId", childBeen.getDevTypeId() + "");
        intent.putExtra("invType", childBeen.getInvType() + "");
        intent.putExtra("devEsn", childBeen.getDevEsn() + "");
        intent.putExtra("isMainCascaded", childBeen.isMainCascaded());//是否为级联主机
        // 标示从子设备界面进入设备详情
        intent.putExtra("isSlaveDeviceActivity",true);
        context.startActivity(intent);
    }

    /**
     * Looks up all row views once, when the row is inflated; later binds reuse the holder.
     */
    private void initDeviceItemView(ViewHolder viewHolder, View convertView) {
        viewHolder.deviceSnNumberTitel = convertView.findViewById(R.id.device_sn_number_title);
        viewHolder.deviceStatus = convertView.findViewById(R.id.device_status);
        viewHolder.deviceMode = convertView.findViewById(R.id.device_model_num_value);
        viewHolder.deviceVersion = convertView.findViewById(R.id.device_version_num_value);
        viewHolder.deviceSnNumberValue = convertView.findViewById(R.id.sn_num_value);
        viewHolder.divisionLineView = convertView.findViewById(R.id.division_line_view);
        viewHolder.contentLayout = convertView.findViewById(R.id.device_content_layout);
    }

    /**
     * Sets the text fields, then the status badge, on every bind, so a recycled row never keeps
     * the previous device's values.
     */
    private void updateData(ViewHolder holder, final ParallelInfo parallelInfo) {
        holder.deviceSnNumberTitel.setText(parallelInfo.getDevName());
        holder.deviceMode.setText(parallelInfo.getAssemblyType());
        holder.deviceVersion.setText(parallelInfo.getDevVersion());
        holder.deviceSnNumberValue.setText(parallelInfo.getDevEsn());
        initDeviceItemData(holder, parallelInfo);
    }


    private void initDeviceItemData(ViewHolder holder, ParallelInfo parallelInfo) {
        String runStatus = parallelInfo.getDevRuningState();
        // A missing running state is shown the same way as a disconnected device.
        if (null == runStatus) {
            // mutate() gives this row its own drawable state, so setColor does not recolour other
            // views that use the same resource.
            GradientDrawable draw = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_orange_bg).mutate();
            draw.setColor(disconnectSatusColor);
            holder.deviceStatus.setBackground(draw);
            holder.deviceStatus.setText(context.getResources().getString(R.string.disconnect));
        } else {
            switch (runStatus) {
                // Only the exact string "2" counts as normal. For example, "1" or "3" falls to the
                // default branch.
                case "2":
                    GradientDrawable gradientDrawable1 = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_orange_bg).mutate();
                    gradientDrawable1.setColor(normalSatusColor);
                    holder.deviceStatus.setBackground(gradientDrawable1);
                    holder.deviceStatus.setText(context.getResources().getString(R.string.normal_));
                    break;
                default:
                    GradientDrawable gradientDrawabl = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_orange_bg).mutate();
                    gradientDrawabl.setColor(disconnectSatusColor);
                    holder.deviceStatus.setBackground(gradientDrawabl);
                    holder.deviceStatus.setText(context.getResources().getString(R.string.disconnect));
                    break;
            }
        }
    }

    /**
     * Cached child views of one row, stored in the row's tag.
     */
    class ViewHolder {
        TextView deviceSnNumberTitel;
        TextView deviceStatus;
        //型号
        TextView deviceMode;
        //软件版本
        TextView deviceVersion;
        TextView deviceSnNumberValue;
        View divisionLineView;
        LinearLayout contentLayout;
    }
}
