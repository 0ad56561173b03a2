/*
 * A modal dialog for a two-step preset-then-execute command on a device. The spinner's position is
 * stored as text in onOffStatus, and both the preset and execute buttons hand that text to the
 * ButtonListener. setButtonReady enables one of the two buttons and gives it the blue background
 * while greying the other, which is how the caller moves the dialog from the preset step to the
 * execute step.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.blankj.utilcode.util.ConvertUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;

class FrequenceyPowerDialog {
    private static final String TAG = "FrequenceyPowerDialog";
    private DialogPlus dialog;
    private TextView tvPreset;
    private TextView tvExecute;
    public ButtonListener buttonListener;
    /**
     * Holds the spinner position as text, such as "0" for the first entry and "1" for the second;
     * it is "0" until the spinner reports a selection.
     */
    private String onOffStatus = "0";


    public enum Operation {
        preset("0", R.drawable.all_corner_blue_bg, R.drawable.shape_btn_corner_hui_bg),
        execute("1", R.drawable.all_corner_blue_bg, R.drawable.shape_btn_corner_hui_bg);
        public final String type;
        public final int selectedBg;
        public final int unselectedBg;

        Operation(String type, int selectedBg, int unselectedBg) {
            this.type = type;
            this.selectedBg = selectedBg;
            this.unselectedBg = unselectedBg;
        }
    }

    public interface ButtonListener {
        void onExecuteClick(String type);

        void onPresetClick(String type);
    }


    public FrequenceyPowerDialog(Context context, String deviceName) {
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.remote_power_dialog_layout))
                .setContentBackgroundResource(android.R.color.transparent)
                .setCancelable(false) // 设置dialogplus是否可以取消
                .setMargin(ConvertUtils.dp2px(32), 0, ConvertUtils.dp2px(32), 0) // 设置外边距
                .setGravity(Gravity.CENTER) // 设置dialogplus居中显示
                .create();
        View holderView = dialog.getHolderView();

        TextView tvDeviceName = (TextView) holderView.findViewById(R.id.device_name_tx);
        tvDeviceName.setText(deviceName);


        TextView tvCancel = (TextView) holderView.findViewById(R.id.cancel_tx);
        // Cancel closes the dialog without notifying the listener.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvPreset = (TextView) holderView.findViewById(R.id.preset_tx);
        // Preset and execute send the same status string; which step is meant is shown only by
        // which callback is called.
        tvPreset.setOnClickListener(view -> {
            if (buttonListener != null) {
                buttonListener.onPresetClick(onOffStatus);
            }
        });

        tvExecute = (TextView) holderView.findViewById(R.id.execute_tx);
        tvExecute.setOnClickListener(view -> {
            if (buttonListener != null) {
                buttonListener.onExecuteClick(onOffStatus);
            }
        });

        AppCompatSpinner spinner = (AppCompatSpinner) holderView.findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is kept, not the entry's label, so the order of the spinner
                // entries decides the value sent.
                onOffStatus = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setButtonListener(ButtonListener listener) {
        buttonListener = listener;
    }

    /**
     * preset enables only the preset button and execute enables only the execute button; null
     * leaves both buttons as they are.
     */
    public void setButtonReady(Operation operation) {
        if (operation == Operation.preset) {
            tvPreset.setEnabled(true);
            tvExecute.setEnabled(false);

            tvPreset.setBackgroundResource(R.drawable.all_corner_blue_bg);
            tvExecute.setBackgroundResource(R.drawable.shape_btn_corner_hui_bg);
        } else if (operation == Operation.execute) {
            tvPreset.setEnabled(false);
            tvExecute.setEnabled(true);
            tvPreset.setBackgroundResource(R.drawable.shape_btn_corner_hui_bg);
            tvExecute.setBackgroundResource(R.drawable.all_corner_blue_bg);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }

    }
}
