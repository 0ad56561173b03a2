/*
 * Base activity that wraps each screen's layout inside a shared title-bar shell, applies screen
 * density adaptation and runs a fixed setup sequence for subclasses. onCreate inflates the
 * subclass layout into the shell's root and binds the title views. It then creates and attaches an
 * optional presenter and calls initView, parseIntent, initWidgets and initData in that order;
 * onDestroy detaches the presenter. Clicks on the title views, and on any view that uses this
 * activity as its listener, pass a one-second debounce before reaching onWidgetClick. It also
 * offers a reusable modal loading dialog, toasts, and a permission check that explains any missing
 * permissions in a dialog.
 */
package com.galtevel.energy.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.utils.autosize.DensityAdapter;
import com.galtevel.energy.utils.autosize.ScreenAdaptConfig;

/**
 * P is the presenter type returned by setPresenter; the presenter field stays null unless a
 * subclass overrides that method.
 */
public abstract class AdaptBaseActivity<P extends BasePresenter> extends FragmentActivity implements LoadingView, View.OnClickListener {
    /**
     * Set to this in onCreate so subclasses and anonymous inner classes can reach the activity.
     */
    protected AdaptBaseActivity activity;
    protected P presenter;
    /**
     * Time in milliseconds of the last click that was let through; starting at 0 lets the first
     * click always pass.
     */
    private long lastClickTime = 0;

    /**
     * Created on the first showLoading and reused after that; it is null until then, and
     * dismissLoading allows for that.
     */
    protected LoadingDialog loadingDialog;

    // title view
    protected ImageView leftImage;
    protected AutofitTextView titleText;
    protected TextView rightText;                   // 右边文字

    // content view
    protected View contentView;

    // ---------- override ----------

    @Override
    public Resources getResources() {
        // Runs DensityAdapter.adaptDefault on the framework Resources on every call before
        // returning them, so each lookup made through this activity sees what that adapter set.
        DensityAdapter.adaptDefault(super.getResources());
        return super.getResources();
    }

    /**
     * Layout resource inflated into the llRoot container of activity_adapt_base.
     */
    protected abstract int getContentLayoutId();

    protected abstract void initView();

    /**
     * Override to supply a presenter; the default null means nothing is attached or detached.
     */
    protected P setPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // A click within one second of the last accepted click is dropped, so onWidgetClick sees
        // at most one click per second across all views sharing this listener.
        if (!isFastClick()) {
            onWidgetClick(v);
        }
    }

    // ---------- override end ----------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            activity = this;
            // Enables adaptation on the shared config instance before any view is inflated.
            ScreenAdaptConfig.getInstance().setEnabled(true);

            com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);

            // The shell must be set first, because bindViews and the content inflation both look
            // up views inside it.
            setContentView(R.layout.activity_adapt_base);
            LinearLayout llRoot = (LinearLayout) findViewById(R.id.llRoot); // 根部局
            // Inflating with llRoot as parent attaches the content, and inflate then returns
            // llRoot itself rather than the content's root, so contentView and the rootView given
            // to initWidgets are the container.
            contentView = LayoutInflater.from(this).inflate(getContentLayoutId(), llRoot);

            // bindViews
            bindViews();

            // initSomething
            presenter = setPresenter();
            // Attached before initView so subclass setup can already call the presenter.
            if (null != presenter) presenter.onViewAttached(this);

            initView();

            // intent handle
            parseIntent(getIntent());

            // child view operation
            initWidgets(savedInstanceState, contentView);

            // init data
            initData(this);
        } catch (Exception e) {
            // Any exception during setup is only printed; the activity stays open with whichever
            // steps finished.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // release presenter
        if (null != presenter) {
            presenter.onViewDetached();
            // Cleared so no later code reaches a detached presenter through this field.
            presenter = null;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // Made non-cancelable so it stays up until dismissLoading is called.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public abstract void parseIntent(Intent intentData);

    public abstract void initWidgets(Bundle savedInstanceState, View rootView);

    public abstract void initData(Context context);

    public abstract void onWidgetClick(View v);

    public void showToastRes(@StringRes int resId) {
        showToast(getString(resId));
    }

    /**
     * 默认toast
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void bindViews() {
        // These ids must exist in activity_adapt_base; if one is missing, the listener calls below
        // throw, the catch in onCreate swallows it, and the later setup steps are skipped.
        leftImage = (ImageView)findViewById(R.id.ivLeft);
        titleText = (AutofitTextView)findViewById(R.id.aftvTitle);
        rightText = (TextView)findViewById(R.id.tvRight);

        // Routes back-icon and right-text taps through onClick, so they are debounced and reach
        // onWidgetClick like any other widget.
        leftImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    private boolean isFastClick(){
        long cunrrentClickTime = System.currentTimeMillis();
        // Example: with the last accepted click at 10,000 ms, a click at 10,600 is a fast click
        // and is ignored; one at 11,000 is accepted and becomes the new reference.
        if ((cunrrentClickTime - lastClickTime) >= 1000) {
            lastClickTime = cunrrentClickTime;
            return false;
        }
        return true;
    }

    // 动态权限校验
    public boolean checkHavePermission(String[] permissions){
        // Collects one explanatory text per missing permission, in array order. Fine and coarse
        // location share one text, so if both are missing it is appended twice. Permissions
        // outside the four listed add nothing, so a missing unlisted permission still leads to
        // true.
        StringBuilder msgStringBuffer = new StringBuilder();
        PackageManager pm = getPackageManager();
        for (int i = 0; i < permissions.length; i++){
            // Only checks the current grant for this package; nothing here asks the user for it.
            boolean permissionGranted = pm.checkPermission(permissions[i], getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (!permissionGranted) {
                switch (permissions[i]) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        msgStringBuffer.append(getResources().getString(R.string.LocationMsg));
                        break;
                    case Manifest.permission.CAMERA:
                        msgStringBuffer.append(getResources().getString(R.string.CameraMsg));
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        msgStringBuffer.append(getResources().getString(R.string.StorageMsg));
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        msgStringBuffer.append(getResources().getString(R.string.PhoneMsg));
                        break;
                }
            }
        }
        String msgStr = msgStringBuffer.toString();
        // Non-empty text means at least one listed permission is missing, so the dialog is shown
        // and false is returned; an empty array yields true.
        if (!TextUtils.isEmpty(msgStr)) {
            showMissingPermissionDialog(msgStr);
            return false;
        }
        return true;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog(String msgStr) {
        // The message is the start text, then the joined per-permission texts, then the closing
        // text.
        StringBuffer sb = new StringBuffer();
        sb.append(getResources().getString(R.string.startMsg));
        sb.append(msgStr);
        sb.append(getResources().getString(R.string.nx_lastMsg));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(sb.toString());

        // 取消
        builder.setNegativeButton(R.string.sure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so only the button closes the dialog.
        builder.setCancelable(false);
        builder.show();
    }
}
