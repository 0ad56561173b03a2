/*
 * Takes a logger SN typed by hand and sends it to ScanActivity, as a scanned SN would be, with
 * "from" set to "esnDiff". The form is built in code inside the shared base layout.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * Typing a logger's SN when its code cannot be scanned. The SN goes, like a scanned one, to the
 * logger set-up (ScanActivity), and the scanner below this screen is closed.
 */
public class InputDeviceSNActivity extends Activity implements View.OnClickListener {
    private EditText etSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout container = (FrameLayout) findViewById(R.id.common_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.input_device_esn);
        findViewById(R.id.tv_left).setOnClickListener(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        etSn = new EditText(this);
        etSn.setHint(R.string.input_device_esn);
        etSn.setInputType(InputType.TYPE_CLASS_TEXT);
        Button btnSure = new Button(this);
        // The button gets the tv_right id so that onClick can tell it apart from the back button.
        btnSure.setId(R.id.tv_right);
        btnSure.setText(R.string.determine);
        btnSure.setOnClickListener(this);
        layout.addView(etSn);
        layout.addView(btnSure);
        container.addView(layout);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            finish();
            return;
        }
        String sn = etSn.getText().toString().trim();
        // A blank SN shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(sn)) {
            AppToast.showToast(getString(R.string.dev_esn_not_null));
            return;
        }
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("from", "esnDiff");
        intent.putExtra("esn", sn);
        // CLEAR_TOP with SINGLE_TOP reuses a ScanActivity that is already in the stack and closes
        // the screens above it, rather than starting a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The stored ESN and scanned ESN are cleared, so the typed SN is the only one that is
        // passed on.
        LocalData.getInstance().setEsn(null);
        LocalData.getInstance().setScanEsn(null);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(ZxingActivity.class);
        finish();
    }
}
