/*
 * Draws a bay's one-line diagram from a fixed layout of eight element images, eight
 * dispatch-number labels and eight connecting lines, of which a subclass uses the first
 * elementTypes().length elements. setData indexes the data beans by their 1-based index, sets each
 * used element's state image and label, and colors every line by voltage level. It then calls the
 * setDeviceImage hook, which subclasses override to show a transformer.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.WiringDataBean;

import java.util.HashMap;
import java.util.List;

/**
 * 升压站间隔的单线图：若干刀闸（竖 / 横）、断路器和连线。第 i 个元件显示 index 为 i 的
 * WiringDataBean：调度号，以及状态图（刀闸 "0" 合、"1" 分；断路器 "0" 分、"1" 合；其他为异常）。
 * 连线颜色取决于电压等级。子类给出各元件的种类。
 */
public abstract class IntervalWiringView extends LinearLayout {
    /**
     * Element type codes returned by elementTypes and read by stateImage; any other code is drawn
     * as a circuit breaker.
     */
    protected static final int VERTICAL_SWITCH = 0;
    protected static final int HORIZONTAL_SWITCH = 1;
    protected static final int CIRCUIT_BREAKER = 2;

    protected Context context;
    /**
     * elements and texts are parallel: slot i shows the bean whose index is i + 1.
     */
    private ImageView[] elements;
    private TextView[] texts;
    private View[] lines;
    /**
     * Hidden until showTransformer finds a known voltage pair.
     */
    protected ImageView deviceImg;

    public IntervalWiringView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IntervalWiringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 各元件的种类，第 i 项对应 index 为 i+1 的数据
     */
    protected abstract int[] elementTypes();

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.interval_wiring_view_layout, this, true);
        elements = new ImageView[]{(ImageView) findViewById(R.id.element1), (ImageView) findViewById(R.id.element2),
                (ImageView) findViewById(R.id.element3), (ImageView) findViewById(R.id.element4),
                (ImageView) findViewById(R.id.element5), (ImageView) findViewById(R.id.element6),
                (ImageView) findViewById(R.id.element7), (ImageView) findViewById(R.id.element8)};
        texts = new TextView[]{(TextView) findViewById(R.id.tx1), (TextView) findViewById(R.id.tx2),
                (TextView) findViewById(R.id.tx3), (TextView) findViewById(R.id.tx4),
                (TextView) findViewById(R.id.tx5), (TextView) findViewById(R.id.tx6),
                (TextView) findViewById(R.id.tx7), (TextView) findViewById(R.id.tx8)};
        lines = new View[]{findViewById(R.id.line1), findViewById(R.id.line2), findViewById(R.id.line3),
                findViewById(R.id.line4), findViewById(R.id.line5), findViewById(R.id.line6),
                findViewById(R.id.line7), findViewById(R.id.line8)};
        deviceImg = (ImageView) findViewById(R.id.device_img);
        deviceImg.setVisibility(GONE);
        // elementTypes is called from the constructor, before subclass fields are set, so
        // implementations must return a result that does not depend on them; it must also have at
        // most eight entries, since it indexes these eight-slot arrays.
        int count = elementTypes().length;
        // Unused elements and labels are hidden, while the lines are not touched here.
        for (int i = count; i < elements.length; i++) {
            elements[i].setVisibility(GONE);
            texts[i].setVisibility(GONE);
        }
    }

    /**
     * 状态图：value "0"、"1" 以外（含 null）为异常图
     */
    static int stateImage(int type, String value) {
        boolean zero = "0".equals(value);
        boolean one = "1".equals(value);
        // For switches "0" picks the on image and "1" the off image; for breakers "0" is open and
        // "1" is closed, so CIRCUIT_BREAKER with "1" shows circuit_breaker_close.
        switch (type) {
            case VERTICAL_SWITCH:
                return zero ? R.drawable.vertical_switch_on : one ? R.drawable.vertical_switch_off : R.drawable.vertical_switch_error;
            case HORIZONTAL_SWITCH:
                return zero ? R.drawable.horizontal_switch_on : one ? R.drawable.horizontal_switch_off : R.drawable.horizontal_switch_error;
            default:
                return zero ? R.drawable.circuit_breaker_open : one ? R.drawable.circuit_breaker_close : R.drawable.circuit_breaker_error;
        }
    }

    /**
     * 电压等级对应的连线颜色；未知等级返回 0，连线保持原色
     */
    static int lineColorRes(String voltage) {
        if ("220kV".equals(voltage)) {
            return R.color.kv_220;
        } else if ("110kV".equals(voltage)) {
            return R.color.kv_110;
        } else if ("35kV".equals(voltage)) {
            return R.color.kv_35;
        } else if ("10kV".equals(voltage)) {
            return R.color.kv_10;
        }
        // Zero is never a valid resource id, so it serves as the no-color marker.
        return 0;
    }

    /**
     * 同一 index 出现多次时后者生效；没有数据的元件显示异常图、调度号为空
     */
    public void setData(List<WiringDataBean> data, String voltage, String otherVoltage) {
        HashMap<Integer, WiringDataBean> map = new HashMap<>();
        if (data != null) {
            for (WiringDataBean bean : data) {
                // Beans are keyed by index, so a bean whose index has no element, such as 7 in a
                // six-element view, is ignored.
                map.put(bean.getIndex(), bean);
            }
        }
        int[] types = elementTypes();
        for (int i = 0; i < types.length; i++) {
            WiringDataBean bean = map.get(i + 1);
            elements[i].setImageResource(stateImage(types[i], bean == null ? null : bean.getValue()));
            texts[i].setText(bean == null ? "" : bean.getDispatchNumber() + "");
        }
        int color = lineColorRes(voltage);
        // With an unknown voltage the lines keep whatever color an earlier call set.
        if (color != 0) {
            for (View line : lines) {
                line.setBackgroundColor(context.getResources().getColor(color));
            }
        }
        setDeviceImage(voltage, otherVoltage);
    }

    public void setData(List<WiringDataBean> data, String voltage) {
        // The empty second voltage means the transformer hook finds no known pair.
        setData(data, voltage, "");
    }

    /**
     * 间隔中的变压器等设备图，默认没有
     */
    protected void setDeviceImage(String voltage, String otherVoltage) {
    }

    /**
     * 双绕组变压器图：高压侧 220/110kV，低压侧 35/10kV；其他组合不显示
     */
    protected void showTransformer(String highVoltage, String lowVoltage) {
        // For example, high "110kV" with low "10kV" selects two_circle_jt10_110; once shown, the
        // image stays visible even if a later call passes an unmatched pair, since only a match
        // changes it.
        int res = 0;
        if ("220kV".equals(highVoltage)) {
            res = "35kV".equals(lowVoltage) ? R.drawable.two_circle_jt35_220 : "10kV".equals(lowVoltage) ? R.drawable.two_circle_jt10_220 : 0;
        } else if ("110kV".equals(highVoltage)) {
            res = "35kV".equals(lowVoltage) ? R.drawable.two_circle_jt35_110 : "10kV".equals(lowVoltage) ? R.drawable.two_circle_jt10_110 : 0;
        }
        if (res != 0) {
            deviceImg.setImageResource(res);
            deviceImg.setVisibility(VISIBLE);
        }
    }
}
