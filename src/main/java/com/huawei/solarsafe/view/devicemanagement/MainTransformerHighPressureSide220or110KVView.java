/*
 * Draws a single-line diagram of a transformer's high-voltage side: six switching devices, each
 * with a text label, plus eight connecting lines and a transformer image. setData indexes the
 * device list by position 1 to 6. It sets each device's image from its reported value and each
 * label from its dispatch number. It then picks the transformer image and the line color from the
 * two voltage strings. The child views come from an inflated layout, so initView must run, as both
 * constructors do, before setData is called.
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

public class MainTransformerHighPressureSide220or110KVView extends LinearLayout {
    /**
     * Kept so initView can inflate the layout and setData can read colors from resources.
     */
    private Context context;
    /**
     * The numbered image fields and tx1 to tx6 pair by number: the list entry with index n drives
     * image n and label tx n.
     */
    private ImageView circuitBreaker3;
    private ImageView switch2, switch1;
    private ImageView switch4, switch5, switch6;
    /**
     * These lines only ever get a background color, never an image.
     */
    private View line1, line2, line3, line4, line5, line6, line7, line8;
    private TextView tx1, tx2, tx3, tx4, tx5, tx6;
    private ImageView twoCircleJt35110Img;

    public MainTransformerHighPressureSide220or110KVView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainTransformerHighPressureSide220or110KVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.main_transformer_high_pressure_side220or110kv_view_layout, this, true);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        line5 = findViewById(R.id.line5);
        line6 = findViewById(R.id.line6);
        line7 = findViewById(R.id.line7);
        line8 = findViewById(R.id.line8);
        // The index-to-view binding is fixed here: index 1 uses the ids ending 15901, 2 uses
        // 15903, 3 uses 15900, 4 uses 15904, 5 uses 15902 and 6 uses 15905, so the id order does
        // not follow the index order.
        switch1 = (ImageView) findViewById(R.id.switch_15901);
        tx1 = (TextView) findViewById(R.id.tx_15901);
        switch2 = (ImageView) findViewById(R.id.switch_15903);
        tx2 = (TextView) findViewById(R.id.tx_15903);
        circuitBreaker3 = (ImageView) findViewById(R.id.circuit_breaker_15900);
        tx3 = (TextView) findViewById(R.id.tx_15900);
        switch4 = (ImageView) findViewById(R.id.switch_15904);
        tx4 = (TextView) findViewById(R.id.tx_15904);
        switch5 = (ImageView) findViewById(R.id.switch_15902);
        tx5 = (TextView) findViewById(R.id.tx_15902);
        switch6 = (ImageView) findViewById(R.id.switch_15905);
        tx6 = (TextView) findViewById(R.id.tx_15905);
        twoCircleJt35110Img = (ImageView) findViewById(R.id.two_circle_jt35_110_img);
    }

    //修改电压值的颜色
    private void updateAllLineColor(int color) {
        // Paints all eight connecting lines one color; setData calls it only for a recognised
        // voltage pair.
        line1.setBackgroundColor(color);
        line2.setBackgroundColor(color);
        line3.setBackgroundColor(color);
        line4.setBackgroundColor(color);
        line5.setBackgroundColor(color);
        line6.setBackgroundColor(color);
        line7.setBackgroundColor(color);
        line8.setBackgroundColor(color);
    }

    public void setData(List<WiringDataBean> data, String highVoltage, String lowVoltage) {
        // Keyed by each bean's index, so when two beans share an index the later one wins. For
        // null or empty data the map stays empty, every device below takes its error image and
        // every label is cleared.
        HashMap<Integer, WiringDataBean> map = new HashMap<>();
        if (data != null && data.size() > 0) {
            for (WiringDataBean bean : data) {
                map.put(bean.getIndex(), bean);
            }
        }

        // All six blocks follow one rule: value "0" selects the first image, "1" the second, and
        // any other value, null included, the error image; a missing index also gives the error
        // image plus an empty label. Example: {index 1, value "1"} shows vertical_switch_off.
        if (map.containsKey(1)) {
            WiringDataBean bean = map.get(1);
            tx1.setText(bean.getDispatchNumber() + "");
            if (bean.getValue() != null && bean.getValue().equals("0")) {
                switch1.setImageResource(R.drawable.vertical_switch_on);
            } else if (bean.getValue() != null && bean.getValue().equals("1")) {
                switch1.setImageResource(R.drawable.vertical_switch_off);
            } else {
                switch1.setImageResource(R.drawable.vertical_switch_error);
            }
        } else {
            switch1.setImageResource(R.drawable.vertical_switch_error);
            tx1.setText("");
        }

        // Indexes 2, 4 and 6 use the horizontal images; 1 and 5 use the vertical ones.
        if (map.containsKey(2)) {
            WiringDataBean bean = map.get(2);
            tx2.setText(bean.getDispatchNumber() + "");
            if (bean.getValue() != null && bean.getValue().equals("0")) {
                switch2.setImageResource(R.drawable.horizontal_switch_on);
            } else if (bean.getValue() != null && bean.getValue().equals("1")) {
                switch2.setImageResource(R.drawable.horizontal_switch_off);
            } else {
                switch2.setImageResource(R.drawable.horizontal_switch_error);
            }
        } else {
            switch2.setImageResource(R.drawable.horizontal_switch_error);
            tx2.setText("");
        }

        // For the breaker, "0" maps to circuit_breaker_open and "1" to circuit_breaker_close.
        if (map.containsKey(3)) {
            WiringDataBean bean = map.get(3);
            tx3.setText(bean.getDispatchNumber() + "");
            if (bean.getValue() != null && bean.getValue().equals("0")) {
                circuitBreaker3.setImageResource(R.drawable.circuit_breaker_open);
            } else if (bean.getValue() != null && bean.getValue().equals("1")) {
                circuitBreaker3.setImageResource(R.drawable.circuit_breaker_close);
            } else {
                circuitBreaker3.setImageResource(R.drawable.circuit_breaker_error);
            }
        } else {
            circuitBreaker3.setImageResource(R.drawable.circuit_breaker_error);
            tx3.setText("");
        }

        if (map.containsKey(4)) {
            WiringDataBean bean = map.get(4);
            tx4.setText(bean.getDispatchNumber() + "");
            if (bean.getValue() != null && bean.getValue().equals("0")) {
                switch4.setImageResource(R.drawable.horizontal_switch_on);
            } else if (bean.getValue() != null && bean.getValue().equals("1")) {
                switch4.setImageResource(R.drawable.horizontal_switch_off);
            } else {
                switch4.setImageResource(R.drawable.horizontal_switch_error);
            }
        } else {
            switch4.setImageResource(R.drawable.horizontal_switch_error);
            tx4.setText("");
        }

        if (map.containsKey(5)) {
            WiringDataBean bean = map.get(5);
            tx5.setText(bean.getDispatchNumber() + "");
            if (bean.getValue() != null && bean.getValue().equals("0")) {
                switch5.setImageResource(R.drawable.vertical_switch_on);
            } else if (bean.getValue() != null && bean.getValue().equals("1")) {
                switch5.setImageResource(R.drawable.vertical_switch_off);
            } else {
                switch5.setImageResource(R.drawable.vertical_switch_error);
            }
        } else {
            switch5.setImageResource(R.drawable.vertical_switch_error);
            tx5.setText("");
        }

        if (map.containsKey(6)) {
            WiringDataBean bean = map.get(6);
            tx6.setText(bean.getDispatchNumber() + "");
            if (bean.getValue() != null && bean.getValue().equals("0")) {
                switch6.setImageResource(R.drawable.horizontal_switch_on);
            } else if (bean.getValue() != null && bean.getValue().equals("1")) {
                switch6.setImageResource(R.drawable.horizontal_switch_off);
            } else {
                switch6.setImageResource(R.drawable.horizontal_switch_error);
            }
        } else {
            switch6.setImageResource(R.drawable.horizontal_switch_error);
            tx6.setText("");
        }

        // The voltage strings must match exactly, case included: "220kV" matches but "220KV" does
        // not. Any other pair, such as 110kV with 20kV, leaves the transformer image and line
        // colors as set by the layout or by an earlier call.
        if (highVoltage.equals("220kV")) {
            if (lowVoltage.equals("35kV")) {
                twoCircleJt35110Img.setImageResource(R.drawable.two_circle_jt35_220);
                // The line color depends only on the high side: kv_220 here and kv_110 below. The
                // low side only chooses the transformer image.
                updateAllLineColor(context.getResources().getColor(R.color.kv_220));
            } else if (lowVoltage.equals("10kV")) {
                twoCircleJt35110Img.setImageResource(R.drawable.two_circle_jt10_220);
                updateAllLineColor(context.getResources().getColor(R.color.kv_220));
            }
        } else if (highVoltage.equals("110kV")) {
            if (lowVoltage.equals("35kV")) {
                twoCircleJt35110Img.setImageResource(R.drawable.two_circle_jt35_110);
                updateAllLineColor(context.getResources().getColor(R.color.kv_110));
            } else if (lowVoltage.equals("10kV")) {
                twoCircleJt35110Img.setImageResource(R.drawable.two_circle_jt10_110);
                updateAllLineColor(context.getResources().getColor(R.color.kv_110));
            }
        }
    }
}
