/*
 * Binds O&M overview cards from a list of CoverFlowBean items into cover_flow_item views. getView
 * inflates a view only when the adapter view has none to recycle, and it caches the child views in
 * a ViewHolder kept in the view's tag. Each bind then rewrites every field, so nothing from a card
 * shown earlier in that view survives. The list is held by reference and never changed here. A
 * null list counts as zero cards.
 */
package com.huawei.solarsafe.view.maintaince.operation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.CoverFlowBean;

import java.util.ArrayList;

/**
 * Cards of the O&M overview: an icon, a title and up to four name/number pairs. The third and
 * fourth pairs are hidden when the card has no name for them.
 */
public class StationFlowAdapter extends BaseAdapter {
    /**
     * Shared with the caller rather than copied, so changes the caller makes show after the
     * adapter is told the data changed.
     */
    private final ArrayList<CoverFlowBean> list;

    public StationFlowAdapter(ArrayList<CoverFlowBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero, so the adapter view asks for no items and getItem is never
        // reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public CoverFlowBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id only stays valid while the list order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means nothing can be recycled, so the layout is inflated and its
        // holder attached once. Otherwise the tag set below is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_flow_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CoverFlowBean bean = getItem(position);
        // 0 is not a valid resource id, so the icon is only replaced when the bean names one.
        if (bean.getImageRes() != 0) {
            holder.icon.setImageResource(bean.getImageRes());
        }
        holder.title.setText(bean.getTitle());
        holder.info1Title.setText(bean.getInfo1());
        holder.info1Num.setText(bean.getNum1());
        holder.info2Title.setText(bean.getInfo2());
        holder.info2Num.setText(bean.getNum2());
        // Visibility is set on every bind, not only when hiding. A recycled view whose third pair
        // was hidden for one card is shown again for the next card that has an info3 name.
        holder.info3.setVisibility(TextUtils.isEmpty(bean.getInfo3()) ? View.GONE : View.VISIBLE);
        holder.info3Title.setText(bean.getInfo3());
        holder.info3Num.setText(bean.getNum3());
        holder.info4.setVisibility(TextUtils.isEmpty(bean.getInfo4()) ? View.GONE : View.VISIBLE);
        holder.info4Title.setText(bean.getInfo4());
        holder.info4Num.setText(bean.getNum4());
        return convertView;
    }

    /**
     * Holds the child views found once per inflated layout, so binding a recycled row needs no
     * findViewById calls. info3 and info4 are the rows wrapping the optional third and fourth
     * pairs, whose visibility getView toggles.
     */
    private static class ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView info1Title;
        final TextView info1Num;
        final TextView info2Title;
        final TextView info2Num;
        final View info3;
        final TextView info3Title;
        final TextView info3Num;
        final View info4;
        final TextView info4Title;
        final TextView info4Num;

        ViewHolder(View view) {
            icon = view.findViewById(R.id.cover_item_icon);
            title = view.findViewById(R.id.cover_item_title);
            info1Title = view.findViewById(R.id.tv_info1_title);
            info1Num = view.findViewById(R.id.tv_info1_num);
            info2Title = view.findViewById(R.id.tv_info2_title);
            info2Num = view.findViewById(R.id.tv_info2_num);
            info3 = view.findViewById(R.id.ll_info3);
            info3Title = view.findViewById(R.id.tv_info3_title);
            info3Num = view.findViewById(R.id.tv_info3_num);
            info4 = view.findViewById(R.id.ll_info4);
            info4Title = view.findViewById(R.id.tv_info4_title);
            info4Num = view.findViewById(R.id.tv_info4_num);
        }
    }
}
