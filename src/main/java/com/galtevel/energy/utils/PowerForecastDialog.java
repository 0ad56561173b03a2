/*
 * Runs a dialog built from a generated view binding with three actions. It can close itself, open
 * the dialer with the number shown in tvTelPhone, or render its own content into a PNG that is
 * saved to the gallery, with the outcome reported in a toast.
 */
package com.galtevel.energy.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.huawei.solarsafe.databinding.PowerForecastDialogBinding;
import com.huawei.solarsafe.utils.ToastUtil;

/**
 * 功率预测说明弹窗：关闭、拨打电话，以及把说明保存为图片到相册
 */
public class PowerForecastDialog extends Dialog {
    private PowerForecastDialogBinding binding;

    public PowerForecastDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PowerForecastDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvTelPhone.setOnClickListener(v -> {
            String phone = binding.tvTelPhone.getText().toString().trim();
            // An empty or blank number opens nothing.
            if (!TextUtils.isEmpty(phone)) {
                // ACTION_DIAL only puts the number into the dialer; the user still places the
                // call. The new-task flag lets the start work even when the dialog's context is
                // not an activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        binding.btnSavePic.setOnClickListener(v -> savePicture(binding.getRoot()));
    }

    private void savePicture(View content) {
        Bitmap bitmap = ImageUtils.view2Bitmap(content);
        // Either a null bitmap or a null result from save2Album counts as a failed save.
        boolean saved = bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null;
        ToastUtil.showMessage(saved ? "Saved" : "Save failed");
    }
}
