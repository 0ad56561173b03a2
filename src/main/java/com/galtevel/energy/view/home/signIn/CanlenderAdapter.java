/*
 * Binds calendar day cells: each DayItem gives the day text and two remark strings for the item
 * layout, and convert caches the day view's layout background in a view tag so filler cells with
 * an empty day can drop it and recycled real day cells can get it back.
 */
package com.galtevel.energy.view.home.signIn;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;

import java.util.ArrayList;
import java.util.List;

public class CanlenderAdapter extends BaseQuickAdapter<CanlenderAdapter.DayItem, BaseViewHolder> {
    public  CanlenderAdapter(@Nullable List<DayItem> data) {
        super(R.layout.adapter_sign_in_canlender_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayItem item) {
        helper.<TextView>getView(R.id.tv_day).setText(item.day);
        helper.<TextView>getView(R.id.tv_top_remark).setText(item.topRemark);
        helper.<TextView>getView(R.id.tv_bot_remark).setText(item.botRemark);
        // A cell with an empty day is a blank filler, so its day background is removed.
        // Real day cells get the layout's original background back.
        TextView tvDay = helper.getView(R.id.tv_day);
        // The background is saved only on the first bind of a view, keyed by the view id, so a
        // recycled holder that was last a filler still restores the layout's background rather
        // than the null it was given.
        if (tvDay.getTag(R.id.tv_day) == null) {
            tvDay.setTag(R.id.tv_day, tvDay.getBackground());
        }
        if (TextUtils.isEmpty(item.day)) {
            tvDay.setBackground(null);
        } else {
            tvDay.setBackground((Drawable) tvDay.getTag(R.id.tv_day));
        }
    }

    /**
     * One calendar cell; the beans list starts empty and is reachable only through its getter, so
     * callers fill it in place.
     */
    static class DayItem {

        public DayItem(String day, String topRemark, String botRemark) {
            this.day = day;
            this.topRemark = topRemark;
            this.botRemark = botRemark;
        }

        public DayItem() {
        }

        /**
         * Strings default to empty, so the no-argument constructor yields a filler cell;
         * TextUtils.isEmpty also treats a null day passed to the other constructor as a filler.
         */
        private String day = "";
        private String topRemark = "";

        private String botRemark = "";

        private ArrayList<SignInData.Bean> beans = new ArrayList<>();

        public String getBotRemark() {
            return botRemark;
        }

        public ArrayList<SignInData.Bean> getBeans() {
            return beans;
        }

        public String getDay() {
            return day;
        }

        public String getTopRemark() {
            return topRemark;
        }

        public void setBotRemark(String botRemark) {
            this.botRemark = botRemark;
        }

        public void setTopRemark(String topRemark) {
            this.topRemark = topRemark;
        }
    }
}
