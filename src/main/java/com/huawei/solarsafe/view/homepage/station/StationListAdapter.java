/*
 * Binds a list of StationInfo records to rows that show a station's name, customer code, address,
 * current power, installed capacity, daily value and picture. getView reuses row views through a
 * ViewHolder stored in each view's tag. setDatas swaps in a new list and tells the list view to
 * redraw. The adapter holds the caller's list by reference, so getData returns that same list.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.station.kpi.StationInfo;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 展现多个location的展示适配器
 */
public class StationListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Replaced by the constructor argument and by setDatas; it may be null, in which case getCount
     * reports 0.
     */
    List<StationInfo> stationInfoList = new ArrayList<>();

    public StationListAdapter(Context context, List<StationInfo> stationInfoList) {
        this.mContext = context;
        this.stationInfoList = stationInfoList;
    }

    @Override
    public int getCount() {
        return (stationInfoList == null) ? 0 : stationInfoList.size();
    }

    public List<StationInfo> getData() {
        return stationInfoList;
    }

    @Override
    public Object getItem(int i) {
        return stationInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A new row is inflated and its widgets looked up only when no recycled view is passed in;
        // otherwise the holder cached in the tag is reused.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_station_list, null, false);
            viewHolder.stationName = (TextView) view.findViewById(R.id.tv_station_name);
            viewHolder.stationAddress = (TextView) view.findViewById(R.id.tv_station_address);
            viewHolder.currentPower = (TextView) view.findViewById(R.id.tv_power);
            viewHolder.installCapatity = (TextView) view.findViewById(R.id.tv_install_capacity);
            viewHolder.curDay = (TextView) view.findViewById(R.id.tv_update_time);
            viewHolder.simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
            viewHolder.powerCode = (TextView) view.findViewById(R.id.power_code);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        StationInfo stationInfo = stationInfoList.get(i);

        viewHolder.stationName.setText(stationInfo.getStationName());
        // A null or empty customer code shows a dash after the label.
        if (!TextUtils.isEmpty(stationInfo.getGenerateUserCode())) {
            viewHolder.powerCode.setText("发电客户编码:" + stationInfo.getGenerateUserCode());
        } else {
            viewHolder.powerCode.setText("发电客户编码:-");
        }
        viewHolder.stationAddress.setText(stationInfo.getPlantAddr());
        viewHolder.currentPower.setText(Utils.handlePowerUnit(stationInfo.getCurrentPower()));
        viewHolder.installCapatity.setText(Utils.handlePowerUnitNew(stationInfo.getInstallCapacity()));
        viewHolder.curDay.setText(Utils.handlerPowerHourUnit(stationInfo.getCurDay()));
        // Only an empty picture id hides the image, and INVISIBLE keeps its space so the row
        // layout does not shift. Both branches set visibility because a recycled row may still
        // carry the state of an earlier station.
        if ("".equals(stationInfo.getStationPic())) {
            viewHolder.simpleDraweeView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.simpleDraweeView.setVisibility(View.VISIBLE);
            // The image is loaded from the file download endpoint on HttpClient.apiUrl, with the
            // picture id passed as fileId.
            String urlthumbnail = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + stationInfo.getStationPic() + "&serviceId=1";
            viewHolder.simpleDraweeView.setImageURI(Uri.parse(urlthumbnail));
        }
        return view;
    }

    /**
     * Replaces the list reference rather than copying its items; notifyDataSetChanged makes the
     * list view call getCount and getView again.
     */
    public void setDatas(List<StationInfo> stationInfoList) {
        this.stationInfoList = stationInfoList;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's widgets so findViewById runs once per inflated row instead of on every
     * bind.
     */
    private class ViewHolder {
        TextView stationName;
        TextView powerCode;
        TextView stationAddress;
        TextView currentPower;
        TextView installCapatity;
        TextView curDay;
        SimpleDraweeView simpleDraweeView;
    }
}
