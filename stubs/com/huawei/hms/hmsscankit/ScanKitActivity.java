// Stand-in for HMS Core Scan Kit (com.huawei.hms.hmsscankit, not served): the camera scanner that
// ScanUtil.startScan opens, on zxing-android-embedded's DecoratedBarcodeView. The first code read
// is returned as an HmsScan under ScanUtil.RESULT; back leaves with no result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

public class ScanKitActivity extends Activity {

    static final String EXTRA_TYPES = "com.huawei.hms.hmsscankit.TYPES";

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        barcodeView.getBarcodeView().setDecoderFactory(
                new DefaultDecoderFactory(ScanUtil.formats(getIntent().getIntExtra(EXTRA_TYPES, 0))));
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, ScanUtil.toHmsScan(result.getResult())));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
