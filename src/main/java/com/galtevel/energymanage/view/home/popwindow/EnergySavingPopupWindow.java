/*
 * Builds a filter popup where the user picks stations, types a task name and a suggestion-people
 * name, then resets or confirms. Clicks on the station row, reset and confirm all go through
 * onClick, which forwards to three optional callbacks set by the owner. The owner supplies the
 * station text through setStationNames and gets the shown texts back on confirm.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.TimeRangePopup;

public class EnergySavingPopupWindow extends TimeRangePopup implements View.OnClickListener {
    private TextView tvStationName;
    private TextView tvReset;
    private TextView tvConfirm;
    private EditText etTaskName;
    private EditText etSuggestionPeople;
    private View contentView;
    private boolean hideStationName;//是否要隐藏电站名称
    /**
     * Last builder handed to setStationNames; reset drops it to null, and the shown text is
     * cleared separately.
     */
    private StringBuilder stationNames;
    private ConfirmListener confirmListener;
    private ResetListener resetListener;
    private StationClickListener stationClickListener;

    public EnergySavingPopupWindow(Context mContext, boolean hideStationName) {
        super(mContext);
        this.mContext = mContext;
        // Inflated with a null root, so the layout is not attached to any parent here; it becomes
        // the popup content before initView looks up its children.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.em_energy_saving_popupwindow, null);
        // Must be stored before initView runs, because initView reads it to decide whether to hide
        // the station row.
        this.hideStationName = hideStationName;
        setContentView(contentView);
        initView();
    }

    private void initView() {
        if (hideStationName) {
            // Only the row is set to GONE; the station text view is still bound below, so
            // setStationNames keeps working while nothing on screen can be tapped to open the
            // station picker.
            contentView.findViewById(R.id.rl_station_name).setVisibility(View.GONE);
        }
        tvStationName = (TextView) contentView.findViewById(R.id.tv_station_name);
        tvReset = (TextView) contentView.findViewById(R.id.tv_reset);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        etTaskName = (EditText) contentView.findViewById(R.id.et_task_name);
        etSuggestionPeople = (EditText) contentView.findViewById(R.id.et_suggestion_people);
        tvReset.setOnClickListener(this);
        tvStationName.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setResetListener(ResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public void setStationClickListener(StationClickListener stationClickListener) {
        this.stationClickListener = stationClickListener;
    }

    public void setStationNames(StringBuilder stationNames) {
        this.stationNames = stationNames;
        // Drops the last character of the builder, so names built as "A,B," show as "A,B"; an
        // empty builder shows empty text. The builder must not be null, because toString is called
        // on it before any check.
        tvStationName.setText(TextUtils.isEmpty(stationNames.toString()) ? "" : this.stationNames.toString().substring(0, this.stationNames.length() - 1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_station_name:
                if (stationClickListener != null) {
                    stationClickListener.onStationClick();
                }
                break;
            case R.id.tv_reset:
                // Reset clears all three inputs and the held builder before notifying, so the
                // listener sees an empty form.
                tvStationName.setText("");
                etTaskName.setText("");
                etSuggestionPeople.setText("");
                stationNames = null;
                if (resetListener != null) {
                    resetListener.onReset();
                }
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    // Confirm passes the visible station text, already trimmed by setStationNames,
                    // rather than the builder.
                    confirmListener.onConfirm(tvStationName.getText().toString(), etTaskName.getText().toString(), etSuggestionPeople.getText().toString());
                }
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm(String stationName, String taskName, String suggestionPeople);
    }

    public interface ResetListener {
        void onReset();
    }

    public interface StationClickListener {
        void onStationClick();
    }
}
