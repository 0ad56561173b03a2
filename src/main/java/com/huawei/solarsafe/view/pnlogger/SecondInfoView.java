package com.huawei.solarsafe.view.pnlogger;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.SignPointInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;

import java.util.List;

/**
 * One second-line device row of the logger set-up: Modbus address, ESN (typed or scanned), name,
 * device type (point table) and the logger port it hangs on. The row slides open to show its
 * delete button, and in batch mode shows a check box.
 */
public class SecondInfoView extends LinearLayout implements View.OnClickListener {
    /**
     * Ports of the logger a device can hang on; a row sends the port number, 1 for the first.
     */
    private static final String[] PORTS = {"COM1", "COM2", "COM3"};
    /**
     * Port byte meaning no port chosen.
     */
    public static final byte NO_PORT = (byte) 0x80;

    public EditText editAddr;
    public EditText editESN;
    public EditText etDevName;
    public TextView tvDevType;
    public Spinner spConnPort;
    private final SlideDeleteView slideDeleteView;
    private final CheckBox cbBatchDel;
    private final View flytBatchDel;
    private final TextView tvDelete;
    /**
     * Long.MIN_VALUE until a device type is chosen.
     */
    private long signPointFlag = Long.MIN_VALUE;
    private String protocolCode;

    public SecondInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pnlogger_second_device_view, this, true);
        editAddr = (EditText) findViewById(R.id.et_device_addr);
        editESN = (EditText) findViewById(R.id.et_device_esn);
        etDevName = (EditText) findViewById(R.id.et_device_name);
        tvDevType = (TextView) findViewById(R.id.tv_device_type);
        spConnPort = (Spinner) findViewById(R.id.sp_conn_port);
        slideDeleteView = (SlideDeleteView) findViewById(R.id.sd);
        cbBatchDel = (CheckBox) findViewById(R.id.cb_batch_del);
        flytBatchDel = findViewById(R.id.flyt_batch_del);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        // The delete button carries its row, which the container removes.
        tvDelete.setTag(this);
        ArrayAdapter<String> portAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, PORTS);
        portAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spConnPort.setAdapter(portAdapter);
        tvDevType.setOnClickListener(this);
        findViewById(R.id.iv_rich_scan).setOnClickListener(this);
        setShowBatchDelCheckBox(false);
    }

    /**
     * A new row with the given device type and Modbus address.
     */
    public void initData(SignPointInfo signPointInfo, int modbusAddr) {
        if (signPointInfo != null) {
            setDevType(signPointInfo);
        }
        if (modbusAddr != Integer.MIN_VALUE) {
            editAddr.setText(String.valueOf(modbusAddr));
        }
    }

    /**
     * A row for a device the logger reported; its type is looked up by point table id.
     */
    public void initData(List<SignPointInfo> signPointInfos, SecondLineDevice device) {
        editAddr.setText(String.valueOf(device.getModbusAddr()));
        editESN.setText(device.getDeviceESN());
        etDevName.setText(device.getDeviceName());
        signPointFlag = device.getSignPointFlag();
        if (signPointInfos != null) {
            for (SignPointInfo info : signPointInfos) {
                if (info.getId() == device.getSignPointFlag()) {
                    setDevType(info);
                    break;
                }
            }
        }
        int port = device.getConnPort();
        if (port >= 1 && port <= PORTS.length) {
            spConnPort.setSelection(port - 1);
        }
    }

    private void setDevType(SignPointInfo info) {
        tvDevType.setText(info.getCode());
        signPointFlag = info.getId();
        protocolCode = info.getProtocolCode();
    }

    /**
     * The row as a device. An empty or non-numeric address gives Integer.MIN_VALUE, no type
     * Long.MIN_VALUE and no port NO_PORT, which the container reports.
     */
    public SecondLineDevice getData() {
        int modbusAddr;
        try {
            modbusAddr = Integer.parseInt(editAddr.getText().toString().trim());
        } catch (NumberFormatException e) {
            modbusAddr = Integer.MIN_VALUE;
        }
        int pos = spConnPort.getSelectedItemPosition();
        byte port = pos < 0 ? NO_PORT : (byte) (pos + 1);
        byte protocol = 0;
        if (!TextUtils.isEmpty(protocolCode) && TextUtils.isDigitsOnly(protocolCode)) {
            protocol = (byte) Integer.parseInt(protocolCode);
        }
        return new SecondLineDevice(modbusAddr, editESN.getText().toString().trim(), signPointFlag, port, protocol,
                etDevName.getText().toString().trim());
    }

    public EditText getEditAddr() {
        return editAddr;
    }

    public void setSignPointFlag(long signPointFlag) {
        this.signPointFlag = signPointFlag;
    }

    public void setProtocolCode(String protocolCode) {
        this.protocolCode = protocolCode;
    }

    public boolean isDelStatus() {
        return cbBatchDel.isChecked();
    }

    public void setSelectDelCheckBox(boolean select) {
        cbBatchDel.setChecked(select);
    }

    public void setShowBatchDelCheckBox(boolean show) {
        flytBatchDel.setVisibility(show ? VISIBLE : GONE);
        cbBatchDel.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        cbBatchDel.setOnCheckedChangeListener(listener);
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        tvDelete.setOnClickListener(listener);
    }

    public void setOnSlideStateChangeListener(SlideDeleteView.OnSlideStateChangeListener listener) {
        slideDeleteView.setOnSlideDeleteListener(listener);
    }

    /**
     * Type and scan clicks go to the container when it listens for them, with this row's index.
     */
    @Override
    public void onClick(View v) {
        if (!(getContext() instanceof OnSecondInfoViewItemClickListener) || !(getParent() instanceof ViewGroup)) {
            return;
        }
        OnSecondInfoViewItemClickListener listener = (OnSecondInfoViewItemClickListener) getContext();
        ViewGroup parent = (ViewGroup) getParent();
        int pos = parent.indexOfChild(this);
        if (v.getId() == R.id.tv_device_type) {
            listener.onItemDevTypeClick(parent, this, v, pos);
        } else {
            listener.onItemScanClick(parent, this, v, pos);
        }
    }
}
