/*
 * Base activity that gives a screen a portrait, edge-to-edge window with a colored strip under the
 * status bar, a restyled title bar, a counted loading dialog, a permission check with an
 * explanatory dialog, and fragment swapping. After the content view is set, onSetContentViewAfter
 * locks the orientation, lets the window draw behind the status bar and then adds the strip.
 * setTitleBar pushes the title bar down by the status bar height so it clears that strip.
 * showLoading and dismissLoading share loadingTimes, so nested requests keep one dialog open until
 * the last one ends. Fragment switching records the visible fragment in mCurrentFragment, inside a
 * container id that a subclass supplies.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.callback.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class NxBaseActivity<P extends BasePresenter> extends BaseActivity<P> implements LoadingView {
    /**
     * Number of showLoading calls not yet matched by dismissLoading; the dialog is shown on the
     * step from 0 to 1 and hidden when the count falls back to 0.
     */
    protected int loadingTimes = 0;
    public LoadingDialog mLoadingDialog;
    /**
     * Off by default, so a tap outside the focused input hides the keyboard only after a subclass
     * turns this on.
     */
    private boolean hideKeyboardIfScroll = false;
    /**
     * Cached android.R.id.content container and the strip view added to it; both are created on
     * the first setStatusBarColor call and reused after that.
     */
    private ViewGroup mContentView;
    private View mStatusView;
    /**
     * Fragment now visible; the one-argument switchFragment hides it, and while it is null no
     * switch happens.
     */
    protected BaseFragment mCurrentFragment;
    protected ImageView iv_left;
    protected ImageView iv_right_two;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // The cast assumes the title bar sits directly inside a LinearLayout.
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
        // The back icon goes through onBackPressed, the same path as the system back key.
        iv_left = findViewById(R.id.iv_left);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iv_right_two = findViewById(R.id.iv_right_two);
        hideCommonHeadLine();
    }

    /**
     * 设置是否滑动隐藏键盘
     */
    public void setHideKeyboardIfScroll(boolean hideKeyboardIfScroll) {
        this.hideKeyboardIfScroll = hideKeyboardIfScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so one gesture triggers at most one hide; every event
        // still reaches super below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 把操作放在用户点击的时候
            View v = getCurrentFocus();      // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            // The keyboard is hidden only when the focused view reports the touch as outside it
            // and the flag is on.
            if (Utils.isShouldHideInput(v, ev,0) && hideKeyboardIfScroll) { //判断用户点击的是否是输入框以外的区域
                KeyboardUtils.hideSoftInput(this);   //收起键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hideStatus() {
        hideCommonHeadLine();
        setStatusBarColor(ContextCompat.getColor(mContext, io.vov.vitamio.R.color.transparent));
    }
    @Override
    protected void onSetContentViewAfter() {
        // Order matters: the window flags let content draw under the status bar first, and the
        // strip is then added to cover that area.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initWindowParameter();
        setStatusBarColor(R.drawable.nx_statusbar_bg);
    }

    @Override
    public void setStatusBarColor(int colorResId) {
        // Lazy setup means repeat calls, such as from hideStatus, restyle the one strip instead of
        // stacking new views.
        if (mContentView == null) {
            mContentView = findViewById(android.R.id.content);
        }
        if (mStatusView == null) {
            mStatusView = new View(this);
            // Added last to the content FrameLayout, the strip draws over the top of the page
            // layout.
            mContentView.addView(mStatusView);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The strip is two pixels taller than the status bar; a 63 px status bar gives a 65 px
            // strip. Below API 19 the view is added but never given a background or size here.
            int height = Utils.getStatusBarHeight(this);
            FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, height + 2);
            mStatusView.setBackgroundResource(colorResId);
            mStatusView.setLayoutParams(lParams);
            mStatusView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends whichever action the layout is running, refresh or load-more, passing isSuc as the
     * result; in any other state, or for a null layout, nothing happens.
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
        // One message is added per denied permission of the four known kinds; a denied permission
        // not listed adds nothing and so does not make the result false. Fine and coarse location
        // share a message, so with both denied it appears twice. An empty array returns true.
        StringBuilder sb = new StringBuilder();
        PackageManager packageManager = getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            // The grant is looked up for the fixed package name given here, not for this
            // activity's own package.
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
        // Any collected text means at least one known permission is missing: the dialog is shown
        // and false is returned so the caller can stop.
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
        // The message is startMsg, then the collected permission texts, then nx_lastMsg.
        StringBuffer strBuffer;
        strBuffer = new StringBuffer();
        strBuffer.append(getResources().getString(R.string.startMsg)).append(msg);
        strBuffer.append(getResources().getString(R.string.nx_lastMsg));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.notifyTitle);
        dialogBuilder.setMessage(strBuffer.toString());
        dialogBuilder.setNegativeButton(R.string.sure,
                (dialog, which) -> {
                    dialog.dismiss();
                });
        // Not cancelable, so back or an outside tap leaves it open; only the button closes it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    @Override
    protected void initWindowParameter() {
        // On API 21 and up the layout extends under a transparent status bar, so the strip shows
        // through; on API 19 and 20 the translucent status flag is used instead; older versions
        // change nothing.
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
        // Only the first of nested calls shows the dialog, created once and non-cancelable so back
        // goes through onKeyDown. With mActivity null no dialog is made, yet the count still
        // rises.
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
        // Clamping makes extra dismisses harmless: two shows and three dismisses leave the count
        // at 0, not -1, so the next show opens the dialog again.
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
        // When isShowingLoading reports true, back is consumed and the count drops by one; with
        // two loads pending, the first press leaves the dialog up.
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
     * With 0, addFragment does nothing, so subclasses that host fragments override this with their
     * container id.
     */
    protected int getFragmentContentId() {
        return 0;
    }

    protected void addFragment(BaseFragment fragment) {
        addFragment(fragment, getFragmentContentId());
    }

    protected void removeFragment() {
        // With more than one back-stack entry one is popped; with one or none the activity
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    protected void addFragment(BaseFragment baseFragment, int id) {
        // Replaces whatever is in the container, tagged with the class simple name;
        // commitAllowingStateLoss runs even after state is saved, and no back-stack entry is
        // added.
        if (null != baseFragment && id != 0) {
            getSupportFragmentManager().beginTransaction().replace(id, baseFragment,
                    baseFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    protected void switchFragment(BaseFragment baseFragment, BaseFragment fromFragment) {
        // Either fragment null makes this a no-op and leaves mCurrentFragment unchanged. A new
        // fragment is added beside the hidden one and an added one is only shown, so hidden
        // fragments keep their views and state.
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
            // Running the transaction now makes isAdded true for baseFragment before the next
            // switch, so it is not added twice.
            getSupportFragmentManager().executePendingTransactions();

            mCurrentFragment = baseFragment;
        }
    }
}
