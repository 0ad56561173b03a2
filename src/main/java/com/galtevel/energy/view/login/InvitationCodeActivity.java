/*
 * Shows the current user's invitation code as a QR image and lets the user save a snapshot of the
 * screen area as a JPEG. initView sets the title and a right-side save button. It then builds JSON
 * from the domain id, domain name and user id in LocalData and Base64-encodes it. After 500 ms it
 * renders a QR bitmap sized to the image view. Saving does nothing until qrCodeBitmap exists. It
 * asks for storage permission, captures layoutView, writes the image to the external pictures
 * folder, adds it to MediaStore and broadcasts a media scan. qrCodeBitmap is shared by the delayed
 * task, the click handler and onDestroy, which recycles it.
 */
package com.galtevel.energy.view.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DomainBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 邀请码界面
 */
public class InvitationCodeActivity extends NxBaseActivity {
  private ConstraintLayout layoutView;
  private Bitmap qrCodeBitmap;

  /**
   * Copies the view's current rendering out of its drawing cache into a new bitmap and restores
   * the view's cache settings afterwards; returns null when no cache could be built.
   */
  private Bitmap captureView(View v) {
    // Clearing focus and the pressed state keeps focus and press highlights out of the snapshot.
    v.clearFocus();
    v.setPressed(false);
    // The cache flag and background color are saved here so every exit path can restore them.
    boolean willNotCache = v.willNotCacheDrawing();
    v.setWillNotCacheDrawing(false);
    int color = v.getDrawingCacheBackgroundColor();
    v.setDrawingCacheBackgroundColor(0);
    // A cache built with a non-zero background color is stale, so it is destroyed to force a
    // rebuild with the new color.
    if (color != 0) {
      v.destroyDrawingCache();
    }
    v.buildDrawingCache();
    Bitmap cacheBitmap = v.getDrawingCache();
    // If building the cache failed, the settings are put back before returning null.
    if (cacheBitmap == null) {
      v.setWillNotCacheDrawing(willNotCache);
      v.setDrawingCacheBackgroundColor(color);
      return null;
    }
    // A copy is needed because the cache bitmap is released by destroyDrawingCache on the next
    // line.
    Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
    v.destroyDrawingCache();
    v.setWillNotCacheDrawing(willNotCache);
    v.setDrawingCacheBackgroundColor(color);
    return bitmap;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invitation_code;
  }

  @Override
  protected void initView() {
    // The captured region when saving; it is not only the QR image view.
    layoutView = (ConstraintLayout) findViewById(R.id.layoutView);
    tv_title.setText(R.string.nx_home_item_invitation_code);
    tv_right.setVisibility(View.VISIBLE);
    tv_right.setText("保存");
    tv_right.setOnClickListener(new View.OnClickListener() {

      // Requests storage permission and saves the snapshot once it is granted; it is reached after
      // the user confirms the explanation dialog.
      private void saveInvitationCode(View view) {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {

                  @Override
                  public void onDenied() {
                    // Lists the names of the camera and storage permissions that are still
                    // missing, each followed by a comma, for the toast.
                    StringBuilder builder = new StringBuilder();
                    if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                      builder.append(getString(R.string.nx_camera));
                      builder.append(",");
                    }

                    if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                      builder.append(getString(R.string.nx_storage));
                      builder.append(",");
                    }


                    // The substring drops the last comma, e.g. "camera,storage," becomes
                    // "camera,storage"; Math.max keeps the end at 0 when nothing was appended.
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), builder.toString().substring(0, Math.max(0, builder.length() - 1))));
                  }

                  @Override
                  public void onGranted() {
                    Bitmap bitmap = captureView(layoutView);
                    // The file name is the current time in milliseconds, so saves made at
                    // different milliseconds get separate files.
                    String path = PathUtils.getExternalPicturesPath() + File.separator + TimeUtils.getNowMills() + ".jpg";
                    File file = new File(path);
                    if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                      AppToast.showToast("保存成功");
                      try {
                        // Failures to add the image to MediaStore are only printed; the scan
                        // broadcast below is still sent.
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                      } catch (FileNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                      }
                      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                    } else {
                      AppToast.showToast("保存失败");
                    }
                  }
                })
                .request();
      }

      @Override
      public void onClick(View view) {
        // Clicks before the QR bitmap has been built are ignored.
        if (qrCodeBitmap != null) {
          if (!PermissionUtils.isGranted("STORAGE")) {
            // Without storage permission, an explanation dialog is shown first, and confirming it
            // starts the permission request.
            DialogUtils2.showConfirmDialog(mContext, "", "请允许存储权限，以便邀请码功能的正常使用", "确认", "取消", view1 -> saveInvitationCode(view1));
          } else {
            // With permission already held, the same request-and-save steps run at once, without
            // the dialog.
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {

                      @Override
                      public void onDenied() {
                        StringBuilder builder = new StringBuilder();
                        if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                          builder.append(getString(R.string.nx_camera));
                          builder.append(",");
                        }

                        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                          builder.append(getString(R.string.nx_storage));
                          builder.append(",");
                        }


                        ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), builder.toString().substring(0, Math.max(0, builder.length() - 1))));
                      }

                      @Override
                      public void onGranted() {
                        Bitmap bitmap = captureView(layoutView);
                        String path = PathUtils.getExternalPicturesPath() + File.separator + TimeUtils.getNowMills() + ".jpg";
                        File file = new File(path);
                        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                          AppToast.showToast("保存成功");
                          try {
                            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                          } catch (FileNotFoundException | NullPointerException e) {
                            e.printStackTrace();
                          }
                          sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                        } else {
                          AppToast.showToast("保存失败");
                        }
                      }
                    })
                    .request();
          }

        }
      }
    });
    ImageView invitationCodeImagev = findViewById(R.id.iv_invitation_code);
    // The user id is turned into a string so all three DomainBean values are text in the JSON.
    DomainBean domainBean = new DomainBean(LocalData.getInstance().getDomainId(), LocalData.getInstance().getDomainName(),
            String.valueOf(LocalData.getInstance().getUserId()));
    String domainBeanJson = GsonUtils.getGson().toJson(domainBean);
    // wait for layout so the view's measured size is known
    invitationCodeImagev.postDelayed(new Runnable() {
      @Override
      public void run() {
        try {

          // The QR content is the Base64 of the UTF-8 JSON; Base64.DEFAULT wraps lines, so the
          // text includes newline characters.
          String encodeInvitationCode = new String(Base64.encode(domainBeanJson.getBytes("UTF-8"), Base64.DEFAULT));
          // Adds a margin of 3 around the code and places the app logo in it.
          HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                  .setBitmapMargin(3)
                  .setQRLogoBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.e_home_logo))
                  .create();
          // The QR bitmap is sized to the image view's measured width and height.
          qrCodeBitmap = ScanUtil.buildBitmap(encodeInvitationCode, HmsScanBase.QRCODE_SCAN_TYPE,
                  invitationCodeImagev.getMeasuredWidth(),
                  invitationCodeImagev.getMeasuredHeight(), options);
          invitationCodeImagev.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {

        }
      }
    }, 500);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Recycling frees the QR pixels, and nulling the field stops later code from using a recycled
    // bitmap.
    if (qrCodeBitmap != null) {
      qrCodeBitmap.recycle();
      qrCodeBitmap = null;
    }
  }

}
