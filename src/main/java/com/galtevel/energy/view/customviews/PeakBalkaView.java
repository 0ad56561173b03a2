/*
 * Builds one row of a time-of-use breakdown: a header character, a bar, a value and a percentage
 * for energy, and the same three for cost. The constructor only stores data. getView inflates the
 * layout on its first call and caches the child views, then fills the text and applies the band's
 * colours on every call. Bar widths depend on the row's measured width, so they are set in a
 * runnable posted to the root view, which runs after layout.
 */
package com.galtevel.energy.view.customviews;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;

public class PeakBalkaView {
    /**
     * Null until the first getView call; once it is set, the child view fields below have been
     * looked up.
     */
    private View rootView;
    private TextView tvHead, tvPowerBar, tvRateBar;
    private TextView tvPowerValue, tvPowerPercent;
    private TextView tvRateValue, tvRatePercent;
    private View divider;

    // 数据
    private int type = 0x11; // 17
    private String powerValue;
    private float powerRatio;
    private String rateValue;
    private float rateRatio;

    // 布局参数
    private int screenWidth;

    /**
     * 构造方法
     *
     * @param type        峰谷平类型：17-尖，18-峰，19-平，20-谷
     * @param powerValue  电量值
     * @param powerRatio  电量占比（0~1）
     * @param rateValue   电费
     * @param rateRatio   电费占比（0~1）
     */
    public PeakBalkaView(int type, String powerValue, float powerRatio, String rateValue, float rateRatio) {
        this.type = type;
        this.powerValue = powerValue;
        this.powerRatio = powerRatio;
        this.rateValue = rateValue;
        this.rateRatio = rateRatio;

    }

    /**
     * Writes the value strings as given and turns each ratio into a two-decimal percentage in
     * parentheses, e.g. powerRatio 0.1234 becomes "(12.34%)". getView must have found the views
     * first.
     */
    private void bindData() {
        tvPowerValue.setText(powerValue);
        tvPowerPercent.setText("(" + String.format("%.2f", powerRatio * 100) + "%)");
        tvRateValue.setText(rateValue);
        tvRatePercent.setText("(" + String.format("%.2f", rateRatio * 100) + "%)");
    }

    /**
     * Each bar gets ratio × row width × 6 / 11 pixels, so a ratio of 1 fills six elevenths of the
     * row. For example, width 1100 and ratio 0.5 give 0.5 × 1100 × 6 / 11 = 300. The float result
     * is truncated to int.
     */
    private void setBarWidths(float powerRatio, float rateRatio) {
        ViewGroup.LayoutParams params1 = tvPowerBar.getLayoutParams();
        params1.width = (int) (powerRatio * screenWidth * 6 / 11);
        tvPowerBar.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = tvRateBar.getLayoutParams();
        params2.width = (int) (rateRatio * screenWidth * 6 / 11);
        tvRateBar.setLayoutParams(params2);
    }

    /**
     * Picks the header text, the header and percent text colours and the two bar backgrounds from
     * type, giving the energy bar a different drawable from the cost bar. Any type outside 17 to
     * 20 leaves the layout's own styling as it is. Only type 20 touches the bottom divider, making
     * it visible.
     */
    private void applyStyle() {
        switch (type) {
            case 17: // 尖
                tvHead.setText("尖");
                tvHead.setTextColor(Color.parseColor("#ff4d30"));
                tvPowerBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_fd626a);
                tvRateBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_ff4d30);
                tvPowerPercent.setTextColor(Color.parseColor("#ff4d30"));
                tvRatePercent.setTextColor(Color.parseColor("#ff4d30"));
                break;
            case 18: // 峰
                tvHead.setText("峰");
                tvHead.setTextColor(Color.parseColor("#ff9933"));
                tvPowerBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_ffcc66);
                tvRateBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_ff9933);
                tvPowerPercent.setTextColor(Color.parseColor("#ff9933"));
                tvRatePercent.setTextColor(Color.parseColor("#ff9933"));
                break;
            case 19: // 平
                tvHead.setText("平");
                tvHead.setTextColor(Color.parseColor("#8973ed"));
                tvPowerBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_bdb2f4);
                tvRateBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_8973ed);
                tvPowerPercent.setTextColor(Color.parseColor("#8973ed"));
                tvRatePercent.setTextColor(Color.parseColor("#8973ed"));
                break;
            case 20: // 谷
                tvHead.setText("谷");
                tvHead.setTextColor(Color.parseColor("#44daaa"));
                tvPowerBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_75e6c2);
                tvRateBar.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_44daaa);
                tvPowerPercent.setTextColor(Color.parseColor("#44daaa"));
                tvRatePercent.setTextColor(Color.parseColor("#44daaa"));
                divider.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Repeated calls return the same view instance, refilled with the current data.
     */
    public View getView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.nx_customs_view_peak_balka, null);
            tvHead = rootView.findViewById(R.id.tv_head);
            tvPowerBar = rootView.findViewById(R.id.tv_power_progress);
            tvPowerValue = rootView.findViewById(R.id.tv_power_value);
            tvPowerPercent = rootView.findViewById(R.id.tv_power_percent);
            tvRatePercent = rootView.findViewById(R.id.tv_rate_percent);
            tvRateBar = rootView.findViewById(R.id.tv_rate_progress);
            tvRateValue = rootView.findViewById(R.id.tv_rate_value);
            divider = rootView.findViewById(R.id.divider_bottom);

            // getWidth returns 0 before layout, so reading it here would give zero-width bars; the
            // posted runnable reads it once the view has been measured. The post is made only in
            // this first-call branch.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    screenWidth = rootView.getWidth();
                    setBarWidths(powerRatio, rateRatio);
                }
            });
        }
        // 始终刷新数据
        bindData();
        applyStyle();
        return rootView;
    }

}
