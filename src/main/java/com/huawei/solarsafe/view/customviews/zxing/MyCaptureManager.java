package com.huawei.solarsafe.view.customviews.zxing;

import android.app.Activity;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Capture manager whose scan result goes to a ResultCallback instead of closing the activity with
 * a result intent. Without a callback it behaves like CaptureManager.
 */
public class MyCaptureManager extends CaptureManager {
    private ResultCallback resultCallback;

    public interface ResultCallback {
        void callback(String result);
    }

    public MyCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        if (resultCallback != null) {
            resultCallback.callback(rawResult == null ? null : rawResult.getText());
        } else {
            super.returnResult(rawResult);
        }
    }
}
