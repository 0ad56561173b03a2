/*
 * Shows one analogue signal as a name and value pair. The name is looked up in ExtraVoiceDBManager
 * by the signal's name and picked by the device language, read once when the view is built. A unit
 * from Utils.parseUnit is appended in parentheses, and the value is passed through Utils.round
 * with 3.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.CurrencySignalDataInfo;
import com.huawei.solarsafe.bean.device.HistorySignalName;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.device.ExtraVoiceDBManager;

public class RealTimeAnalogueScaleView extends RelativeLayout {
    private Context context;
    private String language;
    private ExtraVoiceDBManager extraManager;
    private TextView firstTxName, firstTxValue;

    public RealTimeAnalogueScaleView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RealTimeAnalogueScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // The language is captured once, so a locale change after construction does not affect
        // later setData calls.
        language = getResources().getConfiguration().locale.getLanguage();
        LayoutInflater.from(context).inflate(R.layout.real_time_analogu_scale_view_layout,this,true);
        firstTxName = (TextView) findViewById(R.id.first_tx_name);
        firstTxValue = (TextView) findViewById(R.id.first_tx_value);
        extraManager = ExtraVoiceDBManager.getInstance();
    }

    public void setData(CurrencySignalDataInfo signalDataInfo) {
        if (signalDataInfo == null) {
            return;
        }
        // Null info or an empty signal name leaves both text views as they were.
        if (TextUtils.isEmpty(signalDataInfo.getSignalName())) {
            return;
        }
        HistorySignalName name = extraManager.getHistorySignalName(signalDataInfo.getSignalName());
        if (name != null) {
            // Only zh, pt, it, ja and nl have their own name; any other language falls back to
            // English, and no database match clears the name.
            switch (language) {
                case"zh":
                    firstTxName.setText(name.getzName());
                    break;
                case"pt":
                    firstTxName.setText(name.getPtName());
                    break;
                case"it":
                    firstTxName.setText(name.getItName());
                    break;
                case"ja":
                    firstTxName.setText(name.getJaName());
                    break;
                case"nl":
                    firstTxName.setText(name.getNlName());
                    break;
                default:
                    firstTxName.setText(name.getEnName());
            }
        } else {
            firstTxName.setText("");
        }
        String tempUnit = signalDataInfo.getSignalUnit();
        String showUnit = "";
        // If parseUnit returned "V" for a name "Voltage", the label becomes "Voltage(V)"; an empty
        // parsed unit adds nothing.
        if (tempUnit != null && Utils.parseUnit(tempUnit).length() > 0) {
            showUnit = Utils.parseUnit(tempUnit);
        }
        if (!TextUtils.isEmpty(showUnit)) {
            firstTxName.setText(firstTxName.getText() + "(" + showUnit + ")");
        }

        if (TextUtils.isEmpty(signalDataInfo.getSignalValue())) {
            firstTxValue.setText("-");
        } else {
            // Double.valueOf throws NumberFormatException on non-numeric text; an empty value
            // shows "-" instead.
            double data = Double.valueOf(signalDataInfo.getSignalValue());
            firstTxValue.setText(Utils.round(data, 3));
        }
    }
}
