/*
 * Shows a list of devices as rows and decides, from each device's type id, which detail rows
 * appear and which image and type label are used. getView inflates a row or reuses one through a
 * Holder, then handlerData fills it from the DevBean at that position. Each row's content layout
 * stores its position as a tag, so the one shared onClick can find the bean again. The list is
 * kept by reference: the owner changes it in place and calls notifyDataSetChanged. onClick ignores
 * type "70", shows a permission error if the detail permission read at construction is missing,
 * and otherwise opens DeviceDetailsActivity with extras taken from the bean.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.utils.PermissionChecker;

import java.util.ArrayList;

public class HangerDeviceAdapter extends BaseAdapter implements View.OnClickListener{
    /**
     * The same list object the caller passed in, not a copy; any later change by the caller shows
     * up on the next redraw.
     */
    private ArrayList<DevBean> list;
    private Context context;
    /**
     * Opaque ARGB colour painted onto the status badge when the running state is 1. The next field
     * is the colour used for every other state.
     */
    private final int normalSatusColor = 0xff44daaa;
    private final int disconnectSatusColor = 0xffff4d30;
    /**
     * The true default never takes effect, because the constructor overwrites it from
     * PermissionChecker. It is read only once, so a permission change is seen only by a newly
     * built adapter.
     */
    private boolean deviceDetails = true;

    public HangerDeviceAdapter(Context context, ArrayList<DevBean> list) {
        this.context = context;
        this.list = list;
        deviceDetails = PermissionChecker.getInstance().hasDeviceDetails();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and handlerData are never called with it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0; rows reach their data only
        // through list and the position tag.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // A null view means there is nothing to recycle. The row is inflated against the parent
        // with attachToRoot false, so the parent's layout params apply and the ListView still adds
        // the view itself.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.hanger_device_adapter_layout, viewGroup, false);
            holder.deviceContentLayout = view.findViewById(R.id.device_content_layout);
            holder.deviceTypeImg = view.findViewById(R.id.device_type_img);
            holder.deviceName = view.findViewById(R.id.device_name_title);
            holder.deviceRunState = view.findViewById(R.id.device_status);

            holder.deviceType = view.findViewById(R.id.device_type_value);
            holder.stationName = view.findViewById(R.id.station_name_value);

            holder.softwareVersion = view.findViewById(R.id.software_version_value);
            holder.softwareVersionLayout = view.findViewById(R.id.software_version_layout);

            holder.tableVersionNumber = view.findViewById(R.id.table_version_number_value);
            holder.tableVersionNumberLayout = view.findViewById(R.id.table_version_number_layout);

            holder.SnNumber = view.findViewById(R.id.sn_num_value);
            holder.SnNumberLayout = view.findViewById(R.id.sn_num_layout);

            holder.longitudeLatitudeValue = view.findViewById(R.id.longitude_latitude_value);
            holder.longitudeLatitudeLayout = view.findViewById(R.id.longitude_latitude_layout);

            holder.clickImg = view.findViewById(R.id.onclick_img);

            holder.optimizerCount = view.findViewById(R.id.optimizer_count_value);
            holder.optimizerCountLayout = view.findViewById(R.id.optimizer_count_layout);

            // The holder is stored on the view so a recycled row skips the findViewById lookups
            // above.
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // Must run on every call, recycled or not: a reused row still carries the previous row's
        // text, image and visibility until handlerData overwrites them.
        handlerData(holder, i);

        // The tag is reset on every bind so a recycled row reports its current position. The
        // adapter itself is the click listener for all rows.
        holder.deviceContentLayout.setTag(i);
        holder.deviceContentLayout.setOnClickListener(this);

        return view;
    }

    /**
     * Each switch branch sets the visibility of every optional layout itself, because one recycled
     * row may have shown a different device type before. A type id outside 17, 39, 46, 47 and 70
     * matches no case, so the row keeps the labels, image and visibility it had last. A null type
     * id throws NullPointerException at the string switch.
     */
    @SuppressLint("SetTextI18n")
    private void handlerData(Holder holder, int position) {
        DevBean devBean = list.get(position);
        holder.deviceName.setText(devBean.getDevName());
        holder.stationName.setText(devBean.getStationName());
        switch (devBean.getDevTypeId()){
            // Types "17", "39" and "47" use the same layout: table version and serial number
            // shown, software version and optimizer count hidden, location shown, arrow visible.
            // They differ only in their type label and image.
            case "17":
                holder.deviceType.setText(context.getResources().getString(R.string.dev_gatewaymeter));
                holder.deviceTypeImg.setImageResource(R.drawable.nx_meter_img);
                holder.tableVersionNumberLayout.setVisibility(View.VISIBLE);
                holder.tableVersionNumber.setText(devBean.getDevVersion());
                holder.softwareVersionLayout.setVisibility(View.GONE);
                holder.SnNumberLayout.setVisibility(View.VISIBLE);
                holder.SnNumber.setText(devBean.getDevEsn());
                holder.longitudeLatitudeLayout.setVisibility(View.VISIBLE);
                holder.clickImg.setVisibility(View.VISIBLE);
                holder.optimizerCountLayout.setVisibility(View.GONE);
                break;
            case "39":
                holder.deviceType.setText(context.getResources().getString(R.string.stored_energy));
                holder.deviceTypeImg.setImageResource(R.drawable.nx_energy_storage_img);
                holder.tableVersionNumberLayout.setVisibility(View.VISIBLE);
                holder.tableVersionNumber.setText(devBean.getDevVersion());
                holder.softwareVersionLayout.setVisibility(View.GONE);
                holder.SnNumberLayout.setVisibility(View.VISIBLE);
                holder.SnNumber.setText(devBean.getDevEsn());
                holder.longitudeLatitudeLayout.setVisibility(View.VISIBLE);
                holder.clickImg.setVisibility(View.VISIBLE);
                holder.optimizerCountLayout.setVisibility(View.GONE);
                break;
            // Type "46" hides the version, serial and location rows and shows only the optimizer
            // count row. This matches the check at the end of the method, which skips filling in
            // the location for this type.
            case "46":
                holder.deviceType.setText(context.getResources().getString(R.string.optimity));
                holder.deviceTypeImg.setImageResource(R.drawable.nx_optimizer_img);
                holder.tableVersionNumberLayout.setVisibility(View.GONE);
                holder.softwareVersionLayout.setVisibility(View.GONE);
                holder.SnNumberLayout.setVisibility(View.GONE);
                holder.longitudeLatitudeLayout.setVisibility(View.GONE);
                holder.clickImg.setVisibility(View.VISIBLE);
                holder.optimizerCountLayout.setVisibility(View.VISIBLE);
                break;
            case "47":
                holder.deviceType.setText(context.getResources().getString(R.string.household_meter));
                holder.deviceTypeImg.setImageResource(R.drawable.nx_meter_img);
                holder.tableVersionNumberLayout.setVisibility(View.VISIBLE);
                holder.tableVersionNumber.setText(devBean.getDevVersion());
                holder.softwareVersionLayout.setVisibility(View.GONE);
                holder.SnNumberLayout.setVisibility(View.VISIBLE);
                holder.SnNumber.setText(devBean.getDevEsn());
                holder.longitudeLatitudeLayout.setVisibility(View.VISIBLE);
                holder.clickImg.setVisibility(View.VISIBLE);
                holder.optimizerCountLayout.setVisibility(View.GONE);
                break;
            // Type "70" is the only type that shows both version rows. Its arrow is INVISIBLE
            // rather than GONE, so the space stays reserved; onClick also ignores this type.
            case "70":
                holder.deviceType.setText(context.getResources().getString(R.string.safety_connection_bar_id));
                holder.deviceTypeImg.setImageResource(R.drawable.nx_safety_shut_down_box_img);
                holder.tableVersionNumberLayout.setVisibility(View.VISIBLE);
                holder.tableVersionNumber.setText(devBean.getDevVersion());
                holder.softwareVersionLayout.setVisibility(View.VISIBLE);
                // With no software version, the text is cleared.
                if (devBean.getSoftwareVersion() != null) {
                    holder.softwareVersion.setText(devBean.getSoftwareVersion());
                } else {
                    holder.softwareVersion.setText("");
                }
                holder.SnNumberLayout.setVisibility(View.VISIBLE);
                holder.SnNumber.setText(devBean.getDevEsn());
                holder.longitudeLatitudeLayout.setVisibility(View.VISIBLE);
                holder.clickImg.setVisibility(View.INVISIBLE);
                holder.optimizerCountLayout.setVisibility(View.GONE);
                break;
        }

        // Only state 1 counts as normal; any other value, including 0, gets the disconnect label
        // and colour. mutate() gives this row its own drawable state, so setColor does not
        // recolour every other view that loaded the same shape resource.
        if (devBean.getDevRuningState() == 1) {
            GradientDrawable myGrad = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_orange_bg).mutate();
            myGrad.setColor(normalSatusColor);
            holder.deviceRunState.setBackground(myGrad);
            holder.deviceRunState.setText(context.getResources().getString(R.string.normal));
        } else {
            GradientDrawable myGrad = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_orange_bg).mutate();
            myGrad.setColor(disconnectSatusColor);
            holder.deviceRunState.setBackground(myGrad);
            holder.deviceRunState.setText(context.getResources().getString(R.string.disconnect));
        }
        // Double.MIN_VALUE marks a missing coordinate. It is the smallest positive double, so a
        // real 0.0 still counts as present. If both coordinates are present they are combined; if
        // only one is, that one is shown on its own; if neither is, the text is cleared so a
        // recycled row does not show old coordinates.
        if (!devBean.getDevTypeId().equals("46")){
            if (devBean.getLatitude() != Double.MIN_VALUE &&
                    devBean.getLongitude() != Double.MIN_VALUE) {
                holder.longitudeLatitudeValue.setText(Utils.getLocationByDirectionType(devBean.getLongitude(), devBean.getLatitude()));
            } else if (devBean.getLongitude() != Double.MIN_VALUE) {
                holder.longitudeLatitudeValue.setText(Utils.convertToSexagesimal(devBean.getLongitude()));
            } else if (devBean.getLatitude() != Double.MIN_VALUE) {
                holder.longitudeLatitudeValue.setText(Utils.convertToSexagesimal(devBean.getLatitude()));
            } else {
                holder.longitudeLatitudeValue.setText("");
            }
        }
    }

    /**
     * The position comes from the tag set in getView. Type "70" returns before the permission
     * check, so it never shows the error dialog either.
     */
    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        DevBean devBean = list.get(position);
        if(devBean.getDevTypeId().equals("70")){
            return;
        }
        if (!deviceDetails){
            DialogUtil.showErrorMsg(context, context.getResources().getString(R.string.not_have_permission));
            return;
        }

        int connect = devBean.getDevRuningState();
        Intent intent = new Intent();
        intent.putExtra("devName", devBean.getDevName());
        intent.putExtra("devId", devBean.getDevId());
        intent.putExtra("devTypeId", devBean.getDevTypeId());
        intent.putExtra("invType", devBean.getInvType());
        intent.putExtra("devEsn",devBean.getDevEsn());
        // The isLora extra is added only for versions starting with "GW". For any other version,
        // including a null or empty one, the extra is left out entirely rather than set to false.
        if (!TextUtils.isEmpty(devBean.getDevVersion()) && devBean.getDevVersion().startsWith("GW")){
            intent.putExtra("isLora", true);
        }
        intent.setClass(context, DeviceDetailsActivity.class);
        // Types "17", "39" and "47" add isHouseholdHangerDevice true, and "46" adds dexNum 0
        // instead. All four add connect, which is "CONNECTED" only when the state is 1. For
        // example, type "47" with state 0 sends connect "DISCONNECTED" plus
        // isHouseholdHangerDevice. Any other type id falls through and starts nothing.
        switch (devBean.getDevTypeId()){
            case "17":
                intent.putExtra("isHouseholdHangerDevice", true);
                if (connect == 1) {
                    intent.putExtra("connect", "CONNECTED");
                } else {
                    intent.putExtra("connect", "DISCONNECTED");
                }
                context.startActivity(intent);
                break;
            case "39":
                intent.putExtra("isHouseholdHangerDevice", true);
                if (connect == 1) {
                    intent.putExtra("connect", "CONNECTED");
                } else {
                    intent.putExtra("connect", "DISCONNECTED");
                }
                context.startActivity(intent);
                break;
            case "46":
                if (connect == 1) {
                    intent.putExtra("connect", "CONNECTED");
                } else {
                    intent.putExtra("connect", "DISCONNECTED");
                }
                intent.putExtra("dexNum", 0);
                context.startActivity(intent);
                break;
            case "47":
                intent.putExtra("isHouseholdHangerDevice", true);
                if (connect == 1) {
                    intent.putExtra("connect", "CONNECTED");
                } else {
                    intent.putExtra("connect", "DISCONNECTED");
                }
                context.startActivity(intent);
                break;
        }


    }

    /**
     * Holds references to a row's views so lookups happen once per inflated row and not on every
     * bind.
     */
    private class Holder {
        LinearLayout deviceContentLayout;
        ImageView deviceTypeImg;
        TextView deviceName;
        TextView deviceRunState;

        TextView deviceType;
        TextView stationName;
        RelativeLayout SnNumberLayout;
        TextView SnNumber;
        RelativeLayout longitudeLatitudeLayout;
        TextView longitudeLatitudeValue;

        RelativeLayout softwareVersionLayout;
        TextView softwareVersion;

        RelativeLayout tableVersionNumberLayout;
        TextView tableVersionNumber;

        RelativeLayout optimizerCountLayout;
        TextView optimizerCount;

        TextView tvCtVal;


        RelativeLayout ptContentLayout;
        TextView tvPtVal;
        ImageView clickImg;

        RelativeLayout ctContentLayout;
    }
}
