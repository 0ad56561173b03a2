/*
 * Provides a shared base screen that every subclass builds on: a common title bar layout, a drawn
 * status-bar strip, an optional presenter, optional EventBus and ButterKnife hooks, a loading
 * dialog and a runtime-permission flow. onCreate sets the refresh-header texts, checks whether the
 * app process was reset, installs activity_base, and attaches the presenter. It then finds the
 * title views, inflates the subclass layout into the common container and calls initView last.
 * onDestroy undoes the presenter, ButterKnife and EventBus steps, and removes the activity from
 * MyApplication. Permission handling is a chain: checkPermissions requests,
 * onRequestPermissionsResult calls verifyPermissions, and that sets the marker strings which
 * showMissingPermissionDialog reads.
 */
package com.huawei.solarsafe.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.UMPageCount;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;
import com.galtevel.energy.utils.autosize.adapt.HideTypePopup;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.obsatro.baselibrary.utils.ActivityStackHelper;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements HideTypePopup, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Opt-in flag for the re-login check in onCreate; a subclass must set it before onCreate
     * reaches that check, for example in a field initializer, or the check is skipped.
     */
    protected boolean isNeedReLog = false;

    /**
     * 请求权限的回调
     */
    public static final int PERMISSON_REQUESTCODE = 10000;
    /**
     * Cached android.R.id.content container and the extra view added to it, so that repeated
     * setStatusBarColor calls reuse one strip instead of adding another.
     */
    private ViewGroup mContentView;
    private View mStatusView;
    /**
     * 主控布局
     */
    private FrameLayout commonContainer;
    public RelativeLayout rlTitle;
    public TextView tv_left, tv_right, tvNewDeviceCount_base, tv_search_cancle;
    public TextView tv_title;
    public AutofitTextView arvTitle;
    public ImageView ivLeftBack, groupOperating, iv_filter, imgAddStationIcon, iv_right_base_two, iv_right_base, cleanIconFilter, cleanIconAdd;
    public ImageView cleanIconSearch, runLogModify, runLogOutput, groupIconSearch, groupIconFile, groupIconSetting;
    protected P presenter;

    /**
     * 只有一条横线
     */
    public View commonHeadLine;

    public RelativeLayout addStationIcon;
    public ImageView devStationIcon;
    public LinearLayout llSigalAddDev, cleanStatusMenu, searchLayout, groupMenu;
    public EditText etSearchView;
    public LoadingDialog mLoadingDialog;

    protected Context mContext;
    protected Activity mActivity;

    protected Unbinder mUnbinder;

    /**
     * Runs on every touch, key or trackball event, calling cancelLogout and then isLogout on the
     * application before the default handling.
     */
    @Override
    public void onUserInteraction() {
            MyApplication.getApplication().cancelLogout();
            MyApplication.getApplication().isLogout();
        super.onUserInteraction();
    }

    /**
     * 需要动态获取的权限合集
     */
    public String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA};

    /**
     * Per-group markers written by verifyPermissions; empty means that group was granted, and
     * showMissingPermissionDialog turns non-empty ones into localized text.
     */
    private String locationMsg = "";
    private String storageMsg = "";
    private String cameraMsg = "";
    private String phoneMsg = "";

    /**
     * 返回当前视图资源ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 处理Intent
     */
    protected void handledIntent(Intent intent) {
    }

    /**
     * 是否使用ButterKnife
     */
    protected boolean needButterknife() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ClassicsHeader texts are static, so each new activity overwrites them for every refresh
        // header in the app. The choice follows the application context's locale, and Spanish gets
        // hard-coded strings instead of resources.
        super.onCreate(savedInstanceState);
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("es")) {
            ClassicsHeader.REFRESH_HEADER_PULLING = "Tire hacia abajo para refrescar";//"下拉刷新";
            ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refrescante...";//"正在刷新...";
            ClassicsHeader.REFRESH_HEADER_LOADING = "Espere a que se cargue ...";//"正在加载...";
            ClassicsHeader.REFRESH_HEADER_RELEASE = "Suéltelo para actualizar";//"释放刷新";
            ClassicsHeader.REFRESH_HEADER_FINISH = "Actualizar éxito";//"刷新完成";
            ClassicsHeader.REFRESH_HEADER_FAILED = "Actualización fallida";//"刷新失败";
            ClassicsHeader.REFRESH_HEADER_UPDATE = "'Última actualización' M-d HH: mm";//"更新日期 M-d HH:mm";
            ClassicsHeader.REFRESH_HEADER_SECONDARY = "Liberar al segundo piso";
        } else {
            ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.srl_header_pulling);//"下拉刷新";
            ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.srl_header_refreshing);//"正在刷新...";
            ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.srl_header_loading);//"正在加载...";
            ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.srl_header_release);//"释放刷新";
            ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.srl_header_finish);//"刷新完成";
            ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.srl_header_failed);//"刷新失败";
            ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.srl_header_update);//"更新日期 M-d HH:mm";
            ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(R.string.srl_header_secondary);
        }
        // Runs before setContentView; if it starts the login screen, finish() does not end
        // onCreate, so the remaining setup below still runs.
        checkAppStatus();

        // The base layout must be set before any findViewById below and before
        // onSetContentViewAfter, which looks up android.R.id.content to add the status-bar view.
        setContentView(R.layout.activity_base);
        /**
         * EventBus处理
         */
        if (isInitEventBus())
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);

        mContext = this;
        mActivity = this;
        onSetContentViewAfter();

        // Runs before the presenter is created and before any title view is found, so an override
        // must not use presenter or those fields.
        if (getIntent() != null)
            handledIntent(getIntent());

        MyApplication.getApplication().addActivity(this);
        // The presenter is attached here, before initView, so subclasses can call it from
        // initView; a null return skips attach and detach.
        presenter = setPresenter();
        if (presenter != null) {
            presenter.onViewAttached(this);
        }

        commonContainer = (FrameLayout) findViewById(R.id.common_container);
        commonHeadLine = findViewById(R.id.common_head_line);
        // 标题栏
        rlTitle = (RelativeLayout) findViewById(R.id.title_bar);
        // 返回按钮点击事件
        tv_left = (TextView) findViewById(R.id.tv_left);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the text and the icon back buttons go through onBackPressed, so a subclass
                // override of onBackPressed covers both.
                BaseActivity.this.onBackPressed();
            }
        });
        ivLeftBack = (ImageView) findViewById(R.id.iv_left);
        groupOperating = (ImageView) findViewById(R.id.group_operating);

        ivLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.onBackPressed();
            }
        });
        // 标题
        tv_title = (TextView) findViewById(R.id.tv_title);
        arvTitle = (AutofitTextView) findViewById(R.id.arvTitle);

        // 右侧按钮
        tv_right = (TextView) findViewById(R.id.tv_right);

        // 右侧图标按钮
        iv_right_base_two = (ImageView) findViewById(R.id.iv_right_two);
        iv_right_base = (ImageView) findViewById(R.id.iv_right);

        // 信号版加号按钮布局
        llSigalAddDev = (LinearLayout) findViewById(R.id.ll_sigal_add_dev);
        // 信号版加号布局
        addStationIcon = (RelativeLayout) findViewById(R.id.add_sigal_station_icon);
        devStationIcon = (ImageView) findViewById(R.id.dev_sigal_station_icon);
        // 过滤按钮
        iv_filter = (ImageView) findViewById(R.id.iv_filter);

        // 信号版加号图标
        imgAddStationIcon = (ImageView) findViewById(R.id.add_sigal_station_icon_img);

        // 新设备数量
        tvNewDeviceCount_base = (TextView) findViewById(R.id.tvNewDeviceCount_base);
        tv_search_cancle = (TextView) findViewById(R.id.search_cancle);

        cleanStatusMenu = (LinearLayout) findViewById(R.id.clean_status_menu);
        cleanIconFilter = (ImageView) findViewById(R.id.clean_icon_filter);
        cleanIconAdd = (ImageView) findViewById(R.id.iv_base_add);
        cleanIconSearch = (ImageView) findViewById(R.id.clean_icon_search);

        // 运行日志修改
        runLogModify = (ImageView) findViewById(R.id.running_log_modify);
        //运行日志导出
        runLogOutput = (ImageView) findViewById(R.id.running_log_output);
        // 批量操作: 搜索图标, 文件图标, 设置图标
        groupIconSearch = (ImageView) findViewById(R.id.group_icon_search);
        groupIconFile = (ImageView) findViewById(R.id.group_icon_file);
        groupIconSetting = (ImageView) findViewById(R.id.group_icon_setting);

        searchLayout = (LinearLayout) findViewById(R.id.search_layout_ll);
        groupMenu = (LinearLayout) findViewById(R.id.group_menu);
        etSearchView = (EditText) findViewById(R.id.station_name_search_et);

        // Styling is applied before the subclass layout is inflated, so initView can still
        // override any of it.
        setTitleBar();

        int layoutId = getLayoutId();
        // A layout id of 0 or less leaves the common container empty, for subclasses that build
        // their content in code.
        if (layoutId > 0)
            LayoutInflater.from(this).inflate(layoutId, commonContainer);

        if (isNeedReLog) {
            // A non-null bundle with no parent activity means the activity was recreated by the
            // system. NxMainActivity skips one re-login right after checkAppStatus has flagged a
            // process reset and clears that flag; any other case calls reLogin with the
            // change_system_setting message.
            if (savedInstanceState != null && getParent() == null) {
                if (mContext instanceof NxMainActivity) {
                    if (MyApplication.statusForceKilled) {
                        MyApplication.statusForceKilled = false;
                    } else {
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.change_system_setting));
                    }
                } else {
                    MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.change_system_setting));
                }
            }
        }

        if (needButterknife()) {
            // Bound after the subclass layout is inflated so its views exist, and before initView
            // so bound fields are ready there.
            mUnbinder = ButterKnife.bind(this);
        }
        // 视图初始化
        initView();
        //Debug跟踪
        Log.e("Base", BaseActivity.this.getClass().getSimpleName());
    }

    /**
     * 设置公共标题栏样式
     */
    protected void setTitleBar() {
        ((LinearLayout.LayoutParams) rlTitle.getLayoutParams()).topMargin = Utils.getStatusBarHeight(this);

// 更改标题栏背景色
        rlTitle.setBackgroundResource(R.drawable.nx_statusbar_bg);

// 更改标题, 返回按钮颜色
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));

// 设置标题字号
        tv_title.setTextSize(18);
        // Both title views start at 18sp; onResume may shrink tv_title further if its text is too
        // wide.
        arvTitle.setTextSize(18);

// 设置标题文字颜色
        arvTitle.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(getResources().getColor(R.color.white));

        // Runs on every screen by default; a subclass overriding setTitleBar without calling super
        // keeps the line visible.
        hideCommonHeadLine();
    }

    /**
     * 隐藏底部标题下横线
     */
    public void hideCommonHeadLine() {
        commonHeadLine.setVisibility(View.GONE);
    }

    protected boolean isInitEventBus() {
        return false;
    }

    protected P setPresenter() {
        return null;
    }

    /**
     * setContentView后初始化
     */
    protected void onSetContentViewAfter() {
        // Portrait lock, fullscreen window flags and the status-bar strip are applied right after
        // the base layout is set, before any view lookup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initWindowParameter();
        setStatusBarColor(R.drawable.nx_statusbar_bg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String pageName = getClass().getSimpleName();
        UMPageCount.getIntence().onCountAttached(pageName);
        // The title is shrunk only when it is visible and non-empty. Measuring starts at the
        // current size, 18sp after setTitleBar, so nothing changes if that already fits 200dp.
        // Otherwise sizes 17, 16 and so on down to 10 are tried, which is at most 8 steps. It
        // stops at the first size that fits, and text can still overflow after 10sp.
        if (!TextUtils.isEmpty(tv_title.getText().toString()) && tv_title.getVisibility() == View.VISIBLE) {
            int MAX_FONT_SIZE = 17;
            int MIN_FONT_SIZE = 10;
            Paint paint = tv_title.getPaint();
            int size = MAX_FONT_SIZE;
            int realMeasureedWidth = (int) paint.measureText(tv_title.getText().toString());
            // 标题过宽时逐级缩小字号
            while (size >= MIN_FONT_SIZE &&
                    realMeasureedWidth > getResources().getDimension(R.dimen.size_200dp)) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size--);
                realMeasureedWidth = (int) paint.measureText(tv_title.getText().toString());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String pageName = getClass().getSimpleName();
        // Pairs with onCountAttached in onResume, keyed by the runtime class's simple name, so
        // subclasses are counted separately.
        UMPageCount.getIntence().onCountDetached(pageName);
    }

    /**
     * Empty override with no super call, so nothing is written into outState by this class.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the window it belongs to is still
        // attached.
        dismissLoading();
        super.onDestroy();
        if (presenter != null) {
            presenter.onViewDetached();
            // Clearing the field makes a second onDestroy pass, or later null checks, skip
            // detaching again.
            presenter = null;
        }

        if (needButterknife() && mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (isInitEventBus()) {
            // removeAllStickyEvents clears sticky events on the default bus for every subscriber,
            // not only this activity's.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }

        MyApplication.getApplication().removeActivity(this);
    }

    /**
     * 加载对话框
     */
    public void showLoading() {
        // The dialog is created lazily, once per activity, and cannot be dismissed with the back
        // key. The isShowing check makes repeated calls harmless.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(BaseActivity.this);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public boolean isShowingLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitleBar() {
        rlTitle.setVisibility(View.GONE);
    }

    /**
     * Called for every resource lookup, including inside the onResume sizing loop. It starts from
     * default values, so font scale is reset to 1, and on Android N and later it copies the
     * application's locales before updating this Resources object in place.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(MyApplication.getApplication().getResources().getConfiguration().getLocales());
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void initWindowParameter() {
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the content is drawn under a transparent status bar; on KitKat
            // the translucent flag gives a similar result. In both cases setStatusBarColor paints
            // the strip behind it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    public void setStatusBarColor(int statusColor) {
        if (mContentView == null) {
            mContentView = (ViewGroup) this.findViewById(android.R.id.content);
        }
        if (mStatusView == null) {
            mStatusView = new View(this);
            // The view is added last to the content FrameLayout, so it is drawn on top at the top
            // edge.
            mContentView.addView(mStatusView);
        }
        // 设置高宽
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = Utils.getStatusBarHeight(this);
            // The height is the status-bar height plus 2 pixels. Below KitKat the view is added
            // but given no size or background.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight + 2);
            mStatusView.setBackgroundResource(statusColor);
            mStatusView.setLayoutParams(params);
            mStatusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        //在finish前输入法设置为隐藏
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.finish();
    }

    //检查当前的app是否已经被杀死掉了
    private void checkAppStatus() {
        // A status of -1 from ActivityStackHelper triggers a reset. The token is cleared, password
        // clearing is turned off, statusForceKilled is set for the re-login check, and the login
        // screen is started.
        if (ActivityStackHelper.getInstance().getAppStatus() == -1) {
            GlobalConstants.token = "";
            GlobalConstants.canClearPassword = false;
            MyApplication.statusForceKilled = true;
            protectApp();
        }
    }

    protected void protectApp() {
        Intent startAct = new Intent(this, CELoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the login
        // screen becomes the only one.
        startAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startAct.putExtra("key_home_action", 12);
        startActivity(startAct);
        finish();
    }

    /**
     * 改变标题字号
     */
    protected void changeTxTitleSize() {
        // Precondition: rl_alarm_type_more must be in the current view hierarchy, or the lookup
        // returns null and the cast or getLayoutParams call throws. The title is set to 15sp,
        // which onResume may still shrink.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_alarm_type_more);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.size_200dp);
        layout.setLayoutParams(layoutParams);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }


    //////////////////////////////////////////////////  动态权限   //////////////////////////////////////////////////////////
    public void checkPermissions(String... permissions) {
        // Does nothing when every permission is granted. Otherwise only the listed ones are
        // requested, with PERMISSON_REQUESTCODE so that onRequestPermissionsResult handles the
        // reply.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    public List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    public boolean verifyPermissions(int[] grantResults, String[] permissions) {
        // Markers are reset on each call so that groups denied earlier but now granted do not
        // carry over.
        locationMsg = "";
        storageMsg = "";
        cameraMsg = "";
        phoneMsg = "";
        // Precondition: permissions must be at least as long as grantResults, since both are read
        // by the same index. Both location permissions map to one marker, and READ_PHONE_STATE is
        // counted even though needPermissions does not list it.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !TextUtils.isEmpty(permissions[i])) {
                switch (permissions[i]) {
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        locationMsg = "locationMsg";
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        storageMsg = "storageMsg";
                        break;
                    case Manifest.permission.CAMERA:
                        cameraMsg = "cameraMsg";
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        phoneMsg = "phoneMsg";
                        break;
                    default:
                        break;
                }
            }
        }
        // Returns true only when no marker was set. For example, CAMERA denied with everything
        // else granted sets cameraMsg and returns false.
        return TextUtils.isEmpty(locationMsg) && TextUtils.isEmpty(storageMsg) && TextUtils.isEmpty(cameraMsg) && TextUtils.isEmpty(phoneMsg);
    }

    /**
     * 显示缺失权限提示
     */
    public void showMissingPermissionDialog() {
        // Must follow verifyPermissions, whose markers decide which groups appear. Each non-empty
        // marker is swapped for its localized text, and empty ones add nothing. For example, only
        // CAMERA denied gives startMsg plus CameraMsg plus lastMsg.
        if (!TextUtils.isEmpty(locationMsg)) {
            locationMsg = getResources().getString(R.string.LocationMsg);
        }
        if (!TextUtils.isEmpty(storageMsg)) {
            storageMsg = getResources().getString(R.string.StorageMsg);
        }
        if (!TextUtils.isEmpty(cameraMsg)) {
            cameraMsg =  getResources().getString(R.string.CameraMsg);
        }
        if (!TextUtils.isEmpty(phoneMsg)) {
            phoneMsg = getResources().getString(R.string.PhoneMsg);;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(getResources().getString(R.string.startMsg));//"请允许"
        buffer.append(locationMsg);
        buffer.append(storageMsg);
        buffer.append(cameraMsg);
        buffer.append(phoneMsg);
        buffer.append(getResources().getString(R.string.lastMsg));//"访问权限"
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);//"通知"
        builder.setMessage(buffer.toString());
        builder.setNegativeButton(R.string.sure,//"确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The dialog can be closed only with its single button.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 申请权限结果的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Replies to requests made with any other code are ignored here. The dialog appears only
        // when at least one tracked group was denied.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults, permissions)) {
                showMissingPermissionDialog();
            }
        }
    }
}
