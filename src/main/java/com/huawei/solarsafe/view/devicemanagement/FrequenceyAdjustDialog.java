/*
 * A modal dialog for sending an adjustment value for one chosen signal of a device. The spinner is
 * filled by setSignals with YTParamsEntity.Item entries, and picking one stores it in selected and
 * copies its current value into the edit box, where the user may change it. Execute checks that
 * the box is non-empty and an item is selected, then passes both to the ButtonListener. The dialog
 * stays open after execute, so the caller decides when to call dismiss.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.YTParamsEntity;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

class FrequenceyAdjustDialog {
    private static final String TAG = "FrequenceyAdjustDialog";
    private DialogPlus dialog;
    private EditText et;
    private TextView tvExecute;
    public ButtonListener buttonListener;
    private String onOffStatus = "0";
    /**
     * The item the execute button sends; it is null until setSignals supplies a non-empty list or
     * the spinner reports a selection.
     */
    private YTParamsEntity.Item selected = null;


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
        void onExecuteClick(YTParamsEntity.Item type, String value);
    }

    /**
     * Backs the spinner; it starts empty and is refilled by setSignals. ArrayAdapter labels each
     * row from the item's toString.
     */
    private final ArrayAdapter<YTParamsEntity.Item> arrayAdapter;


    public FrequenceyAdjustDialog(Context context, String deviceName) {
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.remote_adjust_dialog_layout))
                .setContentBackgroundResource(android.R.color.transparent)
                .setCancelable(false) // 设置dialogplus是否可以取消
                .setMargin(ConvertUtils.dp2px(32), 0, ConvertUtils.dp2px(32), 0) // 设置外边距
                .setGravity(Gravity.CENTER) // 设置dialogplus居中显示
                .create();
        View holderView = dialog.getHolderView();

        TextView tvDeviceName = (TextView) holderView.findViewById(R.id.device_name_tx);
        tvDeviceName.setText(deviceName);


        TextView tvCancel = (TextView) holderView.findViewById(R.id.cancel_tx);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        et = (EditText) holderView.findViewById(R.id.adjustment_value_tx);
        tvExecute = (TextView) holderView.findViewById(R.id.execute_tx);
        // An empty input and a missing selection both show the same "correct value" toast and send
        // nothing. The value is passed as typed text, with no numeric check here.
        tvExecute.setOnClickListener(view -> {
            String value = et.getText().toString();
            if(TextUtils.isEmpty(value)) {
                ToastUtils.showShort(StringUtils.getString(R.string.plz_input_correct_value));
                return;
            }
            if(selected == null){
                ToastUtils.showShort(StringUtils.getString(R.string.plz_input_correct_value));
                return;
            }
            if (buttonListener != null) {
                buttonListener.onExecuteClick(selected, value);
            }
        });

        AppCompatSpinner spinner = (AppCompatSpinner) holderView.findViewById(R.id.spinner);
        arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, new ArrayList<>());
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a position that is out of range after the adapter has been
                // cleared and refilled.
                if (position < arrayAdapter.getCount()) {
                    selected = arrayAdapter.getItem(position);
                    // Selecting an item overwrites whatever the user typed with that item's stored
                    // value.
                    et.setText(selected.getSigValue());
                }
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

    /**
     * Without a listener, execute only validates the input.
     */
    public void setButtonListener(ButtonListener listener) {
        buttonListener = listener;
    }


    /**
     * Replaces the spinner entries and resets the selection. With a non-empty list, the first item
     * becomes selected and its value is shown; a null or empty list leaves selected null, so
     * execute is refused.
     */
    public void setSignals(List<YTParamsEntity.Item> items) {
        arrayAdapter.clear();
        selected = null;
        if (CollectionUtils.isNotEmpty(items)) {
            arrayAdapter.addAll(items);
            selected = items.get(0);
            et.setText(selected.getSigValue());
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
