/*
 * Shows the app's QR code screen. A long press on the image renders that view to a JPEG at a fixed
 * path, registers the file with the media store and the media scanner, and shows a toast with the
 * outcome.
 */
package com.galtevel.energy.view.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

import java.io.File;
import java.io.FileNotFoundException;

public class APPQRCodeActivity extends NxBaseActivity {

    /**
     * Built once per activity instance from the external storage root, a folder named after the
     * app and a fixed file name, so every save targets the same file.
     */
    private final String savePath;
    Bitmap qrBitmap;
    private ImageView qrCodeImage;

    public APPQRCodeActivity() {
        // 二维码默认保存路径
        savePath = SDCardUtils.getSDCardPathByEnvironment() + File.separator + AppUtils.getAppName() + File.separator + "APPQRCode.jpg";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_mine_setting_appqrcode));
        qrCodeImage = findViewById(R.id.ivQRCode);
        qrCodeImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The saved image is a snapshot of the view as it is drawn, not a separately
                // generated bitmap. A false result from save only shows the failure toast.
                if (ImageUtils.save(ImageUtils.view2Bitmap(qrCodeImage), savePath, Bitmap.CompressFormat.JPEG)) {
                    File file = new File(savePath);
                    try {
                        // Adds the saved file to the system image gallery, using the path as its
                        // title. This throws FileNotFoundException if the file is missing, and
                        // then the scan broadcast and the success toast are skipped.
                        MediaStore.Images.Media.insertImage(mActivity.getContentResolver(),
                                file.getAbsolutePath(), savePath, null);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        ToastUtils.showLong(getString(R.string.nx_appqrcode_save_qrcode_success) + savePath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.nx_appqrcode_save_qrcode_failure));
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appqrcode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the recycle when the bitmap is null or already recycled.
        if (null != qrBitmap && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }
    }
}
