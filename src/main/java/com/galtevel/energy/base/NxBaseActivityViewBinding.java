/*
 * View-binding variant of the same base activity: portrait, edge-to-edge window with a colored
 * strip over the status bar area, a restyled title bar, a counted loading dialog, a permission
 * check with an explanatory dialog, and fragment swapping. onSetContentViewAfter runs after the
 * content view is set and applies the window flags before adding the strip. setTitleBar offsets
 * the title bar by the status bar height and also looks up a right-hand text view. Loading state
 * lives in loadingTimes, shared by showLoading, dismissLoading and the back key. mCurrentFragment
 * tracks which fragment the one-argument switchFragment hides next.
 */
package com.galtevel.energy.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivityViewBinding;
import com.galtevel.energy.callback.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class NxBaseActivityViewBinding<V extends ViewBinding,
        P extends BasePresenter> extends BaseActivityViewBinding<V,P> implements LoadingView {
    /**
     * Count of open showLoading requests; the dialog appears when it leaves 0 and closes when it
     * returns to 0.
     */
    protected int loadingTimes = 0;
    public LoadingDialog mLoadingDialog;
    /**
     * Both are made on the first setStatusBarColor call and then reused, so only one strip view
     * ever joins the content container.
     */
    private ViewGroup mContentView;
    private View mStatusView;
    /**
     * Fragment now shown; while null, the one-argument switchFragment does nothing.
     */
    protected BaseFragment mCurrentFragment;
    protected ImageView iv_left;
    protected ImageView iv_right_two;
    /**
     * Right-hand text view of the title bar, looked up in setTitleBar and null before it runs.
     */
    protected TextView tvRight;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // The top margin equal to the status bar height keeps the title bar below the strip drawn
        // there.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        // 添加margin值
        params.topMargin = Utils.getStatusBarHeight(this);
        rlTitle.setBackgroundResource(R.drawable.nx_statusbar_bg);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));
        tv_title.setTextSize(18);
        arvTitle.setTextSize(18);
        arvTitle.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));
        tv_left.setVisibility(View.GONE);
        ivLeftBack.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        iv_left = findViewById(R.id.iv_left);
        // Tapping the back icon follows the same onBackPressed path as the hardware back key.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iv_right_two = findViewById(R.id.iv_right_two);
        tvRight = findViewById(R.id.tvRight);
        hideCommonHeadLine();
    }
    public void hideStatus() {
        hideCommonHeadLine();
        setStatusBarColor(ContextCompat.getColor(mContext, io.vov.vitamio.R.color.transparent));
    }
    @Override
    protected void onSetContentViewAfter() {
        // The window is made to draw under the status bar before the strip is added on top of that
        // area.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initWindowParameter();
        setStatusBarColor(R.drawable.nx_statusbar_bg);
    }

    @Override
    public void setStatusBarColor(int colorResId) {
        // Lazy lookup lets hideStatus and later calls reuse the one strip view.
        if (mContentView == null) {
            mContentView = findViewById(android.R.id.content);
        }
        if (mStatusView == null) {
            mStatusView = new View(this);
            // Appended last to the content FrameLayout, the strip overlays the top of the page.
            mContentView.addView(mStatusView);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Height is status bar height plus two pixels, e.g. 72 px gives 74 px; below API 19
            // the view keeps no background or size from this method.
            int height = Utils.getStatusBarHeight(this);
            FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, height + 2);
            mStatusView.setBackgroundResource(colorResId);
            mStatusView.setLayoutParams(lParams);
            mStatusView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null layout or a state other than refreshing or loading leaves it untouched; otherwise the
     * running action ends with isSuc.
     */
    protected void stopRefreshOrLoadmore(SmartRefreshLayout refreshLayout, boolean isSuc) {
        if (null == refreshLayout) {
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuc);
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuc);
        }
    }

    protected String getReplaceString(@StringRes int idRes) {
        if (GlobalConstants.isPv()) {
            return getResources().getString(idRes).replace("厂站","厂站");
        }
        return getResources().getString(idRes);
    }
    /**
     * 获取权限
     */
    public boolean checkHavePermission(String[] permissions) {
        // Messages build up for denied location, camera, phone-state and storage permissions only;
        // other denied permissions are ignored. Both location permissions denied add the location
        // text twice.
        StringBuilder sb = new StringBuilder();
        PackageManager packageManager = getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            // The grant is checked for the fixed package name written here rather than this
            // activity's package.
            boolean granted = (packageManager.checkPermission(permissions[i], "com.obsatro.EHome")
                    == PackageManager.PERMISSION_GRANTED);

            if (!granted) {
                switch (permissions[i]) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        sb.append(getResources().getString(R.string.LocationMsg));
                        break;
                    case Manifest.permission.CAMERA:
                        sb.append(getResources().getString(R.string.CameraMsg));
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        sb.append(getResources().getString(R.string.PhoneMsg));
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        sb.append(getResources().getString(R.string.StorageMsg));
                        break;
                }
            }
        }
        String missRequest = sb.toString();
        // Non-empty text shows the dialog and returns false; an empty array or all grants return
        // true.
        if (!TextUtils.isEmpty(missRequest)) {
            showMissingPermissionDialog(missRequest);
            return false;
        }
        return true;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog(String msg) {
        StringBuffer strBuffer;
        strBuffer = new StringBuffer();
        // Text is startMsg, the collected messages, then nx_lastMsg.
        strBuffer.append(getResources().getString(R.string.startMsg)).append(msg);
        strBuffer.append(getResources().getString(R.string.nx_lastMsg));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.notifyTitle);
        dialogBuilder.setMessage(strBuffer.toString());
        dialogBuilder.setNegativeButton(R.string.sure,
                (dialog, which) -> {
                    dialog.dismiss();
                });
        // The dialog can only be closed with its button.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    @Override
    protected void initWindowParameter() {
        // API 21 and up: transparent status bar with content laid out beneath it; API 19 and 20:
        // translucent status flag; earlier versions are left as they are.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }

    @Override
    public void showLoading() {
        // Only the call that raises the count from 0 shows the dialog, creating it once if
        // mActivity exists; later calls just increase the count.
        if (0 == loadingTimes) {
            if (null == mLoadingDialog && mActivity != null) {
                mLoadingDialog = new LoadingDialog(mActivity);
                mLoadingDialog.setCancelable(false);
            }
            if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
        ++loadingTimes;
    }

    @Override
    public void dismissLoading() {
        // Clamped at 0, so an unmatched dismiss does not push the count negative and block the
        // next show.
        --loadingTimes;
        if (loadingTimes <= 0) {
            loadingTimes = 0;
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isShowingLoading is true, back drops one loading level and is consumed instead of
        // leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowingLoading()) {
                dismissLoading();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    protected void switchFragment(BaseFragment fragment) {
        switchFragment(fragment, mCurrentFragment);
    }

    /**
     * Zero means no container, which makes addFragment a no-op until a subclass overrides this.
     */
    protected int getFragmentContentId() {
        return 0;
    }

    protected void addFragment(BaseFragment fragment) {
        addFragment(fragment, getFragmentContentId());
    }

    /**
     * Pops the back stack when it holds more than one entry, otherwise finishes the activity.
     */
    protected void removeFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Puts the fragment in place of the container's content, tagged by class simple name, without
     * a back-stack entry, even after state has been saved.
     */
    protected void addFragment(BaseFragment baseFragment, int id) {
        if (null != baseFragment && id != 0) {
            getSupportFragmentManager().beginTransaction().replace(id, baseFragment,
                    baseFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * Does nothing unless both fragments are non-null. The old fragment is hidden, not removed, so
     * it keeps its state; a fragment not yet added is added, one already added is shown.
     */
    protected void switchFragment(BaseFragment baseFragment, BaseFragment fromFragment) {
        if (null != baseFragment && null != fromFragment) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!baseFragment.isAdded()) {
                transaction.hide(fromFragment);
                transaction.add(getFragmentContentId(), baseFragment, baseFragment.getClass()
                        .getSimpleName());
            } else {
                transaction.hide(fromFragment).show(baseFragment);
            }
            transaction.commitAllowingStateLoss();
            // Executing at once makes isAdded true before any later switch, so the same fragment
            // is never added twice.
            getSupportFragmentManager().executePendingTransactions();

            mCurrentFragment = baseFragment;
        }
    }
}
